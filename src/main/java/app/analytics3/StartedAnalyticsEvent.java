package app.analytics3;

import verification.VerificationBase;

/**
 * Verification event whose only content is the name "started" passed to VerificationBase.
 */
public final class StartedAnalyticsEvent extends VerificationBase {
    public StartedAnalyticsEvent() {
        super("started");
    }
}
