/*
 * Holds a national identity document's country, region, subtype title and id, and optional
 * metadata, and exposes them as a Document that is always two-sided. Country and region can be
 * changed through setters, while the other three fields are fixed at construction, so copy and
 * copy$default build new instances instead. The same five fields drive equals, hashCode and
 * toString, so changing country or region on an instance also changes its equality and hash.
 * Instances cross process boundaries as Parcelables: writeToParcel and NationalIdCreator must
 * write and read fields in the same order, with an int presence flag before each nullable object.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.json.Json;
import mappers.DocMetadataMapper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlin.TuplesKt;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class NationalId implements Document {
    /**
     * The companion class declares only constructors, so this field adds no behaviour beyond being
     * present on the class.
     */
    public static final NationalIdCompanion Companion = new NationalIdCompanion(null);
    /**
     * Android uses this to rebuild instances from a Parcel; NationalIdCreator defines the read
     * order.
     */
    public static final Parcelable.Creator<NationalId> CREATOR = new NationalIdCreator();

    private Country country;
    private String region;
    private final String documentSubtypeTitle;
    private final String documentSubtypeId;
    private final DocMetadata metadata;

    public NationalId() {
        // Mask 31 is 1+2+4+8+16, so every bit is set and all five fields start as null.
        this(null, null, null, null, null, 31, null);
    }

    public NationalId(Country country, String region, String documentSubtypeTitle,
                      String documentSubtypeId, DocMetadata metadata) {

        this.country = country;
        this.region = region;
        this.documentSubtypeTitle = documentSubtypeTitle;
        this.documentSubtypeId = documentSubtypeId;
        this.metadata = metadata;
    }

    public /* synthetic */ NationalId(Country country, String region, String documentSubtypeTitle,
                                      String documentSubtypeId, DocMetadata metadata, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit of mask stands for one argument in declaration order, from country (1) to
        // metadata (16); a set bit replaces that argument with null.
        this((mask & 1) != 0 ? null : country, (mask & 2) != 0 ? null : region, (mask & 4) != 0 ? null : documentSubtypeTitle,
                (mask & 8) != 0 ? null : documentSubtypeId, (mask & 16) != 0 ? null : metadata);
    }

    /**
     * A set bit in mask keeps the current value of that field. For example, mask = 30 replaces
     * only country and copies the other four fields.
     */
    public static NationalId copy$default(NationalId nationalId, Country country, String region, String documentSubtypeTitle,
                                          String documentSubtypeId, DocMetadata docMetadata, int mask, Object marker) {
        if ((mask & 1) != 0) {
            country = nationalId.getCountry();
        }
        if ((mask & 2) != 0) {
            region = nationalId.getRegion();
        }
        if ((mask & 4) != 0) {
            documentSubtypeTitle = nationalId.documentSubtypeTitle;
        }
        if ((mask & 8) != 0) {
            documentSubtypeId = nationalId.documentSubtypeId;
        }
        if ((mask & 16) != 0) {
            docMetadata = nationalId.metadata;
        }
        // Goes through copy, so the result is always a new instance, even when every bit is set.
        return nationalId.copy(country, region, documentSubtypeTitle, documentSubtypeId, docMetadata);
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String getRegion() {
        return this.region;
    }

    @Override
    public String getTitle() {
        // Stays null when there is no metadata, so callers get no title rather than an empty
        // string.
        String title = null;
        DocMetadata docMetadata = this.metadata;
        if (docMetadata != null) {
            Json.Default json = Json.Default;
            // Metadata is first mapped to its DTO form, and that DTO, not the domain object, is
            // what gets encoded.
            DocMetadataDto dto = DocMetadataMapper.toDto(docMetadata);
            // Looks up a serializer for DocMetadataDto at runtime in the default Json's
            // serializers module and encodes the DTO to a JSON string, which becomes the title.
            title = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(DocMetadataDto.class)), dto);
        }
        return title;
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public boolean isTwoSided() {
        // Always true for this type, unlike Passport and ProofOfResidency, which return false.
        return true;
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public void setCountry(Country country) {
        this.country = country;
    }

    public final NationalId copy(Country country, String region, String documentSubtypeTitle, String documentSubtypeId,
                                 DocMetadata metadata) {
        return new NationalId(country, region, documentSubtypeTitle, documentSubtypeId, metadata);
    }

    public final String getDocumentSubtypeId() {
        return this.documentSubtypeId;
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public Country getCountry() {
        return this.country;
    }

    public final String getDocumentSubtypeTitle() {
        return this.documentSubtypeTitle;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final DocMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the same five fields that hashCode combines, with null-safe equality, so two
        // instances whose fields are all null are equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NationalId)) {
            return false;
        }
        NationalId nationalId = (NationalId) obj;
        if (!Intrinsics.areEqual(getCountry(), nationalId.getCountry())) {
            return false;
        }
        if (!Intrinsics.areEqual(getRegion(), nationalId.getRegion())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentSubtypeTitle, nationalId.documentSubtypeTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentSubtypeId, nationalId.documentSubtypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, nationalId.metadata)) {
            return false;
        }
        return true;
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public String getId() {
        // The id uses a dashed form, while getDocType returns the camel-case form; both are fixed
        // strings.
        return "national-id";
    }

    @Override
    public int hashCode() {
        int metadataHash = 0;
        // Folds country, region and subtype title with the multiply-by-31 scheme, counting null
        // fields as 0. It then multiplies by 31 to make room for the subtype id hash.
        int hashCode = (((((getCountry() == null ? 0 : getCountry().hashCode()) * 31) + (getRegion() == null ? 0 : getRegion().hashCode())) * 31) + (this.documentSubtypeTitle == null ? 0 : this.documentSubtypeTitle.hashCode())) * 31;
        int subtypeIdHash = 0;
        if (this.documentSubtypeId != null) {
            subtypeIdHash = this.documentSubtypeId.hashCode();
        }
        int withSubtypeId = (subtypeIdHash + hashCode) * 31;
        DocMetadata docMetadata = this.metadata;
        if (docMetadata != null) {
            metadataHash = docMetadata.hashCode();
        }
        // With every field null the result is 0; with only metadata set it equals the metadata's
        // own hash, since every earlier term is 0.
        return withSubtypeId + metadataHash;
    }

    @Override
    public String getDocType() {
        return "nationalId";
    }

    @Override
    public String toString() {
        return "NationalId(country=" + getCountry() + ", region=" + getRegion() + ", documentSubtypeTitle=" + this.documentSubtypeTitle + ", documentSubtypeId=" + this.documentSubtypeId + ", metadata=" + this.metadata + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Country country = this.country;
        if (country == null) {
            // The 0/1 flag tells NationalIdCreator whether a Country follows; without it a null
            // country could not be told apart from the next field.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            country.writeToParcel(out, flags);
        }
        // Parcel can carry these as null strings, so they need no presence flag.
        out.writeString(this.region);
        out.writeString(this.documentSubtypeTitle);
        out.writeString(this.documentSubtypeId);
        DocMetadata docMetadata = this.metadata;
        if (docMetadata == null) {
            out.writeInt(0);
            // Returning here leaves the 0 flag as the last value written, which matches the
            // creator reading 0 and skipping DocMetadata.
            return;
        }
        out.writeInt(1);
        docMetadata.writeToParcel(out, flags);
    }

    @Override // com.bravirex.sdk_components.common.models.clean.Document
    public Map<String, String> getExtraFields() {
        String subtypeId = this.documentSubtypeId;
        if (subtypeId == null) {
            // No subtype id means no extra fields at all, returned as null rather than as an empty
            // map.
            return null;
        }
        // Yields a single-entry map whose key is documentSubtype and whose value is the stored
        // subtype id.
        return MapsKt.mapOf(TuplesKt.to("documentSubtype", subtypeId));
    }

    public static final class NationalIdCompanion {
        private NationalIdCompanion() {
        }

        public /* synthetic */ NationalIdCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class NationalIdCreator implements Parcelable.Creator<NationalId> {
        @Override // android.os.Parcelable.Creator
        public NationalId createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the reads follow exactly the order
            // writeToParcel used: flag and country, region, title, subtype id, then flag and
            // metadata.
            return new NationalId(parcel.readInt() == 0 ? null : Country.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : DocMetadata.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public NationalId[] newArray(int size) {
            return new NationalId[size];
        }
    }
}
