package id;

import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse;
import com.bravirex.sdk_components.common.models.clean.input.Input;
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse;

import app.verification.StepResult;

/**
 * Converts server responses for one step into a typed step result, either from an error or from an
 * input.
 */
public abstract class ResultMapper<T> {
    public abstract StepResult<T> mapError(VerificationErrorResponse requestExceptionResponse);

    public abstract StepResult<T> mapInput(Input input);

    /**
     * An input's update with what the socket's last result for that input said of it (a document
     * page's server flags; null when it sent none). A mapper that needs no more reads the input alone.
     */
    public StepResult<T> mapInput(Input input, DocUploadResponse resultData) {
        return mapInput(input);
    }
}
