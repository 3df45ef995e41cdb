package example

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the start screen: the document step's consent and custom document paths, and skipping a skippable custom document. */
@RunWith(RobolectricTestRunner::class)
class ConsentFlowTest {

    @Test
    fun colombianIdAsksForThePrivacyConsentAndUploadsIt() {
        // For a Colombian national ID the document step asks for privacy consent once both pages
        // are uploaded.
        val driver = FlowDriver("consent-co-flow").apply { pickDocument(R.string.metamap_label_national_id, "Colombia") }
        driver.waitForScreen("documentHint")
        driver.uploadPage()
        // After the front page the flow returns to the hint for the back page.
        driver.waitFor("the back page") { driver.screens.takeLast(2) == listOf("documentUpload", "documentHint") }
        driver.waitForScreen("documentHint")
        driver.uploadPage()
        driver.waitForScreen("DocumentConsentFragment")
        val accent = driver.flow.get().getColor(R.color.metamap_appearance_accent_color)
        assertEquals(accent, driver.flow.get().findViewById<TextView>(R.id.tvConsentMessage).linkTextColors.defaultColor)
        // The primary action stays disabled until the consent box is checked.
        assertFalse(driver.flow.get().findViewById<View>(R.id.btnActionPrimary).isEnabled)
        driver.click(R.id.cbUserConsent)
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("verificationSuccess")
        // The consent is sent as its own input, after the pages.
        assertEquals("additional-consents", driver.server.uploads.last().input)
    }

    @Test
    fun customDocumentPagePickedFromTheGalleryIsUploaded() {
        val driver = FlowDriver("custom-document-flow")
        driver.open("documentSelect")
        driver.clickRow(R.id.rvDocuments, "Lease")
        driver.click(R.id.btnActionPrimary)
        // The hint image counts as loaded once the progress bar turns invisible.
        driver.waitFor("the hint image") { driver.flow.get().findViewById<View>(R.id.pbProgressUpload)?.visibility == View.INVISIBLE }
        // The server's example image keeps its own colours, with no accent tint.
        assertNull("the server's example shows untinted", driver.flow.get().findViewById<ImageView>(R.id.ivDocumentImage).colorFilter)
        driver.waitForScreen("documentHint")
        driver.uploadPage()
        driver.waitForScreen("verificationSuccess")
        assertEquals("custom-document-photo", driver.server.uploads.single().input)
    }

    @Test
    fun skippableCustomDocumentIsSkipped() {
        val driver = FlowDriver("custom-document-flow")
        driver.open("documentSelect")
        driver.click(R.id.utvSkip)
        driver.waitForScreen("verificationSuccess")
        // The skip names the custom document type, and no page is uploaded.
        assertEquals("custom-lease", driver.server.skips.last().getJSONObject("body").getString("documentType"))
        assertTrue(driver.server.uploads.isEmpty())
    }
}
