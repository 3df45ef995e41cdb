package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote

import api.ApiResult
import api.ErrorCode
import api.LoopbackServer
import app.locale.LocaleManager
import com.bravirex.sdk_components.common.models.clean.Country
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
    private val server = LoopbackServer()
    /**
     * The third argument is what the body sends as "dialingCode", 52 here.
     */
    private val mexico = Country("MX", "Mexico", 52, false, emptyList())

    private val api = PhoneInputApi(server.client())

    @Before
    fun start() {
        LocaleManager.attachSavedLocale(RuntimeEnvironment.getApplication())
        // The body's "locale" comes from this saved language, so it must be set before each call.
        LocaleManager.setSavedLanguage("es")
    }

    @After
    fun stop() = server.stop()

    private fun sent(): JsonObject = Json.parseToJsonElement(server.body!!).jsonObject

    @Test
    fun sendsTheNumberForACode() {
        val result = runBlocking { api.sendSms("v1", "5512345678", mexico) }

        assertEquals(ApiResult.Success(Unit), result)
        assertEquals("POST /verifications/v1/inputs/phone-number-with-confirmation-code", server.request)
        // Unlike the data fields, "inputType" sits at the top level and repeats the last path
        // segment.
        assertEquals("phone-number-with-confirmation-code", sent()["inputType"]!!.jsonPrimitive.content)
        val data = sent()["data"]!!.jsonObject
        assertEquals("5512345678", data["phoneNumber"]!!.jsonPrimitive.content)
        // Country and dialing codes come from the Country object, not from the number.
        assertEquals("MX", data["countryCode"]!!.jsonPrimitive.content)
        assertEquals("52", data["dialingCode"]!!.jsonPrimitive.content)
        assertEquals("es", data["locale"]!!.jsonPrimitive.content)
    }

    @Test
    fun sendsTheCodeToCheck() {
        // The number and country are sent again with the code, but only confirmationCode is
        // checked here.
        runBlocking { api.processVerification("v1", "5512345678", mexico, "4821") }

        assertEquals("4821", sent()["data"]!!.jsonObject["confirmationCode"]!!.jsonPrimitive.content)
    }

    @Test
    fun serverFailureKeepsItsStatus() {
        // A 503 is reported as ServerError with the status kept.
        server.status = 503
        val result = runBlocking { api.sendSms("v1", "5512345678", mexico) }

        assertEquals(ErrorCode.ServerError(503), (result as ApiResult.Failure).error)
    }
}
