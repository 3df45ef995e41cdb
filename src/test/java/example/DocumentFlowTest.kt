package example

import android.widget.TextView
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the start screen: pick a document and its country, give its pages from the gallery, upload them. */
@RunWith(RobolectricTestRunner::class)
class DocumentFlowTest {

    @Test
    fun nationalIdPagesPickedFromTheGalleryAreUploaded() {
        val driver = FlowDriver("document-flow").apply { pickDocument(R.string.metamap_label_national_id, "Mexico") }
        driver.waitForScreen("documentHint")
        driver.uploadPage()
        driver.waitFor("the back page") { driver.screens.takeLast(2) == listOf("documentUpload", "documentHint") }
        assertEquals("document-photo", driver.server.uploads.single().input)
        driver.waitForScreen("documentHint")
        driver.uploadPage()
        driver.waitForScreen("verificationSuccess")
        assertEquals(2, driver.server.uploads.size)
        driver.click(R.id.btnActionPrimary)
        assertTrue(driver.resultToHost()!!.contains("verification ${driver.server.uploads.last().verificationId}, identity "))
    }

    @Test
    fun passportWithNoFaceShowsTheNoFaceError() {
        val driver = FlowDriver("document-flow").apply { pickDocument(R.string.metamap_label_passport, "Mexico") }
        driver.waitForScreen("documentHint")
        driver.uploadPage()
        val activity = driver.flow.get()
        val noFace = activity.getString(R.string.metamap_label_document_noFace_error_title)
        driver.waitFor("the no-face error") { activity.findViewById<TextView>(R.id.tvErrorTitle)?.text?.toString() == noFace }
        assertTrue(driver.server.uploads.isEmpty())
    }

    @Test
    fun pickedCountryAndStateShowOnTheHint() {
        val driver = FlowDriver("document-flow").apply { pickDocument(R.string.metamap_label_national_id, "United States") }
        driver.waitForScreen("documentCountrySelect")
        driver.click(R.id.tvCountryRegion)
        driver.waitForScreen("countryPick")
        driver.clickRow(R.id.rvCountries, "Arizona")
        driver.waitForScreen("documentCountrySelect")
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("documentHint")
        assertEquals("United States, AZ", driver.flow.get().findViewById<TextView>(R.id.tvTitleCountryDocumentHint).text.toString())
    }
}
