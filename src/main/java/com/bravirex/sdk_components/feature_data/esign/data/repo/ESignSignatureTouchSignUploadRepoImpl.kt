/*
 * Uploads the image data of a touch-drawn signature for a given verification through
 * ESignatureTouchSignImageUploadApi. The call is wrapped in NetManager.processVerification as an
 * E_SIGN step, with DefaultVerificationStep mapping the result.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import countries.ESignSignatureTouchSignUploadRepo
import verificationstep.DefaultVerificationStep
import touchsign.ESignatureTouchSignImageUploadApi
import app.verification.StepResult

class ESignSignatureTouchSignUploadRepoImpl(
    private val netManager: NetManager,
    private val eSignatureTouchSignImageUploadAPI: ESignatureTouchSignImageUploadApi,
) : ESignSignatureTouchSignUploadRepo {

    override suspend fun upload(verificationId: String, imageData: String): StepResult<*> =
        netManager.processVerification(
            verificationType = VerificationType.E_SIGN,
            resultMapper = DefaultVerificationStep()
        ) {
            // The verification id comes from the caller, unlike ESignRepo, which reads it from
            // PrefetchDataHolder.
            eSignatureTouchSignImageUploadAPI.upload(verificationId, imageData)
        }
}
