package com.bravirex.sdk_components.di

import api.DocumentUploadApi
import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import countries.BiometricRuntimeRepository
import countries.ConsentRepository
import drawable.DrawablePrefetchUtil
import io.ktor.client.HttpClient
import livenessupload.VideoLivenessUploadApi
import media.VideoAgreementUploadApi
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import security.RootChecker
import selfieupload.SelfieUploadApi
import td.AppCommonInfo
import touchsign.ESignatureTouchSignImageUploadApi
import voiceupload.VoiceLivenessUploadApi

/**
 * The HTTP client the SDK talks to its server with, the APIs built on it, and the few services the
 * other modules use without binding them.
 */
val apiModule = module {
    single { AppCommonInfo() }
    single { ApiRequestManager(get(), get(), get()) }
    // Every API here gets this one client from ApiRequestManager and shares its configuration.
    single<HttpClient> { get<ApiRequestManager>().client }

    // Each API is one instance; get() resolves constructor arguments by type, so each type needs
    // exactly one binding.
    single { InitializationApi(get(), get()) }
    single { TranslationsApi(get()) }
    single { MediaDownloadApi(get()) }
    single { SkipApi(get()) }
    single { DocumentUploadApi(get(), get()) }
    single { CustomDocUploadApi(get(), get()) }
    single { UploadDocumentConsentApi(get()) }
    single { SelfieUploadApi(get(), get()) }
    single { VideoLivenessUploadApi(get(), get()) }
    single { VoiceLivenessUploadApi(get(), get()) }
    single { VideoAgreementUploadApi(get(), get()) }
    single { ESignApi(get()) }
    single { ESignatureTouchSignImageUploadApi(get(), get()) }
    single { ConnectionApi(get()) }
    single { LocationUploadApi(get()) }
    single { PhoneInputApi(get()) }
    single { EmailProcessApi(get()) }

    single { DrawablePrefetchUtil(androidContext(), get()) }
    single { RootChecker() }
    single { ConsentRepository() }
    single { BiometricRuntimeRepository() }
}
