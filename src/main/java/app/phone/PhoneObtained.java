/*
 * Upload state "phoneObtained" with a required country code, which PhoneVerificationEvent reports
 * as the event detail.
 */
package app.phone;

import verification.UploadState;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneObtained extends UploadState {

    private final String countryCode;

    public PhoneObtained(String countryCode) {
        super("phoneObtained");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.countryCode = countryCode;
    }

    public final String getCountryCode() { return this.countryCode; }

}
