package com.bravirex.sdk_components.featue_common.ui.camera.smart_capture

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import capture.NorraToAnalyzer
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norrato.NorraToProcessor
import norrato.NorraToResult
import java.util.concurrent.Executors

/**
 * Smart document capture: camera frames go to the [NorraToProcessor] (when one is set); a document
 * seen in every frame for [CAPTURE_DELAY_MS] takes the picture by itself, and the captured bitmap is
 * then cropped to the document.
 */
class DocumentSmartProcessor(
    private val context: Context,
    private val dispatchers: CoroutineDispatchers
) {
    /** The frame analyser; without one no document is ever detected. */
    var frameProcessor: NorraToProcessor? = null

    /** Called on the main thread with each frame's result (null when the frame gave none). */
    var documentDetectionBody: ((NorraToResult?) -> Unit)? = null

    /** Called on the main thread when the document has been seen long enough to be captured. */
    var takePictureBody: (() -> Unit)? = null

    /** True once a picture was taken automatically. */
    var isCaptured = false
        private set

    /** While locked no frame is analysed and no picture is triggered. */
    @Volatile
    var locked = false

    val isTimerRunning: Boolean get() = timerJob?.isActive == true

    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)
    private val executor = Executors.newSingleThreadExecutor()
    private var timerJob: Job? = null
    private var lastResult: NorraToResult? = null

    fun createImageAnalysis(width: Int, height: Int): ImageAnalysis =
        ImageAnalysis.Builder().build().apply { setAnalyzer(executor, NorraToAnalyzer(this@DocumentSmartProcessor)) }

    /** Starts the capture countdown; the picture is taken when it runs out. */
    fun startTimer() {
        timerJob?.cancel()
        timerJob = scope.launch {
            delay(CAPTURE_DELAY_MS)
            if (!locked) {
                isCaptured = true
                takePictureBody?.invoke()
            }
        }
    }

    /** Stops the countdown, e.g. when the document left the frame. */
    fun reset() {
        timerJob?.cancel()
        timerJob = null
    }

    /** Unlocks after a short pause, so the capture just taken does not trigger another. */
    fun scheduleUnlock() {
        scope.launch {
            delay(UNLOCK_DELAY_MS)
            locked = false
        }
    }

    /** Crops a captured bitmap to the document found in the last frame; null when that fails. */
    fun processBitmap(bitmap: Bitmap): Bitmap? {
        val processor = frameProcessor ?: return bitmap
        val result = lastResult ?: return bitmap
        return processor.cropBitmap(bitmap, result.previewWidth, result.previewHeight, 0)
    }

    /** Stops the countdown and forgets the callbacks and the capture state. */
    fun release() {
        reset()
        documentDetectionBody = null
        takePictureBody = null
        isCaptured = false
        locked = false
        lastResult = null
    }

    private fun analyze(image: ImageProxy) {
        val result = image.use { if (locked) return else frameProcessor?.analyzeFrame(it) }
        lastResult = result
        scope.launch { withContext(dispatchers.main) { documentDetectionBody?.invoke(result) } }
    }

    companion object {
        private const val CAPTURE_DELAY_MS = 1500L
        private const val UNLOCK_DELAY_MS = 1000L

        /** Hands one camera frame to [processor]. */
        @JvmStatic
        fun analyzeImage(processor: DocumentSmartProcessor, image: ImageProxy) = processor.analyze(image)
    }
}
