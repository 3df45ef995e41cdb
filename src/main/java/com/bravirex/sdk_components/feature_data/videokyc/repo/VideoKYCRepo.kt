package com.bravirex.sdk_components.feature_data.videokyc.repo

import app.verification.StepResult
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import countries.UploadRepository
import verification.mapping.MediaResultMapper
import media.VideoAgreementUploadApi

/**
 * Upload repository for video KYC; the network work is delegated to NetManager.
 */
internal class VideoKYCRepo(
    private val netManager: NetManager,
    private val videoAgreementUploadApi: VideoAgreementUploadApi,
) : UploadRepository {

    /**
     * Uploads a video agreement step; the call runs through NetManager with a 3 minute timeout (3
     * * 60 * 1000 = 180000 ms), longer than voice liveness, and MediaResultMapper turns the
     * response into a StepResult.
     */
    override suspend fun upload(verificationId: String, filePath: String): StepResult<*> =
        netManager.processVerification(
            verificationType = VerificationType.VIDEO_AGREEMENT,
            resultMapper = MediaResultMapper(),
            timeoutMillis = 3 * 60 * 1000L, // 3 minutes
            verification = {
                videoAgreementUploadApi.uploadVideoAgreement(verificationId, filePath)
            }
        )

    companion object
}
