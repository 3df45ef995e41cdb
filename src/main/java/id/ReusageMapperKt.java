/*
 * Converts a reusage response from the socket into a ReusageData model, giving the reuse flag and
 * the input list defaults so the model gets neither as null. Inputs are mapped through InputMapper
 * with the given Json, while tags and session id pass through unchanged.
 */
package id;

import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse;
import com.bravirex.sdk_components.common.models.socket.response.reusage.ReusageDataResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;

public final class ReusageMapperKt {

    public static final ReusageData toReusageData(ReusageDataResponse reusageDataResponse, Json json) {
        List inputs;
        Intrinsics.checkNotNullParameter(reusageDataResponse, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Boolean isReusedValue = reusageDataResponse.getIsReused();
        boolean isReused = isReusedValue != null ? isReusedValue.booleanValue() : false;
        List<InputResponse> inputResponses = reusageDataResponse.getInputs();
        // A missing input list, or one that InputMapper maps to null, becomes an empty list.
        if (inputResponses == null || (inputs = InputMapper.toInputs(inputResponses, json)) == null) {
            inputs = CollectionsKt.emptyList();
        }
        return new ReusageData(isReused, inputs, reusageDataResponse.getTags(), reusageDataResponse.getSessionId());
    }
}
