package app.phone;

import upload.VerificationBase;

public final class PhoneEntry extends VerificationBase {

    private String phone;

    public final String getPhone() { return this.phone; }

    /**
     * Passes null to the base constructor; phone has no assignment anywhere in this class.
     */
    protected PhoneEntry() {
        super(null);
    }

}
