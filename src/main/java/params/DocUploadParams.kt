package params

import app.verification.StepResult
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import id.ResultMapper
import verificationstep.toStepError

/**
 * Outcome of a document page upload: an input update without error is a success that carries the
 * input's id; the socket update revises neither the document nor its country.
 */
internal class DocUploadParams : ResultMapper<DocUploadResponse>() {
    override fun mapError(requestExceptionResponse: VerificationErrorResponse): StepResult<DocUploadResponse> =
        StepResult(null, requestExceptionResponse.toStepError())

    override fun mapInput(input: Input): StepResult<DocUploadResponse> {
        val error = input.toStepError()
        return if (error != null) StepResult(null, error)
        else StepResult(DocUploadResponse(input.id, null, null, null, null, null, null), null)
    }
}
