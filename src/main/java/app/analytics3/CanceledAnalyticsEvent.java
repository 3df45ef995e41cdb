package app.analytics3;

import verification.VerificationBase;

/**
 * Verification event whose only content is the name "canceled" passed to VerificationBase.
 */
public final class CanceledAnalyticsEvent extends VerificationBase {
    public CanceledAnalyticsEvent() {
        super("canceled");
    }
}
