/*
 * Holds the settings for a geolocation step: whether the step is mandatory, an accuracy value as a
 * float and a time-out as an int. It is compared and hashed by all three fields and parcelled as
 * an int flag, a float and an int in that order. LocationIntelligenceStep writes this object
 * inline through writeToParcel and reads it back through CREATOR, so this layout is also that
 * step's layout.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class LocationIntelligenceFlowData implements Parcelable {
    private final boolean isMandatory;
    private final float accuracy;
    private final int locationTimeOut;

    public LocationIntelligenceFlowData(boolean isMandatory, float accuracy, int locationTimeOut) {
        this.isMandatory = isMandatory;
        // No range check is made on accuracy or locationTimeOut; values are stored as given.
        this.accuracy = accuracy;
        this.locationTimeOut = locationTimeOut;
    }

    public final float getAccuracy() {
        return accuracy;
    }

    public final int getLocationTimeOut() {
        return locationTimeOut;
    }

    public final boolean isMandatory() {
        return isMandatory;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationIntelligenceFlowData)) {
            return false;
        }
        LocationIntelligenceFlowData locationIntelligenceFlowData = (LocationIntelligenceFlowData) other;
        if (this.isMandatory != locationIntelligenceFlowData.isMandatory) {
            return false;
        }
        if (!Intrinsics.areEqual((Float) this.accuracy, locationIntelligenceFlowData.accuracy)) {
            return false;
        }
        if (this.locationTimeOut != locationIntelligenceFlowData.locationTimeOut) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The float enters the hash through Float.floatToIntBits; for example mandatory true,
        // accuracy 0.0f (bits 0) and time-out 10 give (1*31+0)*31+10 = 971.
        return (((((this.isMandatory ? 1 : 0) * 31) + Float.floatToIntBits(this.accuracy)) * 31) + this.locationTimeOut);
    }

    public String toString() {
        return "LocationIntelligenceFlowData(isMandatory=" + this.isMandatory + ", accuracy=" + this.accuracy + ", locationTimeOut=" + this.locationTimeOut + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flag is written as 1 or 0 and restored in the creator as true for any non-zero
        // value.
        out.writeInt(this.isMandatory ? 1 : 0);
        out.writeFloat(this.accuracy);
        out.writeInt(this.locationTimeOut);
    }

    public static final Creator<LocationIntelligenceFlowData> CREATOR = new LocationIntelligenceFlowDataCreator();

    public static final class LocationIntelligenceFlowDataCreator implements Creator<LocationIntelligenceFlowData> {

        public LocationIntelligenceFlowData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads run left to right, int then float then int, matching the write order; any
            // change on one side would shift every later value.
            return new LocationIntelligenceFlowData(parcel.readInt() != 0, parcel.readFloat(), parcel.readInt());
        }

        public LocationIntelligenceFlowData[] newArray(int size) {
            return new LocationIntelligenceFlowData[size];
        }
    }
}
