package location

import app.location.model.LocationData

/** Receives the fixes of a [LocationService] and the failures to get one. */
interface LocationFetchListener {
    fun onLocationChange(locationData: LocationData)

    /**
     * Also called when updates cannot start, such as when a permission is missing.
     */
    fun onLocationFetchException(exception: Exception)
}
