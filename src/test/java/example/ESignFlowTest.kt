package example

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The flow's two documents are read, the last is signed with a full name, and the flow moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ESignFlowTest {

    @Test
    fun twoDocumentsAreReadAndSignedWithAFullName() {
        val driver = FlowDriver("esign-flow")
        driver.open("pleaseReadCarefullyHost")
        // Next enables only once the first document has been read.
        driver.waitFor("the first document") { driver.flow.get().findViewById<View>(R.id.btnNext)?.isEnabled == true }
        driver.click(R.id.btnNext)
        driver.waitFor("the second document") { driver.flow.get().findViewById<View>(R.id.btnSign)?.isShown == true }
        driver.flow.get().findViewById<EditText>(R.id.etName).setText("Ada Lovelace")
        // Sign enables only after a full name is typed.
        driver.waitFor("the sign button") { driver.flow.get().findViewById<View>(R.id.btnSign).isEnabled }
        driver.click(R.id.btnSign)
        driver.waitForScreen("verificationSuccess")
        val signature = driver.server.signatures.values.single()
        assertEquals("Ada Lovelace", signature.getString("fullName"))
        // readDetails keep the reading order: terms first, then privacy.
        assertEquals(listOf("terms", "privacy"), List(2) { signature.getJSONArray("readDetails").getJSONObject(it).getString("documentId") })
    }

    @Test
    fun aTouchSignatureUploadsTheDrawnImage() {
        val driver = FlowDriver("esign-touch-flow")
        driver.waitForScreen("verificationStart")
        driver.click(R.id.btnActionPrimary)
        driver.waitFor("the document") { driver.flow.get().findViewById<View>(R.id.btnSign)?.isShown == true }
        driver.flow.get().findViewById<EditText>(R.id.etName).setText("Ada Lovelace")
        driver.waitFor("the sign button") { driver.flow.get().findViewById<View>(R.id.btnSign).isEnabled }
        driver.click(R.id.btnSign)
        // This flow adds a drawing step after the typed name.
        driver.waitForScreen("eSignatureTouchSignFragment")
        val pad = driver.flow.get().findViewById<View>(R.id.signatureViewNV)
        val t = SystemClock.uptimeMillis()
        // Down, move and up along y = x / 2, from (10, 5) through (60, 30) to (120, 60), all at
        // the same time.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f)
            .forEach { (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, x / 2, 0)) }
        driver.click(R.id.btnSign)
        driver.waitForScreen("verificationSuccess")
        // Exactly one signature image is uploaded.
        val image = driver.server.signatureImages.values.single()
        // The stroke drawn through (60, 30) shows in the uploaded image.
        assertNotEquals(Color.WHITE, BitmapFactory.decodeByteArray(image, 0, image.size).getPixel(60, 30))
    }
}
