package esignaccept

import app.verification.StepResult
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.input.Input
import id.ResultMapper
import verificationstep.toStepError

/** Maps the answer to a signature of the documents: an input update without error is a success. */
class ESignAcceptStep : ResultMapper<String>() {
    /**
     * The value is always null; only the error read from the response counts.
     */
    override fun mapError(requestExceptionResponse: VerificationErrorResponse): StepResult<String> =
        StepResult(null, requestExceptionResponse.toStepError())

    /**
     * The value is null here too, so success means that no error came from the input.
     */
    override fun mapInput(input: Input): StepResult<String> = StepResult(null, input.toStepError())
}
