package com.bravirex.sdk_components.featue_common.translations

import com.bravirex.sdk_components.common.api.TranslationsApi
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import api.ApiResult

internal class TranslationsRepo(
    private val translationsApi: TranslationsApi
) {

    /**
     * Returns null on any non-success result, so callers can tell a failed fetch from an empty
     * translation set.
     */
    suspend fun fetchTranslationsForMerlin(languageCode: String): HashMap<String, String>? {
        val translationsResult = translationsApi.getTranslations(languageCode)
        return if (translationsResult is ApiResult.Success) {
            hashMapOf<String, String>().apply {
                val translationsJsonObject = translationsResult.data.jsonObject
                // Every value must be a JSON primitive; a nested object or array makes the
                // jsonPrimitive access throw.
                translationsJsonObject.toMap().forEach { (translationKey, translationJsonPrimitive) ->
                    this@apply[translationKey] = translationJsonPrimitive.jsonPrimitive.content
                }
            }
        } else {
            null
        }
    }
}
