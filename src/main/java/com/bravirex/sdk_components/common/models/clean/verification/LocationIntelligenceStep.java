/*
 * Wraps one LocationIntelligenceFlowData as an InputState whose input id is always the value of
 * GEOLOCATION_DATA. Its parcel form is just the flow data's own three fields, written and read
 * through that class, with no header of its own.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import app.verification.InputState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class LocationIntelligenceStep extends InputState implements Parcelable {

    private final LocationIntelligenceFlowData flowData;

    public LocationIntelligenceStep(LocationIntelligenceFlowData verificationFDLocationIntelligence) {
        super(InputIdType.GEOLOCATION_DATA.getValue(), false, 2, null);
        // The flow data must be non-null; this check runs after the InputState constructor, since
        // the super call must come first.
        Intrinsics.checkNotNullParameter(verificationFDLocationIntelligence, "verificationFDLocationIntelligence");
        this.flowData = verificationFDLocationIntelligence;
    }

    public final LocationIntelligenceFlowData getFlowData() {
        return flowData;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Delegating keeps one layout definition; createFromParcel must read with
        // LocationIntelligenceFlowData.CREATOR because nothing in the parcel marks the type.
        this.flowData.writeToParcel(out, flags);
    }

    public static final Creator<LocationIntelligenceStep> CREATOR = new LocationIntelligenceStepCreator();

    public static final class LocationIntelligenceStepCreator implements Creator<LocationIntelligenceStep> {

        public LocationIntelligenceStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LocationIntelligenceStep(LocationIntelligenceFlowData.CREATOR.createFromParcel(parcel));
        }

        public LocationIntelligenceStep[] newArray(int size) {
            return new LocationIntelligenceStep[size];
        }
    }
}
