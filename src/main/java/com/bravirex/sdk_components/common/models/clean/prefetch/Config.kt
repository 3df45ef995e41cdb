/*
 * Holds the SDK's configuration as a Parcelable value and converts it to and from a flat
 * JSONObject. fromJson reads the known keys into typed fields and keeps every other key that is
 * not in Metadata.configKeys as a JSON string. toJsonObject writes the set fields back and then
 * copies that extra data in. The extra data is parsed from its string only on first access and
 * then cached for each instance.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import jsonutils.getOptionalParam
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class Config @JvmOverloads constructor(
    val environment: Environment = Environment.Production.instance,
    val sdkType: String? = null,
    val identityId: String? = null,
    val showAnalyticsLogs: Boolean = false,
    val fixedLanguage: MetamapLanguage? = null,
    val buttonColor: Int? = null,
    val buttonTextColor: Int? = null,
    val regularFontName: String? = null,
    val boldFontName: String? = null,
    val additionalDataJsonString: String? = null
) : Parcelable {

    /**
     * The string is parsed on first read, so a malformed string throws JSONException there rather
     * than at construction. This is not a constructor property, so it is not parceled and is
     * rebuilt after unparceling.
     */
    private val additionalDataJsonLazy = lazy {
        additionalDataJsonString?.let { JSONObject(it) }
    }
    val additionalDataJson: JSONObject?
        get() = additionalDataJsonLazy.value

    /**
     * MetaMapServer and showAnalyticsLogs are always written, and null fields are left out.
     * Extra-data keys are put last, so an extra key with a field's name wins: for example, extra
     * {"sdkType":"x"} replaces sdkType.
     */
    fun toJsonObject(): JSONObject = JSONObject().apply {
        put("MetaMapServer", environment.name)
        put("showAnalyticsLogs", showAnalyticsLogs)
        sdkType?.let { put("sdkType", it) }
        identityId?.let { put("identityId", it) }
        buttonColor?.let { put("buttonColor", it) }
        buttonTextColor?.let { put("buttonTextColor", it) }
        regularFontName?.let { put("regularFont", it) }
        boldFontName?.let { put("boldFont", it) }
        fixedLanguage?.let { put("fixedLanguage", it.`getId$android_sdk_prodRelease`()) }

        additionalDataJson?.let { extraData ->
            val keys = extraData.keys()
            keys.forEach { key ->
                put(key, extraData.get(key))
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        fun fromJson(jsonString: String): Config {
            val json = JSONObject(jsonString)
            val environment = json.optString("MetaMapServer")
            val fixedLanguageString = json.getOptionalParam<String>("fixedLanguage")
            // A missing or empty fixedLanguage or identityId becomes null. A missing
            // showAnalyticsLogs becomes false below.
            val fixedLanguage = if (fixedLanguageString.isNullOrEmpty()) null else MetamapLanguage.Companion.fromId(fixedLanguageString)
            val identityId = json.getOptionalParam<String>("identityId")?.takeIf { it.isNotEmpty() }
            val showAnalyticsLogs = json.getOptionalParam<Boolean>("showAnalyticsLogs")
            // Keys not reserved by Metadata are kept as additional data
            val additionalDataJson = JSONObject()
            // Every key not in Metadata.configKeys ends up in additional data, unknown ones
            // included, so it survives a later toJsonObject.
            json.keys().forEach {
                if (it in Metadata.configKeys) {
                    return@forEach
                }
                additionalDataJson.put(it, json.get(it))
            }
            // additionalDataJsonString is always set, to "{}" when there are no extra keys, so
            // additionalDataJson is non-null after fromJson. A missing or empty sdkType becomes
            // null.
            return Config(
                environment = Environment.Companion.parse(environment),
                sdkType = json.optString("sdkType").takeIf { it.isNotEmpty() },
                identityId = identityId,
                showAnalyticsLogs = showAnalyticsLogs ?: false,
                fixedLanguage = fixedLanguage,
                buttonColor = json.getOptionalParam<Int>("buttonColor"),
                buttonTextColor = json.getOptionalParam<Int>("buttonTextColor"),
                regularFontName = json.getOptionalParam<String>("regularFont"),
                boldFontName = json.getOptionalParam<String>("boldFont"),
                additionalDataJsonString = additionalDataJson.toString()
            )
        }
    }
}
