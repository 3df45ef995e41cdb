/*
 * Talks to the phone-verification input endpoint with two POSTs that share one payload shape.
 * sendSms sends the phone number, the country code and position, and the current UI language, with
 * null in the confirmation-code slot. processVerification sends the same fields plus the code the
 * user entered. Both discard the response body and return Success(Unit), or a Failure built from
 * the same exception-to-ErrorCode mapping, so neither throws to its caller.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadData
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadRequestBody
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
import app.locale.LocaleManager

class PhoneInputApi(private val client: HttpClient) {
    /**
     * The confirmationCode is placed in the fifth PhoneUploadData slot, where sendSms passes null.
     */
    suspend fun processVerification(
        verificationId: String,
        phoneNumber: String,
        country: Country,
        confirmationCode: String
    ): ApiResult<Unit> {
        // The same path value is used both in the URL and as the second field of the request body,
        // so the two always agree.
        val path = VerificationType.PHONE_VERIFICATION.path
        return try {
            val resp = client.post("verifications/$verificationId/inputs/$path") {
                // LocaleManager.getLanguage() is read on each call, so a language change between
                // sendSms and this call changes the language sent.
                setBody(
                    PhoneUploadRequestBody(
                        PhoneUploadData(
                            phoneNumber,
                            country.code,
                            country.position,
                            LocaleManager.getLanguage().code,
                            confirmationCode,
                            
                        ),
                        path
                    )
                )
                contentType(ContentType.Application.Json)
            }.body<Unit>()
            // body<Unit>() ignores the response content, so the only signal is whether an
            // exception was raised.
            ApiResult.Success(resp)
        } catch (e: Throwable) {
            // For example, a 400 response becomes Failure(fromStatusCode(400), message). Unmatched
            // throwables fall through to Other.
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

    /**
     * Builds the same request as processVerification but with a null confirmation code.
     */
    suspend fun sendSms(verificationId: String, phoneNumber: String, country: Country): ApiResult<Unit> {
        val path = VerificationType.PHONE_VERIFICATION.path

        return try {
            val resp = client.post("verifications/$verificationId/inputs/$path") {
                setBody(
                    PhoneUploadRequestBody(
                        PhoneUploadData(
                            phoneNumber,
                            country.code,
                            country.position,
                            LocaleManager.getLanguage().code,
                            null
                        ),
                        path
                    )
                )
                contentType(ContentType.Application.Json)

            }.body<Unit>()
            // Success carries Unit only; nothing from the server reply reaches the caller.
            ApiResult.Success(resp)

        } catch (e: Throwable) {
            // This is the same mapping as in processVerification, so both calls report a given
            // network problem with the same ErrorCode.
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
