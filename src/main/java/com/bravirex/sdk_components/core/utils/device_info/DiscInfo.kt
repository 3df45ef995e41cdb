/*
 * Reports total, free and used space of the volume holding the app's external files directory as
 * readable text. StatFs reads its figures once when it is first created and that object is reused,
 * so later calls show those same figures. Each text getter turns any failure into null.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.os.StatFs
import java.text.DecimalFormat

class DiscInfo(
    private val application: Application
) {

    private val statFs: Lazy<StatFs> =
        lazy {
            StatFs(application.getExternalFilesDir(null)?.absolutePath)
        }

    fun getAvailableSpaceText(): String? {
        // Any exception, including one from creating StatFs, gives null.
        return runCatching { formatSize(getAvailableSpace()) }.getOrNull()
    }

    fun getTotalSpaceText(): String? {
        return runCatching { formatSize(getTotalSpace()) }.getOrNull()
    }

    fun getUsedSpaceText(): String? {
        return runCatching { formatSize(getUsedSpace()) }.getOrNull()
    }

    private fun getAvailableSpace(): Long {
        return getStatFs().availableBlocksLong * statFs.value.blockSizeLong
    }

    private fun getTotalSpace(): Long {
        return getStatFs().blockCountLong * statFs.value.blockSizeLong
    }

    private fun getUsedSpace(): Long {
        return getTotalSpace() - getAvailableSpace()
    }

    private fun getStatFs(): StatFs {
        return statFs.value
    }

    private fun formatSize(size: Long): String {
        val kb = DeviceInfoCollector.kilobyte()
        val mb = DeviceInfoCollector.megabyte()
        val gb = DeviceInfoCollector.gigabyte()
        val tb = DeviceInfoCollector.terabyte()

        // Picks the largest unit the size reaches, so 1.5 × mb gives "1.5 Mb" and 0 gives "0
        // byte". Sizes of tb or more give an empty string.
        return when {
            size < kb -> formatNumber(size.toDouble()) + " byte"
            size in kb until mb -> formatNumber(size.toDouble() / kb) + " Kb"
            size in mb until gb -> formatNumber(size.toDouble() / mb) + " Mb"
            size in gb until tb -> formatNumber(size.toDouble() / gb) + " Gb"
            else -> ""
        }
    }

    private fun formatNumber(size: Double): String {
        // Keeps up to two decimals and drops trailing zeros: 3.14159 becomes "3.14" and 2.0
        // becomes "2".
        return DecimalFormat("#.##").format(size)
    }
}
