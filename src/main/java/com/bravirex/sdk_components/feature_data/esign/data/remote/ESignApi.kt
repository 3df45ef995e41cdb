/*
 * Sends e-sign inputs for a verification as JSON POST requests through the shared Ktor HttpClient,
 * and safeMultiCall wraps each call into an ApiResult<Unit>. accept builds a typed body and always
 * targets the E_SIGN input path. submitESign instead takes the input id, extra headers and a
 * ready-made JSON string from the caller. Both read the response as Unit and so drop its content.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote

import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignData
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignReadDetails
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignUploadRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import api.ApiResult
import api.safeMultiCall

internal class ESignApi(
    private val httpClient: HttpClient
) {

    suspend fun accept(
        verificationId: String,
        fullName: String,
        details: Map<String, String>,
        signedAt: String
    ): ApiResult<Unit> = safeMultiCall<Unit> {
        // Each details entry becomes one ESignReadDetails of key and value, so a map with one pair
        // gives a one-item list, and an empty map gives an empty list.
        val requestBody =
            ESignUploadRequestBody(
                ESignData(
                    fullName,
                    details.map { ESignReadDetails(it.key, it.value) },
                    signedAt
                )
            )
        return@safeMultiCall httpClient.request {
            method = HttpMethod.Post
            url("verifications/$verificationId/inputs/${VerificationType.E_SIGN.path}")
            contentType(ContentType.Application.Json)
            setBody(requestBody)
        }.body<Unit>()
    }

    /** Posts a JSON payload, with its headers, to the named input of the verification. */
    suspend fun submitESign(
        verificationId: String,
        inputId: String,
        headers: Map<String, String>,
        json: String
    ): ApiResult<Unit> = safeMultiCall<Unit> {
        httpClient.request {
            method = HttpMethod.Post
            url("verifications/$verificationId/inputs/$inputId")
            // Caller headers are added before the JSON content type is set. The string body is
            // sent as given, with no model serialised.
            headers.forEach { (name, value) -> header(name, value) }
            contentType(ContentType.Application.Json)
            setBody(json)
        }.body<Unit>()
    }
}
