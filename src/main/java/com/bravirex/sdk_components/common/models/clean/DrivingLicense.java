/*
 * Models the driving-license document kind. Its id and doc type are fixed strings, it always
 * counts as two-sided, and its only state is a mutable country and region. Equality, hashing and
 * parcelling use just those two fields, and the no-argument constructor leaves both null. Title
 * and extra fields come from Document.DefaultImpls.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DrivingLicense implements Document {

    public static final Companion Companion = new Companion(null);

    public static final Creator<DrivingLicense> CREATOR = new DrivingLicenseCreator();

    @Override
    public Country getCountry() {
        return this.country;
    }

    @Override
    public void setCountry(Country country) {
        this.country = country;
    }

    @Override
    public String getRegion() {
        return this.region;
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String getTitle() {
        return Document.DefaultImpls.getTitle(this);
    }

    @Override
    public boolean isTwoSided() {
        // Returns true regardless of country or region.
        return true;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Any two licenses with the same country and region are equal, since the id and doc type never
     * vary.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrivingLicense)) {
            return false;
        } else {
            DrivingLicense otherLicense = (DrivingLicense)other;
            if (!Intrinsics.areEqual(this.getCountry(), otherLicense.getCountry())) {
                return false;
            } else {
                return Intrinsics.areEqual(this.getRegion(), otherLicense.getRegion());
            }
        }
    }

    @Override
    public String getId() {
        // The id is a constant, so every instance reports the same id.
        return "driving-license";
    }

    public int hashCode() {
        // A null country or region contributes 0; changing either through the setters changes the
        // hash.
        return (this.getCountry() == null ? 0 : this.getCountry().hashCode()) * 31 + (this.getRegion() == null ? 0 : this.getRegion().hashCode());
    }

    @Override
    public String getDocType() {
        return "drivingLicense";
    }

    public String toString() {
        return "DrivingLicense(country=" + this.getCountry() + ", region=" + this.getRegion() + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Country country = this.country;
        // A 0 marks a missing country, and 1 is followed by the country record. The reader checks
        // this flag before reading any country fields.
        if (country == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            country.writeToParcel(out, flags);
        }

        out.writeString(this.region);
    }

    @Override
    public Map<String, String> getExtraFields() {
        return Document.DefaultImpls.getExtraFields(this);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class DrivingLicenseCreator implements Creator<DrivingLicense> {
        public final DrivingLicense createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag is read first because arguments evaluate left to right. The region string
            // is read only after the country record, matching the write order.
            return new DrivingLicense(parcel.readInt() == 0 ? null : Country.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        public final DrivingLicense[] newArray(int size) {
            return new DrivingLicense[size];
        }
    }
    /**
     * Not final, so the Document setters can change them after construction.
     */
    private Country country;
    private String region;
  
    public DrivingLicense(Country country, String region) {
        super();
        this.country = country;
        this.region = region;
    }

    // Default-arguments constructor: bits 0x1 and 0x2 of the mask leave country and region null.
    public DrivingLicense(Country country, String region, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : country, (mask & 2) != 0 ? null : region);
    }

    public DrivingLicense() {
        // Mask 3 sets bits 0x1 and 0x2, so both country and region start null.
        this(null, null, 3, null);
    }
}
