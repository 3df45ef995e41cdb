/*
 * Checks for gyroscope, accelerometer, motion-detect and magnetometer sensors. Each method asks a
 * lazily fetched SensorManager for the default sensor of one type, and null means the sensor is
 * absent.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build

class SensorInfo(
    private val application: Application
)  {

    private val sensorManager: Lazy<SensorManager> =
        lazy {
            // The cast throws on first access if the service is missing.
            application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }

    private fun getSensorManager(): SensorManager {
        return sensorManager.value
    }

    fun hasGyroscope(): Boolean {
        return getSensorManager().getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null
    }

    fun hasAccelerometer(): Boolean {
        return getSensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
    }

    fun hasMotionDetector(): Boolean {
        // TYPE_MOTION_DETECT exists only from Android N, so older versions report false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getSensorManager().getDefaultSensor(Sensor.TYPE_MOTION_DETECT) != null
        } else {
            false
        }
    }

    fun hasMagnetometer(): Boolean {
        return getSensorManager().getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null
    }
}
