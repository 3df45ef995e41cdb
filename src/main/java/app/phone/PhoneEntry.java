package app.phone;

import verification.UploadState;

public final class PhoneEntry extends UploadState {

    private final String phone;

    public final String getPhone() { return this.phone; }

    /**
     * State named "phoneEntry"; its phone is the analytics detail for this state.
     */
    public PhoneEntry(String phone) {
        super("phoneEntry");
        this.phone = phone;
    }

}
