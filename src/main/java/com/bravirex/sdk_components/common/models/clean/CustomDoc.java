/*
 * Models a configurable document kind that implements Document. It has a fixed id, name,
 * description, skip flag, hint image URLs, page count and single-file flag, plus a country and
 * region that stay mutable through the Document setters. Its doc type is always "customDoc", it
 * counts as two-sided only when it has exactly two pages, and title and extra fields come from
 * Document.DefaultImpls. The nested CustomDocCreator rebuilds an instance by reading the Parcel in
 * the exact order writeToParcel writes it, with a presence flag guarding the optional country.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class CustomDoc implements Document {

    /**
     * The companion has no members of its own; one instance is created for the class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Android finds this creator through the static CREATOR field when unparcelling.
     */
    public static final Creator<CustomDoc> CREATOR = new CustomDocCreator();

    public final String getDescription() {
        return this.description;
    }

    public final List<String> getHintImageUrls() {
        return this.hintImageUrls;
    }

    public final String getName() {
        return this.name;
    }
  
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
        // Delegates to Document.DefaultImpls, which returns null, so a custom document reports no
        // title.
        return Document.DefaultImpls.getTitle(this);
    }

    @Override
    public boolean isTwoSided() {
        // Only exactly two pages make the document two-sided; 1 or 3 pages both yield false.
        return this.pages == 2;
    }

    public final int getPages() {
        return this.pages;
    }

    public int describeContents() {
        return 0;
    }

    public final boolean isSingleFile() {
        return this.singleFile;
    }

    /**
     * Compares all nine fields, including the mutable country and region, which are read through
     * their getters; areEqual is null-safe for the optional ones.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomDoc)) {
            return false;
        } else {
            CustomDoc otherDoc = (CustomDoc)other;
            if (!Intrinsics.areEqual(this.getId(), otherDoc.getId())) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, otherDoc.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, otherDoc.description)) {
                return false;
            } else if (this.skippable != otherDoc.skippable) {
                return false;
            } else if (!Intrinsics.areEqual(this.hintImageUrls, otherDoc.hintImageUrls)) {
                return false;
            } else if (this.pages != otherDoc.pages) {
                return false;
            } else if (this.singleFile != otherDoc.singleFile) {
                return false;
            } else if (!Intrinsics.areEqual(this.getCountry(), otherDoc.getCountry())) {
                return false;
            } else {
                return Intrinsics.areEqual(this.getRegion(), otherDoc.getRegion());
            }
        }
    }
    public final boolean isSkippable() {
        return this.skippable;
    }
    @Override
    public String getId() {
        return this.documentId;
    }
    @Override
    public String getDocType() {
        return "customDoc";
    }
    public String toString() {
        return "CustomDoc(id=" + this.getId() + ", name=" + this.name + ", "
                + "description=" + this.description + ", skippable=" + this.skippable + ", " +
                "hintImageUrls=" + this.hintImageUrls + ", pages=" + this.pages + ", singleFile="
                + this.singleFile + ", country=" + this.getCountry() + ", " +
                "region=" + this.getRegion() + ')';
    }
    /**
     * Uses the same field order as equals. Each boolean adds 1 or 0, and a null country or region
     * adds 0. Because country and region take part, calling setCountry or setRegion changes the
     * hash of an instance already held in a hash-based collection.
     */
    public int hashCode() {
        int result = ((this.getId()
                .hashCode() * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31;
        int flagHash = this.skippable ? 1 : 0;
        if (flagHash != 0) {
            flagHash = 1;
        }

        result = (((result + flagHash) * 31 + this.hintImageUrls.hashCode()) * 31 + this.pages) * 31;
        flagHash = this.singleFile ? 1 : 0;
        if (flagHash != 0) {
            flagHash = 1;
        }

        return ((result + flagHash) * 31 + (this.getCountry() == null ? 0 : this.getCountry().hashCode()))
                * 31 + (this.getRegion() == null ? 0 : this.getRegion().hashCode());
    }
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.documentId);
        out.writeString(this.name);
        out.writeString(this.description);
        // Booleans travel as 1 or 0 ints; the reader treats any non-zero value as true.
        out.writeInt(this.skippable ? 1 : 0);
        // writeStringList pairs with createStringArrayList on the reading side.
        out.writeStringList(this.hintImageUrls);
        out.writeInt(this.pages);
        out.writeInt(this.singleFile ? 1 : 0);
        Country country = this.country;
        // A 0 marks a missing country. Otherwise 1 is followed by the country's own record, which
        // is read back through Country.CREATOR.
        if (country == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            country.writeToParcel(out, flags);
        }

        // region is written last and may be null.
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

    public static final class CustomDocCreator implements Creator<CustomDoc> {

        @Override
        public final CustomDoc createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so each read consumes the Parcel
            // in the order writeToParcel wrote it: id, name, description, skippable, hint URLs,
            // pages, singleFile, country flag and record, then region. Reordering these arguments
            // would misalign every later field.
            return new CustomDoc(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.createStringArrayList(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Country.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        public final CustomDoc[] newArray(int size) {
            return new CustomDoc[size];
        }
    }
    private final String documentId;
    private final String name;
    private final String description;
    private final boolean skippable;
    private final List<String> hintImageUrls;
    private final int pages;
    private final boolean singleFile;
    /**
     * country and region are not final because Document lets callers set them after construction.
     */
    private Country country;
    private String region;

    /**
     * id, name, description and hintImageUrls must be non-null; country and region may be null.
     * The list is stored as passed.
     */
    public CustomDoc(String id, String name, String description,
                     boolean skippable, List<String> hintImageUrls, int pages,
                     boolean singleFile, Country country, String region) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(hintImageUrls, "hintImageUrls");
        this.documentId = id;
        this.name = name;
        this.description = description;
        this.skippable = skippable;
        this.hintImageUrls = hintImageUrls;
        this.pages = pages;
        this.singleFile = singleFile;
        this.country = country;
        this.region = region;
    }

    // Default-arguments constructor: bits 0x80 and 0x100 of the mask leave country and region null.
    public CustomDoc(String id, String name, String description, boolean skippable, List hintImageUrls, int pages, boolean singleFile, Country country, String region, int mask, DefaultConstructorMarker marker) {
        this(id, name, description, skippable, hintImageUrls, pages, singleFile, (mask & 128) != 0 ? null : country, (mask & 256) != 0 ? null : region);
    }
}
