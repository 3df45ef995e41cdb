/* Stand-in for the crash-reporting service's client (Sentry), which is not rebuilt: no DSN is
 * configured anywhere, so nothing is sent. Only the members the SDK calls. */
package com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core;

import android.app.Application;

import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.Hub;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.Integration;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.SentryOptions;

public final class ActivityLifecycleIntegration implements Integration {
    private final Application application;
    private Hub hub;

    public ActivityLifecycleIntegration(Application application) {
        this.application = application;
    }

    @Override
    public void register(Hub hub, SentryOptions options) {
        // Registers no activity callbacks here, unlike Sentry's.
        this.hub = hub;
    }

    public void close() {
        this.hub = null;
    }
}
