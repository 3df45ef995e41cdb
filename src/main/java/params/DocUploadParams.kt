package params

import app.verification.StepResult
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import id.ResultMapper
import verificationstep.toStepError

/**
 * Outcome of a document page upload: an input update without error is a success that carries what
 * the server's result said of the page (whether the document is complete, whether its back page is
 * optional, a revised type or country), or the input's id alone when the server said nothing.
 */
internal class DocUploadParams : ResultMapper<DocUploadResponse>() {
    override fun mapError(requestExceptionResponse: VerificationErrorResponse): StepResult<DocUploadResponse> =
        StepResult(null, requestExceptionResponse.toStepError())

    /**
     * The one-argument reading is the two-argument reading with no result data.
     */
    override fun mapInput(input: Input): StepResult<DocUploadResponse> = mapInput(input, null)

    /**
     * An input error wins: any result data is dropped when the input failed.
     */
    override fun mapInput(input: Input, resultData: DocUploadResponse?): StepResult<DocUploadResponse> {
        val error = input.toStepError()
        // Without server data, the success carries the input's id and leaves every other field
        // null.
        return if (error != null) StepResult(null, error)
        else StepResult(resultData ?: DocUploadResponse(input.id, null, null, null, null, null, null), null)
    }
}
