/*
 * Pairs a MediaVerificationError kind with optional ErrorDetails and makes the pair Parcelable.
 * The type is required and checked non-null, while details may be null; equals, hashCode and
 * toString all accept a null details. Writing puts the enum constant's name first and the details
 * second, and the nested creator reads them back in that same order, so both sides must change
 * together.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class VerificationError implements Parcelable {
    public static final Parcelable.Creator<VerificationError> CREATOR = new VerificationErrorCreator();
    private final ErrorDetails details;
    private final MediaVerificationError type;

    public VerificationError(MediaVerificationError type, ErrorDetails errorDetails) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.details = errorDetails;
    }

    public VerificationError(MediaVerificationError mediaVerificationError, ErrorDetails errorDetails, int mask, DefaultConstructorMarker marker) {
        // If bit 2 of mask is set, the given details are dropped and null is used instead; with
        // mask 2, a call that passes some details still yields an error with no details.
        this(mediaVerificationError, (mask & 2) != 0 ? null : errorDetails);
    }

    public final ErrorDetails getDetails() {
        return this.details;
    }

    public final MediaVerificationError getType() {
        return this.type;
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
        if (!(other instanceof VerificationError)) {
            return false;
        }
        VerificationError verificationError = (VerificationError) other;
        return this.type == verificationError.type && Intrinsics.areEqual(this.details, verificationError.details);
    }

    @Override
    public int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        ErrorDetails errorDetails = this.details;
        // A null details adds 0, so two errors of the same type and no details hash alike.
        return hashCode + (errorDetails == null ? 0 : errorDetails.hashCode());
    }

    public String toString() {
        return "VerificationError(type=" + this.type + ", details=" + this.details + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The enum travels by its name, and createFromParcel turns it back with valueOf, which
        // throws IllegalArgumentException if the name matches no MediaVerificationError constant.
        out.writeString(this.type.name());
        out.writeParcelable(this.details, flags);
    }

    public static final class VerificationErrorCreator implements Parcelable.Creator<VerificationError> {
        @Override
        public final VerificationError createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readParcelable gives back null when null details were written, and the constructor
            // accepts that.
            return new VerificationError(MediaVerificationError.valueOf(parcel.readString()), (ErrorDetails) parcel.readParcelable(VerificationError.class.getClassLoader()));
        }

        @Override
        public final VerificationError[] newArray(int size) {
            return new VerificationError[size];
        }
    }
}
