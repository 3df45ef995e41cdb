package app.support

import android.net.Uri

import androidx.activity.result.ActivityResultLauncher

/**
 * Holds the Uri handed to the camera launcher so the captured file can be found once the result
 * arrives.
 */
interface TempUriHolder {

    /**
     * This is set just before launching the camera and stays null if no photo was started.
     */
    var latestTmpUri: Uri?

    val takePhotoResultLauncher: ActivityResultLauncher<Uri>

}
