// Runs the stand-in verification server (stubs/server) against the SDK's own socket and upload clients.
package standin

import api.ApiResult
import app.prefetch.IdTokenMapper
import app.storage.SessionPreferences
import app.urls.UrlProvider
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.prefetch.TokenData
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import flowdata.FlowDataResult
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefetch.PrefetchDataHolder
import socket.SocketEvent

@RunWith(RobolectricTestRunner::class)
class StandInServerTest {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Each call builds a fresh client and blocks until the response arrives.
     */
    private fun post(path: String, auth: String, body: RequestBody) = OkHttpClient().newCall(
        Request.Builder().url("https://api.verifyhost.example/$path").header("Authorization", auth).post(body).build()
    ).execute()

    @Test
    fun createsVerificationJoinsItsFlowAndAnswersUploadsOverTheSocket() = runBlocking {
        val server = StandInServer.start()
        val form = FormBody.Builder().add("application_key", "stand-in-client").add("flow_id", "selfie-flow").build()
        // Credentials the server does not accept are refused with 401. The second pair is accepted
        // and gives the token.
        assertEquals(401, post("oauth/token", "Basic bm9ib2R5Og==", form).code)
        val token = json.decodeFromString(NewAuthorizationTokenResponse.serializer(),
            post("oauth/token", "Basic c3RhbmQtaW4tY2xpZW50Og==", form).body!!.string())
        // The business name is read from the id token the server issues.
        assertEquals("Stand-in Shop", IdTokenMapper.parseIdToken(token, json).businessName)
        val created = json.decodeFromString(CreateVerificationResponse.Serializer.INSTANCE,
            post("verifications", "Basic ${token.token}", "{\"flowId\":\"selfie-flow\"}".toRequestBody()).body!!.string())

        val holder = PrefetchDataHolder()
        // The token, verification id and identity id set here are what the socket and the uploads
        // use.
        holder.setPrefetchedData(PrefetchedData("code", null, token.token, created.id!!, created.identityId!!,
            Config(), null, TokenData(null, "merchant", emptyList())))
        val app = RuntimeEnvironment.getApplication()
        val socket = SocketManager(holder, json, UrlProvider(holder), ReUsageManager(holder), SessionPreferences(app), app)
        // Started undispatched so it is already collecting when connect() runs.
        val joined = async(start = CoroutineStart.UNDISPATCHED) { socket.state.filterIsInstance<FlowDataResult.Success>().first() }
        socket.connect()
        val flow = withTimeout(10_000) { joined.await() }
        assertEquals("selfie-flow", flow.verificationFlow.id)
        assertEquals(listOf("document-photo", "selfie-photo"), flow.initialInputs.map { it.id })
        assertEquals(2, flow.verificationFlow.verificationSteps.size)

        // With expectSuccess set, a non-2xx upload response throws instead of passing as a
        // success.
        val api = MediaUploadApi(HttpClient(Android) { expectSuccess = true }, UrlProvider(holder))
        // The 1234 bytes written here are the size checked in the server's upload record.
        val file = File.createTempFile("selfie", ".jpg").apply { writeBytes(ByteArray(1234)) }
        val result = async(start = CoroutineStart.UNDISPATCHED) { socket.state.filterIsInstance<SocketEvent.VerificationResultEvent>().first() }
        assertEquals(ApiResult.Success(Unit), api.uploadMedia(created.id!!, MediaType.SELFIE, file.path))
        assertEquals("selfie-photo", withTimeout(10_000) { result.await() }.result.verificationData?.inputId)
        assertEquals(StandInServer.Upload(created.id, "selfie-photo", 1234), server.uploads.last())
        // Waits until the last input is SUCCESS before reading the server's event record.
        withTimeout(10_000) { socket.inputs.first { it?.last()?.status == InputStatus.SUCCESS } }
        // The server's record may still get a late event of an earlier test's flow: the first event of this verification.
        assertEquals("joinRoom", server.events.first { it.optJSONObject("data")?.optString("verificationId") == created.id }.getString("event"))

        val error = async(start = CoroutineStart.UNDISPATCHED) { socket.errors.filterNotNull().first() }
        // An empty file is answered over the socket's error stream with "media.not.found".
        api.uploadMedia(created.id!!, MediaType.SELFIE, File.createTempFile("empty", ".jpg").path)
        assertEquals("media.not.found", withTimeout(10_000) { error.await() }.error?.code)
    }
}
