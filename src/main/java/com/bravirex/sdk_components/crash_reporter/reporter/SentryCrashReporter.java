/*
 * Builds a Sentry hub for crash reports and sends each reported throwable to it as an unhandled,
 * fatal event. The constructor takes the options object that SentryPerformanceReporter shares,
 * initialises it and builds the hub from it. It then tags the hub with the SDK version and type
 * and with session identifiers read from the prefetched data. Last, it registers every integration
 * on those options against this hub. The constructor reads getPrefetchedData() with no null check,
 * so prefetched data must be present before it runs.
 */
package com.bravirex.sdk_components.crash_reporter.reporter;

import android.app.Application;

import prefetch.PrefetchDataHolder;

import com.bravirex.sdk_components.common.models.clean.prefetch.Config;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.Hub;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.Integration;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.SentryEvent;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.SentryLevel;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core.AndroidOptionsInitializer;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core.SentryAndroidOptions;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.exception.ExceptionMechanismException;
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.protocol.Mechanism;

import versioninfo.SdkVersionInfo;

public final class SentryCrashReporter extends CrashReporter {

    private final Hub hub;
    private final PrefetchDataHolder prefetchDataHolder;

    public SentryCrashReporter(Application application, PrefetchDataHolder prefetchDataHolder) {
        super();
        this.prefetchDataHolder = prefetchDataHolder;
        // This is the single static options instance, so settings and integrations changed here
        // are the ones SentryPerformanceReporter also works on.
        SentryAndroidOptions sentryAndroidOptions = SentryPerformanceReporter.INSTANCE.getAndroidOptions();
        String sdkType = null;
        final Config config = prefetchDataHolder.getConfig();
        if (config != null) {
            sdkType =config.getSdkType();
        }
        // Runs before the hub is built and before integrations are iterated, so both see the
        // initialised options.
        AndroidOptionsInitializer.init(sentryAndroidOptions, application);
        this.hub = new Hub(sentryAndroidOptions);
        hub.setTag("MetamapSdkVersion", SdkVersionInfo.INSTANCE.getVersion());
        // A null sdkType gives plain "android"; for example, sdkType "flutter" gives
        // "android_flutter".
        hub.setTag("MetamapSdkType", "android" + ((sdkType!=null) ? ("_"+sdkType) : "" ));
        hub.setTag("Merchant", prefetchDataHolder.getPrefetchedData().getTokenData().getMerchantId());
        hub.setTag("verificationId", prefetchDataHolder.getPrefetchedData().getVerificationId());
        hub.setTag("clientId", prefetchDataHolder.getPrefetchedData().getAuthenticationCode());
        String flowId = prefetchDataHolder.getPrefetchedData().getRedirectUri();
        // The flowId tag is left unset, not set to null, when there is no redirect URI.
        if (flowId != null) {
            hub.setTag("flowId", flowId);
        }
        for (Integration integration : sentryAndroidOptions.getIntegrations()) {
            integration.register(hub, sentryAndroidOptions);
        }
    }

    @Override
    public void report(Thread thread, Throwable throwable) {

        // Read at report time so the tag names the screen current when the crash is reported
        // rather than at construction.
        final String lastScreenName = prefetchDataHolder.getScreenName();
        if (lastScreenName != null) {
            hub.setTag("lastScreen", lastScreenName);
        }
        // Marks the throwable as unhandled and as coming from the uncaught-exception path, wrapped
        // together with the crashing thread.
        Mechanism mechanism = new Mechanism();
        mechanism.setHandled(false);
        mechanism.setType("UncaughtExceptionHandler");
        SentryEvent event = new SentryEvent(new ExceptionMechanismException(mechanism, throwable, thread));
        event.setLevel(SentryLevel.FATAL);
        hub.captureEvent(event);
    }


}
