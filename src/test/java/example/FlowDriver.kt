package example

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.SdkStartUpProvider
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import koinsupport.KoinRegistry
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer
import java.io.File

/**
 * Runs the host example against the stand-in server: the host starts the flow, the flow's activity
 * comes up, and whatever it hands back is delivered to the host.
 */
internal class FlowDriver(
    flowId: String, withButton: Boolean = false, clientId: String? = null, identityId: String? = null,
    buttonColors: IntArray? = null, language: MetamapLanguage? = null, restoredPrefetch: Parcelable? = null
) {
    val server: StandInServer = StandInServer.start()
    val host: HostExampleActivity
    val flow: ActivityController<VerificationActivity>
    val screens = mutableListOf<String>()

    init {
        // Each test is a fresh host process: drop the SDK container a previous test left running.
        val stale = KoinRegistry.application()
        KoinRegistry.clear()
        stale?.close()
        server.events.clear()
        server.uploads.clear()
        // The system creates the SDK's start-up provider when the host app starts; tests do it here.
        Robolectric.setupContentProvider(SdkStartUpProvider::class.java)
        val start = Intent().putExtra(HostExampleActivity.EXTRA_FLOW_ID, flowId)
            .putExtra(HostExampleActivity.EXTRA_WITH_BUTTON, withButton)
            .putExtra(HostExampleActivity.EXTRA_CLIENT_ID, clientId)
            .putExtra(HostExampleActivity.EXTRA_IDENTITY_ID, identityId)
            .putExtra(HostExampleActivity.EXTRA_BUTTON_COLORS, buttonColors)
            .putExtra(HostExampleActivity.EXTRA_LANGUAGE, language?.name)
        host = Robolectric.buildActivity(HostExampleActivity::class.java, start).setup().get()
        if (withButton) host.window.decorView.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0).performClick() }
        val started = shadowOf(host).nextStartedActivityForResult
        // Prefetched data already in the prefetch screen's saved state, as in a view model that is made anew.
        restoredPrefetch?.let { started.intent.putExtra("ARG_DATA_PREFETCH", it) }
        flow = Robolectric.buildActivity(VerificationActivity::class.java, started.intent).setup()
    }

    /** The screen the flow shows now (once resumed): its analytics name, or the class of a screen without one. */
    fun screen(): String? {
        val shown: Fragment = flow.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.lastOrNull()?.takeIf { it.isResumed } ?: return null
        return (shown as? BaseVerificationFragment)?.screenName ?: shown.javaClass.simpleName
    }

    /** Lets the main thread and the network run until [done] holds, noting each new screen. */
    fun waitFor(what: String, timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            screen()?.let { if (screens.lastOrNull() != it) screens += it }
            if (done()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what; screens: $screens" }
            Thread.sleep(20)
        }
    }

    fun waitForScreen(name: String, timeoutMs: Long = 20000) = waitFor("screen $name", timeoutMs) { screen() == name }

    fun click(id: Int) {
        flow.get().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Touches the view [id] at its centre on the screen, as a finger does: a down and an up event through the activity. */
    fun tap(id: Int) {
        val view = flow.get().findViewById<View>(id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            flow.get().dispatchTouchEvent(MotionEvent.obtain(time, time, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the row of the list [list] that shows [text]. */
    fun clickRow(list: Int, text: String) {
        val rv = flow.get().findViewById<RecyclerView>(list)
        waitFor("row $text") { rv.findRow(text) != null }
        rv.findRow(text)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.findRow(text: String): View? = (this as ViewGroup).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.hasText(text) }
    }

    private fun View.hasText(text: String): Boolean = this is TextView && this.text.toString() == text ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }

    /** Presses start on the start screen and waits for the first step's [screen]. */
    fun open(screen: String) = apply {
        waitForScreen("verificationStart")
        click(R.id.btnActionPrimary)
        waitForScreen(screen)
    }

    /** From the start screen: picks [country] (when given) and the document named [document] (or the row [row]), and continues. */
    fun pickDocument(document: Int, country: String? = null, row: String? = null) {
        open("documentSelect")
        if (country != null) {
            click(R.id.tvSelectedCountry)
            waitForScreen("countryPick")
            clickRow(R.id.rvCountries, country)
            waitForScreen("documentSelect")
        }
        clickRow(R.id.rvDocuments, row ?: flow.get().getString(document))
        click(R.id.btnActionPrimary)
    }

    /** On a hint screen: picks a blank page (a camera-sized image of one colour, or a one-page PDF) from the gallery, as the user would, and uploads it from the preview. */
    fun uploadPage(pdf: Boolean = false, colour: Int = Color.TRANSPARENT) {
        click(R.id.btnActionSecondary)
        val page = File(flow.get().cacheDir, if (pdf) "page.pdf" else "page.jpg")
        if (pdf) page.writeText("%PDF-1.4\n1 0 obj << /Type /Page /MediaBox [0 0 612 792] >> endobj\n%%EOF\n")
        else page.outputStream().use { Bitmap.createBitmap(1400, 880, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val pick = shadowOf(flow.get()).nextStartedActivityForResult
        shadowOf(flow.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(page)))
        waitForScreen("documentPreview")
        click(R.id.ivUploadCTA)
    }

    /** On a hint screen: opens the camera (allowed) and takes the photo with a tap on its capture button, up to the preview. */
    fun takePhoto() {
        shadowOf(flow.get().application).grantPermissions(Manifest.permission.CAMERA)
        click(R.id.btnActionPrimary)
        waitForScreen("documentCamera")
        tap(R.id.ivActionCaptureImage)
        waitForScreen("documentPreview")
    }

    /** Once the flow's activity finishes, hands its result to the host as the system would. */
    fun resultToHost(): String? {
        waitFor("the flow to finish") { flow.get().isFinishing }
        val shadow = shadowOf(flow.get())
        shadowOf(host).receiveResult(Intent(host, VerificationActivity::class.java), shadow.resultCode, shadow.resultIntent)
        return host.result
    }
}
