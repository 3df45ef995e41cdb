/*
 * Registers with Koin how every view model of the verification flow is built, so screens get them
 * through Koin's view model lookup and never construct them directly. Most factories fill each
 * constructor argument with get(), which resolves a definition registered elsewhere in the Koin
 * graph. Some factories also need values that the calling screen passes in as parameters. A few
 * pick a repository by type qualifier. Leaving any get() without a matching definition fails only
 * when that view model is first requested, not when the module loads.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadVm
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionVm
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationVm
import com.bravirex.sdk_components.feature.esign.ESignVM
import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignViewModel
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchVm
import com.bravirex.sdk_components.feature.selfie.SelfieUploadVm
import com.bravirex.sdk_components.feature.start_verification.StartVerificationViewModel
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCViewModel
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationVm
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo
import app.countries.StateSearchViewModel
import app.screenstate.StateViewModel
import countries.UploadRepository
import documents.RequiredDocumentsViewModel
import session.EmailSessionState
import org.koin.core.qualifier.TypeQualifier
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // Each get() is resolved independently by the type of its constructor slot, so the eight calls
    // may yield eight different dependencies.
    viewModel { DataPrefetchVm(get(), get(), get(), get(), get(), get(), get(), get()) }

    viewModel { VerificationVm(get(), get(), get(), get(), get()) }
    viewModel { PhoneInputVM(get(), get(), get()) }
    viewModel { SmsCodeInputVM(get(), get()) }
    viewModel { VpnDetectedVM(get(), get(), get()) }
    viewModel { DocSkipVm(get(), get()) }
    viewModel { DocUploadVm(get(), get(), get(), get()) }
    viewModel { DocumentConsentViewModel(get(), get(), get()) }

    viewModel { EmailSubmissionVm(get(), get(), get()) }
    viewModel { EmailVerificationVm(get(), get()) }
    viewModel { ESignVM(get(), get()) }
    viewModel { StartVerificationViewModel(get()) }

    // The step name is not in the graph, so the caller must pass a String parameter, or resolution
    // fails when the view model is created.
    viewModel { parameters ->
        val stepName: String = parameters.get()
        SelfieUploadVm(stepName, get(), get())
    }
    // The view model receives only the inputs property of the shared SocketManager, not the
    // manager itself. The step must be passed by the caller.
    viewModel { parameters ->
        val webVerificationStep: WebVerificationStep = parameters.get()
        WebVerificationVm(
            webVerificationStep,
            get(),
            get<SocketManager>().inputs
        )
    }
    // Both a BiometryType and a String must be passed. Each is read by its type, so their order in
    // the parameters does not decide which is which.
    viewModel { parameters ->
        val type: BiometryType = parameters.get()
        // The upload repository is looked up by a qualifier that depends on the biometry type
        val upRepo: UploadRepository = when (type) {
            // Only SELFIE_VIDEO selects the video liveness repository. Every other biometry type
            // falls through to the voice one.
            BiometryType.SELFIE_VIDEO -> get(TypeQualifier(VideoLivenessRepo::class))
            else -> get(TypeQualifier(VoiceLivenessRepo::class))
        }
        val stepName: String = parameters.get()
        VideoUploadVm(upRepo, stepName, get(), get())
    }

    // This class is registered as a view model, so its state lasts only as long as the owning
    // screen's view model store.
    viewModel { EmailSessionState(get()) }
    viewModel { RequiredDocumentsViewModel(get()) }

    viewModel { LocationViewModel(get(), get(), get(), get()) }
    viewModel { CountryPickViewModel(get(), get()) }
    // Neither view model has dependencies, so each new owner gets a fresh instance.
    viewModel { StateSearchViewModel() }
    viewModel { StateViewModel() }

    // The repository is fetched under its type qualifier. The second constructor argument is taken
    // from the caller's parameters rather than the graph.
    viewModel { parameters ->
        VideoKYCViewModel(
            get(TypeQualifier(VideoKYCRepo::class)),
            parameters.get(),
            get(),
            get()
        )
    }

    viewModel { ESignatureTouchSignViewModel(get(), get(), get()) }
}
