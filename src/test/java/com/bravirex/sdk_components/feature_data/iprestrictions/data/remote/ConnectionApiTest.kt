package com.bravirex.sdk_components.feature_data.iprestrictions.data.remote

import api.ApiResult
import api.ErrorCode
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ConnectionApiTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()
    private var status = 200

    private val client = HttpClient(Android) {
        expectSuccess = true
        defaultRequest { url("http://127.0.0.1:${server.address.port}/") }
    }

    init {
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("Content-Type")}"
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun postsTheConnectionDataInput() {
        val result = runBlocking { ConnectionApi(client).connect("v42") }

        assertEquals(ApiResult.Success(Unit), result)
        assertEquals(listOf("POST /verifications/v42/inputs/connection-data application/json"), requests)
    }

    @Test
    fun serverFailureBecomesServerError() {
        status = 503
        val result = runBlocking { ConnectionApi(client).connect("v42") }

        assertEquals(ErrorCode.ServerError(503), (result as ApiResult.Failure).error)
    }
}
