package com.bravirex.sdk_components.feature_data.email.data.remote

import api.ApiResult
import api.ErrorCode
import app.locale.LocaleManager
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmailProcessApiTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var path: String? = null
    private var body: String? = null
    private var status = 200

    private val api = EmailProcessApi(HttpClient(Android) {
        expectSuccess = true
        install(ContentNegotiation) { json() }
        defaultRequest { url("http://127.0.0.1:${server.address.port}/") }
    })

    @Before
    fun start() {
        LocaleManager.attachSavedLocale(RuntimeEnvironment.getApplication())
        LocaleManager.setSavedLanguage("en")
        server.createContext("/") { exchange ->
            path = "${exchange.requestMethod} ${exchange.requestURI}"
            body = exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun sentData() = Json.parseToJsonElement(body!!).jsonObject["data"]!!.jsonObject

    @Test
    fun submitsTheAddressForACode() {
        val result = runBlocking { api.submitEmail("v2", "ana@example.com") }

        assertEquals(ApiResult.Success(Unit), result)
        assertEquals("POST /verifications/v2/inputs/email-address-with-confirmation-code", path)
        assertEquals("ana@example.com", sentData()["emailAddress"]!!.jsonPrimitive.content)
        assertEquals("en", sentData()["locale"]!!.jsonPrimitive.content)
    }

    @Test
    fun sendsTheCodeToCheck() {
        runBlocking { api.verifyEmail("v2", "ana@example.com", "739104") }

        assertEquals("739104", sentData()["confirmationCode"]!!.jsonPrimitive.content)
    }

    @Test
    fun refusedRequestKeepsItsStatus() {
        status = 429
        val result = runBlocking { api.submitEmail("v2", "ana@example.com") }

        assertEquals(ErrorCode.HttpError(429), (result as ApiResult.Failure).error)
    }
}
