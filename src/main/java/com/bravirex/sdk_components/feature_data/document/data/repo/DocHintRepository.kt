/*
 * Sends two kinds of document-step skip requests through NetManager.processVerification, each with
 * its SkipApi call as the block to run and DocHintParams as the result mapper. omitStep sends the
 * caller's verification type and group, while skip derives the type from the document type string.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import params.DocHintParams
import app.verification.StepResult

internal class DocHintRepository(
    private val netManager: NetManager,
    private val skipApi: SkipApi
) {

    /**
     * docGroup and type have defaults, so callers normally pass only the id, step index and
     * reason; stepIndex serves both as the groupId and as the index sent to omitDoc.
     */
    suspend fun omitStep(
        verificationId: String,
        docGroup: String = "document-verification",
        stepIndex: Int,
        type: VerificationType = VerificationType.DOCUMENT,
        reason: String
    ): StepResult<*> = netManager.processVerification(
        verificationType = type,
        resultMapper = DocHintParams(),
        groupId = stepIndex,
        singleRetryEnable = true
    ) {
        skipApi.omitDoc(verificationId, type.path, docGroup, stepIndex, reason)
    }

    suspend fun skip(
        verificationId: String,
        docType: String,
        position: Int
    ): StepResult<*> {
        // Only the prefix matters: "custom-passport" maps to CUSTOM_DOCUMENT and "passport" maps
        // to DOCUMENT.
        val verificationType = if (docType.startsWith("custom-")) {
            VerificationType.CUSTOM_DOCUMENT
        } else {
            VerificationType.DOCUMENT
        }

        // The same verificationType goes to processVerification and, as its path, to skipDoc, so
        // the request and its handling always agree on the type.
        return netManager.processVerification(
            verificationType = verificationType,
            resultMapper = DocHintParams(),
            groupId = position,
            singleRetryEnable = true
        ) {
            skipApi.skipDoc(
                verificationId = verificationId,
                verificationType = verificationType.path,
                type = docType,
                position = position
            )
        }
    }
}
