/*
 * Stores the chosen language code in SessionPreferences and wraps a Context so its resources
 * resolve in that language. attachSavedLocale must be called first, because it is the only place
 * that initializes preferenceManager; reading or saving the language before that throws
 * UninitializedPropertyAccessException.
 */
package app.locale

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import app.storage.SessionPreferences
import com.bravirex.sdk_components.common.models.clean.Language
import java.util.Locale

object LocaleManager {

    private lateinit var preferenceManager: SessionPreferences

    private fun applyLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)

        // Only the returned context is sure to use the new locale, so callers must use it.
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    fun getCurrentLocale(context: Context): Locale =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }


    fun getLanguage(): Language {
        // A saved code that fromCode does not recognize (it returns null) falls back to English.
        return Language.companion.fromCode(getSavedLanguage()) ?: Language.ENGLISH
    }

    fun getSavedLanguage(): String {
        return preferenceManager.getLanguage()
    }

    fun setSavedLanguage(language: String) {
        preferenceManager.setLanguage(language)
    }

    fun attachSavedLocale(context: Context): Context {
        // Rebuilt on each call from the application context.
        preferenceManager = SessionPreferences(context.applicationContext as Application)
        return applyLocale(context, getSavedLanguage())
    }

    fun attachLocale(context: Context, language: String): Context {
        setSavedLanguage(language)
        return applyLocale(context, language)
    }
}
