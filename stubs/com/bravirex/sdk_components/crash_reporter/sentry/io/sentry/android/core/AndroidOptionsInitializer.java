/* Stand-in for the crash-reporting service's client (Sentry), which is not rebuilt: no DSN is
 * configured anywhere, so nothing is sent. Only the members the SDK calls. */
package com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core;

import android.app.Application;

public final class AndroidOptionsInitializer {
    private AndroidOptionsInitializer() {
    }

    /** Adds the activity lifecycle integration once. */
    public static void init(SentryAndroidOptions options, Application application) {
        for (Object integration : options.getIntegrations()) {
            if (integration instanceof ActivityLifecycleIntegration) {
                return;
            }
        }
        options.getIntegrations().add(new ActivityLifecycleIntegration(application));
    }
}
