/*
 * Extension functions let a fragment that implements the picker host interfaces start the gallery
 * picker or the camera. They also copy a picked content URI into a file in AppFileManager's data
 * folder. The copy runs on the IO dispatcher and yields null when the stream can't be opened or
 * any step throws.
 */
package com.bravirex.sdk_components.core.utils

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.ImageBinder
import app.support.ItemPickerHost
import app.support.TempUriHolder
import java.io.File

internal suspend fun <T : Fragment> T.copyContentToCache(uri: Uri): File? where T : ItemPickerHost =
    withContext(Dispatchers.IO) {
        try {
            return@withContext this@copyContentToCache.requireContext().contentResolver.openInputStream(uri)
                ?.use { inputStream ->
                    val extension =
                        with(this@copyContentToCache.requireContext()) {
                            val mimeType = contentResolver?.getType(uri)
                            MimeTypeMap.getSingleton()?.getExtensionFromMimeType(mimeType)
                        }

                    // The whole stream is read into memory before writing. The current time in
                    // milliseconds prefixes the name so repeated picks get distinct files.
                    return@use File(
                        AppFileManager.getDataDir(this@copyContentToCache.requireContext()).path + "/" + "${System.currentTimeMillis()}_temp_image.$extension"
                    ).apply { writeBytes(inputStream.readBytes()) }
                }
        } catch (e: Exception) {
            // Any failure yields null
        }
        return@withContext null
    }


internal fun <T : Fragment> T.launchImagePicker() where T : ItemPickerHost {
    this.itemPickResultLauncher.launch("image/*")
}

internal fun <T : Fragment> T.launchCamera() where T : TempUriHolder {
    // Nothing happens while the fragment is detached. The URI goes into latestTmpUri before launch
    // so it can still be read after the camera returns.
    context?.let { context ->
        latestTmpUri = ImageBinder.getFileUri(context, "temp", ".jpg")
        takePhotoResultLauncher.launch(latestTmpUri)
    }
}
