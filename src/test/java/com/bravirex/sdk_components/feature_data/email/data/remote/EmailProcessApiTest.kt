package com.bravirex.sdk_components.feature_data.email.data.remote

import api.ApiResult
import api.ErrorCode
import api.LoopbackServer
import app.locale.LocaleManager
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
    private val server = LoopbackServer()

    private val api = EmailProcessApi(server.client())

    /**
     * The request body sends the saved language as "locale", so it has to be set before each call.
     */
    @Before
    fun start() {
        LocaleManager.attachSavedLocale(RuntimeEnvironment.getApplication())
        LocaleManager.setSavedLanguage("en")
    }

    @After
    fun stop() = server.stop()

    /**
     * Fields sit under a top-level "data" object; this throws if nothing was posted.
     */
    private fun sentData() = Json.parseToJsonElement(server.body!!).jsonObject["data"]!!.jsonObject

    @Test
    fun submitsTheAddressForACode() {
        val result = runBlocking { api.submitEmail("v2", "ana@example.com") }

        assertEquals(ApiResult.Success(Unit), result)
        assertEquals("POST /verifications/v2/inputs/email-address-with-confirmation-code", server.request)
        assertEquals("ana@example.com", sentData()["emailAddress"]!!.jsonPrimitive.content)
        // The locale comes from the saved language set in start, not from the address.
        assertEquals("en", sentData()["locale"]!!.jsonPrimitive.content)
    }

    @Test
    fun sendsTheCodeToCheck() {
        runBlocking { api.verifyEmail("v2", "ana@example.com", "739104") }

        assertEquals("739104", sentData()["confirmationCode"]!!.jsonPrimitive.content)
    }

    @Test
    fun refusedRequestKeepsItsStatus() {
        // A client-side status such as 429 comes back as HttpError with its code unchanged.
        server.status = 429
        val result = runBlocking { api.submitEmail("v2", "ana@example.com") }

        assertEquals(ErrorCode.HttpError(429), (result as ApiResult.Failure).error)
    }
}
