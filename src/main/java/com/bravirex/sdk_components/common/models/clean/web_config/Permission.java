/*
 * Pairs an input identifier with an Android manifest permission name and carries the pair across
 * Parcel boundaries. writeToParcel writes inputID and then manifestPermission, and ParcelCreator
 * reads two strings back in that order into the constructor, so changing the order on only one
 * side silently swaps the fields. Equality, hashing and the text form use both fields.
 */
package com.bravirex.sdk_components.common.models.clean.web_config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class Permission implements Parcelable {
    public static final Parcelable.Creator<Permission> CREATOR = new ParcelCreator();

    /**
     * Here it is read only by equals, hashCode, toString and writeToParcel.
     */
    private final String inputID;
    private final String manifestPermission;

    public Permission(String inputID, String manifestPermission) {
        Intrinsics.checkNotNullParameter(inputID, "inputID");
        Intrinsics.checkNotNullParameter(manifestPermission, "manifestPermission");
        this.inputID = inputID;
        this.manifestPermission = manifestPermission;
    }

    public final String getManifestPermission() {
        return manifestPermission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Permission)) {
            return false;
        }
        Permission permission = (Permission) obj;
        if (!Intrinsics.areEqual(this.inputID, permission.inputID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manifestPermission, permission.manifestPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds both hashes with the factor 31, so two instances with equal strings in both fields
        // hash alike, which matches equals.
        return (this.inputID.hashCode() * 31) + this.manifestPermission.hashCode();
    }

    @Override
    public String toString() {
        return "Permission(inputID=" + this.inputID + ", manifestPermission=" + this.manifestPermission + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order is inputID first and manifestPermission second, and createFromParcel
        // mirrors it.
        parcel.writeString(this.inputID);
        parcel.writeString(this.manifestPermission);
    }

    public static final class ParcelCreator implements Parcelable.Creator<Permission> {
        @Override
        public final Permission createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString becomes inputID and
            // the second becomes manifestPermission. A null from either read fails the
            // constructor's non-null checks.
            return new Permission(parcel.readString(), parcel.readString());
        }

        @Override
        public final Permission[] newArray(int size) {
            return new Permission[size];
        }
    }
}
