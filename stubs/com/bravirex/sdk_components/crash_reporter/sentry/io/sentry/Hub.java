/* Stand-in for the crash-reporting service's client (Sentry), which is not rebuilt: no DSN is
 * configured anywhere, so nothing is sent. Only the members the SDK calls. */
package com.bravirex.sdk_components.crash_reporter.sentry.io.sentry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Hub {
    private final SentryOptions options;
    private final Map<String, String> tags = new LinkedHashMap<>();
    private final List<SentryEvent> events = new ArrayList<>();

    public Hub(SentryOptions options) {
        this.options = options;
    }

    public void setTag(String key, String value) {
        tags.put(key, value);
    }

    /** Keeps the event: with no DSN there is nowhere to send it. */
    public void captureEvent(SentryEvent event) {
        events.add(event);
    }
}
