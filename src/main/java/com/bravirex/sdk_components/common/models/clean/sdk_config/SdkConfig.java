/*
 * Holds an optional privacy policy URI string and lets it travel between Android components as a
 * Parcelable, with value-based equality, hashing and a readable toString. The field is written as
 * one string and read back by the nested creator in the same position, so the two sides must
 * change together.
 */
package com.bravirex.sdk_components.common.models.clean.sdk_config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class SdkConfig implements Parcelable {

    /**
     * May be null; nothing in this class requires a value.
     */
    private final String privacyPolicyUri;

    public SdkConfig(String privacyPolicyUri) {
        this.privacyPolicyUri = privacyPolicyUri;
    }

    public final String getPrivacyPolicyUri() {
        return privacyPolicyUri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SdkConfig)) {
            return false;
        }

        SdkConfig sdkConfig = (SdkConfig) other;
        if (!Intrinsics.areEqual(this.privacyPolicyUri, sdkConfig.privacyPolicyUri)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null URI hashes to 0, which matches equals treating two null URIs as equal.
        return this.privacyPolicyUri == null ? 0 : this.privacyPolicyUri.hashCode();
    }

    @Override
    public String toString() {
        return "SdkConfig(privacyPolicyUri=" + this.privacyPolicyUri + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeString accepts null, and readString in the creator returns it as null, so an
        // absent URI survives a round trip.
        out.writeString(this.privacyPolicyUri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SdkConfig> CREATOR = new SdkConfigCreator();

    public static final class SdkConfigCreator implements Creator<SdkConfig> {

        @Override
        public SdkConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SdkConfig(parcel.readString());
        }

        @Override
        public SdkConfig[] newArray(int size) {
            return new SdkConfig[size];
        }
    }
}
