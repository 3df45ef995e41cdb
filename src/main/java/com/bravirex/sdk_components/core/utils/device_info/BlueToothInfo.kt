/*
 * Reports whether Bluetooth is switched on, fetching the BluetoothManager system service lazily on
 * first use.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.bluetooth.BluetoothManager
import androidx.core.content.ContextCompat

class BlueToothInfo(
    private val application: Application
) {

    private val bluetoothManager: Lazy<BluetoothManager?> =
        lazy {
            ContextCompat.getSystemService(application, BluetoothManager::class.java)
        }

    private fun getBluetoothManager(): BluetoothManager? {
        return bluetoothManager.value
    }

    fun isBluetoothEnabled(): Boolean {
        // Gives false when the service or adapter is missing, as on devices without Bluetooth.
        return getBluetoothManager()?.adapter?.isEnabled == true
    }
}
