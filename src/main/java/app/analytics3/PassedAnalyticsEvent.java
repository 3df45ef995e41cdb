package app.analytics3;

import verification.UploadState;

/**
 * Verification event whose only content is the name "passed" passed to UploadState.
 */
public final class PassedAnalyticsEvent extends UploadState {
    public PassedAnalyticsEvent() {
        super("passed");
    }
}
