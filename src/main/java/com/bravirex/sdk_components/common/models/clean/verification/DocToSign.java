/*
 * Describes one document to sign as a non-null id and URL string, with value equality over both
 * fields and a parcel form of two strings. ESignVerificationStep holds a list of these, writing
 * each through writeToParcel and reading it back through CREATOR.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

/**
 * Description:
 * Contains data about the documents that will be used for electronic signing
 */

@Parcelize
public final class DocToSign implements Parcelable {
    private final String id;
    private final String url;

    public DocToSign(String id, String url) {
        // Both strings are required; the Kotlin null check throws when either is null, and this
        // also applies to values read out of a parcel.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.url = url;
    }

    public final String getId() {
        return id;
    }

    public final String getUrl() {
        return url;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocToSign)) {
            return false;
        }

        DocToSign docToSign = (DocToSign) other;
        if (!Intrinsics.areEqual(this.id, docToSign.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, docToSign.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Neither field can be null, so the hash is the id hash times 31 plus the URL hash, with
        // no zero fallback.
        return (this.id.hashCode() * 31) + this.url.hashCode();
    }

    public String toString() {
        return "DocToSign(id=" + this.id + ", url=" + this.url + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.url);
    }

    public static final Creator<DocToSign> CREATOR = new DocToSignCreator();

    public static final class DocToSignCreator implements Creator<DocToSign> {

        public DocToSign createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the id is read first and the URL second,
            // as writeToParcel stores them.
            return new DocToSign(parcel.readString(), parcel.readString());
        }

        public DocToSign[] newArray(int size) {
            return new DocToSign[size];
        }
    }
}
