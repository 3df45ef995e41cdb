package app.phone;

import upload.VerificationBase;

import reflection.o;

public final class PhoneObtained extends VerificationBase {

    private final String countryCode;

    /**
     * State named "phoneObtained"; its country code is the analytics detail for this state.
     */
    public PhoneObtained(String countryCode) {
        super("phoneObtained");
        o.e(countryCode, "countryCode");
        this.countryCode = countryCode;
    }

    public final String getCountryCode() { return this.countryCode; }

}
