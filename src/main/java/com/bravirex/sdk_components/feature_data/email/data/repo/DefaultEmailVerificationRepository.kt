/*
 * Implements EmailVerificationRepository by sending each email step through
 * netManager.processVerification under the EMAIL_VERIFICATION type. Each method passes a step
 * mapper and a lambda that makes the call: EmailProcessApi for submit and verify, SkipApi for
 * skip. The repository keeps no state of its own.
 */
package com.bravirex.sdk_components.feature_data.email.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import verificationstep.DefaultVerificationStep
import verificationstep.EmailSubmitStep
import email.EmailVerificationRepository

internal class DefaultEmailVerificationRepository(
    private val netManager: NetManager,
    private val emailProcessApi: EmailProcessApi,
    private val skipApi: SkipApi
): EmailVerificationRepository{

    /**
     * The mapped result is copied with the submitted email as its first argument and its own error
     * kept, so callers get back the address they sent.
     */
    override suspend fun submitEmail(verificationId: String, email: String) = netManager.processVerification(
        verificationType = VerificationType.EMAIL_VERIFICATION,
        resultMapper = EmailSubmitStep()
    ){
        emailProcessApi.submitEmail(verificationId, email)
    }.let { it.copy(email, it.error) }

    override suspend fun verifyEmail(verificationId: String, email: String, code: String) = netManager.processVerification(
        verificationType = VerificationType.EMAIL_VERIFICATION,
        resultMapper = DefaultVerificationStep()
    ){
        emailProcessApi.verifyEmail(verificationId, email, code)
    }

    /**
     * Only skip passes null as the third argument and turns on singleRetryEnable. The skip
     * endpoint is chosen by the verification type's path.
     */
    override suspend fun skip(verificationId: String) = netManager.processVerification(
        verificationType = VerificationType.EMAIL_VERIFICATION,
        resultMapper = DefaultVerificationStep(),
        null,
        singleRetryEnable = true
    ){
        skipApi.skip(verificationId, VerificationType.EMAIL_VERIFICATION.path)
    }
}
