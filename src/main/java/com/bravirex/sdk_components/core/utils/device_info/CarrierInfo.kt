/*
 * Reads SIM country, network operator name and phone type from a lazily fetched TelephonyManager,
 * turning empty strings into null.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager

class CarrierInfo(
    private val application: Application
) {

    private val telephonyManager: Lazy<TelephonyManager> =
        lazy {
            // The cast throws on first access to the lazy value if the service is unavailable.
            application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        }

    private fun getTelephonyManager(): TelephonyManager {
        return telephonyManager.value
    }


    fun getSimCountry(): String? {
        val countryIso = getTelephonyManager().simCountryIso

        // An empty code means the value is unavailable, and it is reported as null.
        return if (countryIso.isEmpty()) {
            null
        } else {
            countryIso
        }
    }

    fun getCarrierName(): String? {
        val operatorName = getTelephonyManager().networkOperatorName

        return if (operatorName.isEmpty()) {
            null
        } else {
            operatorName
        }
    }

    fun isSipPhone(): Boolean {
        return getTelephonyManager().phoneType == TelephonyManager.PHONE_TYPE_SIP
    }
}
