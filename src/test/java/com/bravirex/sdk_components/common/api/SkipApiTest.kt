package com.bravirex.sdk_components.common.api

import api.ApiResult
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class SkipApiTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var path: String? = null
    private var body: String? = null

    private val api = SkipApi(HttpClient(Android) {
        expectSuccess = true
        install(ContentNegotiation) { json() }
        defaultRequest { url("http://127.0.0.1:${server.address.port}/") }
    })

    @Before
    fun start() {
        server.createContext("/") { exchange ->
            path = "${exchange.requestMethod} ${exchange.requestURI}"
            body = exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun sent() = Json.parseToJsonElement(body!!).jsonObject.mapValues { it.value.toString() }

    @Test
    fun skipsOneDocumentOfItsGroup() {
        val result = runBlocking { api.skipDoc("v1", "document-photo", "passport", 2) }

        assertEquals(ApiResult.Success(Unit), result)
        assertEquals("POST /verifications/v1/inputs/document-photo/skip", path)
        assertEquals(mapOf("documentType" to "\"passport\"", "group" to "2"), sent())
    }

    @Test
    fun omitsTheDocumentBlock() {
        runBlocking { api.omitDoc("v1", "document-photo", "document-verification", 0, "national-id") }

        assertEquals(
            mapOf("skip" to "\"document-verification\"", "group" to "0", "documentType" to "\"national-id\""),
            sent()
        )
    }
}
