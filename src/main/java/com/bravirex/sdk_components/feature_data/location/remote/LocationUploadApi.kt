/*
 * Posts location data as JSON to the verification's geolocation-data input and wraps the outcome
 * in an ApiResult. On success the raw response text is returned. Every throwable raised during the
 * request or body read is caught and mapped to an ErrorCode, so callers get a Failure instead of
 * an exception.
 */
package com.bravirex.sdk_components.feature_data.location.remote

import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException
import api.ApiResult
import api.ErrorCode

internal class LocationUploadApi(private val client: HttpClient) {

    suspend fun uploadLocationApi(verificationId: String,location_data:LocationIntelligenceRequestBody): ApiResult<String> {
        return try {
            // The path is relative, so it resolves against whatever base URL the injected client
            // is configured with; verificationId is inserted without encoding.
            val resp = client.post("verifications/$verificationId/inputs/geolocation-data") {
                contentType(ContentType.Application.Json)
                setBody(location_data)
            }.body<String>()
            // The body is read as a plain String, so any response content, including empty, counts
            // as success once no exception is thrown.
            ApiResult.Success(resp)

        } catch (e: Throwable) {
            // Branches are checked top to bottom. An HTTP error status such as 404 is passed to
            // ErrorCode.fromStatusCode(404) with the exception message. DNS failure, request
            // timeout, connect timeout and socket timeout each map to their own code. Anything
            // else becomes Other.
            when (e) {
                is ResponseException -> ApiResult.Failure(ErrorCode.fromStatusCode(e.response.status.value), e.message)
                is UnknownHostException -> ApiResult.Failure(ErrorCode.NoInternetConnection)
                is HttpRequestTimeoutException -> ApiResult.Failure(ErrorCode.NetworkTimeout)
                is ConnectTimeoutException -> ApiResult.Failure(ErrorCode.NetworkConnectTimeout)
                is SocketTimeoutException -> ApiResult.Failure(ErrorCode.NetworkSocketTimeout)
                else -> {
                    ApiResult.Failure(ErrorCode.Other)
                }
            }
        }
    }
}
