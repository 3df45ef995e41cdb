package example

import android.graphics.Bitmap
import android.view.View
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** From the start screen: the document step's consent and custom document paths. */
@RunWith(RobolectricTestRunner::class)
class ConsentFlowTest {

    @Test
    fun colombianIdAsksForThePrivacyConsentAndUploadsIt() {
        val driver = FlowDriver("consent-co-flow")
        driver.waitForScreen("verificationStart")
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("documentSelect")
        driver.click(R.id.tvSelectedCountry)
        driver.waitForScreen("countryPick")
        driver.clickRow(R.id.rvCountries, "Colombia")
        driver.waitForScreen("documentSelect")
        driver.clickRow(R.id.rvDocuments, driver.flow.get().getString(R.string.metamap_label_national_id))
        driver.click(R.id.btnActionPrimary)
        uploadPage(driver)
        driver.waitFor("the back page") { driver.screens.takeLast(2) == listOf("documentUpload", "documentHint") }
        uploadPage(driver)
        driver.waitForScreen("DocumentConsentFragment")
        assertFalse(driver.flow.get().findViewById<View>(R.id.btnActionPrimary).isEnabled)
        driver.click(R.id.cbUserConsent)
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("verificationSuccess")
        assertEquals("additional-consents", driver.server.uploads.last().input)
    }

    @Test
    fun customDocumentPagePickedFromTheGalleryIsUploaded() {
        val driver = FlowDriver("custom-document-flow")
        driver.waitForScreen("verificationStart")
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("documentSelect")
        driver.clickRow(R.id.rvDocuments, "Lease")
        driver.click(R.id.btnActionPrimary)
        driver.waitFor("the hint image") { driver.flow.get().findViewById<View>(R.id.pbProgressUpload)?.visibility == View.INVISIBLE }
        uploadPage(driver)
        driver.waitForScreen("verificationSuccess")
        assertEquals("custom-document-photo", driver.server.uploads.single().input)
    }

    /** Picks a page from the gallery on the hint screen and uploads it from the preview. */
    private fun uploadPage(driver: FlowDriver) {
        driver.waitForScreen("documentHint")
        driver.click(R.id.btnActionSecondary)
        val page = File(driver.flow.get().cacheDir, "page.jpg")
        page.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        driver.answerPicker(page)
        driver.waitForScreen("documentPreview")
        driver.click(R.id.ivUploadCTA)
    }
}
