/* Stand-in for the crash-reporting service's client (Sentry), which is not rebuilt: no DSN is
 * configured anywhere, so nothing is sent. Only the members the SDK calls. */
package com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.protocol;

public final class Mechanism {
    private Boolean handled;
    private String type;

    public void setHandled(Boolean handled) {
        this.handled = handled;
    }

    public void setType(String type) {
        this.type = type;
    }
}
