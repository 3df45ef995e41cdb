/*
 * UploadState subclass that passes the fixed string "emailVerification" to its superclass.
 */
package verification;


public final class EmailVerification extends UploadState {
    public EmailVerification() {
        super("emailVerification");
    }
}
