package verification;

import model.VerificationBase;

public final class ElectronicSignature extends VerificationBase {
    public ElectronicSignature() {
        // Every instance registers under the fixed name electronicSignature with the base class.
        super("electronicSignature");
    }
}
