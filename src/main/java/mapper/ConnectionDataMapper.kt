package mapper

import app.verification.StepResult
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import id.ResultMapper
import id.VerificationResultMapperKt

/**
 * Reads the outcome of sending the connection data: no error when the connection is allowed,
 * otherwise the restriction (VPN, country) with whether it is optional and the tries left.
 */
class ConnectionDataMapper : ResultMapper<Any>() {

    override fun mapInput(input: Input): StepResult<Any> {
        // No error means the connection is allowed: the result has neither a value nor an error.
        val error = input.error ?: return StepResult(null, null)
        // When the error has no detail, attemptsLeft falls back to 0. The restriction keeps the
        // input error's optional flag.
        return StepResult(
            null,
            VerificationError(
                MediaVerificationError.lookup.findByCode(error.code),
                ErrorDetails.RestrictionErrorDetails(error.isOptional, error.inputErrorDetail?.attemptsLeft ?: 0)
            )
        )
    }

    /**
     * A failed request carries the same restriction details. A missing optional flag counts as
     * false, and missing attempts count as 0.
     */
    override fun mapError(requestExceptionResponse: VerificationErrorResponse): StepResult<Any> =
        StepResult(
            null,
            VerificationResultMapperKt.toVerificationError(
                requestExceptionResponse,
                ErrorDetails.RestrictionErrorDetails(
                    requestExceptionResponse.optional ?: false,
                    requestExceptionResponse.details?.attemptsLeft ?: 0
                )
            )
        )
}
