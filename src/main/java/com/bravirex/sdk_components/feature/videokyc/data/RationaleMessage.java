package com.bravirex.sdk_components.feature.videokyc.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

/**
 * Content of a rationale screen: an image, a message, optional primary and secondary buttons and an
 * optional spannable message.
 *
 * @property imageRes The image shown with the message.
 * @property message The message.
 * @property rationaleFragmentPrimaryButtonData Data for the primary button associated with the
 * message, if present.
 * @property rationaleFragmentSecondaryButtonData Data for the secondary button associated with the
 * message, if present.
 * @property spannableMessage The spannable message associated with the message, if present.
 */
@Parcelize
public final class RationaleMessage implements Parcelable {

    /**
     * Parcel layout: imageRes, message, then each optional field as a 0 or 1 flag followed by its
     * data only when the flag is 1.
     */
    public static final Parcelable.Creator<RationaleMessage> CREATOR = new ParcelCreator();

    /**
     * The image shown with the message.
     */
    private final int imageRes;

    /**
     * The message.
     */
    private final int message;

    /**
     * Data for the primary button associated with the message, if present.
     */
    private final RationaleFragmentButtonData rationaleFragmentPrimaryButtonData;

    /**
     * Data for the secondary button associated with the message, if present.
     */
    private final RationaleFragmentButtonData rationaleFragmentSecondaryButtonData;

    /**
     * The spannable message associated with the message, if present.
     */
    private final Integer spannableMessage;

    /**
     * Constructor for creating instances of [RationaleMessage].
     *
     * @param imageRes The image shown with the message.
     * @param message The message.
     * @param rationaleFragmentPrimaryButtonData Data for the primary button associated with the
     * message, if present.
     * @param rationaleFragmentSecondaryButtonData Data for the secondary button associated with the
     * message, if present.
     * @param spannableMessage The spannable message associated with the message, if present.
     */
    public RationaleMessage(int imageRes,
                            int message,
                            RationaleFragmentButtonData rationaleFragmentPrimaryButtonData,
                            RationaleFragmentButtonData rationaleFragmentSecondaryButtonData,
                            Integer spannableMessage)
    {
        this.imageRes = imageRes;
        this.message = message;
        this.rationaleFragmentPrimaryButtonData = rationaleFragmentPrimaryButtonData;
        this.rationaleFragmentSecondaryButtonData = rationaleFragmentSecondaryButtonData;
        this.spannableMessage = spannableMessage;
    }

    // Leaves the optional fields null whose bit is set in mask.
    public RationaleMessage(int imageRes, int message, RationaleFragmentButtonData rationaleFragmentPrimaryButtonData,
            RationaleFragmentButtonData rationaleFragmentSecondaryButtonData, Integer spannableMessage, int mask,
            DefaultConstructorMarker marker) {
        // Bits 4, 8 and 0x10 clear the primary button, secondary button and spannable message. The
        // lower bits are not read because imageRes and message have no default.
        this(imageRes, message, (mask & 4) != 0 ? null : rationaleFragmentPrimaryButtonData,
                (mask & 8) != 0 ? null : rationaleFragmentSecondaryButtonData,
                (mask & 0x10) != 0 ? null : spannableMessage);
    }

    public int getImageRes() {
        return this.imageRes;
    }

    public int getMessage() {
        return this.message;
    }

    public RationaleFragmentButtonData getRationaleFragmentPrimaryButtonData() {
        return this.rationaleFragmentPrimaryButtonData;
    }

    public RationaleFragmentButtonData getRationaleFragmentSecondaryButtonData() {
        return this.rationaleFragmentSecondaryButtonData;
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
        if (!(other instanceof RationaleMessage)) {
            return false;
        }
        RationaleMessage rationaleMessage = (RationaleMessage) other;
        if (imageRes != rationaleMessage.imageRes) {
            return false;
        }
        if (message != rationaleMessage.message) {
            return false;
        }
        if (!Intrinsics.areEqual(rationaleFragmentPrimaryButtonData, rationaleMessage.rationaleFragmentPrimaryButtonData)) {
            return false;
        }
        if (!Intrinsics.areEqual(rationaleFragmentSecondaryButtonData, rationaleMessage.rationaleFragmentSecondaryButtonData)) {
            return false;
        }
        if (!Intrinsics.areEqual(spannableMessage, rationaleMessage.spannableMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the five fields in declaration order, with null
        // counting as 0. For example, imageRes 1 and message 2 start the sum at (1 * 31 + 2) * 31
        // = 1023.
        int result = (imageRes * 31 + message) * 31;
        RationaleFragmentButtonData primary = this.rationaleFragmentPrimaryButtonData;
        result = (result + (primary == null ? 0 : primary.hashCode())) * 31;
        RationaleFragmentButtonData secondary = this.rationaleFragmentSecondaryButtonData;
        result = (result + (secondary == null ? 0 : secondary.hashCode())) * 31;
        Integer spannableMessage = this.spannableMessage;
        return result + (spannableMessage != null ? spannableMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RationaleMessage(imageRes=" + imageRes + ", message=" + message + ", rationaleFragmentPrimaryButtonData="
                + rationaleFragmentPrimaryButtonData + ", rationaleFragmentSecondaryButtonData="
                + rationaleFragmentSecondaryButtonData + ", spannableMessage=" + spannableMessage + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here must match the read order in createFromParcel exactly, or every
        // later field is read from the wrong place.
        out.writeInt(imageRes);
        out.writeInt(message);
        // Each optional field is preceded by 0 when absent or 1 when present.
        RationaleFragmentButtonData primary = this.rationaleFragmentPrimaryButtonData;
        if (primary == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // A nested button writes its own fields inline, not as a separate Parcelable, so its
            // layout counts as part of this one.
            primary.writeToParcel(out, flags);
        }
        RationaleFragmentButtonData secondary = this.rationaleFragmentSecondaryButtonData;
        if (secondary == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            secondary.writeToParcel(out, flags);
        }
        Integer spannableMessage = this.spannableMessage;
        if (spannableMessage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(spannableMessage);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<RationaleMessage> {
        @Override
        public final RationaleMessage createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, which makes the reads follow the write order:
            // two ints, then a flag and payload for each optional field.
            return new RationaleMessage(parcel.readInt(), parcel.readInt(),
                    parcel.readInt() == 0 ? null : RationaleFragmentButtonData.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : RationaleFragmentButtonData.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final RationaleMessage[] newArray(int size) {
            return new RationaleMessage[size];
        }
    }
}
