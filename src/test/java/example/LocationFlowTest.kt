package example

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLocationManager
import java.time.Duration

/** With GPS on and fine location granted, the start button fetches a fix and uploads it before the flow goes on. */
@RunWith(RobolectricTestRunner::class)
class LocationFlowTest {

    private fun gps(): ShadowLocationManager {
        val app = RuntimeEnvironment.getApplication()
        // Permission and GPS are set before the flow starts, so the start button asks for a fix
        // instead of a permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
    }

    @Test
    fun aFixIsUploadedAtStartAndTheFlowGoesOn() {
        val gps = gps()
        val driver = FlowDriver("location-flow")
        driver.waitForScreen("verificationStart")
        driver.click(R.id.btnActionPrimary)
        // The fix is sent after the click, while the flow is waiting for one.
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.4326; longitude = -99.1332; accuracy = 12f })
        driver.waitForScreen("verificationSuccess")
        // The one upload's verification id is the key under which the server keeps the fix.
        val kept = driver.server.locations[driver.server.uploads.single().verificationId]!!
        assertEquals(19.4326, kept.getDouble("latitude"), 1e-4)
        assertEquals(-99.1332, kept.getDouble("longitude"), 1e-4)
    }

    @Test
    fun aTimeoutShowsItsScreenAndRetryUploadsTheNextFix() {
        val gps = gps()
        val driver = FlowDriver("location-flow")
        driver.waitForScreen("verificationStart")
        driver.click(R.id.btnActionPrimary)
        // 31 s of looper time with no fix runs past the fetch's time limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        driver.waitForScreen("locationFetchTimeOutErrorFragment")
        assertFalse(driver.flow.get().findViewById<View>(R.id.utvSkip).isShown) // the flow's location is mandatory
        // After this retry, only the fix sent next can be uploaded.
        driver.click(R.id.btnPrimaryAction)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.4168; longitude = -3.7038; accuracy = 50f })
        driver.waitForScreen("verificationSuccess")
        assertEquals(40.4168, driver.server.locations[driver.server.uploads.single().verificationId]!!.getDouble("latitude"), 1e-4)
    }
}
