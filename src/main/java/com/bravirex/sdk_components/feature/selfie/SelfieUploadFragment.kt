/*
 * Shows the selfie at the given path while SelfieUploadVm uploads it, and reacts to the view
 * model's upload state. The view model gets the path through Koin's parametersOf, and its state is
 * collected only while the view is resumed. On success the flow moves to the next step, logs a
 * success event and deletes the photo file. On error the code is mapped to an icon, title and
 * description; handleError then logs it with the retry count, unwinds the back stack and opens an
 * error screen with a retry label. Back press opens the exit screen rather than returning to the
 * preview.
 */
package com.bravirex.sdk_components.feature.selfie

import analytics.Analytics
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import analytics.biometry.BiometryUploadAnalyticsEvent
import com.bravirex.metamap_sdk.R
import app.binding.SelfieUploadBinding as MetamapFragmentSelfieUploadBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.deleteFile
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import navigation.Destination
import errors.ErrorFactory
import org.koin.core.parameter.parametersOf
import payload.ErrorEventPayload
import payload.SuccessEventPayload
import java.io.File

internal class SelfieUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_upload) {

    private val binding: MetamapFragmentSelfieUploadBinding by viewBinding(MetamapFragmentSelfieUploadBinding::bind)
    
    override val screenName: String = "selfieUpload"

    internal val path: String by lazy { requireArguments().getString(ARG_PATH)!! }
    /**
     * Read from the arguments on every access. It falls back to 0 when no count was stored.
     */
    private val retryCount: Int get() = requireArguments().getInt(ARG_RETRY_COUNT, 0)

    /**
     * Created lazily, so the first access also triggers reading the path argument.
     */
    private val selfieUploadVm by viewModel<SelfieUploadVm> { parametersOf(path) }

    companion object {
        private const val ARG_PATH = "ARG_PATH"
        private const val ARG_RETRY_COUNT = "ARG_RETRY_COUNT"

        // Server errors after which the selfie has to be taken again
        private val selfieRetakeServerError = listOf(
            MediaVerificationError.SELFIE_PHOTO_MASK_DETECTED,
            MediaVerificationError.SELFIE_PHOTO_VALIDATION_ERROR,
            MediaVerificationError.SELFIE_PHOTO_NO_FACE,
            MediaVerificationError.SELFIE_PHOTO_MULTIPLE_FACES
        )

        /**
         * retryCount is the preview's tap count at the moment of the tap, so the first upload from
         * a given preview carries 0.
         */
        fun create(pPhotoPath: String, retryCount: Int): Destination = Destination(
            R.id.toSelfieUpload,
            Bundle().apply {
                putString(ARG_PATH, pPhotoPath)
                putInt(ARG_RETRY_COUNT, retryCount)
            }
        )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mainImage.setImageURI(Uri.fromFile(File(path)))
        setUpObserver()
        registerBackHandler()
    }

    private fun registerBackHandler() {
        // Tied to viewLifecycleOwner and called from onViewCreated. Each new view registers its
        // own callback, which goes away with that view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = navigation.navigate(ExitFragment.createAction())
            }
        )
    }

    private fun setUpObserver() {
        // launchWhenResumed pauses this block while the view is below resumed. The navigation
        // calls below therefore run only while this screen is in front.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            selfieUploadVm.state.collect {
                when (it) {
                    is SelfieUploadVm.UploadState.Idle -> Unit

                    is SelfieUploadVm.UploadState.Success -> {
                        // The file is deleted only after a successful upload. Any error path keeps
                        // it unless the error is a retake error.
                        navigation.goToNextStep()
                        Analytics.track(
                            BiometryUploadAnalyticsEvent(
                                SuccessEventPayload(),
                                BiometryType.SELFIE.value
                            )
                        )
                        AppFileManager.deleteFile(path)
                    }

                    is SelfieUploadVm.UploadState.Error -> {
                        val mediaError = it.error.type
                        // The code from the error's type is looked up in
                        // MediaVerificationError.lookup to get the resources, and the Triple is
                        // destructured into icon, title and description.
                        val (icon, errorTitle, errorDescription) = with(MediaVerificationError.lookup.findByCode(mediaError.code)) {
                            Triple(
                                iconRes,
                                requireContext().getString(titleRes),
                                requireContext().getString(descriptionRes)
                            )
                        }
                        // The original mediaError, not the looked-up entry, decides the retake
                        // branch in handleError.
                        handleError(
                            BaseErrorFragment.createScreen(
                                ErrorFactory.create(
                                    icon,
                                    errorTitle,
                                    errorDescription,
                                    getString(R.string.metamap_label_retry),
                                    mediaVerificationError = mediaError
                                )
                            ),
                            mediaError
                        )
                    }
                }
            }
        }
    }

    /**
     * text goes into the error payload. It stays null here because the only caller does not pass
     * it.
     */
    private fun handleError(destination: Destination, error: MediaVerificationError, text: String? = null) {
        Analytics.track(
            BiometryUploadAnalyticsEvent(
                ErrorEventPayload(error.code, text, retryCount),
                BiometryType.SELFIE.value
            )
        )
        // This first goBack leaves the upload screen and returns to the preview that still shows
        // the photo.
        navigation.goBack()
        // Leave the preview as well and drop the photo so that a new one is taken
        if (selfieRetakeServerError.contains(error)) {
            navigation.goBack()
            AppFileManager.deleteFile(path)
        }
        // The error screen is pushed last, on top of whatever the back steps left. For most errors
        // that is the preview with the photo. For one of the four retake errors, such as
        // SELFIE_PHOTO_NO_FACE, it is the screen before the preview, and the file is already gone.
        navigation.navigate(destination)
    }

}
