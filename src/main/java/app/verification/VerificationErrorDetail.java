/*
 * Value wrapping an error text that may be null; equality, hash and string form are all based on
 * that text, and a null text hashes to 0.
 */
package app.verification;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationErrorDetail {
    private final String text;

    public VerificationErrorDetail(String text) {
        this.text = text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationErrorDetail)) {
            return false;
        }
        VerificationErrorDetail verificationErrorDetail = (VerificationErrorDetail) obj;
        // areEqual treats two null texts as equal, so details without text compare equal.
        if (!Intrinsics.areEqual(this.text, verificationErrorDetail.text)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.text;
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        return "VerificationErrorDetail(text=" + this.text + ')';
    }
}
