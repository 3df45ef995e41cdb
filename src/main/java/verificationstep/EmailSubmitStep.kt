package verificationstep

import app.verification.StepResult
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.input.Input
import id.ResultMapper

/**
 * Maps the answer to an email submission; the repository puts the submitted address in the data.
 */
class EmailSubmitStep : ResultMapper<String>() {
    /**
     * Errors use the same mapping as the default step, so an unmapped request error still becomes
     * OTHER.
     */
    override fun mapError(requestExceptionResponse: VerificationErrorResponse): StepResult<String> =
        StepResult(null, requestExceptionResponse.toStepError())

    override fun mapInput(input: Input): StepResult<String> = StepResult(null, input.toStepError())
}
