/*
 * Makes two POST requests through the Ktor client. One exchanges an application key for a token;
 * the other creates a verification using a token passed in as a string. Both run inside
 * safeMultiCall, so callers get an ApiResult that wraps the decoded response body. The request
 * paths are relative, so the host comes from the base the client is configured with.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote

import android.util.Base64
import api.ApiResult
import api.safeMultiCall
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request.CreateVerificationRequestBody
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.accept
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import kotlinx.serialization.json.Json

class InitializationApi(
    private val client: HttpClient,
    private val jsonBuilder: Json,
) {
    suspend fun createAuthToken(
        applicationKey: String,
        flowId: String?,
    ): ApiResult<NewAuthorizationTokenResponse> =
        safeMultiCall {
            client
                .post("oauth/token") {
                    // The Basic credentials are the application key with an empty password: for
                    // example, "k" becomes "k:" and then "azo=". NO_WRAP keeps the encoded value
                    // free of line breaks, which a header value cannot hold.
                    header(
                        key = HttpHeaders.Authorization,
                        value = "Basic ${Base64.encodeToString("$applicationKey:".toByteArray(), Base64.NO_WRAP)}",
                    )
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                append("grant_type", "application_key")
                                append("application_key", applicationKey)
                                append("scope", "openid verification_flow")
                                flowId?.let { append("flow_id", it) }
                            },
                        ),
                    )
                }.body<NewAuthorizationTokenResponse>()
        }

    suspend fun createVerification(
        token: String,
        flowId: String?,
        identityId: String?,
        proxy: MetadataProxy?,
        configurationId: String?,
        encryptionConfigurationId: String?,
    ): ApiResult<CreateVerificationResponse> =
        safeMultiCall {
            client
                .post("verifications") {
                    // The token is used exactly as passed after a Basic prefix, with no encoding
                    // here.
                    header(HttpHeaders.Authorization, "Basic $token")
                    accept(ContentType.Application.Json)
                    setBody(
                        CreateVerificationRequestBody(
                            flowId,
                            identityId,
                            proxy?.additionalDataJson?.let {
                                // Re-parsing turns the stored text into a JSON element, so it is
                                // embedded as a nested object instead of a quoted string. Text
                                // that is not valid JSON makes parseToJsonElement throw inside the
                                // safeMultiCall block.
                                jsonBuilder.parseToJsonElement(it.toString())
                            },
                            configurationId,
                            encryptionConfigurationId,
                        ),
                    )
                }.body<CreateVerificationResponse>()
        }
}
