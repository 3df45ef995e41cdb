package id;

import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse;
import com.bravirex.sdk_components.common.models.clean.input.Input;

import app.verification.StepResult;

/**
 * Converts server responses for one step into a typed step result, either from an error or from an
 * input.
 */
public abstract class ResultMapper<T> {
    public abstract StepResult<T> mapError(VerificationErrorResponse requestExceptionResponse);

    public abstract StepResult<T> mapInput(Input input);
}
