package params

import app.verification.StepResult
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.input.Input
import id.ResultMapper
import verificationstep.toStepError

/**
 * Outcome of skipping or omitting a document: an input update without error is a success.
 */
internal class DocHintParams : ResultMapper<Unit>() {
    override fun mapError(requestExceptionResponse: VerificationErrorResponse): StepResult<Unit> =
        StepResult(null, requestExceptionResponse.toStepError())

    override fun mapInput(input: Input): StepResult<Unit> = StepResult(null, input.toStepError())
}
