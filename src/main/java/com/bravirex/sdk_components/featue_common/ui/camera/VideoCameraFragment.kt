package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.os.Bundle
import android.os.StatFs
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.MetamapStringIds
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import camerautil.CameraPermissionHandler
import camerautil.findAvailableLensFacing
import errors.ErrorFactory
import extensions.hasPermission
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * Base of the recording screens: front camera preview plus a CameraX video recorder, stopped by its
 * own timer after [maxRecordingDuration]. Subclasses follow [stateFlow].
 */
internal abstract class VideoCameraFragment(@LayoutRes contentLayoutId: Int) :
    BaseVerificationFragment(contentLayoutId), CameraPermissionHandler {

    /**
     * Disabled until a camera is bound, Enabled when ready, Started while recording, Stopped when
     * the timer ends, Finalized when the file is closed.
     */
    sealed class State {
        object Disabled : State()
        object Enabled : State()
        object Started : State()
        object Stopped : State()
        object HardwareError : State()
        class Finalized(val event: VideoRecordEvent.Finalize) : State()
    }

    abstract val previewView: PreviewView

    /**
     * In milliseconds, as passed to delay().
     */
    abstract val maxRecordingDuration: Long

    open val lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    /** Also records the microphone, which then needs its own permission. */
    open val recordAudio: Boolean = false

    /** The order in which recording qualities are tried. */
    open val qualityPreference: VideoQualityPreference = VideoQualityPreference.LOW_TO_HIGH

    enum class VideoQualityPreference(val qualities: List<Quality>) {
        HIGH_TO_LOW(listOf(Quality.FHD, Quality.HD, Quality.SD)),
        /**
         * HD first, then SD; the selector takes the first quality the camera supports.
         */
        LOW_TO_HIGH(listOf(Quality.HD, Quality.SD))
    }

    private val state = MutableStateFlow<State>(State.Disabled)

    private var videoCapture: VideoCapture<Recorder>? = null
    private var recording: Recording? = null
    private var timer: Job? = null

    fun stateFlow(): StateFlow<State> = state

    private val permissions
        get() = if (recordAudio) arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        else arrayOf(Manifest.permission.CAMERA)

    /**
     * Registered as a property initializer, since the result API must be registered before the
     * fragment starts.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = result.filterValues { !it }.keys
            when {
                denied.isEmpty() -> startCamera()
                // A denied permission whose rationale can no longer be shown counts as permanently
                // denied; only the first such one is reported.
                denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) } ->
                    onPermissionPermanentlyDenied(denied.first {
                        !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it)
                    })
                else -> onPermissionDenied(*denied.toTypedArray())
            }
        }

    override fun checkPermissionAndOpenCamera() {
        val context = requireContext()
        if (permissions.all { context.hasPermission(it) }) startCamera()
        else permissionLauncher.launch(permissions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the preview is attached first; the view may already be gone when this runs.
        previewView.post { if (this.view != null) checkPermissionAndOpenCamera() }
    }

    override fun onDestroyView() {
        timer?.cancel()
        // The recorder is stopped with the view; its Finalize callback can still arrive
        // afterwards.
        recording?.stop()
        recording = null
        super.onDestroyView()
    }

    private fun startCamera() {
        val future = ProcessCameraProvider.getInstance(requireContext())
        future.addListener({
            // The provider can arrive after the view is destroyed, when viewLifecycleOwner would
            // throw.
            if (view == null) return@addListener
            val provider = future.get()
            val lens = provider.findAvailableLensFacing(lensFacing)
            // NO_ID from the lens lookup is treated as no usable camera.
            if (lens == View.NO_ID) {
                state.value = State.HardwareError
                return@addListener
            }
            val preview = Preview.Builder().build()
            val recorder = Recorder.Builder()
                .setQualitySelector(QualitySelector.fromOrderedList(qualityPreference.qualities))
                .build()
            val capture = VideoCapture.withOutput(recorder)
            // Releases earlier bindings, so a repeated call does not bind twice.
            provider.unbindAll()
            try {
                provider.bindToLifecycle(
                    viewLifecycleOwner, CameraSelector.Builder().requireLensFacing(lens).build(), preview, capture
                )
                // Set only after a successful bind; a failed bind leaves videoCapture null and
                // startRecording does nothing.
                preview.setSurfaceProvider(previewView.surfaceProvider)
                videoCapture = capture
                state.value = State.Enabled
            } catch (exception: Exception) {
                state.value = State.HardwareError
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Starts recording to a new file in the data dir, at most [maxFileSizeBytes] long when above 0;
     * stopped after [maxRecordingDuration]. [onStarted] runs once the recording has begun.
     */
    fun startRecording(analyticsName: String, maxFileSizeBytes: Long = 0, onStarted: () -> Unit = {}) {
        val capture = videoCapture ?: return
        val file = File(AppFileManager.getDataDir(requireContext()), "${System.currentTimeMillis()}.mp4")
        // A limit of 0 means no size limit; 10 MB would be 10 * 1024 * 1024 = 10,485,760 bytes.
        val options = FileOutputOptions.Builder(file).setFileSizeLimit(maxFileSizeBytes).build()
        var pending = capture.output.prepareRecording(requireContext(), options)
        if (recordAudio) pending = pending.withAudioEnabled()
        // Started is set before start(), so subscribers see it before any Finalize.
        state.value = State.Started
        recording = pending.start(ContextCompat.getMainExecutor(requireContext())) { event ->
            if (event is VideoRecordEvent.Finalize) {
                // Finalize arrives for a stop, a size limit and an error alike; the timer is
                // cancelled so Stopped does not follow it.
                timer?.cancel()
                recording = null
                state.value = State.Finalized(event)
            }
        }
        timer = viewLifecycleOwner.lifecycleScope.launch {
            delay(maxRecordingDuration)
            // Only the state changes; the recording itself runs on until resetRecording() stops
            // it.
            state.value = State.Stopped
        }
        onStarted()
    }

    /** Stops the recording; the recorder then finalizes the file. */
    fun resetRecording() {
        timer?.cancel()
        recording?.stop()
        recording = null
    }

    /** The finished recording was handled: ready for the next one. */
    fun onVideoProcessed() {
        // Back to Enabled only when a camera is still bound.
        state.value = if (videoCapture != null) State.Enabled else State.Disabled
    }

    /** Runs [block] when the data dir still has room for a recording, else shows an error. */
    fun handleFullDiskSpaceOrElse(block: () -> Unit) {
        // Measures the volume of the app's internal files dir.
        val stat = StatFs(requireContext().filesDir.path)
        if (stat.availableBytes < MIN_FREE_BYTES) {
            navigation.navigate(
                BaseErrorFragment.createScreen(
                    ErrorFactory.create(
                        title = getString(MetamapStringIds.metamap_label_out_of_space_error_title),
                        description = getString(MetamapStringIds.metamap_label_out_of_space_error_description),
                        buttonTitle = getString(MetamapStringIds.metamap_label_retry)
                    )
                )
            )
        } else {
            block()
        }
    }

    private companion object {
        /**
         * 50 MB: 50 * 1024 * 1024 = 52,428,800 bytes.
         */
        const val MIN_FREE_BYTES = 50L * 1024 * 1024
    }
}
