package verification;

import model.VerificationBase;

public final class VideoKyc extends VerificationBase {
    public VideoKyc() {
        // Every instance registers under the fixed name videoKYC with the base class.
        super("videoKYC");
    }
}
