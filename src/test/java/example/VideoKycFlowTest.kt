/*
 * Runs the video agreement step end to end with camera and microphone permissions already granted,
 * so no permission prompt interrupts it. The test pages through the rationale and records until
 * the camera screen stops on its own. It then confirms the preview and checks that exactly one
 * non-empty upload reached the server.
 */
package example

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The video agreement step from the start screen: rationale pages, a recording, its preview and its upload. */
@RunWith(RobolectricTestRunner::class)
class VideoKycFlowTest {

    @Test
    fun recordedAgreementIsUploadedAndTheFlowMovesOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO)
        val driver = FlowDriver("video-agreement-flow")
        driver.open("videoConsentRational")
        val pager = driver.flow.get().findViewById<ViewPager2>(R.id.rationaleMessagePager)
        // The rationale pages are fragments of the current screen inside the navigation host,
        // found through that screen's child fragment manager.
        val pages = driver.flow.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.last().childFragmentManager
        for (page in 0..2) {
            // Each page is looked up by the tag "f" plus its position, and the wait also requires
            // the page's view to exist before it is clicked.
            driver.waitFor("page $page") { pager.currentItem == page && pages.findFragmentByTag("f$page")?.view != null }
            // The first two pages move on with their secondary button and the last one with its
            // primary button.
            pages.findFragmentByTag("f$page")!!.requireView().findViewById<View>(if (page < 2) R.id.btnActionSecondary else R.id.btnActionPrimary).performClick()
        }
        driver.waitForScreen("videoKYCCamera")
        // The camera screen shows the consent text to be read aloud in the recording.
        assertEquals("I agree to the terms of this verification.", driver.flow.get().findViewById<TextView>(R.id.tvConsentText).text.toString())
        driver.click(R.id.ivActionPrimary)
        // The recording runs until the screen stops it at its longest, 45 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45))
        driver.waitForScreen("videoKYCPreview")
        driver.click(R.id.ivUpload)
        driver.waitForScreen("verificationSuccess")
        // Only uploads with content are counted, and the only one must be the video-agreement
        // input.
        assertEquals(listOf("video-agreement"), driver.server.uploads.filter { it.bytes() > 0 }.map { it.input() })
    }
}
