package example

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager
import android.view.View
import androidx.core.view.isVisible
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The selfie step from the start screen: the in-app camera's photo is uploaded, a denied camera shows why. */
@RunWith(RobolectricTestRunner::class)
class SelfieFlowTest {

    private fun toCamera(granted: Boolean): FlowDriver {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Set before the flow starts, so the camera step meets this permission state.
        if (granted) app.grantPermissions(CAMERA) else app.denyPermissions(CAMERA)
        val driver = FlowDriver("selfie-only-flow")
        driver.open("selfieHint")
        driver.click(R.id.btnActionPrimary)
        return driver
    }

    @Test
    fun selfieTakenInTheAppOnceAFaceIsSeenIsUploaded() {
        val driver = toCamera(true)
        // The capture button shows only once a face is seen, also when the user retakes the photo.
        repeat(2) {
            driver.waitForScreen("selfieCamera")
            val capture = driver.flow.get().findViewById<View>(R.id.ivActionCapture)
            // Hidden until a face is seen.
            assertFalse(capture.isVisible)
            driver.waitFor("a face") { capture.isVisible }
            driver.click(R.id.ivActionCapture)
            driver.waitForScreen("selfiePreview")
            // The first pass retakes and the second uploads, so only one photo goes up.
            if (it == 0) driver.click(R.id.ivRetryCTA)
        }
        driver.click(R.id.ivUploadCTA)
        driver.waitForScreen("verificationSuccess")
        assertEquals(listOf("selfie-photo"), driver.server.uploads.filter { it.bytes() > 0 }.map { it.input() })
    }

    @Test
    fun deniedCameraShowsThePermissionScreen() {
        val driver = toCamera(false)
        val flow = shadowOf(driver.flow.get())
        // The request is not answered by itself, so the denial is delivered by hand.
        driver.waitFor("the permission request") { flow.lastRequestedPermission != null }
        driver.flow.get().onRequestPermissionsResult(flow.lastRequestedPermission.requestCode, arrayOf(CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        driver.waitForScreen("cameraAccessError")
    }
}
