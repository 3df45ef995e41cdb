/*
 * Value describing one verification result: an id, a group index, a text, an optional flag, the
 * verification data and an error, each held as a nullable reference. Equality, hashing and the
 * string form cover all six fields, while getters exist only for the optional flag, the data and
 * the error.
 */
package app.verification;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationResult {
    private final String id;
    private final Integer groupIdx;
    private final String text;
    private final Boolean optional;
    private final VerificationData verificationDataResult;
    private final VerificationResultError verificationResultError;

    public VerificationResult() {
        // Mask 63 sets all six low bits, so every argument takes its default and the no-argument
        // form ends with groupIdx 0 and the other five fields null.
        this(null, null, null, null, null, null, 63, null);
    }

    public VerificationResult(String id, Integer groupIdx, String text, Boolean optional, VerificationData verificationDataResult, VerificationResultError verificationResultError) {
        this.id = id;
        this.groupIdx = groupIdx;
        this.text = text;
        this.optional = optional;
        this.verificationDataResult = verificationDataResult;
        this.verificationResultError = verificationResultError;
    }

    // Fills in defaults for the arguments whose bits are set in mask; groupIdx defaults to 0.
    public VerificationResult(String id, Integer groupIdx, String text, Boolean optional, VerificationData verificationDataResult, VerificationResultError verificationResultError, int mask, DefaultConstructorMarker marker) {
        // Bit order follows parameter order: 1 id, 2 groupIdx, 4 text, 8 optional, 0x10 data, 0x20
        // error; for example, mask 6 replaces groupIdx with 0 and text with null and keeps the
        // rest.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? Integer.valueOf(0) : groupIdx, (mask & 4) != 0 ? null : text,
                (mask & 8) != 0 ? null : optional, (mask & 0x10) != 0 ? null : verificationDataResult,
                (mask & 0x20) != 0 ? null : verificationResultError);
    }

    public final Boolean getOptional() {
        return this.optional;
    }

    /**
     * Returns whatever was passed as verificationDataResult, which may be null.
     */
    public final VerificationData getVerificationData() {
        return this.verificationDataResult;
    }

    public final VerificationResultError getError() {
        return this.verificationResultError;
    }

    /**
     * Fields are compared in declaration order with equality that tolerates null, returning false
     * at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationResult)) {
            return false;
        }
        VerificationResult verificationResult = (VerificationResult) obj;
        if (!Intrinsics.areEqual(this.id, verificationResult.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupIdx, verificationResult.groupIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, verificationResult.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optional, verificationResult.optional)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verificationDataResult, verificationResult.verificationDataResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verificationResultError, verificationResult.verificationResultError)) {
            return false;
        }
        return true;
    }

    /**
     * At each step the running hash is multiplied by 31 and the next field's hash is added, with
     * nulls counting as 0, in field order from id to error.
     */
    public int hashCode() {
        String idValue = this.id;
        int hash = (idValue == null ? 0 : idValue.hashCode()) * 31;
        Integer groupValue = this.groupIdx;
        // For example, with a null id and groupIdx 0, the value so far is (0 + 0) * 31 = 0.
        int hashWithGroup = (hash + (groupValue == null ? 0 : groupValue.hashCode())) * 31;
        String textValue = this.text;
        int hashWithText = (hashWithGroup + (textValue == null ? 0 : textValue.hashCode())) * 31;
        Boolean optionalValue = this.optional;
        int hashWithOptional = (hashWithText + (optionalValue == null ? 0 : optionalValue.hashCode())) * 31;
        VerificationData verificationData = this.verificationDataResult;
        int hashWithData = (hashWithOptional + (verificationData == null ? 0 : verificationData.hashCode())) * 31;
        VerificationResultError error = this.verificationResultError;
        return hashWithData + (error != null ? error.hashCode() : 0);
    }

    public String toString() {
        return "VerificationResult(id=" + this.id + ", groupIdx=" + this.groupIdx + ", text=" + this.text + ", optional=" + this.optional + ", verificationDataResult=" + this.verificationDataResult + ", verificationResultError=" + this.verificationResultError + ')';
    }
}
