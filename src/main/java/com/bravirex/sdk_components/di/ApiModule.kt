package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import drawable.DrawablePrefetchUtil
import io.ktor.client.HttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import security.RootChecker
import td.AppCommonInfo

/**
 * The HTTP client the SDK talks to its server with, the APIs built on it, and the few services the
 * other modules use without binding them.
 */
val apiModule = module {
    single { AppCommonInfo() }
    single { ApiRequestManager(get(), get(), get()) }
    single<HttpClient> { get<ApiRequestManager>().client }

    single { InitializationApi(get(), get()) }
    single { TranslationsApi(get()) }
    single { MediaDownloadApi(get()) }

    single { DrawablePrefetchUtil(androidContext(), get()) }
    single { RootChecker() }
}
