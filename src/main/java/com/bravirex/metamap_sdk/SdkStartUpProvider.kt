/*
 * Installs a lifecycle listener that creates a Koin dependency graph when a verification starts
 * and tears it down when it finishes. On creation, a koinApplication with the shared modules list
 * is registered only if KoinRegistry has none active. On finish, the registry is cleared, the
 * HttpClient is taken from the graph, the modules are unloaded, the application is closed, and
 * then the client is closed on an IO coroutine. For the PROD flavor, Sentry lifecycle tracking is
 * registered at install and unregistered at each finish.
 */
package com.bravirex.metamap_sdk

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.bravirex.sdk_components.core.utils.FlavorType
import com.bravirex.sdk_components.crash_reporter.reporter.SentryPerformanceReporter
import com.bravirex.sdk_components.di.apiModule
import com.bravirex.sdk_components.di.applicationModule
import com.bravirex.sdk_components.di.repoModule
import com.bravirex.sdk_components.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.logger.Level
import app.support.FlavorProvider
import app.ui.host.VerificationActivityCallbacks
import io.ktor.client.HttpClient
import org.koin.dsl.koinApplication
import koinsupport.KoinHolder
import koinsupport.KoinRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import startup.BaseStartUpProvider
import versioninfo.SdkVersionInfo

internal class SdkStartUpProvider : BaseStartUpProvider(), KoinHolder {
    /**
     * The same list instance is loaded at creation and unloaded at finish, so both steps act on
     * identical modules.
     */
    private val modules = applicationModule.plus(repoModule) + viewModelModule + apiModule
    private val scope = CoroutineScope(Dispatchers.IO)

    private val listener = object : VerificationActivityCallbacks() {
        override fun onVerificationCreated() {
            // This check stops a second verification start from building a second graph while one
            // is still registered.
            if (!KoinRegistry.isActive()) {
                KoinRegistry.register(koinApplication {
                    androidLogger(Level.ERROR)
                    androidContext(context!!.applicationContext as Application)
                    modules(modules)
                })
            }
        }

        override fun onVerificationFinished() {
            if (KoinRegistry.isActive()) {
                val application = KoinRegistry.application() ?: return
                val koin = application.koin

                KoinRegistry.clear()
                // The client is resolved from the captured koin before the application is closed,
                // since it can't be obtained afterwards.
                val client = koin.get<HttpClient>()

                application.koin.unloadModules(modules)
                application.close()
                scope.launch { client.close() }
            }
            if (FlavorProvider.INSTANCE.flavorType == FlavorType.PROD) {
                SentryPerformanceReporter.INSTANCE.unregisterActivityLifecycleIntegration()
            }
        }
    }

    override fun install(application: Application) {
        SdkVersionInfo.setVersion("3.36.0")
        // Unregistering first means a repeated install still leaves only one copy of the listener
        // attached.
        application.unregisterActivityLifecycleCallbacks(listener)
        application.registerActivityLifecycleCallbacks(listener)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28, each process using WebView needs its own data directory, so the process
            // name serves as the suffix.
            WebView.setDataDirectorySuffix(Application.getProcessName())
        }
        if (FlavorProvider.INSTANCE.flavorType == FlavorType.PROD) {
            SentryPerformanceReporter.INSTANCE.registerActivityLifecycleIntegration(application)
        }
    }
}
