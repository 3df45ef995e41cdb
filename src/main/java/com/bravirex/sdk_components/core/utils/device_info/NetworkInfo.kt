/*
 * Tells whether the active network uses Wi-Fi or cellular transport, using a lazily fetched
 * ConnectivityManager. Only the default network is examined, not every connected one.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat

class NetworkInfo(
    application: Application
) {

    private val connectivityManager: Lazy<ConnectivityManager?> =
        lazy {
            ContextCompat.getSystemService(application, ConnectivityManager::class.java)
        }

    private fun getConnectivityManager(): ConnectivityManager? {
        return connectivityManager.value
    }

    fun isWifiConnected(): Boolean {
        return hasNetworkTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    fun isCellularConnected(): Boolean {
        return hasNetworkTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    private fun hasNetworkTransport(networkTransportType: Int): Boolean {
        val connectivityManager = getConnectivityManager() ?: return false

        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                // Null capabilities, as when there is no active network, give false.
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.hasTransport(networkTransportType) == true
            }
            else -> {
                // Before M the legacy network type is compared with the transport constant. This
                // works because TRANSPORT_WIFI and TRANSPORT_CELLULAR equal TYPE_WIFI and
                // TYPE_MOBILE (1 and 0).
                connectivityManager.activeNetworkInfo?.let { it.type == networkTransportType } == true
            }
        }
    }
}
