package com.bravirex.sdk_components.feature_data.document.data.repo

import api.DocumentUploadApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import params.CustomDocParams
import params.DocConsentParams
import params.DocUploadParams
import app.verification.StepResult

class DocUploadRepository(
    private val netManager: NetManager,
    private val documentUploadApi: DocumentUploadApi,
    private val customDocUploadApi: CustomDocUploadApi,
    private val docConsentAPI: UploadDocumentConsentApi,
) {

    /**
     * Consent is sent under the additional consent type with isWaitDocHint false, so this call,
     * unlike the skip calls, does not ask to wait for a document hint.
     */
    suspend fun uploadConsent(
        verificationId: String,
        consentData: ConsentData,
        identity: String
    ): StepResult<String> = netManager.processVerification(
        type = VerificationType.ADDITIONAL_CONSENT,
        schemaParams = DocConsentParams(),
        group = null,
        isWaitDocHint = false
    ) {
        docConsentAPI.sendConsent(verificationId, consentData, identity)
    }

    /**
     * The group comes from the step itself, unlike the skip and consent calls, which pass a null
     * group.
     */
    suspend fun uploadCustomDoc(
        verificationId: String,
        docStep: DocPageStep<CustomDoc>
    ): StepResult<*> = netManager.processVerification(
        type = VerificationType.CUSTOM_DOCUMENT,
        schemaParams = CustomDocParams(),
        group = docStep.group
    ) {
        val docPage = docStep.docPage
        customDocUploadApi.upload(verificationId, docStep.filePath, docPage)
    }

    /**
     * Unlike the custom flow, this accepts a step of any page type and yields a typed
     * DocUploadResponse; the page and file path are sent unchanged.
     */
    suspend fun uploadDoc(
        verificationId: String,
        docStep: DocPageStep<*>
    ): StepResult<DocUploadResponse> = netManager.processVerification(
        type = VerificationType.DOCUMENT,
        schemaParams = DocUploadParams(),
        group = docStep.group
    ) {
        val docPage = docStep.docPage
        documentUploadApi.upload(verificationId, docStep.filePath, docPage)
    }
}
