package selfieupload

import api.ApiResult
import app.urls.UrlProvider
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient

/** Uploads the selfie photo of the verification as its media. */
internal class SelfieUploadApi(client: HttpClient, urlManager: UrlProvider) : MediaUploadApi(client, urlManager) {

    /**
     * Sends the file at path as the SELFIE media of verificationId.
     */
    suspend fun upload(verificationId: String, path: String): ApiResult<*> =
        uploadMedia(verificationId, MediaType.SELFIE, path)
}
