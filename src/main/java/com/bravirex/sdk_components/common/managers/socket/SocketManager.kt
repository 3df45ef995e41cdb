package com.bravirex.sdk_components.common.managers.socket

import android.app.Application
import android.content.Context
import app.storage.SessionPreferences
import app.urls.UrlProvider
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationResultResponse
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.socket.response.reusage.ReusageDataResponse
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import flowdata.FlowDataResult
import id.AppearanceMapper
import id.CountryMapper
import id.InputMapper
import id.ReusageMapperKt
import id.SdkConfigMapperKt
import id.VerificationFlowMapperKt
import id.VerificationResultMapperKt
import id.WebContainerConfigMapperKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import prefetch.PrefetchDataHolder

/** The common parent of what [SocketManager.state] emits. */
abstract class SocketState

/**
 * The verification's socket: a WebSocket to the server's `socket` path whose frames are JSON
 * objects `{"event": name, "data": value}`. On open it joins the verification's room; the server
 * answers with the flow, the countries, input updates, step results, errors and re-usage data.
 * Events enqueued while it is not open are sent once it opens.
 */
class SocketManager(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val json: Json,
    private val urlProvider: UrlProvider,
    private val reUsageManager: ReUsageManager,
    private val sessionPreferences: SessionPreferences,
    private val context: Context
) {
    private val client = OkHttpClient()
    private var webSocket: WebSocket? = null

    /**
     * Written from OkHttp's thread and read from callers' threads, so each read sees the last
     * write.
     */
    @Volatile
    private var connected = false
    /**
     * Frames enqueued before the socket opened; connected is also changed under this lock so no
     * frame is lost between the check and the flush.
     */
    private val pending = ArrayDeque<String>()
    /**
     * Each listener runs on every open, and at once when it is added while already connected.
     */
    private val connectListeners = mutableListOf<() -> Unit>()
    private val errorListeners = mutableListOf<(Throwable) -> Unit>()
    /**
     * Gets every failure of an incoming frame: bad JSON, a missing event or data key, or a failed
     * decode.
     */
    private var jsonParseExceptionHandler: (Throwable) -> Unit = {}

    // The last two events are replayed: the join-room flow and the countries sent right after it
    // both reach a collector that starts after connect().
    private val mutableState = MutableSharedFlow<SocketState>(replay = 2, extraBufferCapacity = 64)
    /**
     * Null until a room is joined; a re-usage that arrives while it is null is held.
     */
    private val mutableInputs = MutableStateFlow<List<Input>?>(null)
    private val mutableErrors = MutableSharedFlow<VerificationErrorResponse?>(extraBufferCapacity = 64)
    private val mutableValidationErrors = MutableSharedFlow<Any?>(extraBufferCapacity = 64)
    /** A re-usage that came before the room, applied once the room's flow is known. */
    private var heldReusage: ReusageData? = null
    /** What each input's last verification result said of it, by input id and group, until read. */
    private val resultData = ConcurrentHashMap<Pair<String?, Int?>, DocUploadResponse>()

    val state: Flow<SocketState> get() = mutableState
    val inputs: StateFlow<List<Input>?> get() = mutableInputs
    val errors: Flow<VerificationErrorResponse?> get() = mutableErrors
    val inputsValidationErrorFlow: Flow<Any?> get() = mutableValidationErrors

    fun isConnected(): Boolean = connected

    /** What the last verification result for [input] said of it (a document page's flags), once. */
    fun takeResultData(input: Input): DocUploadResponse? = resultData.remove(input.id to input.group)

    fun addConnectListener(listener: () -> Unit) {
        connectListeners += listener
        if (connected) listener()
    }

    fun addErrorListeners(listener: (Throwable) -> Unit) {
        errorListeners += listener
    }

    fun setJsonParseExceptionHandler(handler: (Throwable) -> Unit) {
        jsonParseExceptionHandler = handler
    }

    fun connect() {
        // At most one socket; a failure clears it so a later connect() opens a new one.
        if (webSocket != null) return
        val prefetched = prefetchDataHolder.prefetchedData
        val request = Request.Builder()
            .url("https://${urlProvider.buildUrls().baseUrl}/socket?verificationId=${prefetched.verificationId}")
            .header("Authorization", "Bearer ${prefetched.authorization}")
            .build()
        webSocket = client.newWebSocket(request, Listener())
    }

    fun disconnect() {
        // 1000 is the WebSocket code for a normal closure.
        webSocket?.close(1000, null)
        webSocket = null
        // Cleared at once so events enqueued after this are queued rather than sent.
        connected = false
    }

    fun enqueueEvent(name: String, payload: JSONObject) {
        // A frame reads {"event": name, "data": {...}}.
        val frame = JSONObject().put("event", name).put("data", payload).toString()
        synchronized(pending) {
            val socket = webSocket
            // Checking and sending under the same lock as onOpen's flush keeps frames in enqueue
            // order.
            if (connected && socket != null) socket.send(frame) else pending.addLast(frame)
        }
    }

    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            val join = JSONObject()
                .put("verificationId", prefetchDataHolder.prefetchedData.verificationId)
                .put("deviceId", sessionPreferences.getOrCreateUuid())
            // joinRoom goes out before any queued frame.
            webSocket.send(JSONObject().put("event", "joinRoom").put("data", join).toString())
            synchronized(pending) {
                connected = true
                // Queued frames are sent in the order they were enqueued; new enqueues wait until
                // the flush is done.
                while (pending.isNotEmpty()) webSocket.send(pending.removeFirst())
            }
            // Iterates a copy, so a listener that adds another listener does not break the loop.
            connectListeners.toList().forEach { it() }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame: JsonObject
            try {
                frame = json.parseToJsonElement(text).jsonObject
                // A missing key throws like bad JSON, and so does any decode error in onEvent;
                // both reach the parse handler.
                onEvent(frame["event"]!!.jsonPrimitive.content, frame["data"]!!)
            } catch (e: Exception) {
                jsonParseExceptionHandler(e)
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connected = false
            // Pending frames stay queued and go out on the next open.
            this@SocketManager.webSocket = null
            errorListeners.toList().forEach { it(t) }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            // Only marks it closed; events enqueued from now on are queued.
            connected = false
        }
    }

    private fun <T> decode(serializer: KSerializer<T>, data: JsonElement): T = json.decodeFromJsonElement(serializer, data)

    private fun onEvent(event: String, data: JsonElement) {
        when (event) {
            "joinRoom" -> {
                val room = decode(JoinRoomResponse.JoinRoomResponseSerializer.INSTANCE, data)
                val appearance = AppearanceMapper.toAppearanceData(room.verificationFlow, context.applicationContext as Application)
                val flow = VerificationFlowMapperKt.toVerificationFlow(room.verificationFlow, json, appearance)
                // A room without inputs gives an empty list, not null, so a later re-usage is
                // applied at once.
                val initialInputs = room.inputs?.let { InputMapper.toInputs(it, json) } ?: emptyList()
                mutableInputs.value = initialInputs
                // A re-usage that came before the room is applied only now, after this room's flow
                // is stored on the holder.
                heldReusage?.let { prefetchDataHolder.verificationFlow = flow; reUsageManager.applyReusageData(it) }
                heldReusage = null
                // tryEmit never suspends; it drops the event only when a slow collector has filled
                // the 64 extra slots.
                mutableState.tryEmit(
                    FlowDataResult.Success(
                        flow,
                        initialInputs,
                        WebContainerConfigMapperKt.toWebContainerConfigs(room.webContainerConfigs),
                        room.sdkConfig?.let { SdkConfigMapperKt.toSdkConfig(it) }
                    )
                )
            }
            "countries" -> mutableState.tryEmit(
                FlowDataResult.Failure(CountryMapper.toCountries(decode(ListSerializer(CountryResponse.Serializer.INSTANCE), data)))
            )
            "inputs" -> {
                // Replaces the whole inputs list and also emits it as an event.
                val inputs = InputMapper.toInputs(decode(ListSerializer(InputResponse.Serializer.INSTANCE), data), json)
                mutableInputs.value = inputs
                mutableState.tryEmit(socket.SocketEvent.InputsEvent(inputs))
            }
            "verificationResult" -> {
                // The result's own data object, when present, is stored by input id and group; a
                // later result for the same input replaces it.
                val result = decode(VerificationResultResponse.Serializer.INSTANCE, data)
                // Its data has the fields of a DocUploadResponse, the data that an error event carries.
                (data.jsonObject["data"] as? JsonObject)?.let { resultData[result.id to result.group] = decode(DocUploadResponse.DocUploadResponseSerializer.INSTANCE, it) }
                mutableState.tryEmit(socket.SocketEvent.VerificationResultEvent(VerificationResultMapperKt.toVerificationResult(result, json)))
            }
            "error" -> mutableErrors.tryEmit(decode(VerificationErrorResponse.VerificationErrorResponseSerializer.INSTANCE, data))
            "inputsValidationError" -> mutableValidationErrors.tryEmit(data)
            "reusage" -> ReusageMapperKt.toReusageData(decode(ReusageDataResponse.serializer(), data), json).let {
                // Until the room's inputs are known the re-usage is held; a second one replaces
                // the first.
                if (mutableInputs.value == null) heldReusage = it else reUsageManager.applyReusageData(it)
            }
        }
    }
}
