package countries

import app.verification.StepResult

/** Uploads one captured file of a verification step and waits for its outcome. */
internal interface UploadRepository {

    suspend fun upload(verificationId: String, filePath: String): StepResult<*>
}
