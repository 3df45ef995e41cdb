/*
 * Reads device state on demand: screen size, uptime, orientation, brightness, total memory, music
 * volume and power-save mode. Each reading queries the system on every call. Only the three
 * system-service handles are resolved once, lazily, and any of them may be null, in which case the
 * reading returns a default instead of failing.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.ActivityManager
import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import androidx.core.content.getSystemService
import java.util.Locale
import java.util.concurrent.TimeUnit

class SystemInfo(private val application: Application) {

    private val powerManager by lazy {
        application.getSystemService<PowerManager>()
    }

    private val activityManager by lazy {
        application.getSystemService<ActivityManager>()
    }

    private val audioManager by lazy {
        application.getSystemService<AudioManager>()
    }

    /**
     * Re-read on every access and taken from Resources.getSystem(), not from the application's
     * resources.
     */
    private val displayMetrics: DisplayMetrics
        get() = Resources.getSystem().displayMetrics

    fun getScreenHeight(): Int {
        return displayMetrics.heightPixels
    }

    fun getScreenWidth(): Int {
        return displayMetrics.widthPixels
    }

    fun getUptimeSeconds(): Int {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, and the conversion
        // truncates, so 90,999 ms gives 90.
        val uptime = SystemClock.elapsedRealtime()
        val seconds = TimeUnit.MILLISECONDS.toSeconds(uptime)
        return seconds.toInt()
    }


    fun getOrientationName(): String {
        return when (application.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> "ORIENTATION_PORTRAIT"
            Configuration.ORIENTATION_LANDSCAPE -> "ORIENTATION_LANDSCAPE"
            else -> "UNKNOWN"
        }
    }

    /**
     * The raw setting is divided by 255 onto a 0..1 scale, so 128 gives about 0.502; any exception
     * while reading, such as a missing setting, yields null.
     */
    fun getScreenBrightness(): Float? {
        return runCatching {
            Settings.System.getInt(
                application.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            ) / 255f
        }.getOrNull()
    }

    val totalMemoryText: String
        get() {
            val info = ActivityManager.MemoryInfo()
            // With no service, info keeps a totalMem of 0 and the text reads "0.00 GB"; Locale.US
            // keeps the decimal separator a dot.
            activityManager?.getMemoryInfo(info)
            return String.format(
                Locale.US,
                "%.2f GB",
                info.totalMem.toDouble() / DeviceInfoCollector.gigabyte()
            )
        }

    fun getVolumeRatio(): Float {
        // Without an audio service both lines fall through to 0f; volume 5 of a maximum of 15
        // gives about 0.333.
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)?.toFloat() ?: 0f
        return audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.div(maxVolume) ?: 0f
    }

    val isPowerSaveMode: Boolean
        get() = powerManager?.isPowerSaveMode ?: false

}
