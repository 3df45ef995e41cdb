/*
 * These tests drive the host example through FlowDriver against the server it starts, and check
 * what the user would see: button colours, screens in order, error titles, languages and the
 * result that reaches the host. Each FlowDriver built clears the SDK container and the server's
 * recorded events, so a test that builds two drivers must read anything it needs from the first
 * one before building the second. Screen names come from FlowDriver.screen and are checked by
 * polling with waitFor.
 */
package example

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.bravirex.metamap_sdk.MetamapButton
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import koinsupport.KoinRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import prefetch.PrefetchDataHolder

/** The host starts the flow, the flow comes up from the stand-in server, and its result reaches the host. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    @Test
    fun hostStartsTheFlowReachesTheStartScreenAndGetsTheResultBack() {
        // The first colour is the button background and the second is its text, in the same order
        // assertPrimaryButton takes them.
        val driver = FlowDriver("document-flow", buttonColors = intArrayOf(0xFFC62828.toInt(), 0xFFFFF59D.toInt()))
        driver.waitForScreen("verificationStart")
        assertEquals(1, driver.flow.get().findViewById<RecyclerView>(R.id.rvVerificationStep).adapter!!.itemCount)
        // The host's colours (Metadata) colour the primary buttons; a disabled Next keeps them pale.
        driver.assertPrimaryButton(0xFFC62828.toInt(), 0xFFFFF59D.toInt())
        driver.open("documentSelect")
        // With no document picked yet, the expected background is the same red with alpha 0xA0
        // (160 of 255); the text colour stays full.
        driver.assertPrimaryButton(0xA0C62828.toInt(), 0xFFFFF59D.toInt())
        driver.click(R.id.tvSelectedCountry)
        driver.waitForScreen("countryPick")
        driver.clickRow(R.id.rvCountries, "Mexico")
        driver.waitForScreen("documentSelect")
        driver.clickRow(R.id.rvDocuments, driver.flow.get().getString(R.string.metamap_label_passport))
        // Picking the passport row brings back the full-alpha 0xFF background.
        driver.assertPrimaryButton(0xFFC62828.toInt(), 0xFFFFF59D.toInt())
        driver.click(R.id.ivClose)
        driver.waitForScreen("verificationExit")
        // The exit screen's primary button ends the flow, and the result below is expected to be a
        // cancel.
        driver.click(R.id.btnActionPrimary)
        val result = driver.resultToHost()!!
        // The id is the one from the last joinRoom event the server recorded, so it belongs to
        // this driver's flow.
        val verificationId = driver.server.events.last { it.getString("event") == "joinRoom" }.getJSONObject("data").getString("verificationId")
        // Only the part before the identity is compared; RESULT_CANCELED is 0, so the expected
        // prefix reads "result code 0".
        assertTrue(result, result.startsWith("request 2576, result code ${Activity.RESULT_CANCELED}, verification $verificationId, identity "))
    }

    @Test
    fun aPrefetchScreenMadeAnewWithItsSavedVerificationJoinsThatVerificationAndMovesOn() {
        FlowDriver("document-flow").waitForScreen("verificationStart")
        // This reads the first driver's container, before the second driver clears it.
        val prefetched = KoinRegistry.application()!!.koin.get<PrefetchDataHolder>().prefetchedData
        // The saved prefetch data is put into the flow's start intent.
        val driver = FlowDriver("document-flow", restoredPrefetch = prefetched)
        driver.waitForScreen("verificationStart")
        val joined = driver.server.events.last { it.getString("event") == "joinRoom" }.getJSONObject("data").getString("verificationId")
        // The rebuilt flow joins the saved verification rather than starting a new one.
        assertEquals(prefetched.verificationId, joined)
    }

    @Test
    fun aRefusedClientSeesThePrefetchErrorAndRetryWorksOnceTheIdIsKnown() {
        val driver = FlowDriver("document-flow", clientId = "late-client")
        driver.waitFor("the prefetch error") { driver.flow.get().findViewById<View>(R.id.errorComponent).visibility == View.VISIBLE }
        // The client is added only after the error shows, so the first prefetch fails and the
        // retry below succeeds.
        driver.server.addClient("late-client", "5f1a0c0ffee0000000000002", "Late Shop")
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("verificationStart")
    }

    @Test
    fun twoPrefetchErrorsInARowShowTheirOwnCodes() {
        // An unknown flow is refused with 404; an unknown client's refusal reaches the screen with no code.
        for ((start, code) in listOf({ FlowDriver("no-such-flow") } to " (404)", { FlowDriver("document-flow", clientId = "no-client") } to "")) {
            val driver = start()
            driver.waitFor("the prefetch error") { driver.flow.get().findViewById<View>(R.id.errorComponent).visibility == View.VISIBLE }
            val title = driver.flow.get().findViewById<View>(R.id.errorComponent).findViewById<TextView>(R.id.tvErrorTitle).text.toString()
            // The title is the generic text plus the code suffix: " (404)" for the unknown flow,
            // nothing for the unknown client.
            assertEquals(driver.flow.get().getString(R.string.metamap_label_something_went_wrong) + code, title)
        }
    }

    @Test
    fun aSecondVerificationOfTheSameIdentityWelcomesItBackWithItsDocumentReused() {
        // A random identity links only this test's two flows.
        val identity = java.util.UUID.randomUUID().toString()
        val first = FlowDriver("national-id-selfie-flow", identityId = identity).apply { pickDocument(R.string.metamap_label_national_id, "Mexico") }
        // Two document hint screens come in a row, and each one gets a blank gallery page.
        repeat(2) {
            first.waitForScreen("documentHint")
            first.uploadPage()
        }
        // Reaching the selfie hint shows that both pages were accepted before the second flow
        // starts.
        first.waitForScreen("selfieHint")
        val driver = FlowDriver("national-id-selfie-flow", identityId = identity)
        driver.waitForScreen("verificationStart")
        val start = driver.flow.get()
        assertEquals(start.getString(R.string.metamap_label_welcome_back), start.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The reused document is done: only the selfie is listed and asked for.
        assertEquals(1, start.findViewById<RecyclerView>(R.id.rvVerificationStep).adapter!!.itemCount)
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("selfieHint")
        // screens holds every screen waitFor saw in the second flow, so no name starting with
        // "document" means no document step was shown.
        assertTrue(driver.screens.toString(), driver.screens.none { it.startsWith("document") })
    }

    @Test
    fun aLanguagePickedOnTheStartScreenShowsTheStartAndNextScreensInThatLanguage() {
        val driver = FlowDriver("document-flow")
        driver.waitForScreen("verificationStart")
        driver.click(R.id.ivLanguage)
        driver.waitForScreen("languageSelect")
        // The list is longer than the screen: scroll to the row, as the user does, and pick it by its name.
        driver.flow.get().findViewById<RecyclerView>(R.id.rvLanguages).scrollToPosition(MetamapLanguage.values().indexOfFirst { it.id == "ru" })
        driver.clickRow(R.id.rvLanguages, "Русский")
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("verificationStart")
        assertEquals("ru", driver.flow.get().resources.configuration.locales[0].language)
        val title = { driver.flow.get().findViewById<TextView>(R.id.tvTitle).text.toString() }
        assertEquals("Подтвердите свою личность", title())
        driver.open("documentSelect")
        // The title is polled until it matches, and the test fails after waitFor's default 20 s
        // timeout.
        driver.waitFor("the document screen's title") { title() == "Выберите документ" }
    }

    @Test
    fun aFixedFrenchLanguageShowsTheStartScreenInFrench() {
        // The fixed language reaches the host through the intent, by its enum name.
        val driver = FlowDriver("document-flow", language = MetamapLanguage.FRENCH)
        driver.waitForScreen("verificationStart")
        assertEquals("Vérifiez votre identité", driver.flow.get().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun theButtonStartsTheFlowOnlyWithParams() {
        // A bare button on a plain activity has no params, so clicking it shows only the toast.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MetamapButton(host).performClick()
        assertEquals("Params are not set.", ShadowToast.getTextOfLatestToast())
        // The text and the card colour checked here come from the layout's attributes.
        val laidOut = host.layoutInflater.inflate(R.layout.host_example_button, null) as MetamapButton
        assertEquals("Verify with the example", laidOut.getText())
        assertEquals(0xFF00695C.toInt(), laidOut.cardBackgroundColor.defaultColor)

        // The host recolours its button (setButtonColor, setTextColor): the flow takes those colours.
        val driver = FlowDriver("document-flow", withButton = true, buttonColors = intArrayOf(0xFF1565C0.toInt(), 0xFFE3F2FD.toInt()))
        driver.waitForScreen("verificationStart")
        driver.assertPrimaryButton(0xFF1565C0.toInt(), 0xFFE3F2FD.toInt())
    }

    /**
     * The background is compared through the tint list's default colour, so state-specific tints
     * are not checked.
     */
    private fun FlowDriver.assertPrimaryButton(color: Int, textColor: Int) {
        val button = flow.get().findViewById<MaterialButton>(R.id.btnActionPrimary)
        assertEquals(color, button.backgroundTintList!!.defaultColor)
        assertEquals(textColor, button.currentTextColor)
    }
}
