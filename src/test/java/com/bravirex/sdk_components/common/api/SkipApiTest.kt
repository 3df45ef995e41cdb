package com.bravirex.sdk_components.common.api

import api.ApiResult
import api.LoopbackServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class SkipApiTest {
    private val server = LoopbackServer()
    private val api = SkipApi(server.client())

    @After
    fun stop() = server.stop()

    /**
     * Each value is kept as its JSON text, so strings keep their quotes and numbers have none.
     */
    private fun sent() = Json.parseToJsonElement(server.body!!).jsonObject.mapValues { it.value.toString() }

    @Test
    fun skipsOneDocumentOfItsGroup() {
        val result = runBlocking { api.skipDoc("v1", "document-photo", "passport", 2) }

        assertEquals(ApiResult.Success(Unit), result)
        assertEquals("POST /verifications/v1/inputs/document-photo/skip", server.request)
        // Skipping sends no skip field, only the document type and group.
        assertEquals(mapOf("documentType" to "\"passport\"", "group" to "2"), sent())
    }

    @Test
    fun omitsTheDocumentBlock() {
        runBlocking { api.omitDoc("v1", "document-photo", "document-verification", 0, "national-id") }

        // Omitting adds a skip field naming the block, next to group and document type.
        assertEquals(
            mapOf("skip" to "\"document-verification\"", "group" to "0", "documentType" to "\"national-id\""),
            sent()
        )
    }
}
