package app.phone;

import upload.VerificationBase;

/**
 * State named "phoneResent"; carries no data, so analytics detail and denied code stay null.
 */
public final class PhoneResent extends VerificationBase {

    public PhoneResent() {
        super("phoneResent");
    }

}
