/*
 * Maps error and result responses into the clean verification models. toVerificationError looks an
 * error code up in MediaVerificationError, and a companion method fills in its default argument.
 * toVerificationResult assembles a VerificationResult whose error object and message text are both
 * derived from the same error response through ErrorMapper.
 */
package id;

import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorCodeResponse;
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse;
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError;
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError;
import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetailsResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationDataResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationResultResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import app.verification.VerificationData;
import app.verification.VerificationResult;
import app.verification.VerificationResultError;

public final class VerificationResultMapperKt {

    /**
     * Bit 1 of mask means the caller left out errorDetails, which is then replaced by null; obj is
     * not used.
     */
    public static VerificationError toVerificationError$default(VerificationErrorResponse verificationErrorResponse, ErrorDetails errorDetails, int mask, Object obj) {
        if ((mask & 1) != 0) {
            errorDetails = null;
        }
        return toVerificationError(verificationErrorResponse, errorDetails);
    }

    public static final VerificationError toVerificationError(VerificationErrorResponse verificationErrorResponse, ErrorDetails errorDetails) {
        Intrinsics.checkNotNullParameter(verificationErrorResponse, "<this>");
        VerificationErrorCodeResponse error = verificationErrorResponse.getError();
        // Returns null when the response has no error code object. Otherwise the code is resolved
        // through MediaVerificationError.lookup and the optional details are attached.
        if (error != null) {
            return new VerificationError(MediaVerificationError.lookup.findByCode(error.getCode()), errorDetails);
        }
        return null;
    }

    public static final VerificationResult toVerificationResult(VerificationResultResponse verificationResultResponse, Json json) {
        Intrinsics.checkNotNullParameter(verificationResultResponse, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        VerificationDataResponse verificationDataResponse = verificationResultResponse.getVerificationData();
        // Only the input id is kept from the verification data, and absent data yields null.
        VerificationData verificationData = verificationDataResponse != null ? new VerificationData(verificationResultResponse.getVerificationData().getInputId()) : null;
        String id = verificationResultResponse.getId();
        Integer group = verificationResultResponse.getGroup();
        // A missing group defaults to 0.
        int groupValue = group != null ? group.intValue() : 0;
        ErrorResponse errorResponse = verificationResultResponse.getErrorResponse();
        // The error response is mapped twice: once into a flow error, and once into details whose
        // text becomes the result's message. Without an error response both stay null, and details
        // without text give a null message.
        VerificationResultError flowError = errorResponse != null ? ErrorMapper.toFlowError(errorResponse, json) : null;
        ErrorResponse errorResponse2 = verificationResultResponse.getErrorResponse();
        String text = null;
        if (errorResponse2 != null) {
            ErrorDetailsResponse errorDetails = ErrorMapper.toErrorDetails(errorResponse2, json);
            if (errorDetails != null) {
                text = errorDetails.getText();
            }
        }
        return new VerificationResult(id, Integer.valueOf(groupValue), text, verificationResultResponse.getOptional(), verificationData, flowError);
    }
}
