/*
 * A selfie capture screen built on PhotoCameraFragment: it shows a camera preview, binds a
 * face-detection image analysis next to it, and hides the capture button while no face is
 * reported. A photo arrives either as a File in onPhotoCaptured or through the TakePicture
 * contract in onTakePhotoResult. Both paths decode the image with decodeScaledBitmap, write the
 * bitmap to a new timestamp-named JPEG path with saveJpegWithExif, log a media-obtained event and
 * open SelfiePreviewFragment. A failed decode opens the generic error screen instead. cameraFacing
 * holds the chosen lens; lensFacing reads it and also decides mirroring.
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.launchCamera
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.binding.SelfieCaptureBinding
import analytics.Analytics
import id.MediaErrorMapper
import errors.ErrorFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import events.ButtonClickEvent
import events.ClickContext
import app.support.ImageBinder
import app.support.ImageResult
import app.support.TempUriHolder
import payload.MediaObtainedEventPayload
import analytics.biometry.BiometryUploadAnalyticsEvent
import navigation.Destination
import java.io.File
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.android.ext.android.inject

internal class SelfieCameraFragment :
    PhotoCameraFragment(MetamapLayoutIds.metamap_fragment_take_selfie),
    TempUriHolder {

    companion object {

        /**
         * The route carries an empty Bundle, so this screen takes no arguments.
         */
        fun createRoute() = Destination(DestinationIds.toSelfieCamera, Bundle())
    }

    override val screenName = "selfieCamera"

    private val binding by viewBinding(SelfieCaptureBinding::bind)

    /**
     * Starts on the front lens and changes only through onLensFacingSelected.
     */
    private var cameraFacing: Int = CameraSelector.LENS_FACING_FRONT

    /**
     * Not assigned in this class; onTakePhotoResult treats null as no usable photo.
     */
    override var latestTmpUri: Uri? = null

    /**
     * Blur is always off on this screen, whatever value the caller passes.
     */
    override fun initPoweredByView(poweredBy: View, enableBlur: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches STARTED.
     */
    override val takePhotoResultLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            onTakePhotoResult(isSuccess)
        }

    private val faceDetector: CameraFaceDetector by inject()

    /**
     * The analytics event is logged before navigating, so it records the source even if the
     * preview screen fails later.
     */
    private fun showPreview(path: String, source: MediaSource) {
        Analytics.log(
            BiometryUploadAnalyticsEvent(MediaObtainedEventPayload(source.code), BiometryType.SELFIE.value)
        )

        navigation.navigate(
            SelfiePreviewFragment.create(path)
        )
    }

    private fun onCaptureButtonClick(view: View) {
        // Disabled against repeated taps. onCaptureError and the success branch of onPhotoCaptured
        // enable it again.
        view.isEnabled = false

        Analytics.log(
            ButtonClickEvent(
                ClickContext(),
                screenName,
                "capturePhotoButton"
            )
        )

        // With no attached activity nothing is captured, and the button stays disabled.
        if (activity != null) {
            takePhoto()
        }
    }

    private fun onRotateCameraClick(view: View) {
        switchCamera()
    }

    private fun onTakePhotoResult(isSuccess: Boolean) {
        // A cancelled capture or a missing URI ends silently without any error screen.
        if (!isSuccess || latestTmpUri == null) return

        val context = context ?: return

        // The decoded image is read from the app-dir file returned for "temp" and ".jpg", not from
        // latestTmpUri itself.
        val tempFilePath = ImageBinder.getFileInAppDir(context, "temp", ".jpg").path
        val validation = ImageBinder.decodeScaledBitmap(tempFilePath, 600)

        if (validation is ImageResult.Success) {
            // The name is the current time in milliseconds, so each capture gets its own file
            // unless two land in the same millisecond.
            val newPath = ImageBinder.getJpgPath(context, System.currentTimeMillis().toString())
            ImageBinder.saveJpegWithExif(
                validation.bitmap,
                tempFilePath,
                newPath
            )

            showPreview(newPath, MediaSource.NATIVE_CAMERA)
        } else {
            val error = MediaVerificationError.OTHER
            navigation.navigate(
                BaseErrorFragment.createScreen(
                    MediaErrorMapper.toErrorScreenInput(
                        error,
                        requireContext()
                    )
                )
            )
        }
    }

    /**
     * Only front-lens previews are mirrored.
     */
    override val isReversedHorizontal: Boolean get() = lensFacing == CameraSelector.LENS_FACING_FRONT

    override val lensFacing: Int
        get() = cameraFacing

    override val previewView: PreviewView
        get() = binding.pvPreviewView

    /**
     * Shows a hardware error screen with a retry button, built from string resources.
     */
    override fun onCameraUnavailable() {
        navigation.navigate(
            BaseErrorFragment.createScreen(
                ErrorFactory.create(
                    title = getString(MetamapStringIds.metamap_hardware_error_heading),
                    description = getString(MetamapStringIds.metamap_hardware_error_desc),
                    buttonTitle = getString(MetamapStringIds.metamap_label_retry)
                )
            )
        )
    }

    /**
     * If the view is already destroyed, the button is not touched and the camera is not
     * relaunched.
     */
    override fun onCaptureError(exc: ImageCaptureException) {
        view ?: return

        // viewLifecycleOwner's scope runs on the main thread and is cancelled with the view, so
        // the binding is touched safely.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.captureButton.isEnabled = true
        }
        launchCamera()
    }

    /**
     * Decoding and file writes run on Dispatchers.IO. Each UI change switches back to Main,
     * because views and navigation must be used on the main thread.
     */
    override fun onPhotoCaptured(file: File) {
        view ?: return

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // If the fragment has lost its context, the coroutine exits without saving or
            // navigating.
            val context = context ?: return@launch
            val filePath = file.absolutePath
            val validation = ImageBinder.decodeScaledBitmap(filePath, 600)
            if (validation is ImageResult.Success) {
                val newPath = ImageBinder.getJpgPath(context, System.currentTimeMillis().toString())
                ImageBinder.saveJpegWithExif(
                    validation.bitmap,
                    filePath,
                    newPath
                )

                withContext(Dispatchers.Main) {
                    binding.captureButton.isEnabled = true

                    showPreview(newPath, MediaSource.NATIVE_CAMERA)
                }
            } else {
                withContext(Dispatchers.Main) {
                    val error = MediaVerificationError.OTHER
                    navigation.navigate(
                        BaseErrorFragment.createScreen(
                            MediaErrorMapper.toErrorScreenInput(
                                error,
                                requireContext()
                            )
                        )
                    )
                }
            }

        }

    }

    /**
     * A binding failure relaunches the camera, as a capture error does.
     */
    override fun onBindingError(exc: Exception) {
        launchCamera()
    }

    override fun onCameraSelectorBound(cameraSelector: CameraSelector) {
        // The capture button is only visible while a face is detected. isInvisible keeps its
        // layout space, so the screen does not shift. The listener is set first, so it gets the
        // no-face starting state that createImageAnalysis reports.
        faceDetector.setFaceDetectionBody { isFaceDetected ->
            binding.captureButton.isInvisible = !isFaceDetected
        }
        val imageAnalysis = faceDetector.createImageAnalysis()
        // When cameraProvider is null, this call is skipped and no analysis is bound.
        cameraProvider?.bindToLifecycle(this, cameraSelector, imageAnalysis)
    }

    override fun onLensFacingSelected(lensFacing: Int) {
        cameraFacing = lensFacing
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun onDestroyView() {
        // Stopped before super.onDestroyView because the detection callback writes to binding,
        // which belongs to the view being torn down.
        faceDetector.stop()

        super.onDestroyView()
    }

    override fun onPermissionDenied(vararg permission: String) {
        // A normal denial leads to the rationale flow; only a permanent denial opens the info
        // screen below.
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(
            PermissionDenialInfoFragment.newInstance(permission)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set after super.onViewCreated, so the base class has finished its view
        // setup first.
        binding.captureButton.setOnClickListener { onCaptureButtonClick(it) }
        binding.ivActionRotateCamera.setOnClickListener { onRotateCameraClick(it) }
    }
}
