/*
 * A value object holding two non-null strings, a primary button name and an error screen name,
 * that can be passed through an Android Parcel. The constructor rejects null for either field.
 * equals, hashCode and toString all use both fields. writeToParcel writes primaryButtonName and
 * then errorScreenName, and the nested creator reads them back in that same order, so the two
 * methods must change together.
 */
package com.bravirex.sdk_components.featue_common.ui.error;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class ErrorScreenAnalyticsData implements Parcelable {
    /**
     * Android unparcels the object through a public static field that must be named CREATOR.
     */
    public static final Parcelable.Creator<ErrorScreenAnalyticsData> CREATOR = new AnalyticsDataCreator();
    private final String primaryButtonName;
    private final String errorScreenName;

    public ErrorScreenAnalyticsData(String primaryButtonName, String errorScreenName) {
        // checkNotNullParameter throws NullPointerException on null, so a parcel that yields a
        // null string also fails here when it is read back.
        Intrinsics.checkNotNullParameter(primaryButtonName, "primaryButtonName");
        Intrinsics.checkNotNullParameter(errorScreenName, "errorScreenName");
        this.primaryButtonName = primaryButtonName;
        this.errorScreenName = errorScreenName;
    }

    public final String getErrorScreenName() {
        return this.errorScreenName;
    }

    public final String getPrimaryButtonName() {
        return this.primaryButtonName;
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

        if (!(obj instanceof ErrorScreenAnalyticsData)) {
            return false;
        }
        ErrorScreenAnalyticsData errorScreenAnalyticsData = (ErrorScreenAnalyticsData) obj;
        if (!Intrinsics.areEqual(this.primaryButtonName, errorScreenAnalyticsData.primaryButtonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorScreenName, errorScreenAnalyticsData.errorScreenName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are combined with the usual 31 multiplier, and int overflow simply wraps.
        return (this.primaryButtonName.hashCode() * 31) + this.errorScreenName.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorScreenAnalyticsData(primaryButtonName=" + this.primaryButtonName + ", errorScreenName=" + this.errorScreenName + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order is the read order in createFromParcel; swapping these lines would
        // silently exchange the two names.
        parcel.writeString(this.primaryButtonName);
        parcel.writeString(this.errorScreenName);
    }

    public static final class AnalyticsDataCreator implements Parcelable.Creator<ErrorScreenAnalyticsData> {
        @Override
        public final ErrorScreenAnalyticsData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString fills
            // primaryButtonName, matching the write order.
            return new ErrorScreenAnalyticsData(parcel.readString(), parcel.readString());
        }

        @Override
        public final ErrorScreenAnalyticsData[] newArray(int size) {
            return new ErrorScreenAnalyticsData[size];
        }
    }
}
