/*
 * Turns camera frames into a face-present signal for a listener. createImageAnalysis resets the
 * state, builds a FaceDetector and sends each frame to processImageProxy, which moves the work to
 * a background coroutine that throttles, converts, detects and closes the frame. The listener
 * hears only changes in the result, and after stop every frame is closed unanalysed until
 * setFaceDetectionBody is called again.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import ae.FaceDetector
import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.support.ImageResult
import app.support.ImageConverter
import dispatchers.CoroutineDispatchers

class CameraFaceDetector(
    private val application: Context,
    private val dispatcher: CoroutineDispatchers
) {

    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Starts as a no-op so reset does nothing harmful before a listener is set; it is null after
     * stop, so every ?.invoke is skipped.
     */
    private var faceDetectionBody: ((Boolean) -> Unit)? = {}

    /**
     * Holds the last reported result, so a run of frames with the same answer triggers the
     * listener only once.
     */
    private var faceFound = false

    private var faceDetector: FaceDetector? = null
    /**
     * Set at construction and not by reset, so frames in the first 300 ms are closed unanalysed: a
     * frame 250 ms after the last analysis is skipped, while one at 310 ms is analysed.
     */
    private var lastAnalysisTime = System.currentTimeMillis()

    private var stopped: Boolean = false

    private fun processImageProxy(imageProxy: ImageProxy) {
        scope.launch {
            // A frame that is not analysed is still closed, so the camera keeps handing frames on.
            if (stopped)
                return@launch imageProxy.close()
            // Analyze at most one frame every 300 ms
            if (System.currentTimeMillis() - lastAnalysisTime >= 300) {
                val mediaImage = imageProxy.image ?: return@launch imageProxy.close()
                val rotationDegrees = imageProxy.imageInfo.rotationDegrees

                when (val convertedImage = ImageConverter.imageToBitmap(mediaImage, rotationDegrees)) {
                    is ImageResult.Success -> {
                        // With no detector the comparison is false, so the frame counts as showing
                        // no face.
                        val currentFaceFound =
                            faceDetector?.detect(convertedImage.bitmap) == true

                        if (faceFound != currentFaceFound) {
                            faceFound = currentFaceFound
                            // The callback runs on the main thread, not on the analysis
                            // coroutine.
                            withContext(dispatcher.main) {
                                faceDetectionBody?.invoke(currentFaceFound)
                            }
                        }

                        // Updated only after a successful conversion, so after a failed frame the
                        // next one is analysed at once.
                        lastAnalysisTime = System.currentTimeMillis()
                    }
                    else -> {
                        // A frame that fails conversion shows no face: like any other result, the
                        // listener hears of it only as a change, on the main thread. The timestamp
                        // stays unchanged.
                        if (faceFound) {
                            faceFound = false
                            withContext(dispatcher.main) {
                                faceDetectionBody?.invoke(false)
                            }
                        }
                    }
                }
            }
            imageProxy.close()
        }
    }

    fun createImageAnalysis(): ImageAnalysis {
        reset()
        faceDetector = FaceDetector()
        val imageAnalyzer = ImageAnalysis.Builder().build()
        imageAnalyzer.setAnalyzer(
            ContextCompat.getMainExecutor(application)
        ) { imageProxy -> processImageProxy(imageProxy) }
        return imageAnalyzer
    }

    fun setFaceDetectionBody(faceDetectionBody: (isFaceDetected: Boolean) -> Unit) {
        this.faceDetectionBody = faceDetectionBody
    }


    fun reset() {
        stopped = false
        faceFound = false
        // Reports false synchronously on the caller's thread.
        faceDetectionBody?.invoke(false)
    }


    fun stop() {
        stopped = true
        faceDetectionBody = null
    }

    companion object

}
