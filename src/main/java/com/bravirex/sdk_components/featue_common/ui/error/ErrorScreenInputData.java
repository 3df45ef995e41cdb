/*
 * A value object that carries everything an error screen is built from: a drawable resource id, a
 * heading, an optional subheading, a primary button label, nested analytics data, a media
 * verification id and a MediaVerificationError. subHeading is the only field allowed to be null. A
 * second constructor fills in defaults chosen by a bit mask. writeToParcel writes the fields in a
 * fixed order, with the analytics data written inline by its own writeToParcel and the enum
 * written as its name. InputDataCreator reads the fields in that same order, rebuilding the
 * analytics through ErrorScreenAnalyticsData.CREATOR and the enum through valueOf.
 */
package com.bravirex.sdk_components.featue_common.ui.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravirex.metamap_sdk.MetamapDrawables;
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class ErrorScreenInputData implements Parcelable {
    public static final Parcelable.Creator<ErrorScreenInputData> CREATOR = new InputDataCreator();
    private final ErrorScreenAnalyticsData analytics;
    private final int drawableResource;
    private final String heading;
    private final String mediaVerificationId;
    private final String primaryButtonName;
    private final String subHeading;
    private final MediaVerificationError verificationError;

    /**
     * subHeading is the one reference parameter that is not checked, so it may be null. Every
     * other reference must be non-null or construction throws.
     */
    public ErrorScreenInputData(int drawableResource, String heading, String subHeading, String primaryButtonName, ErrorScreenAnalyticsData analytics, String mediaVerificationId, MediaVerificationError verificationError) {
        Intrinsics.checkNotNullParameter(heading, "heading");
        Intrinsics.checkNotNullParameter(primaryButtonName, "primaryButtonName");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(mediaVerificationId, "mediaVerificationId");
        Intrinsics.checkNotNullParameter(verificationError, "verificationError");
        this.drawableResource = drawableResource;
        this.heading = heading;
        this.subHeading = subHeading;
        this.primaryButtonName = primaryButtonName;
        this.analytics = analytics;
        this.mediaVerificationId = mediaVerificationId;
        this.verificationError = verificationError;
    }

    // Default-arguments constructor: bits in defaultsMask select the default drawable, id and error.
    public ErrorScreenInputData(int drawableResource, String heading, String subHeading, String primaryButtonName, ErrorScreenAnalyticsData analytics, String mediaVerificationId, MediaVerificationError verificationError, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bits 0x1, 0x20 and 0x40 are tested, and the other bits have no effect here. For
        // example, mask 0x61 ignores the drawableResource, mediaVerificationId and
        // verificationError arguments and uses metamap_ic_error_other, "" and OTHER. Mask 0 passes
        // every argument through unchanged.
        this((defaultsMask & 1) != 0 ? MetamapDrawables.metamap_ic_error_other : drawableResource, heading, subHeading, primaryButtonName, analytics, (defaultsMask & 0x20) != 0 ? "" : mediaVerificationId, (defaultsMask & 0x40) != 0 ? MediaVerificationError.OTHER : verificationError);
    }

    public final ErrorScreenAnalyticsData getAnalytics() {
        return this.analytics;
    }

    public final int getDrawableResource() {
        return this.drawableResource;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final String getMediaVerificationId() {
        return this.mediaVerificationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getPrimaryButtonName() {
        return this.primaryButtonName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ErrorScreenInputData)) {
            return false;
        }
        ErrorScreenInputData errorScreenInputData = (ErrorScreenInputData) obj;
        // drawableResource is a primitive, so it is compared with != rather than areEqual.
        if (this.drawableResource != errorScreenInputData.drawableResource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heading, errorScreenInputData.heading)) {
            return false;
        }
        // areEqual handles null, so two instances that both have a null subHeading are equal.
        if (!Intrinsics.areEqual(this.subHeading, errorScreenInputData.subHeading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryButtonName, errorScreenInputData.primaryButtonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analytics, errorScreenInputData.analytics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaVerificationId, errorScreenInputData.mediaVerificationId)) {
            return false;
        }
        // Enum constants are singletons, so comparing by reference is enough.
        if (this.verificationError != errorScreenInputData.verificationError) {
            return false;
        }
        return true;
    }

    public final String getSubHeading() {
        return this.subHeading;
    }

    public final MediaVerificationError getVerificationError() {
        return this.verificationError;
    }

    @Override
    public int hashCode() {
        int subHeadingHash;
        // Each field is folded in as hash*31 + fieldHash, in declaration order, starting from
        // drawableResource.
        int hashCode = ((this.drawableResource * 31) + this.heading.hashCode()) * 31;
        String str = this.subHeading;
        // A null subHeading contributes 0, so hashCode does not throw for the one nullable field.
        if (str == null) {
            subHeadingHash = 0;
        } else {
            subHeadingHash = str.hashCode();
        }
        return ((((((((hashCode + subHeadingHash) * 31) + this.primaryButtonName.hashCode()) * 31) + this.analytics.hashCode()) * 31) + this.mediaVerificationId.hashCode()) * 31) + this.verificationError.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorScreenInputData(drawableResource=" + this.drawableResource + ", heading=" + this.heading + ", subHeading=" + this.subHeading + ", primaryButtonName=" + this.primaryButtonName + ", analytics=" + this.analytics + ", mediaVerificationId=" + this.mediaVerificationId + ", verificationError=" + this.verificationError + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.drawableResource);
        parcel.writeString(this.heading);
        parcel.writeString(this.subHeading);
        parcel.writeString(this.primaryButtonName);
        // The analytics fields are written inline with no marker in front of them, so the reader
        // must parse them at exactly this position, between primaryButtonName and
        // mediaVerificationId.
        this.analytics.writeToParcel(parcel, flags);
        parcel.writeString(this.mediaVerificationId);
        // The enum is stored by its constant name. If a name read back matches no constant,
        // valueOf throws IllegalArgumentException.
        parcel.writeString(this.verificationError.name());
    }

    public static final class InputDataCreator implements Parcelable.Creator<ErrorScreenInputData> {
        @Override
        public final ErrorScreenInputData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right and must follow the writeToParcel order: the
            // int, the three strings, the nested analytics data, the id and the enum name. A null
            // heading or button name read back fails in the constructor's checks, while a null
            // subHeading is accepted.
            return new ErrorScreenInputData(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), ErrorScreenAnalyticsData.CREATOR.createFromParcel(parcel), parcel.readString(), MediaVerificationError.valueOf(parcel.readString()));
        }

        @Override
        public final ErrorScreenInputData[] newArray(int size) {
            // The array's elements start as null.
            return new ErrorScreenInputData[size];
        }
    }
}
