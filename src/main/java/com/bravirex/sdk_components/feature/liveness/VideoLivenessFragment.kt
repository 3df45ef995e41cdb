/*
 * Runs the video liveness capture screen by reacting to the recording states from the inherited
 * stateFlow. Each state swaps the screen between the start button, the countdown record button and
 * the hint video. When recording ends, the finished video goes to the preview screen or an error
 * screen. onViewCreated subscribes to the flow and sends each state to one UI method. Recording
 * starts from resetActionIv's click handler or the rotate-camera icon, and stopRecordingUi ends it
 * by calling resetRecording.
 */
package com.bravirex.sdk_components.feature.liveness

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapDrawableIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import errors.ErrorFactory
import app.binding.LivenessRecordBinding
import analytics.Analytics
import analytics.biometry.BiometryUploadAnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payload.StartedEventPayload
import payload.MediaObtainedEventPayload
import events.ButtonClickEvent
import events.ClickContext
import extensions.setDebouncedClickListener
import navigation.Destination

internal class VideoLivenessFragment :
    VideoCameraFragment(MetamapLayoutIds.metamap_fragment_liveness) {

    override val screenName = "livenessCamera"

    /**
     * Public and mutable; in this class it is only read in onVideoTaken, where the preview is told
     * whether it is zero.
     */
    var attemptCount = 0

    private val binding by viewBinding(LivenessRecordBinding::bind)

    companion object {
        // The screen takes no arguments, so the destination carries an empty Bundle;
        // VideoLivenessHintFragment opens this screen through it.
        fun createLivenessNavigation() = Destination(DestinationIds.toLiveness, Bundle())
    }
    /**
     * Same value as the total passed to recordButton.startCountdown in startLiveness; change both
     * together so the countdown and the limit stay in step.
     */
    override val maxRecordingDuration: Long get() =
        20_000L

    override val previewView: PreviewView get() =
        binding.previewView


    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    val shouldShowRetakeButton: Boolean get() =
        false

    override fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        // Ignores showPoweredBy and always passes false to the base implementation.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onPermissionDenied(vararg permission: String) {
        // A plain denial is handled as if the rationale had already been shown; only a permanent
        // denial leaves this screen.
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.newInstance(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds an android.resource URI from the package name and the ic_liveness resource id, so
        // the hint video plays from the app's own resources.
        val videoUri = Uri.parse(
            "android.resource://${requireContext().packageName}/${MetamapDrawableIds.ic_liveness}"
        )
        binding.rvvLivenessHint.playVideo(videoUri)

        // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // never touches the binding afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            stateFlow().collect {
                when (it) {
                    is State.Enabled -> resetActionIv(enabled = true)
                    is State.Disabled -> resetActionIv(enabled = false)
                    is State.Started -> startLiveness()
                    is State.Stopped -> stopRecordingUi()
                    is State.HardwareError -> showHardwareError()
                    is State.Finalized -> onVideoTaken(it.event)
                }
            }
        }
        // The e-sign caption replaces the nose-circles instruction when any step is an
        // ESignVerificationStep, so exactly one of the two texts is visible.
        val isEsign = verificationFlow.verificationSteps.any { it is ESignVerificationStep }
        binding.esignText.isVisible = isEsign
        binding.tvMakeTwoCirclesWithNoseTxt.isVisible = !isEsign
        // This path starts recording directly, without the disk-space wrapper and started event
        // used by the primary button's handler.
        binding.rotateCameraIcon.setOnClickListener { onRecordButtonClick(it) }
    }

    private fun showHardwareError() {
        // Heading, description and retry label come from string resources; the generic error
        // branch in onVideoTaken builds its model without a description.
        val errorModel = ErrorFactory.create(
            title = getString(MetamapStringIds.metamap_hardware_error_heading),
            description = getString(MetamapStringIds.metamap_hardware_error_desc),
            buttonTitle = getString(MetamapStringIds.metamap_label_retry)
        )
        navigation.navigate(BaseErrorFragment.createScreen(errorModel))
    }

    private fun onVideoTaken(recordEvent: VideoRecordEvent.Finalize) {
        // ERROR_FILE_SIZE_LIMIT_REACHED shares the success branch because CameraX still finalizes
        // the output file when the size limit stops a recording.
        when (recordEvent.error) {
            VideoRecordEvent.Finalize.ERROR_NONE,
            VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {

                Analytics.log(
                    BiometryUploadAnalyticsEvent(
                        MediaObtainedEventPayload(MediaSource.NATIVE_CAMERA.code),
                        BiometryType.SELFIE_VIDEO.value,
                    )
                )

                // Uri.toFile accepts only file-scheme URIs and throws otherwise, so this relies on
                // the recorder writing to a local file.
                val videoPath = recordEvent.outputResults.outputUri.toFile().absolutePath
                // The second argument is true only while attemptCount is 0.
                navigation.navigate(VideoLivenessPreviewFragment.create(videoPath, attemptCount == 0))
            }

            // An inactive camera source shows no error screen
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> Unit

            else -> {
                // Posted to the main dispatcher in the view-lifecycle scope, so it does not run
                // once that view's scope is cancelled.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {

                    val errorModel = ErrorFactory.create(
                        title = getString(MetamapStringIds.metamap_hardware_error_heading),
                        buttonTitle = getString(MetamapStringIds.metamap_label_retry),
                    )
                    navigation.navigate(BaseErrorFragment.createScreen(errorModel))
                }
            }
        }

        // Runs after every branch, including the inactive-source case that shows nothing.
        onVideoProcessed()
    }

    /**
     * Hides the record button and starts recording under the same "video_liveness" name used by
     * resetActionIv.
     */
    private fun onRecordButtonClick(it: View) {
        binding.recordButton.isVisible = false
        binding.rvvLivenessHint.isVisible = true
        binding.recordButton.reset()
        binding.tvMakeTwoCirclesWithNoseTxt.setText(MetamapStringIds.metamap_position_your_face_video)
        startRecording("video_liveness")
    }

    /**
     * Restores the idle layout for both Enabled and Disabled states; only the primary button's
     * enabled flag and click listener differ.
     */
    private fun resetActionIv(enabled: Boolean) = with(binding) {
        ivActionPrimary.isVisible = true
        rvvLivenessHint.isVisible = true

        recordButton.isVisible = false
        recordButton.reset()
        tvMakeTwoCirclesWithNoseTxt.setText(MetamapStringIds.metamap_position_your_face_video)

        ivActionPrimary.isEnabled = enabled
        if (enabled) {
            // Both the recording start and the started analytics event are inside the block passed
            // to handleFullDiskSpaceOrElse; the click event is logged before that block.
            ivActionPrimary.setDebouncedClickListener() {
                Analytics.log(ButtonClickEvent(ClickContext(), screenName, "startRecordingButton"))
                handleFullDiskSpaceOrElse {
                    startRecording("video_liveness")

                    Analytics.log(
                        BiometryUploadAnalyticsEvent(
                            StartedEventPayload(),
                            BiometryType.SELFIE_VIDEO.value,
                        )
                    )
                }
            }
        } else ivActionPrimary.setOnClickListener(null)
    }

    /**
     * Runs on State.Started; isInvisible hides the primary button but keeps its layout space, so
     * the surrounding views do not shift.
     */
    private fun startLiveness() = with(binding) {
        ivActionPrimary.isInvisible = true

        recordButton.isVisible = true
        rvvLivenessHint.isVisible = false
        tvMakeTwoCirclesWithNoseTxt.setText(MetamapStringIds.metamap_slowly_make_two_circles_with_your_nose)
        recordButton.startCountdown(1000L, 20_000L)
        // A tap here only runs stopRecordingUi, the same method the State.Stopped branch calls.
        recordButton.setOnStopClick {
            Analytics.log(ButtonClickEvent(ClickContext(), screenName, "stopRecordingButton"))
            stopRecordingUi()
        }
    }

    /**
     * The primary button comes back disabled; only a later State.Enabled reaching resetActionIv
     * enables it again.
     */
    private fun stopRecordingUi() = with(binding) {
        ivActionPrimary.isVisible = true
        ivActionPrimary.isEnabled = false

        recordButton.isVisible = false
        rvvLivenessHint.isVisible = true
        tvMakeTwoCirclesWithNoseTxt.setText(MetamapStringIds.metamap_position_your_face_video)

        recordButton.reset()
        resetRecording()
    }
}
