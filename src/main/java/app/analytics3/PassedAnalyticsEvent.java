package app.analytics3;

import verification.VerificationBase;

/**
 * Verification event whose only content is the name "passed" passed to VerificationBase.
 */
public final class PassedAnalyticsEvent extends VerificationBase {
    public PassedAnalyticsEvent() {
        super("passed");
    }
}
