package com.bravirex.sdk_components.feature_data.location.remote

import api.ApiResult
import api.ErrorCode
import app.location.LocationRequestMapper
import app.location.model.LocationData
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
import org.junit.Test

class LocationUploadApiTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var path: String? = null
    private var body: String? = null
    private var status = 200

    private val client = HttpClient(Android) {
        expectSuccess = true
        install(ContentNegotiation) { json() }
        defaultRequest { url("http://127.0.0.1:${server.address.port}/") }
    }

    init {
        server.createContext("/") { exchange ->
            path = "${exchange.requestMethod} ${exchange.requestURI}"
            body = exchange.requestBody.readBytes().decodeToString()
            val answer = "{\"ok\":true}".toByteArray()
            exchange.sendResponseHeaders(status, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun upload() = runBlocking {
        val fix = LocationData(19.5, -99.25, 12F, null, "Maker Model", 1L, "android", "VANILLA_ICE_CREAM")
        LocationUploadApi(client).uploadLocationApi("v7", LocationRequestMapper.toRequestBody(fix))
    }

    @Test
    fun uploadsTheFixAsGeolocationData() {
        val result = upload()

        assertEquals(ApiResult.Success("{\"ok\":true}"), result)
        assertEquals("POST /verifications/v7/inputs/geolocation-data", path)
        val data = Json.parseToJsonElement(body!!).jsonObject["data"]!!.jsonObject
        assertEquals("19.5", data["latitude"]!!.jsonPrimitive.content)
        assertEquals("12.0", data["accuracy"]!!.jsonPrimitive.content)
        assertEquals("Maker Model", data["device"]!!.jsonPrimitive.content)
        assertEquals("android", data["platform"]!!.jsonPrimitive.content)
    }

    @Test
    fun rejectedUploadKeepsTheStatus() {
        status = 422
        assertEquals(ErrorCode.HttpError(422), (upload() as ApiResult.Failure).error)
    }
}
