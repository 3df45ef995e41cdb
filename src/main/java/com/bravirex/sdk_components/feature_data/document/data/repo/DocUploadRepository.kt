/*
 * Uploads document-related data through NetManager.processVerification: a consent record, a custom
 * document page, or a standard document page. Each method fixes a verification type and a
 * result-params mapper, then passes the matching API call as the block to run. For the two page
 * uploads, the step's group becomes the groupId.
 */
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
     * Consent belongs to no document group, so groupId is null. Single retry is explicitly off
     * here, whereas both page uploads leave singleRetryEnable at NetManager's default.
     */
    suspend fun uploadConsent(
        verificationId: String,
        consentData: ConsentData,
        signedAt: String
    ): StepResult<String> = netManager.processVerification(
        verificationType = VerificationType.ADDITIONAL_CONSENT,
        resultMapper = DocConsentParams(),
        groupId = null,
        singleRetryEnable = false
    ) {
        docConsentAPI.sendConsent(verificationId, consentData, signedAt)
    }

    /**
     * This accepts only steps whose payload is CustomDoc and maps results with CustomDocParams.
     * uploadDoc accepts any payload type.
     */
    suspend fun uploadCustomDoc(
        verificationId: String,
        docStep: DocPageStep<CustomDoc>
    ): StepResult<DocUploadResponse> = netManager.processVerification(
        verificationType = VerificationType.CUSTOM_DOCUMENT,
        resultMapper = CustomDocParams(),
        groupId = docStep.group
    ) {
        customDocUploadApi.upload(verificationId, docStep.filePath, docStep.docPage)
    }

    /**
     * Both page uploads send the same filePath and docPage fields; only the API, the verification
     * type and the mapper differ.
     */
    suspend fun uploadDoc(
        verificationId: String,
        docStep: DocPageStep<*>
    ): StepResult<DocUploadResponse> = netManager.processVerification(
        verificationType = VerificationType.DOCUMENT,
        resultMapper = DocUploadParams(),
        groupId = docStep.group
    ) {
        documentUploadApi.upload(verificationId, docStep.filePath, docStep.docPage)
    }
}
