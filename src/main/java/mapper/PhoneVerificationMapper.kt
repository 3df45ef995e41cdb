package mapper

import app.verification.StepResult
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.input.Input
import id.ResultMapper
import verificationstep.toStepError

/**
 * Maps the answers to the phone input (number sent, code checked, skipped) to a step result.
 */
class PhoneVerificationMapper : ResultMapper<Unit>() {
    /**
     * The value is always null; callers only learn whether an error came back.
     */
    override fun mapError(requestExceptionResponse: VerificationErrorResponse): StepResult<Unit> =
        StepResult(null, requestExceptionResponse.toStepError())

    override fun mapInput(input: Input): StepResult<Unit> = StepResult(null, input.toStepError())
}
