package example

import android.graphics.Bitmap
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** From the start screen: pick a document and its country, give its pages from the gallery, upload them. */
@RunWith(RobolectricTestRunner::class)
class DocumentFlowTest {

    @Test
    fun nationalIdPagesPickedFromTheGalleryAreUploaded() {
        val driver = startDocument("Mexico", R.string.metamap_label_national_id)
        uploadPage(driver)
        driver.waitFor("the back page") { driver.screens.takeLast(2) == listOf("documentUpload", "documentHint") }
        assertEquals("document-photo", driver.server.uploads.single().input)
        uploadPage(driver)
        driver.waitForScreen("verificationSuccess")
        assertEquals(2, driver.server.uploads.size)
        driver.click(R.id.primaryButton)
        assertTrue(driver.resultToHost()!!.contains("verification ${driver.server.uploads.last().verificationId}, identity "))
    }

    @Test
    fun passportWithNoFaceShowsTheNoFaceError() {
        val driver = startDocument("Mexico", R.string.metamap_label_passport)
        uploadPage(driver)
        val activity = driver.flow.get()
        val noFace = activity.getString(R.string.metamap_label_document_noFace_error_title)
        driver.waitFor("the no-face error") { activity.findViewById<TextView>(R.id.tvErrorTitle)?.text?.toString() == noFace }
        assertTrue(driver.server.uploads.isEmpty())
    }

    @Test
    fun pickedCountryAndStateShowOnTheHint() {
        val driver = startDocument("United States", R.string.metamap_label_national_id)
        driver.waitForScreen("documentCountrySelect")
        driver.click(R.id.tvCountryRegion)
        driver.waitForScreen("countryPick")
        driver.clickRow(R.id.rvCountries, "Arizona")
        driver.waitForScreen("documentCountrySelect")
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("documentHint")
        assertEquals("United States, AZ", driver.flow.get().findViewById<TextView>(R.id.tvTitleCountryDocumentHint).text.toString())
    }

    /** From the start screen: picks [country] and the document named by [label], and continues. */
    private fun startDocument(country: String, label: Int): FlowDriver {
        val driver = FlowDriver("document-flow")
        driver.waitForScreen("verificationStart")
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("documentSelect")
        driver.click(R.id.tvSelectedCountry)
        driver.waitForScreen("countryPick")
        driver.clickRow(R.id.rvCountries, country)
        driver.waitForScreen("documentSelect")
        driver.clickRow(R.id.rvDocuments, driver.flow.get().getString(label))
        driver.click(R.id.btnActionPrimary)
        return driver
    }

    /** Picks a page from the gallery on the hint screen and uploads it from the preview. */
    private fun uploadPage(driver: FlowDriver) {
        driver.waitForScreen("documentHint")
        driver.click(R.id.btnActionSecondary)
        val activity = driver.flow.get()
        val page = File(activity.cacheDir, "page.jpg")
        page.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        driver.answerPicker(page)
        driver.waitForScreen("documentPreview")
        driver.click(R.id.ivUploadCTA)
    }
}
