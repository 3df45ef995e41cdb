/*
 * Describes an input step that passes the value of InputIdType.PHONE_NUMBER_WITH_CONFIRMATION_CODE
 * to InputState and adds one flag, optional, as its only own state. The flag travels through a
 * Parcel as a single int, 1 for true and 0 for false, and the nested creator rebuilds the step by
 * passing any non-zero int back to the constructor as true.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import app.verification.InputState;

@Parcelize
public final class SmsUpload extends InputState implements Parcelable {
    public static final Parcelable.Creator<SmsUpload> CREATOR = new SmsUploadCreator();
    private final boolean optional;

    public SmsUpload(boolean optional) {
        // The first argument is fixed here, so every SmsUpload gets the same value from
        // InputIdType and instances differ only in the optional flag.
        super(InputIdType.PHONE_NUMBER_WITH_CONFIRMATION_CODE.getValue(), false, 2, null);
        this.optional = optional;
    }

    public final boolean getOptional() {
        return optional;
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
        if (!(other instanceof SmsUpload)) {
            return false;
        }
        SmsUpload smsUpload = (SmsUpload) other;
        // Equality and hashCode look only at optional, so any state held by InputState is not
        // compared.
        return this.optional == smsUpload.optional;
    }

    @Override
    public int hashCode() {
        return this.optional ? 1 : 0;
    }

    @Override
    public String toString() {
        return "SmsUpload(optional=" + this.optional + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(optional ? 1 : 0);
    }

    public static final class SmsUploadCreator implements Parcelable.Creator<SmsUpload> {
        @Override
        public final SmsUpload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SmsUpload(parcel.readInt() != 0);
        }

        @Override
        public final SmsUpload[] newArray(int size) {
            return new SmsUpload[size];
        }
    }
}
