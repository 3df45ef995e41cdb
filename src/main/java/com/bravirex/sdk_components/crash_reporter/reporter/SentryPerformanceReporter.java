/*
 * Keeps one process-wide SentryAndroidOptions, created with a fixed traces sample rate, and hands
 * it to SentryCrashReporter through getAndroidOptions. The register and unregister methods each
 * look for the first ActivityLifecycleIntegration among those options' integrations. Registering
 * attaches it to a new Hub, and unregistering closes it. If no such integration is present, both
 * do nothing.
 */
package com.bravirex.sdk_components.crash_reporter.reporter;

import android.app.Application;

import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.Hub;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core.ActivityLifecycleIntegration;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core.AndroidOptionsInitializer;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core.SentryAndroidOptions;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class SentryPerformanceReporter {

    public static final SentryPerformanceReporter INSTANCE = new SentryPerformanceReporter();
    /**
     * Traces sample rate of 0.2, so about one in five transactions is kept.
     */
    private static final double TRACES_SAMPLE_RATE = 0.2d;

    /**
     * Static, so every caller and every Hub built here or in SentryCrashReporter shares the same
     * options.
     */
    private static final SentryAndroidOptions androidOptions;

    static {
        androidOptions = new SentryAndroidOptions();
        androidOptions.setTracesSampleRate(TRACES_SAMPLE_RATE);
    }

    private SentryPerformanceReporter() {
    }

    public final SentryAndroidOptions getAndroidOptions() {
        return androidOptions;
    }

    public final void registerActivityLifecycleIntegration(Application application) {
        SentryAndroidOptions options = androidOptions;
        // Initialises the shared options again on each call; SentryCrashReporter's constructor
        // does the same to the same object.
        AndroidOptionsInitializer.init(options, application);
        Iterable integrations = options.getIntegrations();
        ArrayList lifecycleIntegrations = new ArrayList();
        for (Object integration : integrations) {
            if (integration instanceof ActivityLifecycleIntegration) {
                lifecycleIntegrations.add(integration);
            }
        }
        // firstOrNull yields null when no lifecycle integration is in the list, which skips the
        // registration below.
        ActivityLifecycleIntegration lifecycleIntegration = (ActivityLifecycleIntegration) CollectionsKt.firstOrNull(lifecycleIntegrations);
        if (lifecycleIntegration != null) {
            // A fresh Hub is built on every call, separate from the crash reporter's hub, though
            // both use the same options.
            lifecycleIntegration.register(new Hub(options), options);
        }
    }

    public final void unregisterActivityLifecycleIntegration() {
        // Unlike register, this does not call init, so it acts on the integration list exactly as
        // it stands.
        Iterable<com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.Integration> integrations = androidOptions.getIntegrations();
        ArrayList lifecycleIntegrations = new ArrayList();
        for (Object integration : integrations) {
            if (integration instanceof ActivityLifecycleIntegration) {
                lifecycleIntegrations.add(integration);
            }
        }
        ActivityLifecycleIntegration lifecycleIntegration = (ActivityLifecycleIntegration) CollectionsKt.firstOrNull(lifecycleIntegrations);
        if (lifecycleIntegration != null) {
            lifecycleIntegration.close();
        }
    }
}
