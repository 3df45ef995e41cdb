/*
 * Wraps the location accuracy and the timeout from the server parameters in a
 * LocationIntelligenceStep.
 */
package id;

import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData;
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep;
import com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams;

import kotlin.jvm.internal.Intrinsics;

public final class LocationIntelligenceMapper {
    public static final LocationIntelligenceStep toLocationIntelligenceStep(LocationAccuracyParams locationAccuracyParams) {
        Intrinsics.checkNotNullParameter(locationAccuracyParams, "<this>");
        int timeOutInSeconds = locationAccuracyParams.getTimeOutInSeconds();
        // The first flow-data argument is always true here; accuracy and timeout in seconds are
        // copied unchanged.
        return new LocationIntelligenceStep(new LocationIntelligenceFlowData(true, locationAccuracyParams.getLocationAccuracy(), timeOutInSeconds));
    }
}
