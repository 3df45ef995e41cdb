/*
 * Shows a touch signature pad and uploads what the user draws. Touches and the clear button change
 * the pad's controls directly. An upload click saves the signature bitmap to a file off the main
 * thread and passes its path to the view model. ViewStateCollector then reacts to the view model's
 * UploadState flow by showing progress, opening an error screen or moving to the next step. Back
 * presses go to an exit screen instead of leaving this step.
 */
package com.bravirex.sdk_components.feature.esign

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import app.binding.SignDocumentBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignViewModel.UploadState
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import id.MediaErrorMapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import navigation.Destination

internal class ESignatureTouchSignFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_sign_notepad) {

    override val screenName = "eSignatureTouchSignFragment"
    private val viewModel by viewModel<ESignatureTouchSignViewModel>()
    private val binding by viewBinding(SignDocumentBinding::bind)

    /**
     * Every state except Uploading hides the progress layout, and only Idle clears the pad.
     */
    private inner class ViewStateCollector : FlowCollector<UploadState> {

        override suspend fun emit(value: UploadState) {
            when (value) {
                UploadState.Idle -> {
                    binding.progressLayout.isGone = true
                    // A StateFlow hands its current value to each new collector, so the first Idle
                    // on start also clears the pad and disables the sign button.
                    resetSignature()
                }

                is UploadState.Error -> {
                    binding.progressLayout.isGone = true
                    showError(value.error.type)
                    // Going back to Idle clears the signature. It also lets a later equal Error be
                    // emitted again, because a StateFlow skips a value equal to its current one.
                    viewModel.setState(UploadState.Idle)
                }

                is UploadState.Success -> {
                    binding.progressLayout.isGone = true
                    navigation.goToNextStep()
                }

                UploadState.Uploading -> {
                    binding.progressLayout.isVisible = true
                    // The button stays disabled while the upload runs, so a second upload cannot
                    // be started from it.
                    binding.signButton.isEnabled = false
                }
            }
        }

    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClearButton()
        setupUploadButton()
        setupSignatureTouchListener()
        registerBackPressHandler()
        // launchWhenStarted pauses collection while the view is below STARTED. The view lifecycle
        // scope ends collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.state.collect(ViewStateCollector()) }
    }

    private fun registerBackPressHandler() {
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. It is always
        // enabled and sends back presses to the exit screen rather than popping this step.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigate(ExitFragment.createAction())
                }
            }
        )
    }

    private fun setupUploadButton() {
        binding.signButton.setOnClickListener(::onUploadClicked)
    }

    private fun onUploadClicked(view: View) {
        // The button is disabled at once so a double tap cannot start a second save.
        binding.signButton.isEnabled = false
        // The bitmap is written on the IO dispatcher, and upload is then called from that thread.
        // Upload only sets a StateFlow value and launches its own coroutine.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val file = AppFileManager.saveBitmap(
                bitmap = binding.signatureView.getSignatureBitmap(),
                fileName = FILENAME_SIGNATURE,
                context = requireContext(),
            )
            // If saving fails, no upload is started and the drawn signature stays on the pad.
            if (file == null) {
                withContext(Dispatchers.Main) { binding.signButton.isEnabled = false }
                return@launch
            }
            viewModel.upload(path = file.path)
        }
    }

    private fun setupClearButton() {
        binding.clearSignatureButton.setOnClickListener(::onClearClicked)
    }

    private fun onClearClicked(view: View) {
        resetSignature()
    }

    private fun setupSignatureTouchListener() {
        binding.signatureView.setOnTouchListener(::onSignatureTouch)
    }

    // Once a stroke ends, the signature can be uploaded or cleared.
    private fun onSignatureTouch(view: View, event: MotionEvent): Boolean {
        // Only ACTION_UP is consumed here. Returning false for other actions leaves them to the
        // signature view's own onTouchEvent.
        return if (event.action == MotionEvent.ACTION_UP) {
            binding.signButton.isEnabled = true
            binding.clearSignatureButton.visibility = View.VISIBLE
            binding.rationaleImage.visibility = View.GONE

            true
        } else false
    }

    /**
     * Returns the pad to its empty state: nothing to upload, the rationale shown and the clear
     * button hidden. Both the clear button and the Idle state use it.
     */
    private fun resetSignature() {
        binding.signatureView.clear()
        binding.signButton.isEnabled = false
        binding.rationaleImage.visibility = View.VISIBLE
        binding.clearSignatureButton.visibility = View.GONE
    }

    private fun showError(error: MediaVerificationError) {
        navigation.navigate(
            BaseErrorFragment.createScreen(
                MediaErrorMapper.toErrorScreenInput(
                    error,
                    requireContext(),
                ),
            ),
        )
    }

    companion object {

        const val FILENAME_SIGNATURE = "picture.jpg"

        fun touchSignDestination(): Destination =
            Destination(DestinationIds.toeTouchSign, Bundle())
    }
}
