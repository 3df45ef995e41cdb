/* Stand-in for the crash-reporting service's client (Sentry), which is not rebuilt: no DSN is
 * configured anywhere, so nothing is sent. Only the members the SDK calls. */
package com.bravirex.sdk_components.crash_reporter.sentry.io.sentry;

import java.util.ArrayList;
import java.util.List;

public class SentryOptions {
    private final List<Integration> integrations = new ArrayList<>();
    private Double tracesSampleRate;

    public List<Integration> getIntegrations() {
        return integrations;
    }

    public void setTracesSampleRate(Double tracesSampleRate) {
        this.tracesSampleRate = tracesSampleRate;
    }
}
