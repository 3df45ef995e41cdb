/*
 * Represents a document subtype identified by a non-null id and title. It is parcelled as those
 * two strings in that order, and equality compares both.
 */
package com.bravirex.sdk_components.common.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DocumentSubtype implements Parcelable {

    public static final Creator<DocumentSubtype> CREATOR = new DocumentSubtypeCreator();

    public final String getTitle() {
        return this.title;
    }  

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocumentSubtype)) {
            return false;
        } else {
            DocumentSubtype otherSubtype = (DocumentSubtype)other;
            if (!Intrinsics.areEqual(this.id, otherSubtype.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, otherSubtype.title);
            }
        }
    }
    public final String getId() {
        return this.id;
    }
    public int hashCode() {
        // Both fields are checked non-null in the constructor, so hashing never meets null.
        return this.id.hashCode() * 31 + this.title.hashCode();
    }

    public String toString() {
        return "DocumentSubtype(id=" + this.id + ", title=" + this.title + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // id is written before title; DocumentSubtypeCreator passes the readString results to the
        // constructor in the same order.
        out.writeString(this.id);
        out.writeString(this.title);
    }

    public static final class DocumentSubtypeCreator implements Creator<DocumentSubtype> {

        public final DocumentSubtype createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first read is the id. A null string
            // read here fails the constructor's non-null check.
            return new DocumentSubtype(parcel.readString(), parcel.readString());
        }

        public final DocumentSubtype[] newArray(int size) {
            return new DocumentSubtype[size];
        }
    }
    private final String id;
    private final String title;  
    public DocumentSubtype(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }
}
