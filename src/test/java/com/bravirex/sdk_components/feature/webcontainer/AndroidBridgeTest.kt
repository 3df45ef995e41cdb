package com.bravirex.sdk_components.feature.webcontainer

import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class AndroidBridgeTest {
    /**
     * The view model starts in Loading, which the ignored-message test relies on.
     */
    private val vm = WebVerificationVm(WebVerificationStep("web", "http://127.0.0.1/page", "", "", null, null), CoroutineDispatchers(), MutableStateFlow(null))
    private val bridge = AndroidBridge(vm.JsCallback(), "web")

    @Test
    fun pageMessagesMoveTheStep() {
        // Each message name moves to one state; the second argument only carries detail, such as
        // the Error text.
        bridge.postMessage("Handshake", null)
        assertEquals(WebVerificationVm.State.Handshake, vm.state.value)
        bridge.postMessage("Skip", null)
        assertEquals(WebVerificationVm.State.Finish, vm.state.value)
        bridge.postMessage("Close", null)
        assertEquals(WebVerificationVm.State.Exit, vm.state.value)
        bridge.postMessage("Error", "boom")
        assertEquals(WebVerificationVm.State.Error, vm.state.value)
    }

    @Test
    fun unknownOrResultMessagesAreIgnored() {
        // Names are matched case-sensitively, and Success is not a state-moving message, so
        // neither call leaves Loading.
        bridge.postMessage("Success", null)
        bridge.postMessage("handshake", null)
        assertEquals(WebVerificationVm.State.Loading, vm.state.value)
    }
}
