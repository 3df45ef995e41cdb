package camerautil

import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider

/** What a camera screen does when it asks for the camera (and microphone) permission. */
internal interface CameraPermissionHandler {

    fun checkPermissionAndOpenCamera()

    /**
     * The parameter is a vararg so that camera and microphone can be denied together.
     */
    fun onPermissionDenied(vararg permission: String)

    fun onPermissionPermanentlyDenied(permission: String)

    /** After a plain denial the request is shown again. */
    fun onPermissionRationaleShown() {
        checkPermissionAndOpenCamera()
    }
}

/**
 * The lens to use: the wanted one if present, else the other one, else View.NO_ID.
 */
internal fun ProcessCameraProvider.findAvailableLensFacing(lensFacing: Int): Int {
    // Any value other than LENS_FACING_FRONT, back included, falls back to the front lens.
    val other = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK
    else CameraSelector.LENS_FACING_FRONT
    // The wanted lens is tried first, and the other lens only when it is missing.
    return listOf(lensFacing, other).firstOrNull {
        hasCamera(CameraSelector.Builder().requireLensFacing(it).build())
    } ?: View.NO_ID
}
