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
import rl.b_2
import rl.w_2
import rl.x_2

class ConnectionApi(private val client: HttpClient) {
    suspend fun connect(
        verificationId: String
    ): ApiResult<Unit> {
        val inputName = VerificationType.CONNECTION_DATA.path
        val finalUrl = "verifications/$verificationId/inputs/$inputName"
        val requestMethod = x_2.b.f()
        return try {
            client
                .request {
                    method = requestMethod
                    url.takeFrom(finalUrl)
                    w_2.f(this, b_2.a_2.a.b())
                }
                .body<Unit>()
                .let { ApiResult.Success(value = it) }

        } catch (e: Throwable) {
            // The first matching branch wins. Anything not listed falls through to Unknown.
            when (e) {
                is UnknownHostException -> {
                    ApiResult.Failure(ErrorCode.UnknownHost)
                }

                is ResponseException -> {
                    ApiResult.Failure(
                        errorCode = ErrorCode.fromStatusCode(
                            statusCode = e.response.status.value,
                        ),
                        failureMessage = e.message
                    )
                }

                is HttpRequestTimeoutException -> {
                    ApiResult.Failure(ErrorCode.RequestTimeout)
                }

                is ConnectTimeoutException -> {
                    ApiResult.Failure(ErrorCode.ConnectTimeout)
                }

                is SocketTimeoutException -> {
                    ApiResult.Failure(ErrorCode.SocketTimeout)
                }

                else -> {
                    ApiResult.Failure(ErrorCode.Unknown)
                }
            }
        }
    }
}
