/*
 * Turns voice-liveness verification outcomes into StepResult values by overriding two ResultMapper
 * hooks. mapInput counts an input as successful, with a null error, only when its status code
 * equals InputStatus.SUCCESS's code; otherwise it attaches a generic MediaVerificationError.OTHER.
 * mapError converts a server error response through toVerificationError and passes voice-liveness
 * details only when the response carries detail text.
 */
package verification.mapping;

import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorDetailsResponse;
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse;
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError;
import com.bravirex.sdk_components.common.models.clean.input.Input;
import com.bravirex.sdk_components.common.models.clean.input.InputStatus;
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError;

import id.ResultMapper;
import id.VerificationResultMapperKt;

import app.verification.StepResult;

public final class VoiceLivenessResponseMapper extends ResultMapper {
    // The trailing int and null arguments are the Kotlin default-argument mask and marker.
    @Override
    public StepResult mapInput(Input input) {
        // A missing status also counts as failure, so an input whose getStatus() is null gets the
        // OTHER error, not a null one.
        return new StepResult<>(
                null,
                (input.getStatus() != null && input.getStatus().getCode() == InputStatus.SUCCESS.getCode()
                ) ? null : new VerificationError(
                        MediaVerificationError.OTHER,
                        null,
                        2,
                        null
                ),
                1,
                null
        );
    }

    @Override
    public StepResult mapError(VerificationErrorResponse verificationErrorResponse) {
        VerificationErrorDetailsResponse verificationErrorDetailsResponse = verificationErrorResponse.getDetails();
        ErrorDetails.VoiceLivenessErrorDetails details = null;

        // Details remain null unless both the details object and its text are non-null, and
        // toVerificationError then receives null details.
        if (verificationErrorDetailsResponse != null) {
            String text = verificationErrorDetailsResponse.getText();
            if (text != null) {
                details = new ErrorDetails.VoiceLivenessErrorDetails(text);
            }
        }
        return new StepResult<>(null,
                VerificationResultMapperKt.toVerificationError(verificationErrorResponse, details),
                1,
                null
        );
    }
}
