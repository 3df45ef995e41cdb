package email

import app.verification.StepResult

/**
 * The email step's calls: send the address (a new code is mailed each time), check a code, skip.
 */
interface EmailVerificationRepository {
    /**
     * Calling this again mails a fresh code, so it also serves as resend.
     */
    suspend fun submitEmail(verificationId: String, email: String): StepResult<String>

    suspend fun verifyEmail(verificationId: String, email: String, code: String): StepResult<Unit>

    suspend fun skip(verificationId: String): StepResult<Unit>
}
