/*
 * Maps a LocationData to a location-intelligence request body. The body wraps one
 * LocationIntelligenceData built from the accuracy, coordinates, device and version, stamped with
 * the wall-clock time in milliseconds at mapping time and the literal platform "android".
 */
package app.location;

import app.location.model.LocationData;

import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceData;
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody;

import kotlin.jvm.internal.Intrinsics;

public final class LocationRequestMapper {

    public static final LocationIntelligenceRequestBody toRequestBody(LocationData locationData) {
        Intrinsics.checkNotNullParameter(locationData, "<this>");
        Double latitude;
        Double longitude;
        // Latitude and longitude arrive as nullable Doubles and are narrowed to Float, with null
        // passed through unchanged. A float keeps only about seven significant digits, so
        // precision beyond that is lost.
        LocationIntelligenceData data = new LocationIntelligenceData(
                locationData.getAccuracyInMeter(),
                (latitude = locationData.getLatitude()) != null ? Float.valueOf((float) latitude.doubleValue()) : null,
                (longitude = locationData.getLongitude()) != null ? Float.valueOf((float) longitude.doubleValue()) : null,
                locationData.getDevice(), locationData.getVersion(), "",
                System.currentTimeMillis(), "android");
        return new LocationIntelligenceRequestBody(data);
    }
}
