/*
 * UploadState subclass that passes the fixed string "phoneVerification" to its superclass.
 */
package verification;


public final class PhoneVerification extends UploadState {
    public PhoneVerification() {
        super("phoneVerification");
    }
}
