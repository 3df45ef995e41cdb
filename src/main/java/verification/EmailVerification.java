package verification;

import model.VerificationBase;

public final class EmailVerification extends VerificationBase {
    public EmailVerification() {
        // Every instance registers under the fixed name emailVerification with the base class.
        super("emailVerification");
    }
}
