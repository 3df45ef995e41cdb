package socket

import app.verification.VerificationResult
import com.bravirex.sdk_components.common.managers.socket.SocketState
import com.bravirex.sdk_components.common.models.clean.input.Input

/** What the socket tells of the verification while it runs. */
sealed class SocketEvent : SocketState() {
    /**
     * Both events are data classes, so equality compares their payloads.
     */
    data class VerificationResultEvent(val result: VerificationResult) : SocketEvent()

    data class InputsEvent(val inputs: List<Input>) : SocketEvent()
}
