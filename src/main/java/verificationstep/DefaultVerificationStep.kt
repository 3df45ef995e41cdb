package verificationstep

import app.verification.StepResult
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import id.ResultMapper
import id.VerificationResultMapperKt

/**
 * Maps the answer to an input without a result of its own (a confirmation code, a touch signature,
 * a document skipped or omitted): an input update without error is a success, an input error or a
 * socket error becomes the media error its code names.
 */
class DefaultVerificationStep : ResultMapper<Unit>() {
    override fun mapError(requestExceptionResponse: VerificationErrorResponse): StepResult<Unit> =
        StepResult(null, requestExceptionResponse.toStepError())

    override fun mapInput(input: Input): StepResult<Unit> = StepResult(null, input.toStepError())
}

/**
 * A response that maps to no verification error still yields OTHER, so a failed request is never
 * reported without an error.
 */
internal fun VerificationErrorResponse.toStepError(): VerificationError =
    VerificationResultMapperKt.toVerificationError(this, null)
        ?: VerificationError(MediaVerificationError.OTHER, null)

/**
 * An explicit input error wins over the status, and its code picks the media error. An ERROR
 * status without error detail becomes OTHER. Anything else is success, so the result is null.
 */
internal fun Input.toStepError(): VerificationError? {
    val inputError = error
    return when {
        inputError != null -> VerificationError(MediaVerificationError.lookup.findByCode(inputError.code), null)
        status == InputStatus.ERROR -> VerificationError(MediaVerificationError.OTHER, null)
        else -> null
    }
}
