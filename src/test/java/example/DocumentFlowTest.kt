package example

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bravirex.metamap_sdk.MetamapSdk
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** From the start screen: pick a document and its country, give its pages (from the gallery or the camera), upload them. */
@RunWith(RobolectricTestRunner::class)
class DocumentFlowTest {

    @Test
    fun nationalIdPagesTakenWithTheCameraAndPickedAsPdfAreUploaded() {
        val driver = FlowDriver("document-flow").apply { pickDocument(R.string.metamap_label_national_id, "Mexico") }
        driver.waitForScreen("documentHint")
        // Front page from the camera, back page from a PDF below, so both sources are covered.
        driver.takePhoto()
        driver.click(R.id.ivUploadCTA)
        // While the page uploads, its screen shows a spinner that draws.
        val spinner = driver.flow.get().findViewById<View>(R.id.pbProgress)
        // An ARGB_8888 bitmap starts fully transparent, so any nonzero pixel means the spinner
        // drew something.
        val drawn = Bitmap.createBitmap(spinner.width, spinner.height, Bitmap.Config.ARGB_8888).also { spinner.draw(Canvas(it)) }
        assertTrue((0 until drawn.width).any { x -> (0 until drawn.height).any { y -> drawn.getPixel(x, y) != 0 } })
        // After the front page the flow returns to the hint for the back page.
        driver.waitFor("the back page") { driver.screens.takeLast(2) == listOf("documentUpload", "documentHint") }
        // Only the front page has been uploaded at this point.
        assertEquals("document-photo", driver.server.uploads.single().input)
        driver.waitForScreen("documentHint")
        driver.uploadPage(pdf = true)
        driver.waitForScreen("verificationSuccess")
        // One upload per page.
        assertEquals(2, driver.server.uploads.size)
        driver.click(R.id.btnActionPrimary)
        // The host gets RESULT_OK together with the same verification id the uploads used.
        assertTrue(driver.resultToHost()!!.contains("result code ${Activity.RESULT_OK}, verification ${driver.server.uploads.last().verificationId}, identity "))
    }

    @Test
    fun brazilianLicenceTakenWithTheCameraIsUploaded() {
        val driver = FlowDriver("document-flow").apply { pickDocument(R.string.metamap_label_drivers_license, "Brazil") }
        driver.waitForScreen("documentHint")
        driver.takePhoto()
        driver.click(R.id.ivUploadCTA)
        driver.waitForScreen("verificationSuccess")
        // This licence takes a single page: success follows one upload.
        assertEquals("document-photo", driver.server.uploads.single().input)
    }

    @Test
    fun aBackPageTheFlowMakesOptionalIsOfferedSkipAndSkippingItMovesOn() {
        val driver = FlowDriver("optional-back-flow").apply { pickDocument(R.string.metamap_label_national_id, "Mexico") }
        driver.waitForScreen("documentHint")
        val skip = { driver.flow.get().findViewById<View>(R.id.utvSkip) }
        // Skip stays hidden on the front page, which cannot be skipped.
        assertEquals(View.GONE, skip().visibility)
        driver.uploadPage()
        driver.waitFor("the back page") { driver.screens.takeLast(2) == listOf("documentUpload", "documentHint") }
        // The flow makes the back page optional, so Skip shows here.
        assertEquals(View.VISIBLE, skip().visibility)
        driver.click(R.id.utvSkip)
        // Skipping asks for confirmation in a dialog first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSkipSubmit).performClick()
        driver.waitForScreen("verificationSuccess")
        // The skip reports group 0, and only the front page was uploaded.
        assertEquals(0, driver.server.skips.last().getJSONObject("body").getInt("group"))
        assertEquals(1, driver.server.uploads.size)
    }

    @Test
    fun passportWithNoFaceShowsTheNoFaceError() {
        val driver = FlowDriver("document-flow").apply { pickDocument(R.string.metamap_label_passport, "Mexico") }
        driver.waitForScreen("documentHint")
        // An all-grey page has no face in it, so the passport is refused before any upload.
        driver.uploadPage(colour = Color.GRAY)
        val activity = driver.flow.get()
        val noFace = activity.getString(R.string.metamap_label_document_noFace_error_title)
        driver.waitFor("the no-face error") { activity.findViewById<TextView>(R.id.tvErrorTitle)?.text?.toString() == noFace }
        assertTrue(driver.server.uploads.isEmpty())
    }

    @Test
    fun smartCaptureTakesAndCropsThePassportByItself() {
        // The camera permission is granted up front so the smart-capture camera screen can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA)
        MetamapSdk.enableNorraTo()
        try {
            val driver = FlowDriver("document-flow").apply { pickDocument(R.string.metamap_label_passport, "Mexico") }
            driver.waitForScreen("documentHint")
            driver.click(R.id.btnActionPrimary)
            driver.waitForScreen("documentCamera")
            // The document is in view: once seen long enough the camera takes the picture by itself.
            driver.waitFor("the picture") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); driver.screen() == "documentPreview" }
            // Only the bounds are decoded; an exact 8:5 size such as 800 by 500 proves the card
            // alone was cropped out.
            val sizes = AppFileManager.getDataDir(driver.flow.get()).listFiles()!!.map { file ->
                BitmapFactory.Options().apply { inJustDecodeBounds = true; BitmapFactory.decodeFile(file.path, this) }.let { it.outWidth to it.outHeight }
            }
            // The picture is 4:3; the card on it is 8:5.
            assertTrue("the card alone, cropped from the picture: $sizes", sizes.any { (w, h) -> w * 5 == h * 8 })
            driver.click(R.id.ivUploadCTA)
            driver.waitForScreen("verificationSuccess")
            assertEquals("document-photo", driver.server.uploads.single().input)
        } finally {
            // Turned off again so later tests in the same process start without it.
            MetamapSdk.disableNorraTo()
        }
    }

    @Test
    fun pickedCountryAndStateShowOnTheHint() {
        val driver = FlowDriver("document-flow").apply { pickDocument(R.string.metamap_label_national_id, "United States") }
        // For the United States the region must be picked before the hint.
        driver.waitForScreen("documentCountrySelect")
        driver.click(R.id.tvCountryRegion)
        driver.waitForScreen("countryPick")
        driver.clickRow(R.id.rvCountries, "Arizona")
        driver.waitForScreen("documentCountrySelect")
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("documentHint")
        // The state shows as its code after the country name.
        assertEquals("United States, AZ", driver.flow.get().findViewById<TextView>(R.id.tvTitleCountryDocumentHint).text.toString())
    }
}
