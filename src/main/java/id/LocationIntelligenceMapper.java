package id;

import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData;
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep;
import com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams;

import kotlin.jvm.internal.Intrinsics;

public final class LocationIntelligenceMapper {
    public static final LocationIntelligenceStep toLocationIntelligenceStep(LocationAccuracyParams locationAccuracyParams) {
        Intrinsics.checkNotNullParameter(locationAccuracyParams, "<this>");
        int i = locationAccuracyParams.getTimeOutInSeconds();
        // The first flag is always true here. Accuracy and timeout pass through unchanged, with
        // the timeout still in seconds.
        LocationIntelligenceFlowData params = new LocationIntelligenceFlowData(true, locationAccuracyParams.getLocationAccuracy(), i);
        return new LocationIntelligenceStep(params);
    }
}
