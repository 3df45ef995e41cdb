/*
 * Generic holder of a step's outcome: data of any type, which may be null, and a verification
 * error, which may also be null. It gives value equality over both fields and copy helpers that
 * return new instances.
 */
package app.verification;

import com.bravirex.sdk_components.common.models.clean.verification.VerificationError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as a result of the step.
 *
 * @param data is a result of the step.
 * @param error is an error.
 */
public final class StepResult<T> {
    private final T data;
    private final VerificationError error;

    public StepResult(T data, VerificationError error) {
        this.data = data;
        this.error = error;
    }

    // Fills in defaults for the arguments whose bits are set in mask.
    public StepResult(Object data, VerificationError error, int mask, DefaultConstructorMarker marker) {
        // Bit 1 stands for data, so mask 1 gives null data; the error is always taken as passed.
        this((T) ((mask & 1) != 0 ? null : data), error);
    }

    /**
     * Copies a result and keeps the source's own value for each argument whose bit is set: bit 1
     * keeps data and bit 2 keeps the error, so mask 3 yields a copy equal to the source.
     */
    public static /* synthetic */ StepResult copy$default(StepResult stepResult, Object data, VerificationError verificationError, int mask, Object marker) {
        if ((mask & 1) != 0) {
            data = stepResult.data;
        }
        if ((mask & 2) != 0) {
            verificationError = stepResult.error;
        }
        return stepResult.copy(data, verificationError);
    }

    public final StepResult<T> copy(T data, VerificationError error) {
        return new StepResult<>(data, error);
    }

    public final T getData() {
        return this.data;
    }

    public final VerificationError getError() {
        return this.error;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepResult)) {
            return false;
        }
        StepResult stepResult = (StepResult) obj;
        if (!Intrinsics.areEqual(this.data, stepResult.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, stepResult.error)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        T value = this.data;
        // The hash is 31 times the data hash plus the error hash, with nulls counting as 0; data
        // with hash 2 and no error gives 62.
        int hashCode = (value == null ? 0 : value.hashCode()) * 31;
        VerificationError verificationError = this.error;
        return hashCode + (verificationError != null ? verificationError.hashCode() : 0);
    }

    public String toString() {
        return "StepVerificationResult(data=" + this.data + ", error=" + this.error + ')';
    }
}
