package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote

import api.ApiResult
import api.ErrorCode
import app.locale.LocaleManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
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
class PhoneInputApiTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var path: String? = null
    private var body: String? = null
    private var status = 200
    private val mexico = Country("MX", "Mexico", 52, false, emptyList())

    private val api = PhoneInputApi(HttpClient(Android) {
        expectSuccess = true
        install(ContentNegotiation) { json() }
        defaultRequest { url("http://127.0.0.1:${server.address.port}/") }
    })

    @Before
    fun start() {
        LocaleManager.attachSavedLocale(RuntimeEnvironment.getApplication())
        LocaleManager.setSavedLanguage("es")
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

    private fun sent(): JsonObject = Json.parseToJsonElement(body!!).jsonObject

    @Test
    fun sendsTheNumberForACode() {
        val result = runBlocking { api.sendSms("v1", "5512345678", mexico) }

        assertEquals(ApiResult.Success(Unit), result)
        assertEquals("POST /verifications/v1/inputs/phone-number-with-confirmation-code", path)
        assertEquals("phone-number-with-confirmation-code", sent()["inputType"]!!.jsonPrimitive.content)
        val data = sent()["data"]!!.jsonObject
        assertEquals("5512345678", data["phoneNumber"]!!.jsonPrimitive.content)
        assertEquals("MX", data["countryCode"]!!.jsonPrimitive.content)
        assertEquals("52", data["dialingCode"]!!.jsonPrimitive.content)
        assertEquals("es", data["locale"]!!.jsonPrimitive.content)
    }

    @Test
    fun sendsTheCodeToCheck() {
        runBlocking { api.processVerification("v1", "5512345678", mexico, "4821") }

        assertEquals("4821", sent()["data"]!!.jsonObject["confirmationCode"]!!.jsonPrimitive.content)
    }

    @Test
    fun serverFailureKeepsItsStatus() {
        status = 503
        val result = runBlocking { api.sendSms("v1", "5512345678", mexico) }

        assertEquals(ErrorCode.ServerError(503), (result as ApiResult.Failure).error)
    }
}
