/*
 * Turns the server's answer to a location upload into a StepResult that never carries a value. A
 * normal answer is judged by its input status, and a failed request is judged by its error
 * response.
 */
package pf

import app.verification.StepResult
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import id.ResultMapper
import id.VerificationResultMapperKt

/** Reads the outcome of a location upload: accepted (status 200) or an error. */
internal class LocationVerificationHandler : ResultMapper<String>() {

    /**
     * Any status other than the success code, including a missing status, gives a
     * MediaVerificationError.OTHER error with no further detail.
     */
    override fun mapInput(input: Input): StepResult<String> = StepResult(
        null,
        if (input.status?.code == InputStatus.SUCCESS.code) null else VerificationError(MediaVerificationError.OTHER, null)
    )

    /**
     * The error body is converted by the shared toVerificationError helper, with a null second
     * argument.
     */
    override fun mapError(requestExceptionResponse: VerificationErrorResponse): StepResult<String> =
        StepResult(null, VerificationResultMapperKt.toVerificationError(requestExceptionResponse, null))
}
