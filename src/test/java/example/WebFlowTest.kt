/*
 * Tests the web step by calling its JavaScript bridge directly and checking the JavaScript the app
 * evaluates in reply. openWebStep walks from the start screen into the web step and completes the
 * handshake. Each test then either finishes the page over HTTP or posts Skip or Close through the
 * bridge, and expects the flow to reach its outcome.
 */
package example

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.feature.webcontainer.AndroidBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The web step loads its page from the stand-in; the page's handshake is answered and its Finish, Skip or Close moves the flow on. */
@RunWith(RobolectricTestRunner::class)
class WebFlowTest {

    /** Opens the web step and, as the page would, greets the app through the bridge (the test WebView runs no JavaScript). */
    private fun openWebStep(): Pair<FlowDriver, AndroidBridge> {
        val driver = FlowDriver("web-flow")
        driver.waitForScreen("verificationStart")
        // The start screen lists the step under the title its translations give.
        driver.waitFor("the web step's title") { "Web check" in driver.flow.get().window.decorView.texts() }
        // The start screen's primary button starts the flow, which here leads straight to the web
        // step.
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("webVerification")
        val web = shadowOf(driver.flow.get().findViewById<WebView>(R.id.wvWebVerification))
        // The page must be loaded with a verificationId query parameter; a failing check reports
        // the URL actually loaded.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("https://product-frontend-builds.buildhost.example/builds/web-check/index.html?verificationId="))
        // The bridge is the object registered under the name AndroidBridge.
        val bridge = web.getJavascriptInterface("AndroidBridge") as AndroidBridge
        bridge.postMessage("Handshake", null)
        // The app replies by evaluating JavaScript that names the Handshake type.
        driver.waitFor("the answer to the handshake") { web.lastEvaluatedJavascript?.contains("type: 'Handshake'") == true }
        return driver to bridge
    }

    /**
     * Collects the text of every TextView under this view, depth first.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    /** As the page's Finish button does: it tells the stand-in server, which reports the input done over the socket. */
    private fun FlowDriver.finishThePage() {
        val page = shadowOf(flow.get().findViewById<WebView>(R.id.wvWebVerification)).lastLoadedUrl
        // Swapping index.html for finish keeps the host, the path and the verificationId query, so
        // the finish request targets the same verification.
        val finish = URL(page.replace("index.html", "finish")).openConnection() as HttpURLConnection
        finish.requestMethod = "POST"
        // A 200 answer means the finish was accepted, and the success screen must follow.
        assertEquals(200, finish.responseCode)
        waitForScreen("verificationSuccess")
    }

    @Test
    fun finishingThePageMovesTheFlowOn() {
        openWebStep().first.finishThePage()
    }

    @Test
    fun skipOnThePageMovesTheFlowOn() {
        val (driver, bridge) = openWebStep()
        // A Skip message alone is enough to end the step.
        bridge.postMessage("Skip", null)
        driver.waitForScreen("verificationSuccess")
    }

    @Test
    fun closeOnThePageOffersToLeaveAndContinueGoesBackToThePageThatCanStillFinish() {
        val (driver, bridge) = openWebStep()
        bridge.postMessage("Close", null)
        // Close opens the exit screen instead of leaving the flow.
        driver.waitForScreen("verificationExit")
        driver.click(R.id.btnActionContinueToVerification)
        // Continuing returns to the web step, whose page can still finish the verification.
        driver.waitForScreen("webVerification")
        driver.finishThePage()
    }
}
