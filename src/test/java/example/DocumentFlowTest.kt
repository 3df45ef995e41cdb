package example

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** From the start screen: pick a document and its country, give its pages from the gallery, upload them. */
@RunWith(RobolectricTestRunner::class)
class DocumentFlowTest {

    @Test
    fun nationalIdPagesPickedFromTheGalleryAreUploaded() {
        val driver = FlowDriver("document-flow")
        driver.waitForScreen("verificationStart")
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("documentSelect")
        driver.click(R.id.tvSelectedCountry)
        driver.waitForScreen("countryPick")
        clickRow(driver, R.id.rvCountries, "Mexico")
        driver.waitForScreen("documentSelect")
        clickRow(driver, R.id.rvDocuments, driver.flow.get().getString(R.string.metamap_label_national_id))
        driver.click(R.id.btnActionPrimary)
        uploadPage(driver)
        driver.waitFor("the back page") { driver.screens.takeLast(2) == listOf("documentUpload", "documentHint") }
        assertEquals("document-photo", driver.server.uploads.single().input)
        uploadPage(driver)
        driver.waitForScreen("verificationSuccess")
        assertEquals(2, driver.server.uploads.size)
        driver.click(R.id.primaryButton)
        assertTrue(driver.resultToHost()!!.contains("verification ${driver.server.uploads.last().verificationId}, identity "))
    }

    /** Picks a page from the gallery on the hint screen and uploads it from the preview. */
    private fun uploadPage(driver: FlowDriver) {
        driver.waitForScreen("documentHint")
        driver.click(R.id.btnActionSecondary)
        val activity = driver.flow.get()
        val page = File(activity.cacheDir, "page.jpg")
        page.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(page)))
        driver.waitForScreen("documentPreview")
        driver.click(R.id.ivUploadCTA)
    }

    private fun clickRow(driver: FlowDriver, list: Int, text: String) {
        val rv = driver.flow.get().findViewById<RecyclerView>(list)
        driver.waitFor("row $text") { rv.findRow(text) != null }
        rv.findRow(text)!!.performClick()
    }

    private fun View.findRow(text: String): View? = (this as ViewGroup).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.hasText(text) }
    }

    private fun View.hasText(text: String): Boolean = this is TextView && this.text.toString() == text ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }
}
