package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/** The battery's charge in percent and whether it is charging. */
class BatteryInfo(
    private val application: Application
) {
    /**
     * A null receiver reads the sticky battery broadcast once without registering anything.
     */
    private fun batteryStatus(): Intent? =
        application.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    fun getLevel(): Int {
        val status = batteryStatus() ?: return -1
        val level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Missing data gives -1; level 45 of scale 50 gives 90, rounded down.
        return if (level < 0 || scale <= 0) -1 else level * 100 / scale
    }

    fun getState(): String =
        when (batteryStatus()?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
            BatteryManager.BATTERY_STATUS_FULL -> "full"
            // Both discharging and not charging report unplugged; a missing or other status gives
            // unknown.
            BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "unplugged"
            else -> "unknown"
        }
}
