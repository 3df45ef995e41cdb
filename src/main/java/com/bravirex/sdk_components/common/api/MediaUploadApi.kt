package com.bravirex.sdk_components.common.api

import api.ApiResult
import app.urls.UrlProvider
import com.bravirex.sdk_components.common.models.api.request.MediaType
import api.safeMultiCall
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File

/**
 * Uploads a captured file to the media host as the input [MediaType.apiName] of the verification:
 * a multipart form whose file part is named after the media's category, with the input's own
 * [inputData] (JSON text) beside it when there is any.
 */
open class MediaUploadApi(
    private val client: HttpClient,
    private val urlManager: UrlProvider
) {
    suspend fun uploadMedia(
        verificationId: String,
        mediaType: MediaType,
        file: String,
        inputData: String? = null
    ): ApiResult<Unit> = safeMultiCall {
        val media = File(file)
        // The whole file is read into memory before sending, and a missing file throws and becomes
        // ErrorCode.Other.
        client.submitFormWithBinaryData(
            url = "https://${urlManager.buildUrls().uploadUrl}/v2/verifications/$verificationId/inputs/${mediaType.apiName}",
            formData = formData {
                // inputData goes before the file part and is left out when it is null.
                inputData?.let { append("inputData", it) }
                append(mediaType.category, media.readBytes(), Headers.build {
                    append(HttpHeaders.ContentDisposition, "filename=\"${media.name}\"")
                })
            }
        )
        // The response body is not read, so any response that does not throw counts as Success.
        Unit
    }
}
