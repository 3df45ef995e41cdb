/*
 * Value describing a verification error by a required code, an optional flag and a detail that may
 * be null, with value equality and hashing over all three.
 */
package app.verification;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationResultError {
    private final String code;
    private final boolean optional;
    private final VerificationErrorDetail verificationErrorDetail;

    public VerificationResultError(String code, boolean optional, VerificationErrorDetail verificationErrorDetail) {
        // A null code throws here, so getCode and hashCode can use the code without a null check.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.optional = optional;
        this.verificationErrorDetail = verificationErrorDetail;
    }

    public final String getCode() {
        return this.code;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationResultError)) {
            return false;
        }
        VerificationResultError verificationResultError = (VerificationResultError) obj;
        if (!Intrinsics.areEqual(this.code, verificationResultError.code)) {
            return false;
        }
        // The flag is a primitive, so it is compared directly rather than through areEqual.
        if (this.optional != verificationResultError.optional) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verificationErrorDetail, verificationResultError.verificationErrorDetail)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is ((code hash * 31) + flag) * 31 + detail hash, where the flag counts 1 for
        // true and 0 for false and a null detail counts 0.
        int hashCode = this.code.hashCode() * 31;
        int optionalHash = this.optional ? 1 : 0;
        int combined = (hashCode + optionalHash) * 31;
        VerificationErrorDetail verificationErrorDetail = this.verificationErrorDetail;
        return combined + (verificationErrorDetail == null ? 0 : verificationErrorDetail.hashCode());
    }

    public String toString() {
        return "VerificationResultError(code=" + this.code + ", optional=" + this.optional + ", verificationErrorDetail=" + this.verificationErrorDetail + ')';
    }
}
