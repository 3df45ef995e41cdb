/*
 * Pairs a BiometryType with an input id as an InputState that can be parcelled, compared and
 * hashed by both fields. The constructor hands the same id to InputState and also keeps it in its
 * own field, which getInputId returns. writeToParcel stores the enum name and then the id, and the
 * nested creator reads them in that order.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import app.verification.InputState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

/**
 * Description:
 * Contains the biometry type and the corresponding input id
 */

@Parcelize
public final class BiometryUpload extends InputState implements Parcelable {

    private final BiometryType biometryType;
    private final String inputId;

    public BiometryUpload(BiometryType biometryType, String inputId) {
        super(inputId, false, 2, null);
        // Both arguments must be non-null; the Kotlin intrinsic throws if either is null.
        Intrinsics.checkNotNullParameter(biometryType, "biometryType");
        Intrinsics.checkNotNullParameter(inputId, "inputId");
        this.biometryType = biometryType;
        this.inputId = inputId;
    }

    @Override
    public String getInputId() {
        return inputId;
    }

    public final BiometryType getBiometryType() {
        return biometryType;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiometryUpload)) {
            return false;
        }

        BiometryUpload biometryUpload = (BiometryUpload) other;
        if (this.biometryType != biometryUpload.biometryType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getInputId(), biometryUpload.getInputId())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Neither field can be null, so there is no zero fallback: the result is the enum's hash
        // times 31 plus the id's string hash.
        return (biometryType.hashCode() * 31) + getInputId().hashCode();
    }

    public String toString() {
        return "BiometryUpload(biometryType=" + this.biometryType + ", inputId=" + this.getInputId() + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The enum is stored by name rather than ordinal, so reordering BiometryType constants
        // does not change what a parcel decodes to, while renaming one does.
        out.writeString(this.biometryType.name());
        out.writeString(this.inputId);
    }

    public static final Creator<BiometryUpload> CREATOR = new BiometryUploadCreator();

    public static final class BiometryUploadCreator implements Creator<BiometryUpload> {

        public BiometryUpload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the name is read before the id, matching
            // the write order; valueOf throws IllegalArgumentException for a name with no matching
            // constant.
            return new BiometryUpload(BiometryType.valueOf(parcel.readString()), parcel.readString());
        }

        public BiometryUpload[] newArray(int size) {
            return new BiometryUpload[size];
        }
    }
}
