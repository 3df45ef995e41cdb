/*
 * Posts email verification inputs over Ktor to a URL built from the verification id and turns each
 * outcome into an ApiResult. submitEmail and verifyEmail send the same JSON body to the same URL:
 * the email, the current app language code and a code slot, which is null on submit and the user's
 * code on verify. Any exception from sending the request or reading the body goes to mapError,
 * which maps it to an ErrorCode.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote

import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadData
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadRequestBody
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
import app.locale.LocaleManager
import api.ApiResult
import api.ErrorCode

class EmailProcessApi(private val client: HttpClient) {
    /**
     * Same request as verifyEmail, except that the code slot in EmailUploadData is null.
     */
    suspend fun submitEmail(verificationId: String, email: String): ApiResult<Unit> {
        val inputType = VerificationType.EMAIL_VERIFICATION.getPath()
        val url = "verifications/$verificationId/inputs/$inputType"
        // Failures from post or from body<Unit>() are captured here and reach getOrElse, which
        // hands them to mapError; on success the Unit is wrapped in ApiResult.Success.
        return runCatching {
            client
                .post(url) {
                    contentType(ContentType.Application.Json)
                    setBody(
                        EmailUploadRequestBody(
                            EmailUploadData(
                                email,
                                LocaleManager.getLanguage().code, null
                            ),
                            inputType
                        )
                    )
                }
                .body<Unit>()
        }.mapCatching { ApiResult.Success(it) }
            .getOrElse(::mapError)
    }

    suspend fun verifyEmail(
        verificationId: String,
        email: String,
        code: String
    ): ApiResult<Unit> {
        // The path from the verification type fills both the URL segment and the body's type
        // field, so the two always match.
        val inputType = VerificationType.EMAIL_VERIFICATION.getPath()
        val url = "verifications/$verificationId/inputs/$inputType"
        return runCatching {
            client
                .post(url) {
                    contentType(ContentType.Application.Json)
                    setBody(
                        EmailUploadRequestBody(
                            EmailUploadData(
                                email,
                                LocaleManager.getLanguage().code,
                                code
                            ),
                            inputType
                        )
                    )
                }
                .body<Unit>()
        }.mapCatching { ApiResult.Success(it) }
            .getOrElse(::mapError)
    }

    /**
     * A ResponseException (only when the client throws one for a status) keeps its status; for
     * example, 404 becomes ErrorCode.fromStatusCode(404) with the exception message. Known network
     * exceptions get their own codes, and anything else becomes ErrorCode.Other.
     */
    private fun mapError(throwable: Throwable): ApiResult<Unit> = when (throwable) {
        is ResponseException -> ApiResult.Failure(
            error = ErrorCode.fromStatusCode(throwable.response.status.value),
            message = throwable.message
        )

        is UnknownHostException -> ApiResult.Failure(
            error = ErrorCode.NoInternetConnection
        )

        is HttpRequestTimeoutException -> ApiResult.Failure(
            error = ErrorCode.NetworkTimeout
        )

        is ConnectTimeoutException -> ApiResult.Failure(
            error = ErrorCode.NetworkConnectTimeout
        )

        is SocketTimeoutException -> ApiResult.Failure(
            error = ErrorCode.NetworkSocketTimeout
        )

        else -> ApiResult.Failure(
            error = ErrorCode.Other
        )
    }
}
