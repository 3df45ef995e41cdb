package com.bravirex.sdk_components.feature_data.esign.data.remote

import api.ApiResult
import api.ErrorCode
import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.api.TranslationsApi
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.net.InetSocketAddress

class ESignApiTest {
    private lateinit var server: HttpServer
    private var body = ""
    private var path = ""

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            path = ex.requestURI.path
            body = ex.requestBody.readBytes().decodeToString()
            val (code, answer) = if (path.startsWith("/missing")) 404 to "" else 200 to """{"title":"Hello"}"""
            ex.sendResponseHeaders(code, if (answer.isEmpty()) -1 else answer.length.toLong())
            if (answer.isNotEmpty()) ex.responseBody.use { it.write(answer.toByteArray()) }
            ex.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun client() = HttpClient(Android) {
        defaultRequest { url("http://127.0.0.1:${server.address.port}/") }
        install(ContentNegotiation) { json() }
    }

    @Test
    fun acceptPostsNameReadDetailsAndSignedAt() = runBlocking {
        val result = ESignApi(client()).accept("v1", "Ana Lima", linkedMapOf("doc1" to "t1", "doc2" to "t2"), "t2")

        assertEquals(ApiResult.Success(Unit), result)
        assertEquals("/verifications/v1/inputs/electronic-signature-with-full-name", path)
        assertEquals(
            """{"data":{"fullName":"Ana Lima","readDetails":[{"documentId":"doc1","readAt":"t1"},{"documentId":"doc2","readAt":"t2"}],"signedAt":"t2"}}""",
            body
        )
    }

    @Test
    fun translationsAreReadAndAFailedFetchIsAnHttpError() = runBlocking {
        val api = TranslationsApi(client())

        val ok = api.getTranslations("translations/en") as ApiResult.Success
        assertEquals("Hello", ok.data.jsonObject["title"]!!.jsonPrimitive.content)
        assertEquals(ErrorCode.HttpError(404), (api.getTranslations("missing/en") as ApiResult.Failure).error)
    }

    @Test
    fun documentIsDownloadedAsItsBytes() = runBlocking {
        val ok = MediaDownloadApi(client()).download("docs/d1.pdf") as ApiResult.Success
        assertEquals("""{"title":"Hello"}""", ok.data.decodeToString())
        assertEquals(ErrorCode.HttpError(404), (MediaDownloadApi(client()).download("missing/d2.pdf") as ApiResult.Failure).error)
    }
}
