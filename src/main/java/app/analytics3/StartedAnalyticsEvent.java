package app.analytics3;

import verification.UploadState;

/**
 * Verification event whose only content is the name "started" passed to UploadState.
 */
public final class StartedAnalyticsEvent extends UploadState {
    public StartedAnalyticsEvent() {
        super("started");
    }
}
