package location

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.location.model.LocationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val fixes = mutableListOf<LocationData>()
    private val failures = mutableListOf<Exception>()
    private val listener = object : LocationFetchListener {
        override fun onLocationChange(locationData: LocationData) {
            fixes += locationData
        }

        override fun onLocationFetchException(exception: Exception) {
            failures += exception
        }
    }

    /**
     * Different accuracies, 8 and 3, show which of the two fixes reached the listener.
     */
    private fun gpsFix(accuracy: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 19.5
        longitude = -99.25
        this.accuracy = accuracy
        time = System.currentTimeMillis()
    }

    @Test
    fun deliversFixesUntilStopped() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        val service = LocationService(app)

        service.start(listener)
        shadowOf(manager).simulateLocation(gpsFix(8F))
        // Idling the main looper delivers the simulated fix to the listener.
        shadowOf(Looper.getMainLooper()).idle()
        service.stop()
        // A fix after stop must not reach the listener, so the count stays at one.
        shadowOf(manager).simulateLocation(gpsFix(3F))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, fixes.size)
        assertEquals(19.5, fixes[0].latitude!!, 0.0)
        // Accuracy is carried through as accuracyInMeter.
        assertEquals(8F, fixes[0].accuracyInMeter!!, 0F)
        // A granted permission and a plain fix give no failure callback.
        assertTrue(failures.isEmpty())
    }
}
