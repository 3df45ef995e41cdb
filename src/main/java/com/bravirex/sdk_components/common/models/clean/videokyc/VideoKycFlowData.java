/*
 * Holds one required consent string and lets Android pass it between components as a Parcelable.
 * The constructor rejects null, writeToParcel stores that single string, and ParcelCreator
 * rebuilds the object by reading it back through the same constructor, so both sides depend on a
 * one-string layout. Equality, hashing and the text form all depend only on that string.
 */
package com.bravirex.sdk_components.common.models.clean.videokyc;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class VideoKycFlowData implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name when unparceling, and it hands the work
     * to ParcelCreator below.
     */
    public static final Parcelable.Creator<VideoKycFlowData> CREATOR = new ParcelCreator();

    private final String consentText;

    public VideoKycFlowData(String consentText) {
        Intrinsics.checkNotNullParameter(consentText, "consentText");
        this.consentText = consentText;
    }

    public final String getConsentText() {
        return consentText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoKycFlowData)) {
            return false;
        }
        VideoKycFlowData videoKycFlowData = (VideoKycFlowData) obj;
        if (!Intrinsics.areEqual(this.consentText, videoKycFlowData.consentText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.consentText.hashCode();
    }

    @Override
    public String toString() {
        return "VideoKycFlowData(consentText=" + this.consentText + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This one string is the whole parcel layout, and createFromParcel reads exactly one
        // string back.
        parcel.writeString(this.consentText);
    }

    public static final class ParcelCreator implements Parcelable.Creator<VideoKycFlowData> {
        @Override
        public final VideoKycFlowData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If readString yields null, the constructor's non-null check throws instead of
            // building an object without consent text.
            return new VideoKycFlowData(parcel.readString());
        }

        @Override
        public final VideoKycFlowData[] newArray(int size) {
            return new VideoKycFlowData[size];
        }
    }
}
