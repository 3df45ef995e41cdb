package verification;

import model.VerificationBase;

public final class LocationIntelligence extends VerificationBase {
    public LocationIntelligence() {
        // Every instance registers under the fixed name locationIntelligence with the base class.
        super("locationIntelligence");
    }
}
