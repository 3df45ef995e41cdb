/*
 * A camera screen for voice liveness: it shows generated digits for the user to read aloud, then
 * records video with audio for up to 20 seconds. States from the base camera fragment's stateFlow
 * drive the screen. Disabled and Enabled show the prompt with the start button off or on. Started
 * shows the countdown and stop button, and Stopped resets. Finalized either goes to the upload
 * screen, does nothing, or shows an error screen, and HardwareError shows an error screen. After a
 * Finalized or HardwareError state, onVideoProcessed is called on the base class.
 */
package com.bravirex.sdk_components.feature.voice_liveness

import android.os.Bundle
import android.view.View
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import errors.ErrorFactory
import app.binding.VoiceLivenessUploadBinding as MetamapFragmentVoiceLivenessBinding
import analytics.Analytics
import analytics.biometry.BiometryUploadAnalyticsEvent
import org.koin.android.ext.android.inject
import payload.MediaObtainedEventPayload
import payload.StartedEventPayload
import events.ButtonClickEvent
import events.ClickContext
import countries.BiometricRuntimeRepository
import app.support.resolvePlaceholder
import extensions.setDebouncedClickListener
import navigation.Destination

internal class VoiceLivenessFragment : VideoCameraFragment(R.layout.metamap_fragment_voice_liveness) {
    private val binding by viewBinding(MetamapFragmentVoiceLivenessBinding::bind)
    private val digitGenerator: BiometricRuntimeRepository by inject()

    /**
     * This fragment only stores stepIndex and hands it back through its accessors; none of its own
     * logic reads it.
     */
    private var stepIndex = 0

    fun getStepIndex() = stepIndex

    fun setStepIndex(index: Int) {
        stepIndex = index
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override val screenName: String = "voicelivenessCamera"

    /**
     * The limit is in milliseconds: 20000 is 20 seconds. The 20000 passed to the record button's
     * countdown must stay equal to it.
     */
    override val maxRecordingDuration = 20000L

    override val previewView: PreviewView get() = binding.previewView

    override val recordAudio = true

    override fun initPoweredByView(poweredBy: View, savedInstanceState: Boolean) {
        // The fragment always passes false here, whatever value it received.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onPermissionDenied(vararg permission: String) {
        // A plain denial shows the permission rationale. A permanent denial is handled separately
        // and goes to the permission info screen.
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.newInstance(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle and suspended below STARTED, so state changes
        // never touch the binding after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            stateFlow().collect { state ->
                when (state) {
                    is State.Disabled -> showPrompt(false)
                    is State.Enabled -> showPrompt(true)
                    is State.Started -> showRecordingState()
                    is State.Finalized -> handleRecordingEvent(state.event)
                    is State.HardwareError -> showHardwareError()
                    is State.Stopped -> resetRecordingState()
                }
            }
        }
    }

    private fun showPrompt(isActionButtonEnabled: Boolean) {
        configureActionButton(isActionButtonEnabled)

        // New digits are generated on every Disabled or Enabled state, so the prompt can change
        // each time one of them arrives.
        binding.digitsText.text = digitGenerator.generateDigits()
        var text = requireContext().getString(R.string.metamap_LivenessVoiceCapture_sayDigits)

        // Each pass replaces the first {…} group with the value resolvePlaceholder returns. For
        // example, "{name} rest" gives placeholder "name", and the text becomes the resolved value
        // plus " rest". The loop continues only while the text still begins with "{".
        while (text.startsWith("{", ignoreCase = true)) {
            val placeholder = text.substringAfter("{").substringBeforeLast('}')
            text = text.replaceFirst("\\{(.*?)\\}".toRegex(), resolvePlaceholder(placeholder))
        }
        binding.titleText.text = text
    }

    private fun configureActionButton(isActionButtonEnabled: Boolean) {
        binding.ivActionPrimary.visibility = View.VISIBLE
        binding.recordButton.visibility = View.GONE
        if (isActionButtonEnabled) {
            binding.ivActionPrimary.setDebouncedClickListener(action = {
                Analytics.track(ButtonClickEvent(ClickContext(), screenName, "startRecordingButton"))
                handleFullDiskSpaceOrElse {
                    startRecording("voice_liveness")

                    Analytics.track(
                        BiometryUploadAnalyticsEvent(
                            StartedEventPayload(),
                            BiometryType.VOICE_LIVENESS.value
                        )
                    )
                }
            })
        } else {
            // When the button is disabled it stays visible, but its click listener is removed.
            binding.ivActionPrimary.setOnClickListener(null)
        }
    }

    private fun showRecordingState() {
        binding.ivActionPrimary.visibility = View.INVISIBLE
        binding.recordButton.visibility = View.VISIBLE
        binding.recordButton.startCountdown(1000L, 20000L)
        binding.recordButton.setOnStopClick {
            Analytics.track(
                ButtonClickEvent(
                    ClickContext(),
                    screenName,
                    "finishRecordingButton"
                )
            )
            // The stop button goes through the same reset path as the Stopped state.
            resetRecordingState()
        }
    }

    private fun resetRecordingState() {
        binding.ivActionPrimary.visibility = View.VISIBLE
        binding.recordButton.reset()
        binding.recordButton.visibility = View.GONE
        this.resetRecording()
    }

    private fun handleRecordingEvent(finalizeEvent: VideoRecordEvent.Finalize) {
        when (finalizeEvent.error) {
            // In CameraX a recording stopped by the file size limit still leaves a usable output
            // file, so it is uploaded just like a clean finish.
            VideoRecordEvent.Finalize.ERROR_NONE,
            VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED,
            -> {
                val biometryType = BiometryType.VOICE_LIVENESS
                Analytics.track(
                    BiometryUploadAnalyticsEvent(
                        MediaObtainedEventPayload(MediaSource.NATIVE_CAMERA.code),
                        biometryType.value
                    )
                )
                // toFile accepts only a file-scheme URI, so this depends on the recording having
                // been written to a file output.
                val filePath = finalizeEvent.outputResults.outputUri.toFile().absolutePath

                navigation.navigate(
                    VideoUploadFragment.createScreen(filePath, 0, isFrontLens = true, type = biometryType)
                )
                binding.ivActionPrimary.visibility = View.VISIBLE
                binding.recordButton.visibility = View.GONE
            }

            // If the recording source stops, the recording ends without navigating anywhere; the
            // UI stays as it was.
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE,
            -> {
                // no error screen for this result
            }

            else -> navigation.navigate(
                BaseErrorFragment.createScreen(
                    ErrorFactory.create(
                        title = getString(R.string.metamap_hardware_error_heading),
                        description = "",
                        buttonTitle = getString(R.string.metamap_label_retry),
                    )
                )
            )
        }

        // This runs for every finalize outcome, including an inactive source and the error screen.
        this.onVideoProcessed()
    }

    private fun showHardwareError() {
        navigation.navigate(
            BaseErrorFragment.createScreen(
                ErrorFactory.create(
                    title = getString(R.string.metamap_hardware_error_heading),
                    description = getString(R.string.metamap_hardware_error_desc),
                    buttonTitle = getString(R.string.metamap_label_retry),
                )
            )
        )
        // The hardware error path also ends with the base-class onVideoProcessed, the same as a
        // finalize.
        this.onVideoProcessed()
    }

    companion object {
        /**
         * The destination carries an empty argument bundle, so this screen reads no arguments.
         */
        fun createNavigation(
        ): Destination = Destination(
            R.id.toVoiceLiveness,
            Bundle().apply {
            }
        )
    }
}
