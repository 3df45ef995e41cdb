/*
 * Represents a passport as a one-sided Document that holds only a mutable country and region.
 * Title and extra fields come from the Document interface's default implementations rather than
 * from local logic. Equality and hashing use only country and region, so changing either through
 * its setter changes both results. The Parcel form is a presence flag with an optional Country,
 * followed by the region string, and PassportCreator reads them back in the same order.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class Passport implements Document {

    public static final PassportCompanion Companion = new PassportCompanion(null);
    public static final Parcelable.Creator<Passport> CREATOR = new PassportCreator();
    private Country country;
    private String region;

    public Passport() {
        // Mask 3 sets bits 1 and 2, so both country and region start as null.
        this(null, null, 3, null);
    }

    public Passport(Country country, String region) {
        this.country = country;
        this.region = region;
    }

    public /* synthetic */ Passport(Country country, String region, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls country and bit 2 nulls region; for example, mask 2 keeps the given country
        // and drops the region.
        this((mask & 1) != 0 ? null : country, (mask & 2) != 0 ? null : region);
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String getRegion() {
        return this.region;
    }

    @Override
    public String getTitle() {
        // Delegates to the Document interface's default implementation, since a passport stores no
        // metadata to build a title from.
        return Document.DefaultImpls.getTitle(this);
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public boolean isTwoSided() {
        // Passports are one-sided, so this returns false, unlike NationalId.
        return false;
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public void setCountry(Country country) {
        this.country = country;
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public Country getCountry() {
        return this.country;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Passport)) {
            return false;
        }
        Passport passport = (Passport) obj;

        if (!Intrinsics.areEqual(getCountry(), passport.getCountry())) {
            return false;
        }
        if (!Intrinsics.areEqual(getRegion(), passport.getRegion())) {

            return false;
        }
        return true;
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public String getId() {
        return "passport";
    }

    @Override
    public int hashCode() {
        // The country hash times 31 plus the region hash, counting nulls as 0; two passports with
        // both fields null hash to 0 and are also equal.
        return ((getCountry() == null ? 0 : getCountry().hashCode()) * 31) + (getRegion() == null ? 0 : getRegion().hashCode());
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public String getDocType() {
        return "passport";
    }

    @Override
    public String toString() {
        return "Passport(country=" + getCountry() + ", region=" + getRegion() + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Country country = this.country;
        if (country == null) {
            // Flag 0 means no Country follows, and PassportCreator checks it before calling
            // Country.CREATOR.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            country.writeToParcel(out, flags);
        }
        out.writeString(this.region);
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public Map<String, String> getExtraFields() {
        return Document.DefaultImpls.getExtraFields(this);
    }

    public static final class PassportCompanion {
        private PassportCompanion() {
        }

        public /* synthetic */ PassportCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class PassportCreator implements Parcelable.Creator<Passport> {
        @Override // android.os.Parcelable.Creator
        public Passport createFromParcel(Parcel parcel) {
            // Reads the flag, then the Country if the flag is not 0, then the region, mirroring
            // writeToParcel.
            return new Passport(parcel.readInt() == 0 ? null : Country.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public Passport[] newArray(int size) {
            return new Passport[size];
        }
    }
}
