package com.bravirex.sdk_components.common.api

import api.ApiResult
import api.safeMultiCall
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.readRawBytes
import io.ktor.http.isSuccess

/** Downloads a media file (a document to sign) as bytes. */
internal class MediaDownloadApi(private val httpClient: HttpClient) {

    suspend fun download(url: String): ApiResult<ByteArray> = safeMultiCall {
        val response = httpClient.get(url)
        // A non-2xx status is thrown as a ResponseException so that safeMultiCall maps it, for
        // example 404 to HttpError(404).
        if (!response.status.isSuccess()) throw ResponseException(response, response.status.description)
        response.readRawBytes()
    }
}
