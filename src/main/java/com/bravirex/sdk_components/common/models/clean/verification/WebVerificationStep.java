/*
 * Describes an InputState step built from remote settings: a type, which is also the first
 * argument passed to InputState, a retrievingUrl, an icon URI, a translation URI, optional
 * translation text and an optional Permission. translation can be replaced through setTranslation,
 * and all six fields take part in equals, hashCode and toString. writeToParcel writes the five
 * strings, then a presence flag and the Permission, and the creator reads them back in that same
 * order.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravirex.sdk_components.common.models.clean.web_config.Permission;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import app.verification.InputState;

@Parcelize
public final class WebVerificationStep extends InputState implements Parcelable {
    public static final Parcelable.Creator<WebVerificationStep> CREATOR = new WebVerificationStepCreator();
    private final String iconURI;
    private Permission permission;
    private final String retrievingUrl;
    private final String translationURI;
    /**
     * This field is mutable, and equals and hashCode read it, so a step should not be changed
     * through setTranslation while it is a key in a hash-based collection.
     */
    private String translation;
    private final String type;

    public WebVerificationStep(String type, String retrievingUrl, String iconURI, String translationURI, String translation, Permission permission) {
        super(type, false, 2, null);
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(retrievingUrl, "retrievingUrl");
        Intrinsics.checkNotNullParameter(iconURI, "iconURI");
        Intrinsics.checkNotNullParameter(translationURI, "translationURI");
        this.type = type;
        this.retrievingUrl = retrievingUrl;
        this.iconURI = iconURI;
        this.translationURI = translationURI;
        this.translation = translation;
        this.permission = permission;
    }

    public WebVerificationStep(String type, String retrievingUrl, String iconURI, String translationURI, String translation, Permission permission, int mask, DefaultConstructorMarker marker) {
        // Bit 16 of mask discards translation and bit 32 discards permission, putting null in each
        // place; mask 48 therefore gives a step with neither.
        this(type, retrievingUrl, iconURI, translationURI, (mask & 16) != 0 ? null : translation, (mask & 32) != 0 ? null : permission);
    }

    public final String getIconURI() {
        return this.iconURI;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Permission getPermission() {
        return this.permission;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebVerificationStep)) {
            return false;
        }
        WebVerificationStep webVerificationStep = (WebVerificationStep) other;
        return Intrinsics.areEqual(this.type, webVerificationStep.type) && Intrinsics.areEqual(this.retrievingUrl, webVerificationStep.retrievingUrl) && Intrinsics.areEqual(this.iconURI, webVerificationStep.iconURI) && Intrinsics.areEqual(this.translationURI, webVerificationStep.translationURI) && Intrinsics.areEqual(this.translation, webVerificationStep.translation) && Intrinsics.areEqual(this.permission, webVerificationStep.permission);
    }

    public final String getRetrievingUrl() {
        return this.retrievingUrl;
    }

    public final String getTranslation() {
        return this.translation;
    }

    public final String getTranslationURI() {
        return this.translationURI;
    }

    @Override
    public int hashCode() {
        int result = ((((((this.type.hashCode() * 31) + this.retrievingUrl.hashCode()) * 31) + this.iconURI.hashCode()) * 31) + this.translationURI.hashCode()) * 31;
        String translation = this.translation;
        // A null translation or permission adds 0 at its stage, so the hash still covers the four
        // required strings.
        int withTranslation = (result + (translation == null ? 0 : translation.hashCode())) * 31;
        Permission permission = this.permission;
        return withTranslation + (permission != null ? permission.hashCode() : 0);
    }

    /**
     * Leaves every other field as it is; later writes to a parcel and later equality checks see
     * the new value.
     */
    public final void setTranslation(String translation) {
        this.translation = translation;
    }

    public String toString() {
        return "WebVerificationStep(type=" + this.type + ", retrievingUrl=" + this.retrievingUrl + ", iconURI=" + this.iconURI + ", translationURI=" + this.translationURI + ", translation=" + this.translation + ", permission=" + this.permission + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type);
        out.writeString(this.retrievingUrl);
        out.writeString(this.iconURI);
        out.writeString(this.translationURI);
        // translation may be null, and writeString records that so readString later returns null
        // for it.
        out.writeString(this.translation);
        Permission permission = this.permission;
        // Permission gets a 0 or 1 flag so the creator knows whether to call Permission.CREATOR.
        if (permission == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            permission.writeToParcel(out, flags);
        }
    }

    public static final class WebVerificationStepCreator implements Parcelable.Creator<WebVerificationStep> {
        @Override
        public final WebVerificationStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right in write order: the four required strings,
            // then translation, then the flag. A flag of 0 yields a null permission, and any other
            // value reads a Permission.
            return new WebVerificationStep(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Permission.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final WebVerificationStep[] newArray(int size) {
            return new WebVerificationStep[size];
        }
    }
}
