package com.bravirex.sdk_components.feature_data.iprestrictions.data.remote

import api.ApiResult
import api.ErrorCode
import api.LoopbackServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ConnectionApiTest {
    private val server = LoopbackServer()

    @After
    fun stop() = server.stop()

    @Test
    fun postsTheConnectionDataInput() {
        val result = runBlocking { ConnectionApi(server.client()).connect("v42") }

        assertEquals(ApiResult.Success(Unit), result)
        assertEquals("POST /verifications/v42/inputs/connection-data", server.request)
        // The input is sent with a JSON content type even though this test checks no body.
        assertEquals("application/json", server.contentType)
    }

    @Test
    fun serverFailureBecomesServerError() {
        // A 503 is reported as ServerError with the status kept.
        server.status = 503
        val result = runBlocking { ConnectionApi(server.client()).connect("v42") }

        assertEquals(ErrorCode.ServerError(503), (result as ApiResult.Failure).error)
    }
}
