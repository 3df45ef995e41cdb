package app.phone;

import verification.UploadState;

public final class PhoneEntry extends UploadState {

    private String phone;

    public final String getPhone() { return this.phone; }

    /**
     * Passes null to the base constructor; phone has no assignment anywhere in this class.
     */
    protected PhoneEntry() {
        super(null);
    }

}
