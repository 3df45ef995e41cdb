package com.bravirex.sdk_components.common.api

import api.ApiResult
import api.safeMultiCall
import com.bravirex.sdk_components.common.models.api.request.OmitRequestBody
import com.bravirex.sdk_components.common.models.api.request.SkipDocRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Skips an input of the verification (email, phone, a document) or omits a whole document block:
 * a JSON body posted to the input's skip path. Calls use relative paths, so the client must be
 * configured with a base URL.
 */
class SkipApi(private val client: HttpClient) {

    /**
     * Sends the skip body's default values, so no document type or position is named.
     */
    suspend fun skip(verificationId: String, path: String): ApiResult<Unit> =
        post(verificationId, path, SkipDocRequestBody())

    /**
     * The verification type fills the path segment; type and position go in the body, and either
     * may be null.
     */
    suspend fun skipDoc(
        verificationId: String,
        verificationType: String,
        type: String?,
        position: Int?
    ): ApiResult<Unit> = post(verificationId, verificationType, SkipDocRequestBody(type, position))

    suspend fun omitDoc(
        verificationId: String,
        path: String,
        docGroup: String,
        stepIndex: Int,
        reason: String
    ): ApiResult<Unit> = post(verificationId, path, OmitRequestBody(docGroup, stepIndex, reason))

    /**
     * Reified so that setBody gets the body's real type for JSON serialization; the call's outcome
     * comes back as an ApiResult.
     */
    private suspend inline fun <reified T : Any> post(verificationId: String, path: String, body: T): ApiResult<Unit> = safeMultiCall {
        client.post("verifications/$verificationId/inputs/$path/skip") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        // The response body is never read; only whether the call went through matters.
        Unit
    }
}
