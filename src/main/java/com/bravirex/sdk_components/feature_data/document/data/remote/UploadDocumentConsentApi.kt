package com.bravirex.sdk_components.feature_data.document.data.remote

import api.ApiResult
import api.safeMultiCall
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.document.domain.model.Data
import com.bravirex.sdk_components.feature_data.document.domain.model.DocConsentRequestBody
import com.bravirex.sdk_components.feature_data.document.domain.model.DocConsents
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Sends the user's signed consent for the prefetched consent step as the verification's
 * additional-consents input. Calls use relative paths, so the client must be configured with a
 * base URL.
 */
class UploadDocumentConsentApi(private val client: HttpClient) {

    suspend fun sendConsent(verificationId: String, consentData: ConsentData, signedAt: String): ApiResult<String> =
        safeMultiCall {
            client.post("verifications/$verificationId/inputs/${VerificationType.ADDITIONAL_CONSENT.path}") {
                contentType(ContentType.Application.Json)
                setBody(
                    DocConsentRequestBody(
                        Data(listOf(DocConsents(consentData.stepId, true, signedAt, consentData.country, consentData.documents)))
                    )
                )
            }.body<String>()
        }
}
