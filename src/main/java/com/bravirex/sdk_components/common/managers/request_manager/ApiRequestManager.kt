/*
 * Builds the single Ktor client the SDK's requests go through, on the Android engine with default
 * settings. Every call gets 40-second limits, lenient JSON that ignores unknown keys, full logging
 * sent to the SDK logger, and default headers. The DefaultRequest block runs for each request, so
 * the IP address, the prefetched token and baseUrl are read at send time. The URLs are built once,
 * on first access to any of the three URL properties.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import prefetch.PrefetchDataHolder
import app.urls.UrlProvider
import kotlinx.serialization.json.Json
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.engine.config
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import td.AppCommonInfo
import versioninfo.SdkVersionInfo
import logging.Logger as SdkLogger

internal class ApiRequestManager constructor(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val urlManager: UrlProvider,
    private val appCommonInfo: AppCommonInfo
) {
    /**
     * Shared by the three URL properties below, so buildUrls() runs at most once.
     */
    private val urls: UrlProvider.UrlsHolder by lazy {
        urlManager.buildUrls()
    }
    private val baseUrl: String by lazy {
        urls.baseUrl
    }
    val webVerificationBaseUrl: String by lazy {
        urls.webVerificationBaseUrl
    }
    val prsBaseUrl: String by lazy {
        urls.prsBaseUrl
    }

    val client = HttpClient(createEngineFactory()) {
        // Non-2xx responses throw instead of returning normally, so callers must catch failures.
        expectSuccess = true

        install(HttpTimeout) {
            // 40000 ms is 40 seconds, applied to the whole call, to connecting and to socket
            // inactivity alike.
            requestTimeoutMillis = 40000L
            connectTimeoutMillis = 40000L
            socketTimeoutMillis = 40000L
        }

        install(UserAgent) {
            agent = System.getProperty("http.agent") ?: "unknown"
        }

        install(ContentNegotiation) {
            json(Json {
                isLenient = true
                ignoreUnknownKeys = true
            })
        }

        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    SdkLogger.log(message)
                }
            }
            level = LogLevel.ALL
            // Logs keep the Authorization header name but mask its value.
            sanitizeHeader { name -> name == HttpHeaders.Authorization }
        }

        install(DefaultRequest) {
            // With version 1.2.3 this yields "platform=android; version=1.2.3; ip=" followed by
            // ipAddress().
            val appInfoString = String.format(
                "platform=android; version=%s; ip=${appCommonInfo.ipAddress()}",
                SdkVersionInfo.version())

            header(
                "X-Mati-App",
                appInfoString
            )
            header("x-metamap-reusage", "verification")
            // Bodies the APIs hand over as objects go out as JSON unless the request names its own
            // type (a form or multipart body keeps the type it carries).
            contentType(ContentType.Application.Json)

            // A bearer token comes from prefetched data only when the holder reports it has some.
            if (headers[HttpHeaders.Authorization] == null && prefetchDataHolder.hasPrefetchedData()) {
                val prefetchedJwtToken = prefetchDataHolder.prefetchedData.authorization
                header(HttpHeaders.Authorization, "Bearer $prefetchedJwtToken")
            }

            // Requests without a host are sent to the base URL
            url {
                protocol = URLProtocol.HTTPS
                // Requests without a real host use baseUrl, and every request is forced to HTTPS.
                if (host.isEmpty() || host.equals("localhost")) {
                    host = baseUrl
                }
            }
        }
    }

    private fun createEngineFactory() = Android.config {
    }

    companion object
}
