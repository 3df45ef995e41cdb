/*
 * Uploads a voice liveness recording for a verification and returns the mapped step outcome. It
 * implements UploadRepository by handing NetManager.processVerification the step type, a mapper, a
 * timeout and a lambda wrapping the API call, so NetManager decides when the upload runs and how
 * its response is mapped.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.repo

import app.verification.StepResult
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import countries.UploadRepository
import verification.mapping.VoiceLivenessResponseMapper
import voiceupload.VoiceLivenessUploadApi

/**
 * Keeps no state beyond its two injected collaborators, and each upload call builds a new mapper.
 */
internal class VoiceLivenessRepo(
    private val netManager: NetManager,
    private val voiceLivenessUploadApi: VoiceLivenessUploadApi,
) : UploadRepository {

    /**
     * Uploads a voice liveness step through NetManager with a 2 minute timeout (2 * 60 * 1000 =
     * 120000 ms), and VoiceLivenessResponseMapper turns the response into a StepResult.
     */
    override suspend fun upload(verificationId: String, filePath: String): StepResult<*> =
        netManager.processVerification(
            verificationType = VerificationType.VOICE_LIVENESS,
            resultMapper = VoiceLivenessResponseMapper(),
            timeoutMillis = 2 * 60 * 1000L, // 2 minutes
            verification = {
                voiceLivenessUploadApi.upload(verificationId, filePath)
            }
        )

    companion object
}
