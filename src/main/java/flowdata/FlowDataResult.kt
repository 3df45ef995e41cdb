package flowdata

import com.bravirex.sdk_components.common.managers.socket.SocketState
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

/** What the socket gives of the flow: the flow itself when the room is joined, or the countries. */
sealed class FlowDataResult : SocketState() {
    /**
     * sdkConfig is the only part of a success that may be null.
     */
    data class Success(
        val verificationFlow: VerificationFlow,
        val initialInputs: List<Input>,
        val webContainerConfig: List<WebContainerConfig>,
        val sdkConfig: SdkConfig?
    ) : FlowDataResult()

    /**
     * A failure carries the countries and nothing of the flow.
     */
    data class Failure(val countries: List<Country>) : FlowDataResult()
}
