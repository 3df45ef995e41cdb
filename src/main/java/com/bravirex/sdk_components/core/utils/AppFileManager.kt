/*
 * Saves bitmaps into a private folder named metaMapData under the app's internal files directory.
 * getDataDir creates that folder on demand and saveBitmap writes into it. cleanDataDir deletes the
 * folder in the background on a shared IO scope.
 */
package com.bravirex.sdk_components.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

internal object AppFileManager {

    /**
     * Jobs launched here are not tied to any caller's lifecycle.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun checkPath(path: String) {

    }

    fun saveBitmap(bitmap: Bitmap, fileName: String, context: Context): File? {
        try {
            val path = getDataDir(context).toString() + "/" + fileName
            val file = File(path)

            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, out)
            }
            return file

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun cleanDataDir(context: Context) {
        // Deletion runs asynchronously, so the folder may still exist when this method returns.
        scope.launch {
            val directory = File(context.filesDir.toString() + "/metaMapData")
            if (directory.exists()) {
                directory.deleteRecursively()
            }
        }
    }

    @SuppressLint("SdCardPath")
    fun getDataDir(context: Context): File {
        val path = context.filesDir.toString() + "/metaMapData"
        val dir = File(path)
        dir.mkdir()
        return dir
    }

}
