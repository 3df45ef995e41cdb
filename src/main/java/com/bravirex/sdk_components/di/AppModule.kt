/*
 * Declares the Koin module that builds the SDK's shared object graph: managers, JSON settings,
 * crash and analytics reporting, navigation, camera processing, location and device-info
 * collectors. Each get() is filled by type from the other definitions here or in other loaded
 * modules, so a constructor change needs a matching definition or resolution fails at runtime.
 * Definitions marked single are built lazily on first request and then shared; factory ones are
 * rebuilt on every request. Definitions are resolved on request, not in the order they are
 * written.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import com.bravirex.sdk_components.crash_reporter.reporter.SentryCrashReporter
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import analytics.AnalyticsReporter
import analytics.AnalyticsSink
import com.bravirex.sdk_components.core.utils.device_info.DeviceInfoCollector
import com.bravirex.sdk_components.core.utils.device_info.BatteryInfo
import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import dispatchers.CoroutineDispatchers
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import location.LocationService
import navigation.FlowNavigator as MetamapNavigator
import navigator.MetamapNavigatorImpl
import prefetch.PrefetchDataHolder
import prefetch.PrefetchStateSaver
import app.locale.SignalsCollector
import norrato.NorraToManager
import norrato.engine.NorraToEngine
import app.storage.SessionPreferences
import app.urls.UrlProvider

val applicationModule = module {
    // SocketManager takes five graph-resolved dependencies plus the Android context passed by
    // name.
    single { SocketManager(get(), get(), get(), get(), get(), context = androidContext()) }
    single { NetManager(get()) }
    single { ReUsageManager(get()) }

    single { PrefetchDataHolder() }
    single { SessionPreferences(androidApplication()) }

    // Bound only to the CrashReporter interface, so code asking for SentryCrashReporter by its
    // concrete type will not resolve it.
    single<CrashReporter> { SentryCrashReporter(get(), get()) }

    // One shared Json instance: unknown keys are skipped instead of throwing, and lenient parsing
    // accepts input that strict JSON would reject.
    single {
        Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
    }

    single<AnalyticsSink> { AnalyticsReporter(get(), get()) }

    single { PrefetchStateSaver() }

    // MetamapNavigator is the import alias for FlowNavigator.
    single<MetamapNavigator> { MetamapNavigatorImpl(get()) }

    factory { VerificationActivityScope() }
    // scoped gives one MetamapNavigation per VerificationActivity scope; parameters.get() takes
    // the first parameter passed when resolving, so resolving without parameters fails.
    scope<VerificationActivity> {
        // The activity is handed over as a parameter when the navigation is resolved
        scoped<MetamapNavigation> { parameters ->
            MetamapNavigation(parameters.get(), get())
        }
    }

    single { CameraFaceDetector(androidContext(), get()) }

    factory { DocumentFaceDetector() }

    // The engine is attached inside the single, so it is set once, before any consumer receives
    // the processor.
    single { DocumentSmartProcessor(androidContext(), get()).apply { frameProcessor = NorraToEngine() } }
    single { NorraToManager }
    single<CoroutineDispatchers> { CoroutineDispatchers() }
    // factory gives each injection point its own LocationService.
    factory<LocationService> { (LocationService(androidContext())) }
    single { UrlProvider(get()) }

    single { BlueToothInfo(get()) }
    single { DeviceInfoCollector(get()) }
    single { NetworkInfo(get()) }
    single { LocaleInfo(get()) }
    single { CarrierInfo(get()) }
    single { SystemInfo(get()) }
    single { SensorInfo(get()) }
    single { DiscInfo(get()) }
    single { BatteryInfo(get()) }
    single { CpuInfo() }
    // Eleven dependencies, each matched by its constructor parameter type.
    single { SignalsCollector(get(), get(), get(), get(), get(),
        get(), get(), get(), get(), get(), get()) }

    // Reads appearanceData once, on first resolution; a later reassignment of that property on the
    // holder is not seen through this definition.
    single { get<PrefetchDataHolder>().appearanceData }

    single { AppearanceManager(androidContext(), get()) }
}
