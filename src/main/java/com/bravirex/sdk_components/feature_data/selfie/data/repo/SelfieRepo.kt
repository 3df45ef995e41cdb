/*
 * Uploads a selfie file for a verification. It hands the SelfieUploadApi call to
 * NetManager.processVerification, tagged as SELFIE, with a new MediaResultMapper for each upload.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import verification.mapping.MediaResultMapper
import selfieupload.SelfieUploadApi
import app.verification.StepResult

internal class SelfieRepo(
    private val netManager: NetManager,
    private val selfieUploadApi: SelfieUploadApi
) {
    suspend fun upload(
        verificationId: String,
        filePath: String
    ): StepResult<*> {
        return netManager.processVerification(
            verificationType = VerificationType.SELFIE,
            resultMapper = MediaResultMapper()
        ) {
            // Passed as a lambda, so the upload is run by processVerification rather than directly
            // here. No timeoutMillis is given, unlike the liveness upload.
            selfieUploadApi.upload(verificationId, filePath)
        }
    }
}
