/*
 * Value holding an input id that may be null; it is compared, hashed and printed by that id alone.
 */
package app.verification;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationData {
    private final String inputId;

    public VerificationData() {
        // Passes mask 1, which selects the default for inputId, so the no-argument form holds a
        // null id.
        this(null, 1, null);
    }

    public VerificationData(String inputId) {
        this.inputId = inputId;
    }

    // Fills in defaults for the arguments whose bits are set in mask.
    public VerificationData(String inputId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : inputId);
    }

    public final String getInputId() {
        return this.inputId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationData)) {
            return false;
        }
        VerificationData verificationData = (VerificationData) obj;
        if (!Intrinsics.areEqual(this.inputId, verificationData.inputId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.inputId;
        // A null id hashes to 0, so every instance built with no arguments has the same hash,
        // consistent with those instances being equal.
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        return "VerificationDataResult(inputId=" + this.inputId + ')';
    }
}
