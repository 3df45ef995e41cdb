/*
 * Registers the SDK's repositories in a Koin module as singletons, each built lazily the first
 * time it is requested and then reused for the rest of the Koin context. Constructor arguments
 * come from get(), which Koin resolves by the parameter's expected type from definitions in other
 * modules. Those modules must therefore be loaded together with this one before any repository is
 * requested.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.email.data.repo.DefaultEmailVerificationRepository
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignSignatureTouchSignUploadRepoImpl
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import countries.CountryRepository
import countries.ESignSignatureTouchSignUploadRepo
import countries.UploadRepository
import email.EmailVerificationRepository
import location.LocationRuntimeRepository

val repoModule = module {

    // The definition is bound to the interface type, so callers must ask for
    // EmailVerificationRepository; asking for DefaultEmailVerificationRepository finds no
    // definition.
    single<EmailVerificationRepository> {
        DefaultEmailVerificationRepository(
            get(),
            get(),
            get()
        )
    }



    single<CountryRepository> { CountryRepository(
        get(),
    ) }

    single<TranslationsRepo> { TranslationsRepo(get()) }



    single<DataPrefetchRepo> { DataPrefetchRepo(get(), get()) }

    single<PhoneVerificationRepo> { PhoneVerificationRepo(get(), get(), get()) }

    single<LocationUploadRepository> { LocationUploadRepository(get(), get(), get()) }

    // It takes no dependencies, so it can be created even when no other module is loaded.
    single<LocationRuntimeRepository> { LocationRuntimeRepository() }

    single<DocHintRepository> { DocHintRepository(get(), get()) }

    single<DocUploadRepository> { DocUploadRepository(get(), get(), get(), get()) }

    single<SelfieRepo> { SelfieRepo(get(), get()) }

    // androidApplication() resolves only if startKoin was given the Application, for example
    // through androidContext; otherwise creating this repository fails.
    single<ESignRepo> { ESignRepo(androidApplication(), get(), get(), get(), get()) }

    single <ESignSignatureTouchSignUploadRepo> { ESignSignatureTouchSignUploadRepoImpl(get(), get()) }

    // Upload repositories share one type and are told apart by a type qualifier
    single<UploadRepository> (named<VideoLivenessRepo>()) { VideoLivenessRepo(get(), get()) }

    // Callers must pass the same qualifier, for example
    // get<UploadRepository>(named<VoiceLivenessRepo>()); an unqualified get<UploadRepository>()
    // finds no definition among these three.
    single<UploadRepository> (named<VoiceLivenessRepo>()) { VoiceLivenessRepo(get(), get()) }

    single<UploadRepository> (named<VideoKYCRepo>()) { VideoKYCRepo(get(), get()) }

}
