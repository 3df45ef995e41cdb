package com.bravirex.sdk_components.feature_data.esign.data.remote

import api.ApiResult
import api.ErrorCode
import api.LoopbackServer
import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.api.TranslationsApi
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ESignApiTest {
    /**
     * This answer serves every request, so the translation and download checks both read this same
     * JSON text.
     */
    private val server = LoopbackServer().apply { answer = """{"title":"Hello"}""" }

    @After
    fun stop() = server.stop()

    /**
     * The 404 checks depend on the API turning the status into a Failure itself.
     */
    private fun client() = server.client(expectSuccess = false)

    /** The server refuses the next request as not found. */
    private fun missing() = server.apply { status = 404; answer = "" }

    @Test
    fun acceptPostsNameReadDetailsAndSignedAt() = runBlocking {
        // linkedMapOf keeps insertion order, so readDetails are written as doc1 then doc2;
        // signedAt is passed on its own and here matches the last read time.
        val result = ESignApi(client()).accept("v1", "Ana Lima", linkedMapOf("doc1" to "t1", "doc2" to "t2"), "t2")

        assertEquals(ApiResult.Success(Unit), result)
        assertEquals("POST /verifications/v1/inputs/electronic-signature-with-full-name", server.request)
        // Compared as exact text, so key order and formatting are part of what is tested.
        assertEquals(
            """{"data":{"fullName":"Ana Lima","readDetails":[{"documentId":"doc1","readAt":"t1"},{"documentId":"doc2","readAt":"t2"}],"signedAt":"t2"}}""",
            server.body
        )
    }

    @Test
    fun translationsAreReadAndAFailedFetchIsAnHttpError() = runBlocking {
        val api = TranslationsApi(client())

        val ok = api.getTranslations("translations/en") as ApiResult.Success
        assertEquals("Hello", ok.data.jsonObject["title"]!!.jsonPrimitive.content)
        // This changes the shared server, so every later request in this test gets 404 with an
        // empty body.
        missing()
        assertEquals(ErrorCode.HttpError(404), (api.getTranslations("missing/en") as ApiResult.Failure).error)
    }

    @Test
    fun documentIsDownloadedAsItsBytes() = runBlocking {
        val ok = MediaDownloadApi(client()).download("docs/d1.pdf") as ApiResult.Success
        // The download hands back the raw answer bytes, unparsed.
        assertEquals("""{"title":"Hello"}""", ok.data.decodeToString())
        missing()
        assertEquals(ErrorCode.HttpError(404), (MediaDownloadApi(client()).download("missing/d2.pdf") as ApiResult.Failure).error)
    }
}
