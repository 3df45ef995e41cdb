package payloads

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import verification.UploadState

/** A step or upload that ended well. */
class SuccessEventPayload : UploadState("success")

/** A web step whose page reported it was completed. */
class CompletedEventPayload : UploadState("completed")

/** The web page answered the bridge's handshake. */
class HandshakePayload : UploadState("handshake")

/** The user skipped the step. */
class SkipPayload : UploadState("skip")

/** A failure: its code, its message and a number (attempt or document count). */
class ErrorEventPayload(
    val errorCode: String,
    val errorMessage: String?,
    val number: Int
) : UploadState("error") {
    /**
     * Writes the keys name, code, message and number. A null message is written as a JSON null.
     */
    override fun toJson(): JsonElement = buildJsonObject {
        put("name", name)
        put("code", errorCode)
        put("message", errorMessage)
        put("number", number)
    }
}
