package payload

import com.bravirex.sdk_components.analytics.events.uploadState.FailedData
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtainedData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import verification.UploadState

/** Recording of the biometry media started. */
class StartedEventPayload : UploadState("started")

/** The media was obtained from [source] (a MediaSource code). */
class MediaObtainedEventPayload(private val source: String) : UploadState("mediaObtained") {
    /**
     * The event name and the media source code go through the MediaObtainedData serializer.
     */
    override fun toJson(): JsonElement =
        Json.encodeToJsonElement(MediaObtainedData.MediaObtainedDataSerializer.INSTANCE, MediaObtainedData(name, source))
}

/** The media was uploaded and accepted. */
class SuccessEventPayload : UploadState("success")

/** The upload failed with [errorCode]. */
class ErrorEventPayload(
    private val errorCode: String,
    private val errorMessage: String?,
    private val retryCount: Int
) : UploadState("failed") {
    /**
     * The event name, code, retry count and optional message go through the FailedData serializer.
     */
    override fun toJson(): JsonElement =
        Json.encodeToJsonElement(FailedData.FailedDataSerializer.INSTANCE, FailedData(name, errorCode, retryCount, errorMessage))
}
