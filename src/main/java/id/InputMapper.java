/*
 * Maps server input responses into Input models. The numeric status is matched against the
 * InputStatus codes, and page data and country code are copied when present. Any error goes to
 * ErrorMapper.toInputError together with the input's own optional flag, which decides optionality
 * for VPN errors.
 */
package id;

import com.bravirex.sdk_components.common.models.clean.input.Input;
import com.bravirex.sdk_components.common.models.clean.input.InputData;
import com.bravirex.sdk_components.common.models.clean.input.InputDataPages;
import com.bravirex.sdk_components.common.models.clean.input.InputStatus;
import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputDataPagesResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputDataResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse;

import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class InputMapper {
    public static final Input toInput(InputResponse inputResponse, Json json) {
        Intrinsics.checkNotNullParameter(inputResponse, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");

        Boolean front;

        ErrorResponse internalError = inputResponse.getError();
        InputDataResponse internalData = inputResponse.getData();
        InputData newData;

        if (internalData != null) {
            InputDataPagesResponse inputDataPages = internalData.getPages();

            // A missing pages object and a missing front flag both mean front is false.
            InputDataPages newPages = new InputDataPages(inputDataPages != null && (front = inputDataPages.getFront()) != null
                    ? front.booleanValue()
                    : false);
            String countryCode = internalData.getCountryCode();
            newData = new InputData(newPages, countryCode);
        } else newData = null;

        Integer status;
        return new Input(
                inputResponse.getId(),
                (status = inputResponse.getStatus()) != null && (InputStatus.SUCCESS.getCode() == status.intValue())
                        ? InputStatus.SUCCESS
                        : status != null && (InputStatus.IN_PROGRESS.getCode() == status.intValue())
                        ? InputStatus.IN_PROGRESS
                        : InputStatus.ERROR,

                inputResponse.getGroup(),
                newData,

                internalError != null
                        ? ErrorMapper.toInputError(internalError, json, inputResponse.getOptional())
                        : null
        );
    }

    public static final List<Input> toInputs(List<InputResponse> list, Json json) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        // One Input per response, in order; the same Json instance decodes every input's error
        // details.
        List<Input> inputs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (InputResponse inputResponse : list) {
            inputs.add(InputMapper.toInput(inputResponse, json));
        }

        return inputs;
    }
}
