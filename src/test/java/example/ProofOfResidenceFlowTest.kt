package example

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** From the start screen: the document step's other paths (proof of residence, a Brazilian CPF, omitting the step). */
@RunWith(RobolectricTestRunner::class)
class ProofOfResidenceFlowTest {

    @Test
    fun bankStatementAttachedFromTheFilesIsUploaded() {
        val driver = start("por-flow", "Mexico", R.string.metamap_label_proof_of_address)
        driver.waitForScreen("SelectProofOfResidencyType")
        driver.flow.get().findViewById<Spinner>(R.id.spinnerProofOfOptionList).setSelection(1)
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("proofOfResidencyHint")
        upload(driver)
        driver.waitForScreen("verificationSuccess")
        assertEquals("bankStatement", driver.server.uploadData.last().getString("porType"))
    }

    @Test
    fun cpfWithWrongCheckDigitIsRefusedAndRightOneGoesUpWithThePage() {
        val driver = start("cpf-flow", "Brazil", R.string.metamap_label_national_id)
        driver.waitForScreen("documentHint")
        upload(driver)
        driver.waitForScreen("cpfEntryFragment")
        val activity = driver.flow.get()
        listOf(R.id.et1 to "529", R.id.et2 to "982", R.id.et3 to "247", R.id.et4 to "26").forEach { (id, digits) ->
            activity.findViewById<EditText>(id).setText(digits)
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvTextError).visibility)
        assertFalse(activity.findViewById<View>(R.id.btnSkipSubmit).isEnabled)
        activity.findViewById<EditText>(R.id.et4).setText("25")
        driver.click(R.id.btnSkipSubmit)
        driver.waitFor("the back page") { driver.screens.takeLast(2) == listOf("documentUpload", "documentHint") }
        assertEquals("529.982.247-25", driver.server.uploadData.last().getString("taxpayerNumber"))
    }

    @Test
    fun omittedDocumentIsMarkedSkipped() {
        val driver = start("omit-flow", "Mexico", R.string.metamap_label_passport)
        driver.waitForScreen("documentHint")
        driver.click(R.id.utvOmit)
        driver.waitForScreen("verificationSuccess")
        val omit = driver.server.skips.last()
        assertEquals("document-photo", omit.getString("input"))
        assertEquals("document-verification", omit.getJSONObject("body").getString("skip"))
        assertEquals("passport", omit.getJSONObject("body").getString("documentType"))
        assertTrue(driver.server.uploads.isEmpty())
    }

    /** Starts [flowId] and picks the [country] and its document named [document]. */
    private fun start(flowId: String, country: String, document: Int): FlowDriver {
        val driver = FlowDriver(flowId)
        driver.waitForScreen("verificationStart")
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("documentSelect")
        driver.click(R.id.tvSelectedCountry)
        driver.waitForScreen("countryPick")
        driver.clickRow(R.id.rvCountries, country)
        driver.waitForScreen("documentSelect")
        driver.clickRow(R.id.rvDocuments, driver.flow.get().getString(document))
        driver.click(R.id.btnActionPrimary)
        return driver
    }

    /** Attaches a page from the picker on the hint screen and uploads it from the preview. */
    private fun upload(driver: FlowDriver) {
        driver.click(R.id.btnActionSecondary)
        val page = File(driver.flow.get().cacheDir, "page.jpg")
        page.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        driver.answerPicker(page)
        driver.waitForScreen("documentPreview")
        driver.click(R.id.ivUploadCTA)
    }
}
