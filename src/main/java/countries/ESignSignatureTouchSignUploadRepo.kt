package countries

import app.verification.StepResult

/** Uploads the drawn signature of the e-signature step. */
interface ESignSignatureTouchSignUploadRepo {
    suspend fun upload(verificationId: String, imageData: String): StepResult<*>
}
