package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.window.layout.WindowMetricsCalculator
import com.google.common.util.concurrent.ListenableFuture
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import camerautil.CameraPermissionHandler
import camerautil.findAvailableLensFacing
import extensions.hasPermission
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal abstract class PhotoCameraFragment(@LayoutRes contentLayoutId: Int) :
    BaseVerificationFragment(contentLayoutId), CameraPermissionHandler {

    companion object {
        private val TAG = PhotoCameraFragment::class.java.simpleName
    }

    protected abstract val previewView: PreviewView

    protected abstract val isReversedHorizontal: Boolean

    protected abstract val lensFacing: Int

    protected open fun onCameraSelectorBound(cameraSelector: CameraSelector) {}

    protected abstract fun onLensFacingSelected(lensFacing: Int)

    protected abstract fun onCameraUnavailable()

    protected abstract fun onPhotoCaptured(file: File)

    protected abstract fun onBindingError(exception: Exception)

    protected abstract fun onCaptureError(exception: ImageCaptureException)

    protected lateinit var cameraExecutor: ExecutorService

    private var displayId = -1
    protected var cameraProvider: ProcessCameraProvider? = null
        private set
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null

    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        override fun onDisplayRemoved(displayId: Int) {}
        override fun onDisplayChanged(displayId: Int) {
            view?.let { view ->
                if (displayId == this@PhotoCameraFragment.displayId) {
                    val rotation = view.display?.rotation
                    Log.d(TAG, "Rotation changed: ${rotation.toString()}")
                    if (rotation != null) {
                        imageCapture?.targetRotation = rotation
                    }
                }
            }
        }
    }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            { isGranted -> onPermissionResult(isGranted) }
        )

    override fun checkPermissionAndOpenCamera() {
        val context = requireContext()
        if (context.hasPermission(Manifest.permission.CAMERA)) {
            startCamera()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    protected open fun createPhotoFile(): File {
        val photoDir = AppFileManager.getDataDir(requireContext())
        val timeStampFormat = "yyyy-MM-dd-HH-mm-ss-SSS"
        // Millisecond precision keeps names unique across rapid captures, and Locale.US keeps the
        // digits ASCII whatever the device locale.
        val timeStamp = SimpleDateFormat(timeStampFormat, Locale.US)
            .format(System.currentTimeMillis()) + ".jpg"
        return File("$photoDir/$timeStamp")
    }

    /**
     * Only records the new lens and reruns the permission check, which rebinds the camera through
     * startCamera.
     */
    protected fun switchCamera() {
        val newLensFacing =
            if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK
            else CameraSelector.LENS_FACING_FRONT
        onLensFacingSelected(newLensFacing)
        checkPermissionAndOpenCamera()
    }

    protected open fun takePhoto() {
        // Does nothing until use cases are bound, since imageCapture stays null before
        // bindCameraUseCases.
        imageCapture?.let { imageCaptureUseCase ->
            val photoFile = createPhotoFile()
            val metadata = ImageCapture.Metadata().apply {
                isReversedHorizontal = this@PhotoCameraFragment.isReversedHorizontal
            }
            val outputOptions = ImageCapture.OutputFileOptions
                .Builder(photoFile)
                .setMetadata(metadata)
                .build()

            imageCaptureUseCase.takePicture(
                outputOptions,
                cameraExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(error: ImageCaptureException) {
                        onCaptureError(error)
                    }

                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        // The saved callback runs on cameraExecutor, not the main thread, so
                        // subclasses must switch threads before touching views.
                        onPhotoCaptured(photoFile)
                    }
                })

            // View.foreground only exists from API 23, so older devices get no flash.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view?.postDelayed({ flashCaptureFeedback() }, 100)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The executor is recreated in onViewCreated, so a returning view gets a fresh one after
        // this shutdown.
        cameraExecutor.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
        // Unbinding releases the camera immediately instead of waiting for the fragment lifecycle
        // to end.
        cameraProvider?.unbindAll()
        cameraProvider = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()

        displayManager.registerDisplayListener(displayListener, null)

        // Posting waits until previewView is attached, because its display is null before then.
        previewView.post(::initDisplayAndStart)
    }

    private fun initDisplayAndStart() {
        // Remembered so the display listener only reacts to rotation of the display showing the
        // preview.
        displayId = previewView.display.displayId
        checkPermissionAndOpenCamera()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            { onCameraProviderReady(cameraProviderFuture) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun onCameraProviderReady(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    ) {
        cameraProvider = cameraProviderFuture.get()
        val availableLensFacing = with(cameraProvider) {
            this?.findAvailableLensFacing(lensFacing)
        }
        // NO_ID from the lens lookup means no usable camera, treated the same as a missing
        // provider.
        if (availableLensFacing == null || availableLensFacing == View.NO_ID) {
            onCameraUnavailable()
            cameraProvider?.unbindAll()
        } else {
            // The lens actually found may differ from the one requested, so it is stored before
            // binding uses lensFacing.
            onLensFacingSelected(availableLensFacing)
            bindCameraUseCases()
        }
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            startCamera()
        } else {
            val permission = Manifest.permission.CAMERA
            val shouldShowRequestPermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), permission
                )

            // If no rationale should be shown after a denial, the user has chosen not to be asked
            // again.
            if (shouldShowRequestPermissionRationale) {
                onPermissionDenied()
            } else {
                onPermissionPermanentlyDenied(permission)
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun flashCaptureFeedback() {
        view?.foreground = ColorDrawable(Color.WHITE)
        view?.postDelayed({ clearCaptureFeedback() }, 50)
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun clearCaptureFeedback() {
        view?.foreground = null
    }

    private fun computeAspectRatio(width: Int, height: Int): Int {
        // Orientation-independent ratio, e.g. 1080 x 2400 gives 2.22, nearer 16:9 (1.78) than 4:3
        // (1.33), so 16:9 is chosen.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    private fun bindCameraUseCases() {
        // The provider future may finish after the view is gone; binding then would crash in
        // requireActivity.
        if (activity == null || view == null) return

        val metrics = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(requireActivity()).bounds
        Log.d(TAG, "Screen metrics: ${metrics.width()} x ${metrics.height()}")

        val screenAspectRatio = computeAspectRatio(metrics.width(), metrics.height())
        Log.d(TAG, "Preview aspect ratio: $screenAspectRatio")

        // Preview and capture share this rotation so saved photos match what the preview shows.
        val rotation = previewView.display.rotation

        val resolvedCameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        val previewUseCase = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        // Clears any earlier binding, e.g. the other lens after switchCamera, before binding
        // again.
        resolvedCameraProvider.unbindAll()

        try {
            camera = resolvedCameraProvider.bindToLifecycle(
                this, cameraSelector, previewUseCase, imageCapture
            )
            // The surface is attached only after binding succeeds, so a failed bind leaves the
            // preview empty.
            previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
            onCameraSelectorBound(cameraSelector)
        } catch (exception: Exception) {
            onBindingError(exception)
            Log.e(TAG, "Use case binding failed", exception)
        }
    }
}
