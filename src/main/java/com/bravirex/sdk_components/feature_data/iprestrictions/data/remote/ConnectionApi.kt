/*
 * Posts an empty JSON request to the connection-data input of a verification and turns the outcome
 * into an ApiResult. A response without errors becomes Success(Unit), and every thrown error is
 * caught and mapped to a Failure whose ErrorCode matches its kind.
 */
package com.bravirex.sdk_components.feature_data.iprestrictions.data.remote

import api.ApiResult
import api.ErrorCode
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.request
import io.ktor.http.takeFrom
import java.net.UnknownHostException
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class ConnectionApi(private val client: HttpClient) {
    suspend fun connect(
        verificationId: String
    ): ApiResult<Unit> {
        val inputName = VerificationType.CONNECTION_DATA.path
        // A relative path, for example "verifications/v1/inputs/" followed by the path of
        // CONNECTION_DATA, taken over by the request url through takeFrom.
        val finalUrl = "verifications/$verificationId/inputs/$inputName"
        return try {
            client
                .request {
                    method = HttpMethod.Post
                    url.takeFrom(finalUrl)
                    contentType(ContentType.Application.Json)
                }
                .body<Unit>()
                .let { ApiResult.Success(data = it) }

        } catch (e: Throwable) {
            // The first branch whose type matches decides the ErrorCode, and an exception type not
            // listed here falls to Other.
            when (e) {
                is UnknownHostException -> {
                    ApiResult.Failure(ErrorCode.NoInternetConnection)
                }

                is ResponseException -> {
                    // Used when the client raises ResponseException for an HTTP error status; the
                    // numeric status goes to ErrorCode.fromStatusCode, and the exception message
                    // is kept.
                    ApiResult.Failure(
                        error = ErrorCode.fromStatusCode(
                            code = e.response.status.value,
                        ),
                        message = e.message
                    )
                }

                is HttpRequestTimeoutException -> {
                    ApiResult.Failure(ErrorCode.NetworkTimeout)
                }

                is ConnectTimeoutException -> {
                    ApiResult.Failure(ErrorCode.NetworkConnectTimeout)
                }

                is SocketTimeoutException -> {
                    ApiResult.Failure(ErrorCode.NetworkSocketTimeout)
                }

                else -> {
                    ApiResult.Failure(ErrorCode.Other)
                }
            }
        }
    }
}
