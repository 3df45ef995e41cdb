package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.location.model.LocationDataFactoryKt.toMetaMapLocationData
import app.support.LocationPermissionHelper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * Delivers location fixes to one listener at a time: from the fused provider of Google Play
 * services when the device has them, otherwise from the platform's GPS provider.
 */
class LocationService(private val context: Context) {

    /**
     * Null when the service is missing. Only the GPS fallback needs it, and it throws without it.
     */
    private val locationManager: LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    private var listener: LocationFetchListener? = null

    /**
     * Kept as one instance so that stop can remove the same callback it registered.
     */
    private val fusedCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { deliver(it) }
        }
    }

    private val platformListener = LocationListener { deliver(it) }

    private var usesFused = false

    /**
     * Permission is not checked here. A SecurityException from either provider goes to the
     * listener.
     */
    @SuppressLint("MissingPermission")
    fun start(listener: LocationFetchListener) {
        // Stopping first means an earlier registration never delivers to the new listener.
        stop()
        this.listener = listener
        try {
            // Decided on each start. stop reads it to remove updates from the same provider they
            // were requested from.
            usesFused = isPlayServicesAvailable()
            if (usesFused) {
                val request = com.google.android.gms.location.LocationRequest
                    .Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL_MILLIS)
                    .build()
                LocationServices.getFusedLocationProviderClient(context)
                    .requestLocationUpdates(request, fusedCallback, Looper.getMainLooper())
                    .addOnFailureListener { listener.onLocationFetchException(it) }
            } else {
                val manager = locationManager ?: throw IllegalStateException("No location service")
                manager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, INTERVAL_MILLIS, 0F, platformListener, Looper.getMainLooper()
                )
            }
        } catch (e: Exception) {
            // A missing permission (SecurityException) or provider ends up here.
            listener.onLocationFetchException(e)
        }
    }

    fun stop() {
        // Cleared first, so fixes that arrive after stop are dropped in deliver.
        listener = null
        if (usesFused) {
            LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(fusedCallback)
        } else {
            locationManager?.removeUpdates(platformListener)
        }
    }

    private fun deliver(location: Location) {
        listener?.onLocationChange(
            toMetaMapLocationData(
                location,
                LocationPermissionHelper.getDeviceName(),
                LocationPermissionHelper.getSdkVersionName(),
                LocationPermissionHelper.getCurrentTimeMillis()
            )
        )
    }

    /**
     * Any exception during the check counts as unavailable, so GPS is used.
     */
    private fun isPlayServicesAvailable(): Boolean = runCatching {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }.getOrDefault(false)

    private companion object {
        // Asks for one fix a second from either provider. GPS also has no minimum distance.
        const val INTERVAL_MILLIS = 1000L
    }
}
