package example

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/** Video and voice liveness from the start screen: each recording is previewed or uploaded, and the flow moves on. */
@RunWith(RobolectricTestRunner::class)
class LivenessFlowTest {

    private fun start(flowId: String, hint: String): FlowDriver {
        val app = RuntimeEnvironment.getApplication()
        // Camera and microphone are granted before the flow exists, so no permission request
        // appears.
        shadowOf(app).grantPermissions(CAMERA, RECORD_AUDIO)
        // Gives the files directory non-zero free space, for the storage the recording is written
        // to.
        ShadowStatFs.registerStats(app.filesDir, 100000, 100000, 100000)
        val driver = FlowDriver(flowId)
        driver.open(hint)
        return driver
    }

    /** Records on the camera screen [camera] until the 20 s limit stops the recording. */
    private fun record(driver: FlowDriver, camera: String) {
        driver.waitForScreen(camera)
        // The capture button is disabled until the camera is ready.
        driver.waitFor("the camera") { driver.flow.get().findViewById<View>(R.id.ivActionPrimary).isEnabled }
        driver.click(R.id.ivActionPrimary)
        // Moves the main looper's clock 20 s at once, so the time limit ends the recording without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
    }

    private fun videoLiveness(driver: FlowDriver) {
        driver.click(R.id.btnActionPrimary)
        record(driver, "livenessCamera")
        driver.waitForScreen("LivenessPreview")
        driver.click(R.id.ivUpload)
        driver.waitForScreen("verificationSuccess")
    }

    @Test
    fun recordedLivenessVideoIsPreviewedAndUploaded() {
        val driver = start("liveness-flow", "videoLivenessHint")
        videoLiveness(driver)
        // Only non-empty uploads count.
        assertEquals(listOf("selfie-video"), driver.server.uploads.filter { it.bytes() > 0 }.map { it.input() })
    }

    @Test
    fun voiceRecordingOfTheServersTextIsUploadedThenTheVideo() {
        val driver = start("voice-flow", "voiceLivenessHint")
        // The server keeps the text to read under the verification id sent with joinRoom.
        val verificationId = driver.server.events.first { it.getString("event") == "joinRoom" }.getJSONObject("data").getString("verificationId")
        val text = driver.server.voiceTexts[verificationId]
        assertEquals(text, driver.flow.get().findViewById<TextView>(R.id.tvLivenessNumbers).text.toString())
        driver.click(R.id.btnActionPrimary)
        // The camera screen shows the same text before recording starts.
        driver.waitFor("the text to read") { driver.flow.get().findViewById<TextView?>(R.id.tvDigits)?.text?.toString() == text }
        record(driver, "voicelivenessCamera")
        driver.waitForScreen("videoLivenessHint")
        videoLiveness(driver)
        // The order matters: voice first, then the selfie video.
        assertEquals(listOf("voice-video", "selfie-video"), driver.server.uploads.filter { it.bytes() > 0 }.map { it.input() })
    }
}
