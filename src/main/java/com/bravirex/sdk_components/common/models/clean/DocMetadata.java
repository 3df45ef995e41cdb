/*
 * Holds an optional taxpayer number as an Android Parcelable value. The number is written as a
 * single nullable string and read back by DocMetadataCreator. Equality and hashing depend on the
 * number alone.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DocMetadata implements Parcelable {

    public static final Creator<DocMetadata> CREATOR = new DocMetadataCreator();

    public final String getTaxpayerNumber() {
        return this.taxpayerNumber;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocMetadata)) {
            return false;
        } else {
            DocMetadata otherMetadata = (DocMetadata)other;
            return Intrinsics.areEqual(this.taxpayerNumber, otherMetadata.taxpayerNumber);
        }
    }

    public int hashCode() {
        String taxpayerNumber = this.taxpayerNumber;
        // A null number hashes to 0, consistent with equals treating two null numbers as equal.
        return taxpayerNumber == null ? 0 : taxpayerNumber.hashCode();
    }

    public String toString() {
        return "DocMetadata(taxpayerNumber=" + this.taxpayerNumber + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.taxpayerNumber);
    }
  
    public static final class DocMetadataCreator implements Creator<DocMetadata> {

        @Override
        public final DocMetadata createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString returns the null that writeString stored for a missing number, so null
            // round-trips.
            return new DocMetadata(parcel.readString());
        }

        @Override
        public final DocMetadata[] newArray(int size) {
            return new DocMetadata[size];
        }
    }
    private final String taxpayerNumber;

    public DocMetadata(String taxpayerNumber) {
        super();
        this.taxpayerNumber = taxpayerNumber;
    }

    /**
     * Passes mask 1 to the default-arguments constructor, so the number starts as null.
     */
    public DocMetadata() {
        this(null, 1, null);
    }

    // Default-arguments constructor: bit 0x1 of the mask leaves taxpayerNumber null.
    public DocMetadata(String taxpayerNumber, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : taxpayerNumber);
    }
}
