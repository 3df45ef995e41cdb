/*
 * Holds two boolean switches, brazilCreditCheck and colombianCreditCheck, as an immutable
 * Parcelable value. Each flag is written as an int, 1 for true and 0 for false, with brazil first.
 * The creator reads two ints in that order and treats any non-zero value as true, so swapping the
 * order on only one side would swap the two flags.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class VerificationPatterns implements Parcelable {
    public static final Parcelable.Creator<VerificationPatterns> CREATOR = new VerificationPatternsCreator();
    private final boolean brazilCreditCheck;
    private final boolean colombianCreditCheck;

    public VerificationPatterns(boolean brazilCreditCheck, boolean colombianCreditCheck) {
        this.brazilCreditCheck = brazilCreditCheck;
        this.colombianCreditCheck = colombianCreditCheck;
    }

    public final boolean getBrazilCreditCheck() {
        return this.brazilCreditCheck;
    }

    public final boolean getColombianCreditCheck() {
        return this.colombianCreditCheck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerificationPatterns)) {
            return false;
        }
        VerificationPatterns verificationPatterns = (VerificationPatterns) other;
        return this.brazilCreditCheck == verificationPatterns.brazilCreditCheck && this.colombianCreditCheck == verificationPatterns.colombianCreditCheck;
    }

    @Override
    public int hashCode() {
        int brazilHash = this.brazilCreditCheck ? 1 : 0;
        int colombianHash = this.colombianCreditCheck ? 1 : 0;
        // Yields 0 when neither flag is set, 1 for colombian only, 31 for brazil only and 32 for
        // both, so the four possible states all hash apart.
        return (brazilHash * 31) + colombianHash;
    }

    public String toString() {
        return "VerificationPatterns(brazilCreditCheck=" + this.brazilCreditCheck + ", colombianCreditCheck=" + this.colombianCreditCheck + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.brazilCreditCheck ? 1 : 0);
        out.writeInt(this.colombianCreditCheck ? 1 : 0);
    }

    public static final class VerificationPatternsCreator implements Parcelable.Creator<VerificationPatterns> {
        @Override
        public final VerificationPatterns createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first int read goes to
            // brazilCreditCheck, which matches the write order.
            return new VerificationPatterns(parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final VerificationPatterns[] newArray(int size) {
            return new VerificationPatterns[size];
        }
    }
}
