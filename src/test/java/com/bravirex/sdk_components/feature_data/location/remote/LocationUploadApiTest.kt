package com.bravirex.sdk_components.feature_data.location.remote

import api.ApiResult
import api.ErrorCode
import api.LoopbackServer
import app.location.LocationRequestMapper
import app.location.model.LocationData
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationUploadApiTest {
    private val server = LoopbackServer().apply { answer = "{\"ok\":true}" }

    @After
    fun stop() = server.stop()

    private fun upload() = runBlocking {
        // The accuracy is a Float (12F), and the check below expects it written as "12.0".
        val fix = LocationData(19.5, -99.25, 12F, null, "Maker Model", 1L, "android", "VANILLA_ICE_CREAM")
        LocationUploadApi(server.client()).uploadLocationApi("v7", LocationRequestMapper.toRequestBody(fix))
    }

    @Test
    fun uploadsTheFixAsGeolocationData() {
        val result = upload()

        // Success carries the response body as its raw text, not parsed.
        assertEquals(ApiResult.Success("{\"ok\":true}"), result)
        assertEquals("POST /verifications/v7/inputs/geolocation-data", server.request)
        val data = Json.parseToJsonElement(server.body!!).jsonObject["data"]!!.jsonObject
        assertEquals("19.5", data["latitude"]!!.jsonPrimitive.content)
        assertEquals("12.0", data["accuracy"]!!.jsonPrimitive.content)
        assertEquals("Maker Model", data["device"]!!.jsonPrimitive.content)
        assertEquals("android", data["platform"]!!.jsonPrimitive.content)
    }

    @Test
    fun rejectedUploadKeepsTheStatus() {
        // A 422 stays an HttpError carrying the same code.
        server.status = 422
        assertEquals(ErrorCode.HttpError(422), (upload() as ApiResult.Failure).error)
    }
}
