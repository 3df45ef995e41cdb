/*
 * Records a video KYC clip with audio from the front camera, showing consent text while recording
 * is under way. The base class emits recording states, and VideoStateCollector collects them on
 * the view lifecycle and turns each one into a UI change. Enabled and Disabled show the start
 * button, Started shows the timer, Stopped stops it and Finalized handles the result. A clean
 * result, or one that hit the file size limit, opens the preview with the file path, and other
 * errors open an error screen. The system back button does nothing here, so the screen is left
 * only through the cancel icon.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import analytics.biometry.BiometryUploadAnalyticsEvent
import events.ButtonClickEvent
import events.ClickContext
import com.bravirex.metamap_sdk.R
import app.binding.ConsentCameraBinding as MetamapFragmentVideokycCameraBinding
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import navigation.Destination
import errors.ErrorFactory
import payload.MediaObtainedEventPayload
import payload.StartedEventPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import extensions.setDebouncedClickListener
import java.util.concurrent.TimeUnit

internal class VideoKYCCameraFragment : VideoCameraFragment(R.layout.metamap_fragment_videokyc_camera) {

    private val binding by viewBinding(MetamapFragmentVideokycCameraBinding::bind)
    /**
     * Read from the arguments once, on first access. If the key is missing, a default
     * VideoKycFlowData is used, so the consent text line still has a value to set.
     */
    private val videoKycFlowData by lazy {
        requireArguments().getParcelable<VideoKycFlowData?>(KEY_ARG_VKYC_CAMERA_FRAGMENT)
            ?: VideoKycFlowData("")
    }

    override val qualityPreference: VideoQualityPreference = VideoQualityPreference.HIGH_TO_LOW
    /**
     * Derived from the shared constant, so 45 seconds becomes 45000 ms, the same limit the
     * on-screen timer counts down.
     */
    override val maxRecordingDuration: Long
        get() = TimeUnit.SECONDS.toMillis(VIDEO_MAX_DURATION_IN_SEC.toLong())

    override val previewView: PreviewView
        get() = binding.previewView
    /**
     * Compared with LENS_FACING_FRONT in onVideoTaken to tell the preview screen whether the clip
     * came from the front camera.
     */
    override var lensFacing = CameraSelector.LENS_FACING_FRONT
    override val screenName: String = "videoKYCCamera"

    private var toolbar: MetamapToolbar? = null

    /**
     * The callback is enabled from creation and its handler is empty, so every back press is
     * consumed while it is registered.
     */
    class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // do nothing
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
        this.toolbar = toolbar
    }

    override fun initPoweredByView(poweredBy: View, isDark: Boolean) {
        // The isDark argument is ignored and false is always passed, whatever the caller asks for.
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * Any denial that is not permanent only shows the rationale; a permanent denial goes to the
     * denial info screen instead.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.newInstance(permission))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Collecting in the view lifecycle scope stops the collector when the view is destroyed,
        // so state handlers never touch a binding that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            stateFlow()
                .collect(VideoStateCollector(this@VideoKYCCameraFragment))
        }

        binding.consentText.text = videoKycFlowData.consentText

        binding.titleText.text = resources.getString(
            R.string.metamap_label_tap_start_recording,
            getString(R.string.metamap_selfieVideoSteps_mobileStart_button)
        )

        binding.cancelIcon.setDebouncedClickListener {
            navigation.navigate(ExitFragment.createAction())
        }

        // Registered with viewLifecycleOwner, so the callback is removed with the view and added
        // again each time the view is recreated.
        registerBackHandler()
    }

    override val recordAudio: Boolean get() {
        return true
    }

    private fun showHardwareError() {
        val errorScreen = BaseErrorFragment.createScreen(
            ErrorFactory.create(
                title = getString(R.string.metamap_hardware_error_heading),
                description = getString(R.string.metamap_hardware_error_desc),
                buttonTitle = getString(R.string.metamap_label_try_again),
            )
        )
        navigation.navigate(errorScreen)
    }

    @Suppress("NestedBlockDepth", "ReturnCount")
    private fun onVideoTaken(event: VideoRecordEvent.Finalize) {
        when (event.error) {
            VideoRecordEvent.Finalize.ERROR_NONE,
            VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                Analytics.track(BiometryUploadAnalyticsEvent(MediaObtainedEventPayload(MediaSource.NATIVE_CAMERA.code), BiometryType.SELFIE_VIDEO.value))
                // toFile requires a file scheme URI and throws for any other scheme.
                val path = event.outputResults.outputUri.toFile().absolutePath
                navigation.navigate(VideoKYCPreviewFragment.create(path, lensFacing == CameraSelector.LENS_FACING_FRONT))
            }
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> {
                // no error screen for an inactive source
            }
            else -> {
                // Navigation to the error screen is posted to the main dispatcher within the view
                // scope.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    navigation.navigate(
                        BaseErrorFragment.createScreen(
                            ErrorFactory.create(
                                title = getString(R.string.metamap_hardware_error_heading),
                                description = "",
                                buttonTitle = getString(R.string.metamap_label_try_again),
                            ),
                        ),
                    )
                }
            }
        }
        // Runs after every branch, including an inactive source and errors, so the base class sees
        // each finalize event as processed.
        onVideoProcessed()
    }

    private fun registerBackHandler() {
        val callback = BackPressCallback()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun resetRecordingUi() {
        resetActionIv()
    }

    /**
     * Swaps the idle layout for the recording layout and starts the 45 second countdown.
     */
    private fun startRecording() {
        binding.progressTimer.container.visibility = View.VISIBLE
        binding.consentText.visibility = View.VISIBLE
        binding.titleText.visibility = View.GONE
        binding.overlay.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
        binding.progressTimer.timer.startTimer(VIDEO_MAX_DURATION_IN_SEC)
        val stopButton = binding.progressTimer.stopButton
        // The stop button starts disabled and is enabled after the minimum duration. For example,
        // 15 seconds gives a delay of 15000 ms. The coroutine is tied to the view, so it is
        // cancelled if the view goes away first.
        stopButton.isEnabled = false
        stopButton.setDebouncedClickListener {
            Analytics.track(ButtonClickEvent(ClickContext(), screenName, "stopRecordingButton"))
            onRecordingStopped()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            delay(secondsToMillis(VIDEO_MIN_DURATION_IN_SEC))
            stopButton.isEnabled = true
        }
    }
    /**
     * Restores the idle layout, stops any running countdown and attaches the start listener again
     * each time it runs.
     */
    private fun resetActionIv() {
        binding.progressTimer.container.visibility = View.GONE
        binding.consentText.visibility = View.GONE
        binding.titleText.visibility = View.VISIBLE
        binding.overlay.visibility = View.VISIBLE
        binding.progressTimer.timer.stopTimer()
        val actionButton = binding.actionButton
        actionButton.visibility = View.VISIBLE
        actionButton.setDebouncedClickListener {
            Analytics.track(ButtonClickEvent(ClickContext(), screenName, "startRecordingButton"))
            // Max video file size: 250 MB
            startRecording("video_kyc", 10 * 25 * 1024L * 1024L) {
                Analytics.track(
                    BiometryUploadAnalyticsEvent(
                        StartedEventPayload(), BiometryType.SELFIE_VIDEO.value,
                    )
                )
            }
        }
    }

    /**
     * Stops the countdown before resetRecording so the timer does not keep running after a manual
     * stop or a Stopped state.
     */
    private fun onRecordingStopped() {
        binding.progressTimer.timer.stopTimer()
        resetRecording()
    }

    /**
     * Holds the fragment only for as long as the collecting coroutine runs in the view scope.
     */
    private class VideoStateCollector(
        private val fragment: VideoKYCCameraFragment,
    ) : FlowCollector<State> {

        override suspend fun emit(value: State) {
            handleState(state = value)
        }

        private fun handleState(state: State) {
            // Enabled and Disabled both lead to the same idle layout.
            when (state) {
                is State.Enabled -> fragment.resetRecordingUi()
                is State.Started -> fragment.startRecording()
                is State.Finalized -> fragment.onVideoTaken(state.event)
                is State.HardwareError -> fragment.showHardwareError()
                is State.Stopped -> fragment.onRecordingStopped()
                is State.Disabled -> {
                    fragment.resetRecordingUi()
                }
            }
        }
    }

    companion object {
        const val KEY_ARG_VKYC_CAMERA_FRAGMENT =
            "videoKYCCameraFragmentArgKeyForConsent"

        /**
         * Packs the flow data under the same key that videoKycFlowData reads back.
         */
        fun createScreen(videoKYCFlowData: VideoKycFlowData): Destination {
            return Destination(
                R.id.toVideoKYCCamera,
                Bundle().apply {
                    putParcelable(KEY_ARG_VKYC_CAMERA_FRAGMENT, videoKYCFlowData)
                }
            )
        }

        fun secondsToMillis(seconds: Int): Long = TimeUnit.SECONDS.toMillis(seconds.toLong())
        const val VIDEO_MIN_DURATION_IN_SEC = 15
        /**
         * Shared by the timer countdown and maxRecordingDuration, so changing it changes both
         * limits.
         */
        const val VIDEO_MAX_DURATION_IN_SEC = 45
    }
}
