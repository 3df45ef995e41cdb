package example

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

/** From the start screen: the document step's other paths (proof of residence, a Brazilian CPF, omitting the step). */
@RunWith(RobolectricTestRunner::class)
class ProofOfResidenceFlowTest {

    @Test
    fun bankStatementAttachedFromTheFilesIsUploaded() {
        val driver = FlowDriver("por-flow").apply { pickDocument(R.string.metamap_label_proof_of_address, "Mexico") }
        driver.waitForScreen("SelectProofOfResidencyType")
        // Position 1 is the option the server records as bankStatement.
        driver.flow.get().findViewById<Spinner>(R.id.spinnerProofOfOptionList).setSelection(1)
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("proofOfResidencyHint")
        driver.uploadPage()
        driver.waitForScreen("verificationSuccess")
        assertEquals("bankStatement", driver.server.uploadData.last().getString("porType"))
    }

    @Test
    fun cpfWithWrongCheckDigitIsRefusedAndRightOneGoesUpWithThePage() {
        val driver = FlowDriver("cpf-flow").apply { pickDocument(R.string.metamap_label_national_id, "Brazil", "RG") }
        driver.waitForScreen("documentHint")
        driver.uploadPage()
        driver.waitForScreen("cpfEntryFragment")
        val activity = driver.flow.get()
        // The CPF is typed across four fields: 3, 3, 3 and 2 digits.
        listOf(R.id.et1 to "529", R.id.et2 to "982", R.id.et3 to "247", R.id.et4 to "26").forEach { (id, digits) ->
            activity.findViewById<EditText>(id).setText(digits)
        }
        // With 26 as the last digits, the error shows and submit stays disabled.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvTextError).visibility)
        assertFalse(activity.findViewById<View>(R.id.btnSkipSubmit).isEnabled)
        // Only the last field changes: 25 passes the check.
        activity.findViewById<EditText>(R.id.et4).setText("25")
        driver.click(R.id.btnSkipSubmit)
        // After the front page uploads, the flow asks for the back page.
        driver.waitFor("the back page") { driver.screens.takeLast(2) == listOf("documentUpload", "documentHint") }
        // Sent formatted with dots and a dash.
        assertEquals("529.982.247-25", driver.server.uploadData.last().getString("taxpayerNumber"))
    }

    @Test
    fun omittedDocumentIsMarkedSkipped() {
        val driver = FlowDriver("omit-flow").apply { pickDocument(R.string.metamap_label_passport, "Mexico") }
        driver.waitForScreen("documentHint")
        driver.click(R.id.utvOmit)
        driver.waitForScreen("verificationSuccess")
        val omit = driver.server.skips.last()
        assertEquals("document-photo", omit.getString("input"))
        assertEquals("document-verification", omit.getJSONObject("body").getString("skip"))
        assertEquals("passport", omit.getJSONObject("body").getString("documentType"))
        // An omitted step uploads nothing.
        assertTrue(driver.server.uploads.isEmpty())
    }
}
