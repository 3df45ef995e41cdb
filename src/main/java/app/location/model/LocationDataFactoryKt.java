/*
 * Builds LocationData for Android reports, one method from a platform Location fix and the other
 * with no coordinates. Both set platform to "android", leave browser null, and pass the caller's
 * device name, OS version and update time through unchanged.
 */
package app.location.model;

import android.location.Location;

/**
 * Factory functions for creating {@link LocationData} instances.
 */
public final class LocationDataFactoryKt {

    /**
     * Creates LocationData without coordinates.
     */
    public static LocationData createWithoutLocation(
            String deviceName,
            String osVersion,
            long locationUpdateTime) {
        return new LocationData(
                null,
                null,
                null,
                null,
                deviceName,
                locationUpdateTime,
                "android",
                osVersion);
    }

    /**
     * Creates LocationData from Android Location object.
     */
    public static LocationData toMetaMapLocationData(
            Location location,
            String deviceName,
            String osVersion,
            long locationUpdateTime) {
        // Accuracy is the fix's float radius in meters, boxed to Float; latitude and longitude
        // become boxed doubles.
        return new LocationData(
                location.getLatitude(),
                location.getLongitude(),
                location.getAccuracy(),
                null,
                deviceName,
                locationUpdateTime,
                "android",
                osVersion);
    }
}
