package verification;

import model.VerificationBase;

public final class ConsentVerification extends VerificationBase {
    public ConsentVerification() {
        // Every instance registers under the fixed name consentVerification with the base class.
        super("consentVerification");
    }
}
