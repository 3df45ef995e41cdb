package example

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.MetamapButton
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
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
        assertEquals(1, driver.flow.get().findViewById<RecyclerView>(R.id.rvVerificationStep).adapter!!.itemCount)
        driver.click(R.id.ivClose)
        driver.waitForScreen("verificationExit")
        driver.click(R.id.btnActionPrimary)
        val result = driver.resultToHost()!!
        val verificationId = driver.server.events.last { it.getString("event") == "joinRoom" }.getJSONObject("data").getString("verificationId")
        assertTrue(result, result.startsWith("request 2576, result code -1, verification $verificationId, identity "))
    }

    @Test
    fun aRefusedClientSeesThePrefetchErrorAndRetryWorksOnceTheIdIsKnown() {
        val driver = FlowDriver("document-flow", clientId = "late-client")
        driver.waitFor("the prefetch error") { driver.flow.get().findViewById<View>(R.id.errorComponent).visibility == View.VISIBLE }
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
            assertEquals(driver.flow.get().getString(R.string.metamap_label_something_went_wrong) + code, title)
        }
    }

    @Test
    fun aSecondVerificationOfTheSameIdentityWelcomesItBackWithItsDocumentReused() {
        val identity = java.util.UUID.randomUUID().toString()
        val first = FlowDriver("national-id-selfie-flow", identityId = identity).apply { pickDocument(R.string.metamap_label_national_id, "Mexico") }
        repeat(2) {
            first.waitForScreen("documentHint")
            first.uploadPage()
        }
        first.waitForScreen("selfieHint")
        val driver = FlowDriver("national-id-selfie-flow", identityId = identity)
        driver.waitForScreen("verificationStart")
        val start = driver.flow.get()
        assertEquals(start.getString(R.string.metamap_label_welcome_back), start.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The code marks each step that no reused input matches as completed: only the document step is listed.
        assertEquals(1, start.findViewById<RecyclerView>(R.id.rvVerificationStep).adapter!!.itemCount)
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
        driver.waitFor("the document screen's title") { title() == "Выберите документ" }
    }

    @Test
    fun aFixedFrenchLanguageShowsTheStartScreenInFrench() {
        val driver = FlowDriver("document-flow", language = MetamapLanguage.FRENCH)
        driver.waitForScreen("verificationStart")
        assertEquals("Vérifiez votre identité", driver.flow.get().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun theButtonStartsTheFlowOnlyWithParams() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MetamapButton(host).performClick()
        assertEquals("Params are not set.", ShadowToast.getTextOfLatestToast())

        FlowDriver("document-flow", withButton = true).waitForScreen("verificationStart")
    }
}
