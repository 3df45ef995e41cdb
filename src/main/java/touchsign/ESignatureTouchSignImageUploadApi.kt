package touchsign

import api.ApiResult
import app.urls.UrlProvider
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient

/** Uploads the drawn signature image of the e-signature step as its media. */
class ESignatureTouchSignImageUploadApi(client: HttpClient, urlManager: UrlProvider) : MediaUploadApi(client, urlManager) {

    /**
     * Sends the file at path as the ESIGNATURE_IMAGE media of verificationId.
     */
    suspend fun upload(verificationId: String, path: String): ApiResult<*> =
        uploadMedia(verificationId, MediaType.ESIGNATURE_IMAGE, path)
}
