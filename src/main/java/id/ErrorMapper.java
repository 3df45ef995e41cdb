/*
 * Converts server error responses into domain errors. toErrorDetails decodes the details field
 * into ErrorDetailsResponse, but only when that field is a JSON object. toInputError and
 * toFlowError both call it, then add the code and an optional flag, each with its own rule for
 * deciding whether the error is optional.
 */
package id;

import app.verification.VerificationErrorDetail;
import app.verification.VerificationResultError;

import com.bravirex.sdk_components.common.models.clean.input.InputError;
import com.bravirex.sdk_components.common.models.clean.input.InputErrorDetail;
import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetailsResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorResponse;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;

public final class ErrorMapper {
    public static final ErrorDetailsResponse toErrorDetails(
            ErrorResponse errorResponse,
            Json jsonBuilder
    ) {
        Object details;
        Intrinsics.checkNotNullParameter(errorResponse, "<this>");
        Intrinsics.checkNotNullParameter(jsonBuilder, "jsonBuilder");
        details = errorResponse.getDetails();
        // Details that are a JSON primitive, an array or missing count as absent, so callers get
        // null instead of a decode attempt.
        if (details instanceof JsonObject) details = (JsonObject) details;
        else details = null;

        if (details == null) return null;
        // The object is printed back to text and reparsed, then decoded with the serializer from
        // the given Json's module.
        JsonElement element = jsonBuilder.parseToJsonElement(details.toString());
        return (ErrorDetailsResponse) jsonBuilder.decodeFromJsonElement(
                SerializersKt.serializer(jsonBuilder.getSerializersModule(), Reflection.typeOf(ErrorDetailsResponse.class)),
                element);
    }

    public static final InputError toInputError(
            ErrorResponse errorResponse,
            Json json,
            Boolean optional
    ) {
        Intrinsics.checkNotNullParameter(errorResponse, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorDetailsResponse errorDetails = toErrorDetails(errorResponse, json);
        InputErrorDetail errorDetail = errorDetails != null
                ? new InputErrorDetail(errorDetails.getText(), errorDetails.getAttemptsLeft())
                : null;
        String code = errorResponse.getCode();
        // Any code other than the two checked below, including a null code, gives an optional
        // error.
        boolean isOptional = true;
        if (Intrinsics.areEqual(code, "connectionData.restricted")) {
            // A restricted-connection error is mandatory only when its severity is exactly
            // "critical"; any other or missing severity keeps it optional.
            isOptional = !Intrinsics.areEqual(errorResponse.getSeverity(), "critical");
        } else if (Intrinsics.areEqual(code, "connectionData.vpnDetected")) {
            // For VPN detection the caller's flag decides, and a null flag counts as optional.
            isOptional = optional != null ? optional.booleanValue() : true;
        }
        return new InputError(
                code != null ? code : "",
                isOptional,
                errorDetail
        );
    }

    public static final VerificationResultError toFlowError(
            ErrorResponse errorResponse,
            Json json
    ) {
        Intrinsics.checkNotNullParameter(errorResponse, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorDetailsResponse detailsResponse = toErrorDetails(errorResponse, json);
        VerificationErrorDetail verificationErrorDetail;

        if (detailsResponse != null) {
            // Flow errors keep only the detail text; the attempts-left count is not carried over.
            verificationErrorDetail = new VerificationErrorDetail(detailsResponse.getText());
        } else verificationErrorDetail = null;

        Boolean optional;
        String code = errorResponse.getCode();

        return new VerificationResultError(
                code != null ? code : "",
                (optional = errorResponse.getOptional()) != null
                        ? optional.booleanValue()
                        : false,
                verificationErrorDetail
        );
    }
}
