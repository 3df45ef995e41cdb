/*
 * Checks a still bitmap for a face in each quarter-turn orientation and returns true at the first
 * orientation where FaceDetector finds one.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import ae.FaceDetector
import android.graphics.Bitmap
import android.graphics.Matrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentFaceDetector {
    private val imageProcessor: FaceDetector by lazy { FaceDetector() }
    private var rotationAngle: Float = 0f

    private val rotationMatrix: Matrix = Matrix()

    suspend fun detectFace(bitmap: Bitmap): Boolean = withContext(Dispatchers.Default) {
        // Starting from angle 0 and an unturned matrix, the total turns are 0, 90, 270 and 540
        // (which is 180), so each quarter turn is tried once.
        repeat(4) {
            // The matrix keeps its rotation between passes, so each pass turns it further
            rotationMatrix.postRotate(rotationAngle)
            var convertedBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                rotationMatrix,
                true
            ).copy(Bitmap.Config.RGB_565, false)
            // Odd sides are stretched by one pixel so both are even; for example, 641x481 becomes
            // 642x482.
            if (convertedBitmap.width % 2 == 1)
                convertedBitmap = Bitmap.createScaledBitmap(
                    convertedBitmap, convertedBitmap.width + 1, convertedBitmap.height, false
                )
            if (convertedBitmap.height % 2 == 1)
                convertedBitmap = Bitmap.createScaledBitmap(
                    convertedBitmap, convertedBitmap.width, convertedBitmap.height + 1, false
                )
            if (imageProcessor.detect(convertedBitmap))
                return@withContext true
            // Skipped on success, so the angle keeps its value after a detection.
            rotationAngle += 90f
        }
        return@withContext false
    }

    fun resetRotation() {
        rotationAngle = 0f
    }

    companion object
}
