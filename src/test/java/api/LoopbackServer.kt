package api

import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress

/** A loopback HTTP server for the API tests: notes the last request and answers each with [status] and [answer]. */
class LoopbackServer {
    /** The last request as "METHOD /path?query", with its content type and body. */
    var request: String? = null
    var contentType: String? = null
    var body: String? = null
    var status = 200
    var answer = ""

    /**
     * Port 0 lets the system pick a free port, and client() reads it back from the server address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            request = "${exchange.requestMethod} ${exchange.requestURI}"
            contentType = exchange.requestHeaders.getFirst("Content-Type")
            // Only the last request is kept; each exchange overwrites these fields. The body is
            // read fully before answering.
            body = exchange.requestBody.readBytes().decodeToString()
            val bytes = answer.toByteArray()
            // For HttpServer a length of -1 means no response body, while 0 would mean a body of
            // unknown length.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        start()
    }

    /** A client of this server that sends JSON bodies, as the SDK's API client does. */
    fun client(expectSuccess: Boolean = true) = HttpClient(Android) {
        // With expectSuccess false, error statuses come back as responses instead of thrown
        // exceptions.
        this.expectSuccess = expectSuccess
        install(ContentNegotiation) { json() }
        defaultRequest { url("http://127.0.0.1:${server.address.port}/") }
    }

    fun stop() = server.stop(0)
}
