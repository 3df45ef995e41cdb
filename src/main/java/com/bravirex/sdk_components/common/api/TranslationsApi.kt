package com.bravirex.sdk_components.common.api

import api.ApiResult
import api.safeMultiCall
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Fetches a web step's translations: a JSON object of texts. */
internal class TranslationsApi(private val httpClient: HttpClient) {

    suspend fun getTranslations(url: String): ApiResult<JsonElement> = safeMultiCall {
        val response = httpClient.get(url)
        // A non-success status is turned into an exception so an error page is never parsed as
        // translations.
        if (!response.status.isSuccess()) throw ResponseException(response, response.status.description)
        // The body must be JSON; a parse error is thrown inside safeMultiCall like a failed
        // request.
        Json.parseToJsonElement(response.bodyAsText())
    }
}
