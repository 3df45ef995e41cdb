package example

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.feature.webcontainer.AndroidBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web step loads its page from the stand-in; the page's handshake is answered and its Skip or Close moves the flow on. */
@RunWith(RobolectricTestRunner::class)
class WebFlowTest {

    /** Opens the web step and, as the page would, greets the app through the bridge (the test WebView runs no JavaScript). */
    private fun openWebStep(): Pair<FlowDriver, AndroidBridge> {
        val driver = FlowDriver("web-flow")
        driver.waitForScreen("verificationStart")
        // The start screen lists the step under the title its translations give.
        driver.waitFor("the web step's title") { "Web check" in driver.flow.get().window.decorView.texts() }
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("webVerification")
        val web = shadowOf(driver.flow.get().findViewById<WebView>(R.id.wvWebVerification))
        assertEquals("https://product-frontend-builds.buildhost.example/builds/web-check/index.html", web.lastLoadedUrl)
        val bridge = web.getJavascriptInterface("AndroidBridge") as AndroidBridge
        bridge.postMessage("Handshake", null)
        driver.waitFor("the answer to the handshake") { web.lastEvaluatedJavascript?.contains("type: 'Handshake'") == true }
        return driver to bridge
    }

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun skipOnThePageMovesTheFlowOn() {
        val (driver, bridge) = openWebStep()
        bridge.postMessage("Skip", null)
        driver.waitForScreen("verificationSuccess")
    }

    @Test
    fun closeOnThePageOffersToLeave() {
        val (driver, bridge) = openWebStep()
        bridge.postMessage("Close", null)
        driver.waitForScreen("verificationExit")
    }
}
