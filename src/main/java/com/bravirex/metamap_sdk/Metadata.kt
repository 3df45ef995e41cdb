/*
 * Holds an SDK Config and exposes it as JSON, either parsed from a JSON string or assembled
 * through Builder. Builder sorts each key/value pair into one of two JSONObjects: keys listed in
 * configKeys go into the JSON that is parsed into Config, and every other key goes into additional
 * data. build() parses the first object into Config and then stores the second as its
 * additionalDataJsonString. The identity id is written to both objects, so it appears in the
 * config and in the additional data.
 */
package com.bravirex.metamap_sdk

import androidx.annotation.Keep
import com.bravirex.metamap_sdk.metadata.UIConfig
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import org.json.JSONObject

@Keep
class Metadata(internal val config: Config) {

    /**
     * Computed from config on first access and then reused by get and toJson.
     */
    val dataJson: JSONObject by lazy { config.toJsonObject() }

    companion object {
        const val KEY_REGULAR_FONT = "regularFont"
        const val KEY_BOLD_FONT = "boldFont"
        const val KEY_BUTTON_TEXT_COLOR = "buttonTextColor"
        const val KEY_BUTTON_COLOR = "buttonColor"
        const val KEY_SHOW_ANALYTICS_LOGS = "showAnalyticsLogs"
        const val KEY_FIXED_LANGUAGE = "fixedLanguage"
        const val KEY_SDK_TYPE = "sdkType"
        const val KEY_IDENTITY_ID = "identityId"

        const val ENV_KEY = "MetaMapServer"
        /**
         * Keys that additionalData routes into the config JSON instead of the additional-data
         * JSON.
         */
        internal val configKeys = listOf(
                ENV_KEY,
                KEY_SDK_TYPE,
                KEY_IDENTITY_ID,
                KEY_SHOW_ANALYTICS_LOGS,
                KEY_FIXED_LANGUAGE,
                KEY_BUTTON_COLOR,
                KEY_BUTTON_TEXT_COLOR,
                KEY_REGULAR_FONT,
                KEY_BOLD_FONT,
        )

        @JvmStatic
        fun String.fromJson(): Metadata = Metadata(Config.fromJson(this))

        @JvmStatic
        fun Metadata.toJson(): String = dataJson.toString()

    }

    /**
     * Reads the raw value from dataJson and casts it unchecked to T. JSONObject.get throws
     * JSONException for an absent key, and because of type erasure a wrong T shows up as a
     * ClassCastException only where the value is used.
     */
    fun <T> get(key: String): T {
        return dataJson[key] as T
    }

    @Keep
    class Builder {
        private val metadataJson = JSONObject()
        private val additionalDataJson = JSONObject()

        /**
         * Add any additional key=value pair to metadata,
         * @key String type key
         * @value value to store
         */
        fun additionalData(key: String, value: Any): Builder {
            // For example, ("buttonColor", 5) goes only to metadataJson, ("identityId", "x") goes
            // to both objects, and ("foo", 1) goes only to additionalDataJson.
            if (configKeys.contains(key)) {
                if (key == KEY_IDENTITY_ID) {
                    additionalDataJson.put(key, value)
                }
                metadataJson.put(key, value)
            } else {
                additionalDataJson.put(key, value)
            }

            return this
        }

        /**
         * Set Identity Id
         */
        fun identityId(identityId: String): Builder {
            metadataJson.put(KEY_IDENTITY_ID, identityId)
            additionalDataJson.put(KEY_IDENTITY_ID, identityId)
            return this
        }

        fun uiConfig(uiConfig: UIConfig): Builder {
            metadataJson.put(KEY_BUTTON_TEXT_COLOR, uiConfig.buttonTextColor)
            metadataJson.put(KEY_BUTTON_COLOR, uiConfig.buttonColor)
            // JSONObject.put with a null value removes the key, so a missing fontConfig clears any
            // font that was set before.
            metadataJson.put(KEY_REGULAR_FONT, uiConfig.fontConfig?.regularFontName)
            metadataJson.put(KEY_BOLD_FONT, uiConfig.fontConfig?.boldFontName)
            uiConfig.fixedLanguage?.let { metadataJson.put(KEY_FIXED_LANGUAGE, it.`getId$android_sdk_prodRelease`()) }
            return this
        }

        fun build(): Metadata {

            // The config JSON is parsed first, and copy then replaces additionalDataJsonString
            // with the collected extra pairs.
            val config = Config
                    .fromJson(metadataJson.toString())
                    .copy(additionalDataJsonString = additionalDataJson.toString())

            return Metadata(config)
        }

        fun with(key: String, value: Any) = additionalData(key, value)
    }
}
