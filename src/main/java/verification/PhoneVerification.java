package verification;

import model.VerificationBase;

public final class PhoneVerification extends VerificationBase {
    public PhoneVerification() {
        // Every instance registers under the fixed name phoneVerification with the base class.
        super("phoneVerification");
    }
}
