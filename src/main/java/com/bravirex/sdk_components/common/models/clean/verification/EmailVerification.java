/*
 * Carries the settings for an email confirmation step: whether it is optional, an attempt limit
 * and a cool-down value, under the fixed input id of EMAIL_ADDRESS_WITH_CONFIRMATION_CODE.
 * Equality and hashing use all three fields, and the parcel holds them as three ints in
 * declaration order. The Companion object declares no members.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import app.verification.InputState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

/**
 * Description:
 * Contains data about the flow of email verification
 */

@Parcelize
public final class EmailVerification extends InputState implements Parcelable {
    private final boolean optional;
    private final int attemptLimit;
    private final int coolDown;

    public EmailVerification(boolean optional, int attemptLimit, int coolDown) {
        // No range check is made on attemptLimit or coolDown; zero or negative values are stored
        // as given.
        super(InputIdType.EMAIL_ADDRESS_WITH_CONFIRMATION_CODE.getValue(), false, 2, null);
        this.optional = optional;
        this.attemptLimit = attemptLimit;
        this.coolDown = coolDown;
    }

    public final int getAttemptLimit() {
        return attemptLimit;
    }

    public int describeContents() {
        return 0;
    }

    public final int getCoolDown() {
        return coolDown;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailVerification)) {
            return false;
        }

        EmailVerification emailVerification = (EmailVerification) other;
        if (this.optional != emailVerification.optional) {
            return false;
        }
        if (this.attemptLimit != emailVerification.attemptLimit) {
            return false;
        }
        if (this.coolDown != emailVerification.coolDown) {
            return false;
        }
        return true;
    }

    public final boolean isOptional() {
        return optional;
    }

    public int hashCode() {
        // Example: optional true, attemptLimit 3 and coolDown 60 give (1*31+3)*31+60 = 1114.
        return (((((this.optional ? 1 : 0) * 31) + this.attemptLimit) * 31) + this.coolDown);
    }

    public String toString() {
        return "EmailVerification(optional=" + this.optional + ", attemptLimit=" + this.attemptLimit + ", coolDown=" + this.coolDown + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.optional ? 1 : 0);
        out.writeInt(this.attemptLimit);
        out.writeInt(this.coolDown);
    }

    public static final Creator<EmailVerification> CREATOR = new EmailVerificationCreator();

    public static final class EmailVerificationCreator implements Creator<EmailVerification> {

        public EmailVerification createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The three reads run left to right, matching the flag, limit, cool-down order of
            // writeToParcel; any non-zero first int reads as true.
            return new EmailVerification(parcel.readInt() != 0, parcel.readInt(), parcel.readInt());
        }

        public EmailVerification[] newArray(int size) {
            return new EmailVerification[size];
        }
    }

    public static final class EmailVerificationCompanion {
        private EmailVerificationCompanion() {
        }

        /**
         * Takes the Kotlin default-constructor marker only to reach the private constructor; the
         * static Companion field is built through it with null.
         */
        public EmailVerificationCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final EmailVerificationCompanion Companion = new EmailVerificationCompanion(null);
}
