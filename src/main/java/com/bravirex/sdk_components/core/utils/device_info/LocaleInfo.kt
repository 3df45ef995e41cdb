/*
 * Derives locale facts from the default Locale, the default TimeZone and the country of the
 * current mobile network. Currency and measurement answers combine the device language with that
 * network country. They therefore follow where the phone is registered, not the device's region
 * setting.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.util.Currency
import java.util.Locale
import java.util.TimeZone

internal class LocaleInfo(
    private val application: Application
) {

    private val telephonyManager: Lazy<TelephonyManager?> =
        lazy {
            ContextCompat.getSystemService(application, TelephonyManager::class.java)
        }

    private fun getTelephonyManager(): TelephonyManager? {
        return telephonyManager.value
    }

    fun getNetworkCountry(): String? {
        return getTelephonyManager()?.networkCountryIso
    }

    fun getLanguage2(): String {
        return Locale.getDefault().language
    }

    fun getCurrencyCode(): String? {
        return runCatching {
            // The elvis return leaves the whole function with null when no network country is
            // known. Currency.getInstance throws for an empty or unsupported country, and
            // runCatching turns that into null.
            Currency.getInstance(
                Locale(getLanguage2(), getNetworkCountry() ?: return null)
            ).currencyCode
        }.getOrNull()
    }

    fun getCurrencySymbol(): String? {
        return runCatching {
            Currency.getInstance(
                Locale(getLanguage2(), getNetworkCountry() ?: return null)
            ).symbol
        }.getOrNull()
    }

    fun getTimeZoneId(): String {
        return TimeZone.getDefault().id
    }

    fun getTimeZoneName(): String {
        return TimeZone.getDefault().displayName
    }

    fun isSiMeasurement(): Boolean? {
        // Below Android P this gives null rather than a guess.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val measurementSystem =
                LocaleData.getMeasurementSystem(ULocale(getLanguage2(), getNetworkCountry()))

            measurementSystem == LocaleData.MeasurementSystem.SI
        } else {
            null
        }
    }
}
