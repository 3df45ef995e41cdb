package com.bravirex.sdk_components.feature.videokyc.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

/**
 * Label and optional left icon of a button on the rationale screen.
 *
 * @property label The label of the button.
 * @property leftIcon The icon displayed on the left side of the button, if any.
 */
@Parcelize
public final class RationaleFragmentButtonData implements Parcelable {

    /**
     * Parcel layout: label, then a presence flag, then the icon value when the flag is 1.
     */
    public static final Parcelable.Creator<RationaleFragmentButtonData> CREATOR = new ParcelCreator();

    /**
     * The label of the button.
     */
    private final int label;

    /**
     * The icon displayed on the left side of the button, if any.
     */
    private final Integer leftIcon;

    /**
     * Constructor for creating instances of [RationaleFragmentButtonData].
     *
     * @param label The label of the button.
     * @param leftIcon The icon displayed on the left side of the button, if any.
     */
    public RationaleFragmentButtonData(int label,  Integer leftIcon) {
        this.label = label;
        this.leftIcon = leftIcon;
    }

    // Leaves leftIcon null when bit 2 of mask is set.
    public RationaleFragmentButtonData(int label, Integer leftIcon, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is read, so every other bit of mask has no effect here.
        this(label, (mask & 2) != 0 ? null : leftIcon);
    }

    public int getLabel() {
        return this.label;
    }

    public Integer getLeftIcon() {
        return this.leftIcon;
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
        if (!(other instanceof RationaleFragmentButtonData)) {
            return false;
        }
        RationaleFragmentButtonData data = (RationaleFragmentButtonData) other;
        if (label != data.label) {
            return false;
        }
        if (!Intrinsics.areEqual(leftIcon, data.leftIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two fields with multiplier 31, a null icon counting as 0; for example label
        // 5 with no icon gives 155.
        int result = label * 31;
        Integer leftIcon = this.leftIcon;
        return result + (leftIcon == null ? 0 : leftIcon.hashCode());
    }

    @Override
    public String toString() {
        return "RationaleFragmentButtonData(label=" + label + ", leftIcon=" + leftIcon + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fields are written in the order createFromParcel reads them, so the two methods must
        // change together.
        out.writeInt(label);
        Integer leftIcon = this.leftIcon;
        int value;
        // A null icon writes just one 0 and no value, so the reader must not consume a second int
        // in that case.
        if (leftIcon == null) {
            value = 0;
        } else {
            // A 1 marks that the icon value follows.
            out.writeInt(1);
            value = leftIcon;
        }
        out.writeInt(value);
    }

    public static final class ParcelCreator implements Parcelable.Creator<RationaleFragmentButtonData> {
        @Override
        public final RationaleFragmentButtonData createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the label is read before the presence
            // flag and the icon value.
            return new RationaleFragmentButtonData(parcel.readInt(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final RationaleFragmentButtonData[] newArray(int size) {
            return new RationaleFragmentButtonData[size];
        }
    }
}
