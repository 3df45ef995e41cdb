/*
 * Upload state "phoneResent" with no extra data.
 */
package app.phone;

import verification.UploadState;

public final class PhoneResent extends UploadState {

    public PhoneResent() {
        super("phoneResent");
    }

}
