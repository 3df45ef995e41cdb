/*
 * Represents a proof-of-residency document as a one-sided Document. It holds an optional PorType
 * sub-type fixed at construction, plus a mutable country and region. porType comes first in the
 * constructor and copy arguments, ahead of country and region. Title and extra fields come from
 * the Document interface's defaults. equals, hashCode and toString all use porType, country and
 * region. The Parcel form writes them in that order, carrying porType as its enum constant name,
 * which ProofOfResidencyCreator restores by name.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class ProofOfResidency implements Document {
    public static final ProofOfResidencyCompanion Companion = new ProofOfResidencyCompanion(null);
    public static final Parcelable.Creator<ProofOfResidency> CREATOR = new ProofOfResidencyCreator();
    private Country country;
    private String region;
    private final PorType porType;

    public ProofOfResidency() {
        // Mask 7 is 1+2+4, so porType, country and region all start as null.
        this(null, null, null, 7, null);
    }

    public ProofOfResidency(PorType porType, Country country, String region) {

        this.porType = porType;
        this.country = country;
        this.region = region;
    }

    public ProofOfResidency(PorType porType, Country country, String region, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is porType, bit 2 is country and bit 4 is region; a set bit replaces that argument
        // with null, so mask 6 keeps only porType.
        this((mask & 1) != 0 ? null : porType, (mask & 2) != 0 ? null : country, (mask & 4) != 0 ? null : region);
    }

    /**
     * A set bit keeps this instance's value; for example, mask 1 copies porType and takes country
     * and region from the arguments. The result is always a new object built through copy.
     */
    public static ProofOfResidency copy$default(ProofOfResidency proofOfResidency, PorType porType, Country country, String region, int mask, Object marker) {
        if ((mask & 1) != 0) {
            porType = proofOfResidency.porType;
        }
        if ((mask & 2) != 0) {
            country = proofOfResidency.getCountry();
        }
        if ((mask & 4) != 0) {
            region = proofOfResidency.getRegion();
        }
        return proofOfResidency.copy(porType, country, region);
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
        return Document.DefaultImpls.getTitle(this);
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public boolean isTwoSided() {
        return false;
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public void setCountry(Country country) {
        this.country = country;
    }

    public final ProofOfResidency copy(PorType porType, Country country, String region) {

        return new ProofOfResidency(porType, country, region);
    }

    public final PorType getPorType() {
        return this.porType;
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
        if (!(obj instanceof ProofOfResidency)) {
            return false;
        }
        ProofOfResidency proofOfResidency = (ProofOfResidency) obj;
        // Identity comparison is enough for enum constants, and it also treats two null porTypes
        // as equal.
        if (this.porType != proofOfResidency.porType) {
            return false;
        }

        if (!Intrinsics.areEqual(getCountry(), proofOfResidency.getCountry())) {
            return false;
        }
        if (!Intrinsics.areEqual(getRegion(), proofOfResidency.getRegion())) {

            return false;
        }
        return true;
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public String getId() {
        // The id uses a dashed form, while getDocType returns the camel-case form.
        return "proof-of-residency";
    }

    @Override
    public int hashCode() {
        int porTypeHash;
        PorType porType = this.porType;
        int regionHash = 0;
        if (porType == null) {
            porTypeHash = 0;
        } else {
            porTypeHash = porType.hashCode();
        }
        // Combines porType, country and region with the multiply-by-31 scheme, counting nulls as
        // 0; with only a region set, the result is just the region's hash.
        int withCountry = ((porTypeHash * 31) + (getCountry() == null ? 0 : getCountry().hashCode())) * 31;
        if (getRegion() != null) {
            regionHash = getRegion().hashCode();
        }
        return withCountry + regionHash;
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public String getDocType() {
        return "proofOfResidency";
    }

    @Override
    public String toString() {
        return "ProofOfResidency(porType=" + this.porType + ", country=" + getCountry() + ", region=" + getRegion() + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        if (this.porType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Stores the enum constant name, so the creator's PorType.valueOf finds it only while
            // that constant keeps the same name; valueOf throws for an unknown name.
            out.writeString(this.porType.name());
        }
        Country country = this.country;
        if (country == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            country.writeToParcel(out, flags);
        }
        // The region is a plain nullable string, so it needs no presence flag.
        out.writeString(this.region);
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public Map<String, String> getExtraFields() {
        return Document.DefaultImpls.getExtraFields(this);
    }

    public static final class ProofOfResidencyCompanion {
        private ProofOfResidencyCompanion() {
        }

        public /* synthetic */ ProofOfResidencyCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class ProofOfResidencyCreator implements Parcelable.Creator<ProofOfResidency> {
        @Override // android.os.Parcelable.Creator
        public ProofOfResidency createFromParcel(Parcel parcel) {
            // Reads the porType flag and name, then the country flag and Country, then the region,
            // in the order writeToParcel used; the porType name is read only after a non-zero
            // flag.
            return new ProofOfResidency(parcel.readInt() == 0 ? null : PorType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Country.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public ProofOfResidency[] newArray(int size) {
            return new ProofOfResidency[size];
        }
    }
}
