/*
 * Describes a selectable country and carries it across Android Parcels. A country has a code, a
 * display name, a position, a disabled flag and an optional list of document subtypes.
 * writeToParcel and the nested CountryCreator must handle fields in the same order: code, name,
 * position, disabled, then a presence flag followed by the subtype count and each subtype record.
 * Equality and hashing cover all five fields, while toString returns only the name.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class Country implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public and
     * keep its name.
     */
    public static final Creator<Country> CREATOR = new CountryCreator();

    public final String getCode() {
        return this.code;
    }

    public final int getPosition() {
        return this.position;
    }

    public final List<DocumentSubtype> getSubtypes() {
        return this.subtypes;
    }

    public final String getName() {
        return this.name;
    }
  
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reports the inverse of the stored disabled flag.
     */
    public final boolean isEnabled() {
        return !this.disabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Country)) {
            return false;
        } else {
            Country otherCountry = (Country)other;
            if (!Intrinsics.areEqual(this.code, otherCountry.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, otherCountry.name)) {
                return false;
            } else if (this.position != otherCountry.position) {
                return false;
            } else if (this.disabled != otherCountry.disabled) {
                return false;
            } else {
                // areEqual is null-safe, so two countries whose subtype lists are both null
                // compare equal here.
                return Intrinsics.areEqual(this.subtypes, otherCountry.subtypes);
            }
        }
    }

    public int hashCode() {
        // Combines fields with the multiply-by-31 scheme, in the order equals checks them; code
        // and name are non-null by constructor check. disabled adds 1 or 0, and a null subtypes
        // list adds 0.
        int result = ((this.code.hashCode() * 31 + this.name.hashCode()) * 31 + this.position) * 31;
        int disabledHash = this.disabled ? 1 : 0;
        if (disabledHash != 0) {
            disabledHash = 1;
        }

        result = (result + disabledHash) * 31;
        List<DocumentSubtype> subtypes = this.subtypes;
        return result + (subtypes == null ? 0 : subtypes.hashCode());
    }

    /**
     * Returns the bare name, so string concatenation or display through toString shows only the
     * display name.
     */
    public String toString() {
        return this.name;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        out.writeString(this.name);
        out.writeInt(this.position);
        out.writeInt(this.disabled ? 1 : 0);
        List<DocumentSubtype> subtypes = this.subtypes;
        // A null list is written as a single 0. Otherwise 1, the size and each subtype follow; for
        // example, two subtypes produce 1, 2, then two id/title pairs.
        if (subtypes == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(subtypes.size());

            for (DocumentSubtype documentSubtype : subtypes) {
                documentSubtype.writeToParcel(out, flags);
            }
        }
    }
  
    public static final class CountryCreator implements Creator<Country> {

        @Override
        public final Country createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            final String code = parcel.readString();
            final String name = parcel.readString();
            final int position = parcel.readInt();
            // Any non-zero int is read as true, matching the 1 or 0 written for disabled.
            final boolean disabled = parcel.readInt() != 0;
            ArrayList<DocumentSubtype> subtypes = null;
            // The presence flag separates a null list from an empty one: flag 1 with size 0 yields
            // an empty ArrayList, and flag 0 yields null.
            if (parcel.readInt() != 0) {
                final int subtypesSize = parcel.readInt();
                subtypes = new ArrayList<>(subtypesSize);

                // Each subtype is read with its own creator, consuming the records in the order
                // writeToParcel wrote them.
                for (int i = 0; i != subtypesSize; ++i) {
                    subtypes.add(DocumentSubtype.CREATOR.createFromParcel(parcel));
                }
            }
            return new Country(code, name, position, disabled, subtypes);
        }

        @Override
        public final Country[] newArray(int size) {
            return new Country[size];
        }
    }
    private final String code;
    private final String name;
    private final int position;
    private final boolean disabled;
    private final List<DocumentSubtype> subtypes;




    /**
     * code and name must be non-null; subtypes may be null and is stored as passed.
     */
    public Country(String code, String name, int position, boolean disabled, List<DocumentSubtype> subtypes) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
        this.position = position;
        this.disabled = disabled;
        this.subtypes = subtypes;
    }

    // Default-arguments constructor: bit 0x10 of the mask leaves subtypes null.
    public Country(String code, String name, int position, boolean disabled, List subtypes, int mask, DefaultConstructorMarker marker) {
        this(code, name, position, disabled, (mask & 16) != 0 ? null : subtypes);
    }
}
