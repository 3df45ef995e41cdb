/* Stand-in for the crash-reporting service's client (Sentry), which is not rebuilt: no DSN is
 * configured anywhere, so nothing is sent. Only the members the SDK calls. */
package com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.exception;

import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.protocol.Mechanism;

public final class ExceptionMechanismException extends RuntimeException {
    private final Mechanism mechanism;
    private final Thread thread;

    public ExceptionMechanismException(Mechanism mechanism, Throwable throwable, Thread thread) {
        super(throwable);
        this.mechanism = mechanism;
        this.thread = thread;
    }
}
