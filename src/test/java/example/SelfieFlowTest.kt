package example

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import com.bravirex.metamap_sdk.R
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The selfie step from the start screen: the camera app's photo is uploaded, a denied camera shows why. */
@RunWith(RobolectricTestRunner::class)
class SelfieFlowTest {

    private fun toCamera(granted: Boolean): FlowDriver {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        if (granted) app.grantPermissions(CAMERA) else app.denyPermissions(CAMERA)
        val driver = FlowDriver("selfie-only-flow")
        driver.open("selfieHint")
        driver.click(R.id.btnActionPrimary)
        return driver
    }

    @Test
    fun selfieFromTheCameraAppUploadsAndTheFlowMovesOn() {
        val driver = toCamera(true)
        val flow = shadowOf(driver.flow.get())
        driver.waitFor("the camera app") { flow.peekNextStartedActivityForResult() != null }
        val camera = flow.nextStartedActivityForResult.intent
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        driver.flow.get().contentResolver.openOutputStream(photo)!!.use { ImageIO.write(BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        flow.receiveResult(camera, Activity.RESULT_OK, Intent())
        driver.waitForScreen("selfiePreview")
        driver.click(R.id.ivUploadCTA)
        driver.waitForScreen("verificationSuccess")
        assertEquals(listOf("selfie-photo"), driver.server.uploads.filter { it.bytes() > 0 }.map { it.input() })
    }

    @Test
    fun deniedCameraShowsThePermissionScreen() {
        val driver = toCamera(false)
        val flow = shadowOf(driver.flow.get())
        driver.waitFor("the permission request") { flow.lastRequestedPermission != null }
        driver.flow.get().onRequestPermissionsResult(flow.lastRequestedPermission.requestCode, arrayOf(CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        driver.waitForScreen("cameraAccessError")
    }
}
