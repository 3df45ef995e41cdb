/*
 * Defines parcelable error payloads under one abstract base: VoiceLivenessErrorDetails carries an
 * optional text and RestrictionErrorDetails carries a flag and a tries count. Each subclass has
 * value equality over its fields, a toString naming them, and a creator that reads the fields back
 * in the order writeToParcel stores them. Subclasses reach the base through its public
 * constructor, passing null as the Kotlin marker, and add defaulting constructors whose bit mask
 * picks which arguments fall back to their defaults.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

public abstract class ErrorDetails implements Parcelable {

    private ErrorDetails() {
    }

    /**
     * The marker argument is ignored; it only gives a public entry to the private no-argument
     * constructor, which both nested subclasses use through super(null).
     */
    public ErrorDetails(DefaultConstructorMarker marker) {
        this();
    }

    @Parcelize
    public static final class VoiceLivenessErrorDetails extends ErrorDetails {
        private final String text;

        public VoiceLivenessErrorDetails() {
            // Mask 1 sets bit 0, so the passed text is dropped and the instance gets null.
            this(null, 1, null);
        }

        public VoiceLivenessErrorDetails(String text) {
            super(null);
            this.text = text;
        }

        // Bit 0 of the mask selects the default value for text
        public VoiceLivenessErrorDetails(String text, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : text);
        }

        public final String getText() {
            return text;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VoiceLivenessErrorDetails)) {
                return false;
            }

            VoiceLivenessErrorDetails voiceLivenessErrorDetails = (VoiceLivenessErrorDetails) other;
            if (!Intrinsics.areEqual(this.text, voiceLivenessErrorDetails.text)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A null text hashes to 0, consistent with equals treating two null texts as equal.
            return this.text == null ? 0 : this.text.hashCode();
        }

        public String toString() {
            return "VoiceLivenessErrorDetails(text=" + this.text + ')';
        }

        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // writeString accepts null and readString returns it as null, so an absent text
            // survives a round trip.
            out.writeString(this.text);
        }

        public static final Creator<VoiceLivenessErrorDetails> CREATOR = new VoiceLivenessErrorDetailsCreator();

        public static final class VoiceLivenessErrorDetailsCreator implements Creator<VoiceLivenessErrorDetails> {

            public VoiceLivenessErrorDetails createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new VoiceLivenessErrorDetails(parcel.readString());
            }

            public VoiceLivenessErrorDetails[] newArray(int size) {
                return new VoiceLivenessErrorDetails[size];
            }
        }
    }

    @Parcelize
    public static final class RestrictionErrorDetails extends ErrorDetails {
        private final boolean optional;
        private final int triesCount;

        public RestrictionErrorDetails() {
            // Mask 3 sets bits 0 and 1, so both fields take their defaults: optional false and
            // triesCount 0.
            this(false, 0, 3, null);
        }

        public RestrictionErrorDetails(boolean optional, int triesCount) {
            super(null);
            this.optional = optional;
            this.triesCount = triesCount;
        }

        // Bits of the mask select default values for optional (bit 0) and triesCount (bit 1)
        public RestrictionErrorDetails(boolean optional, int triesCount, int mask, DefaultConstructorMarker marker) {
            // Example: arguments (true, 5) with mask 2 keep optional true but replace triesCount
            // with 0.
            this((mask & 1) != 0 ? false : optional, (mask & 2) != 0 ? 0 : triesCount);
        }

        public final int getTriesCount() {
            return triesCount;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RestrictionErrorDetails)) {
                return false;
            }
            RestrictionErrorDetails restrictionErrorDetails = (RestrictionErrorDetails) other;
            if (this.optional != restrictionErrorDetails.optional) {
                return false;
            }
            if (this.triesCount != restrictionErrorDetails.triesCount) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: optional true and triesCount 2 give 1*31+2 = 33.
            return (((this.optional ? 1 : 0) * 31) + this.triesCount);
        }

        public String toString() {
            return "RestrictionErrorDetails(optional=" + this.optional + ", triesCount=" + this.triesCount + ')';
        }

        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.optional ? 1 : 0);
            out.writeInt(this.triesCount);
        }

        public static final Creator<RestrictionErrorDetails> CREATOR = new RestrictionErrorDetailsCreator();

        public static final class RestrictionErrorDetailsCreator implements Creator<RestrictionErrorDetails> {

            public RestrictionErrorDetails createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The flag is read before the count, the order writeToParcel uses; any non-zero
                // int reads as true.
                return new RestrictionErrorDetails(parcel.readInt() != 0, parcel.readInt());
            }

            public RestrictionErrorDetails[] newArray(int size) {
                return new RestrictionErrorDetails[size];
            }
        }
    }
}
