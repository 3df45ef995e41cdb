/*
 * UploadState subclass that passes the fixed string "consentVerification" to its superclass.
 */
package verification;


public final class ConsentVerification extends UploadState {
    public ConsentVerification() {
        super("consentVerification");
    }
}
