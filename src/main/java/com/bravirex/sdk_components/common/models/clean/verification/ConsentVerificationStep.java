/*
 * Wraps a single consent flag as an InputState whose input id is always the value of
 * ADDITIONAL_CONSENTS, and parcels that flag as one int.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import app.verification.InputState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

/**
 * Description:
 * Contains consent data
 */

@Parcelize
public final class ConsentVerificationStep extends InputState implements Parcelable {

    private final boolean consented;

    public ConsentVerificationStep(boolean consented) {
        // The id is fixed here rather than passed in, so every instance reports the same input id
        // to InputState.
        super(InputIdType.ADDITIONAL_CONSENTS.getValue(), false, 2, null);
        this.consented = consented;
    }

    public final boolean getConsented() {
        return consented;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flag goes through the parcel as 1 or 0; the creator treats any non-zero int as true.
        out.writeInt(this.consented ? 1 : 0);
    }

    public static final Creator<ConsentVerificationStep> CREATOR = new ConsentVerificationStepCreator();

    public static final class ConsentVerificationStepCreator implements Creator<ConsentVerificationStep> {

        public ConsentVerificationStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ConsentVerificationStep(parcel.readInt() != 0);
        }

        public ConsentVerificationStep[] newArray(int size) {
            return new ConsentVerificationStep[size];
        }
    }
}
