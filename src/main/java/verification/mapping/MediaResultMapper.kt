package verification.mapping

import app.verification.StepResult
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import id.ResultMapper
import id.VerificationResultMapperKt

/** Outcome of an uploaded media input (selfie, liveness video): accepted only with status 200. */
internal class MediaResultMapper : ResultMapper<Unit>() {

    /**
     * Success depends on the status code alone. An input with no status, or any other code,
     * becomes the generic OTHER media error.
     */
    override fun mapInput(input: Input): StepResult<Unit> = StepResult(
        null,
        if (input.status?.code == InputStatus.SUCCESS.code) null
        else VerificationError(MediaVerificationError.OTHER, null)
    )

    /**
     * The request error is converted directly, without the OTHER fallback that toStepError adds.
     */
    override fun mapError(requestExceptionResponse: VerificationErrorResponse): StepResult<Unit> =
        StepResult(null, VerificationResultMapperKt.toVerificationError(requestExceptionResponse, null))
}
