/*
 * Holds the settings of one verification flow: id and name, the ordered InputState steps, the
 * gallery-upload flag, two country lists, a logo URL, optional IP validation, the
 * VerificationPatterns and the AppearanceData. All fields are final; copy and copy$default build
 * new instances, and equals, hashCode and toString cover all ten fields. writeToParcel lays the
 * fields out in a fixed order and VerificationFlowCreator reads them back in exactly that order,
 * handing nested objects to their own writeToParcel and CREATOR, so any field that is added or
 * moved must be changed on both sides.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData;
import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import app.verification.InputState;

@Parcelize
public final class VerificationFlow implements Parcelable {
    public static final Parcelable.Creator<VerificationFlow> CREATOR = new VerificationFlowCreator();
    private final AppearanceData appearanceData;
    private final boolean denyUploadsFromMobileGallery;
    private final String id;
    private final IpValidation ipValidation;
    private final String logoUrl;
    private final String name;
    /**
     * May be null: the constructor does not check it, and writeStringList and
     * createStringArrayList carry a null list through the parcel as null.
     */
    private final List<String> pinnedCountries;
    private final List<String> supportedCountries;
    /**
     * Order matters here: the steps are written and read back one by one in list order, so a
     * rebuilt flow keeps the same sequence.
     */
    private final List<InputState> verificationSteps;
    private final VerificationPatterns verificationPatterns;

    /**
     * id, name, verificationSteps, supportedCountries, verificationPatterns and appearanceData are
     * checked and fail fast when null; pinnedCountries, logoUrl and ipValidation may be null.
     */
    public VerificationFlow(String id, String name, List<? extends InputState> verificationSteps, boolean denyUploadsFromMobileGallery, List<String> pinnedCountries, List<String> supportedCountries, String logoUrl, IpValidation ipValidation, VerificationPatterns verificationPatterns, AppearanceData appearanceData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(verificationSteps, "verificationSteps");
        Intrinsics.checkNotNullParameter(supportedCountries, "supportedCountries");
        Intrinsics.checkNotNullParameter(verificationPatterns, "verificationPatterns");
        Intrinsics.checkNotNullParameter(appearanceData, "appearanceData");
        this.id = id;
        this.name = name;
        // The list reference is stored as given and the cast only changes its static type, so a
        // caller that later changes its own list also changes this flow's steps.
        this.verificationSteps = (List<InputState>) verificationSteps;
        this.denyUploadsFromMobileGallery = denyUploadsFromMobileGallery;
        this.pinnedCountries = pinnedCountries;
        this.supportedCountries = supportedCountries;
        this.logoUrl = logoUrl;
        this.ipValidation = ipValidation;
        this.verificationPatterns = verificationPatterns;
        this.appearanceData = appearanceData;
    }

    public final AppearanceData getAppearanceData() {
        return this.appearanceData;
    }

    public final boolean getDenyUploadsFromMobileGallery() {
        return this.denyUploadsFromMobileGallery;
    }

    public final List<InputState> getVerificationSteps() {
        return this.verificationSteps;
    }

    public final IpValidation getIpValidation() {
        return this.ipValidation;
    }

    public final List<String> getSupportedCountries() {
        return this.supportedCountries;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final VerificationPatterns getVerificationPatterns() {
        return this.verificationPatterns;
    }

    public final String getId() {
        return this.id;
    }

    // Each set bit in mask takes the value from the given flow instead of the argument.
    public static VerificationFlow copy$default(VerificationFlow verificationFlow, String id, String name, List verificationSteps, boolean denyUploadsFromMobileGallery, List pinnedCountries, List supportedCountries, String logoUrl, IpValidation ipValidation, VerificationPatterns verificationPatterns, AppearanceData appearanceData, int mask, Object marker) {
        // For example, mask 0x3FD sets every bit except 2, so the result keeps all fields of the
        // given flow except name, which takes the name argument.
        return verificationFlow.copy((mask & 1) != 0 ? verificationFlow.id : id, (mask & 2) != 0 ? verificationFlow.name : name, (mask & 4) != 0 ? verificationFlow.verificationSteps : verificationSteps, (mask & 8) != 0 ? verificationFlow.denyUploadsFromMobileGallery : denyUploadsFromMobileGallery, (mask & 0x10) != 0 ? verificationFlow.pinnedCountries : pinnedCountries, (mask & 0x20) != 0 ? verificationFlow.supportedCountries : supportedCountries, (mask & 0x40) != 0 ? verificationFlow.logoUrl : logoUrl, (mask & 0x80) != 0 ? verificationFlow.ipValidation : ipValidation, (mask & 0x100) != 0 ? verificationFlow.verificationPatterns : verificationPatterns, (mask & 0x200) != 0 ? verificationFlow.appearanceData : appearanceData);
    }

    public final VerificationFlow copy(String id, String name, List<? extends InputState> verificationSteps, boolean denyUploadsFromMobileGallery, List<String> pinnedCountries, List<String> supportedCountries, String logoUrl, IpValidation ipValidation, VerificationPatterns verificationPatterns, AppearanceData appearanceData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(verificationSteps, "verificationSteps");
        Intrinsics.checkNotNullParameter(supportedCountries, "supportedCountries");
        Intrinsics.checkNotNullParameter(verificationPatterns, "verificationPatterns");
        Intrinsics.checkNotNullParameter(appearanceData, "appearanceData");

        // copy repeats the constructor's null checks before building a fresh instance, and the
        // flow it is called on is left unchanged.
        return new VerificationFlow(id, name, verificationSteps, denyUploadsFromMobileGallery, pinnedCountries, supportedCountries, logoUrl, ipValidation, verificationPatterns, appearanceData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerificationFlow)) {
            return false;
        }
        VerificationFlow verificationFlow = (VerificationFlow) other;
        return Intrinsics.areEqual(this.id, verificationFlow.id) && Intrinsics.areEqual(this.name, verificationFlow.name) && Intrinsics.areEqual(this.verificationSteps, verificationFlow.verificationSteps) && this.denyUploadsFromMobileGallery == verificationFlow.denyUploadsFromMobileGallery && Intrinsics.areEqual(this.pinnedCountries, verificationFlow.pinnedCountries) && Intrinsics.areEqual(this.supportedCountries, verificationFlow.supportedCountries) && Intrinsics.areEqual(this.logoUrl, verificationFlow.logoUrl) && Intrinsics.areEqual(this.ipValidation, verificationFlow.ipValidation) && Intrinsics.areEqual(this.verificationPatterns, verificationFlow.verificationPatterns) && Intrinsics.areEqual(this.appearanceData, verificationFlow.appearanceData);
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order with the factor 31; the boolean adds 1 or 0, and
        // each nullable field adds 0 when it is null.
        int result = ((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.verificationSteps.hashCode()) * 31;
        int denyHash = this.denyUploadsFromMobileGallery ? 1 : 0;
        int withDeny = (result + denyHash) * 31;
        List<String> pinned = this.pinnedCountries;
        int withCountries = (((withDeny + (pinned == null ? 0 : pinned.hashCode())) * 31) + this.supportedCountries.hashCode()) * 31;
        String logo = this.logoUrl;
        int withLogo = (withCountries + (logo == null ? 0 : logo.hashCode())) * 31;
        IpValidation ipValidation = this.ipValidation;
        return ((((withLogo + (ipValidation != null ? ipValidation.hashCode() : 0)) * 31) + this.verificationPatterns.hashCode()) * 31) + this.appearanceData.hashCode();
    }

    public String toString() {
        return "VerificationFlow(id=" + this.id + ", name=" + this.name + ", verificationSteps=" + this.verificationSteps + ", denyUploadsFromMobileGallery=" + this.denyUploadsFromMobileGallery + ", pinnedCountries=" + this.pinnedCountries + ", supportedCountries=" + this.supportedCountries + ", logoUrl=" + this.logoUrl + ", ipValidation=" + this.ipValidation + ", verificationPatterns=" + this.verificationPatterns + ", appearanceData=" + this.appearanceData + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        List<InputState> steps = this.verificationSteps;
        // The size goes first so the reader knows how many values to read; an empty list writes
        // only the count 0.
        out.writeInt(steps.size());
        for (InputState inputState : steps) {
            // writeValue records each step's runtime type along with its data, so every step must
            // be a type Parcel.writeValue supports, such as a Parcelable like SmsUpload or
            // VideoKYCStep.
            out.writeValue(inputState);
        }
        out.writeInt(this.denyUploadsFromMobileGallery ? 1 : 0);
        out.writeStringList(this.pinnedCountries);
        out.writeStringList(this.supportedCountries);
        out.writeString(this.logoUrl);
        IpValidation ipValidation = this.ipValidation;
        if (ipValidation == null) {
            // A leading 0 or 1 marks whether an IpValidation follows, and the creator checks this
            // flag before calling IpValidation.CREATOR.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            ipValidation.writeToParcel(out, flags);
        }
        // These two are written with no presence flag because the constructor requires both to be
        // non-null.
        this.verificationPatterns.writeToParcel(out, flags);
        this.appearanceData.writeToParcel(out, flags);
    }

    public static final class VerificationFlowCreator implements Parcelable.Creator<VerificationFlow> {
        @Override
        public final VerificationFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            int stepCount = parcel.readInt();
            ArrayList steps = new ArrayList(stepCount);
            // The loop runs exactly stepCount times, so a count of 0 gives an empty list.
            for (int i = 0; i != stepCount; i++) {
                // The class loader of VerificationFlow is passed so readValue can load the step
                // classes named in the parcel.
                steps.add(parcel.readValue(VerificationFlow.class.getClassLoader()));
            }
            boolean denyUploads = parcel.readInt() != 0;
            ArrayList<String> pinnedCountries = parcel.createStringArrayList();
            ArrayList<String> supportedCountries = parcel.createStringArrayList();
            String logoUrl = parcel.readString();
            // Reads the presence flag written before IpValidation; a 0 yields null and reads
            // nothing more for that field.
            IpValidation ipValidation = parcel.readInt() == 0 ? null : IpValidation.CREATOR.createFromParcel(parcel);
            // The last two nested objects are read in the order they were written, patterns first
            // and then appearance data, after every earlier field.
            return new VerificationFlow(id, name, steps, denyUploads, pinnedCountries, supportedCountries, logoUrl, ipValidation, VerificationPatterns.CREATOR.createFromParcel(parcel), AppearanceData.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final VerificationFlow[] newArray(int size) {
            return new VerificationFlow[size];
        }
    }
}
