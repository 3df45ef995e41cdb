package example

import android.app.Activity
import com.bravirex.metamap_sdk.MetamapButton
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The host starts the flow, the flow comes up from the stand-in server, and its result reaches the host. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    @Test
    fun hostStartsTheFlowReachesTheStartScreenAndGetsTheResultBack() {
        val driver = FlowDriver("document-flow")
        driver.waitForScreen("verificationStart")
        driver.click(R.id.ivClose)
        driver.waitForScreen("verificationExit")
        driver.click(R.id.btnActionPrimary)
        val result = driver.resultToHost()!!
        val verificationId = driver.server.events.last { it.getString("event") == "joinRoom" }.getJSONObject("data").getString("verificationId")
        assertTrue(result, result.startsWith("request 2576, result code -1, verification $verificationId, identity "))
    }

    @Test
    fun theButtonStartsTheFlowOnlyWithParams() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MetamapButton(host).performClick()
        assertEquals("Params are not set.", ShadowToast.getTextOfLatestToast())

        FlowDriver("document-flow", withButton = true).waitForScreen("verificationStart")
    }
}
