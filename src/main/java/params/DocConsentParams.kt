package params

import app.verification.StepResult
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.input.Input
import id.ResultMapper
import verificationstep.toStepError

/** Outcome of the consent upload: an input update without error is a success. */
internal class DocConsentParams : ResultMapper<String>() {
    /**
     * A request failure becomes a step error, and the value stays null.
     */
    override fun mapError(requestExceptionResponse: VerificationErrorResponse): StepResult<String> =
        StepResult(null, requestExceptionResponse.toStepError())

    /**
     * The value is always null, so only the error tells success from failure.
     */
    override fun mapInput(input: Input): StepResult<String> = StepResult(null, input.toStepError())
}
