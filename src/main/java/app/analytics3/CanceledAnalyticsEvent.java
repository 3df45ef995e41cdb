package app.analytics3;

import verification.UploadState;

/**
 * Verification event whose only content is the name "canceled" passed to UploadState.
 */
public final class CanceledAnalyticsEvent extends UploadState {
    public CanceledAnalyticsEvent() {
        super("canceled");
    }
}
