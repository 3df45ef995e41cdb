package analytics

import com.bravirex.sdk_components.common.managers.socket.SocketManager
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Sends analytics events to the verification server over the socket, each as a socket event of
 * the analytics event's name carrying its data. A session's events are kept until the socket is
 * connected; [reset] drops those the last session did not get to send.
 */
class AnalyticsReporter(
    private val socketManager: SocketManager,
    private val json: Json
) : AnalyticsSink {
    private val kept = ArrayDeque<Pair<String, JSONObject>>()

    init {
        // Every connect sends whatever was kept while the socket was down.
        socketManager.addConnectListener { send() }
    }

    override fun report(event: AnalyticsEventBase<*>) {
        @Suppress("UNCHECKED_CAST")
        val serializer = event.serializer as KSerializer<Any?>
        val payload = JSONObject(json.encodeToString(serializer, event.createData()))
        synchronized(kept) { kept.addLast(event.name to payload) }
        // The event is always kept first and is sent right away only when the socket is connected;
        // otherwise it waits for the connect listener.
        if (socketManager.isConnected()) send()
    }

    override fun reset() {
        synchronized(kept) { kept.clear() }
    }

    private fun send() {
        while (true) {
            // Each event is taken under the lock but sent outside it, so the lock is never held
            // while the socket works.
            val (name, payload) = synchronized(kept) { kept.removeFirstOrNull() } ?: return
            socketManager.enqueueEvent(name, payload)
        }
    }
}
