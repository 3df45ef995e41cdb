/*
 * Uploads a video liveness file through NetManager.processVerification, tagged as LIVENESS and
 * mapped with MediaResultMapper. Implementing UploadRepository lets callers use it through that
 * interface.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import verification.mapping.MediaResultMapper
import livenessupload.VideoLivenessUploadApi
import app.verification.StepResult
import countries.UploadRepository

internal class VideoLivenessRepo(
    private val netManager: NetManager,
    private val videoLivenessUploadApi: VideoLivenessUploadApi
) : UploadRepository {
    /**
     * Passes an explicit timeoutMillis of 120_000, which is two minutes, to processVerification.
     * SelfieRepo omits this argument.
     */
    override suspend fun upload(
        verificationId: String,
        filePath: String
    ): StepResult<*> = netManager.processVerification(
        verificationType = VerificationType.LIVENESS,
        resultMapper = MediaResultMapper(),
        timeoutMillis = 120_000L
    ) {
        videoLivenessUploadApi.upload(verificationId, filePath)
    }

    companion object
}
