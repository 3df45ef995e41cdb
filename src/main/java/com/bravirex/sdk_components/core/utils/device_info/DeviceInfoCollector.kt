package com.bravirex.sdk_components.core.utils.device_info

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.Settings

/** The device's id and whether it is an emulator; also the byte units the size texts use. */
class DeviceInfoCollector(
    private val application: Application
) {
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Any one of these build strings is enough to count as an emulator.
     */
    fun isSimulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")

    companion object {
        @JvmStatic
        fun kilobyte(): Long = 1024L

        // 1024-based: a megabyte is 1,048,576 bytes, a gigabyte 1,073,741,824.
        @JvmStatic
        fun megabyte(): Long = kilobyte() * 1024L

        @JvmStatic
        fun gigabyte(): Long = megabyte() * 1024L

        @JvmStatic
        fun terabyte(): Long = gigabyte() * 1024L
    }
}
