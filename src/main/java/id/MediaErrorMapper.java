/*
 * Maps network ErrorCode variants onto MediaVerificationError constants, and turns such a constant
 * into error-screen input with strings resolved from a context. HTTP and server errors write their
 * numeric code into the constant's detail. Four other known variants map to their own constants.
 * Anything else becomes OTHER with its detail cleared.
 */
package id;

import android.content.Context;

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError;
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenAnalyticsData;
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenInputData;

import errors.ErrorFactory;

import api.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

public final class MediaErrorMapper {
    public static final MediaVerificationError toMediaVerificationError(ErrorCode errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "<this>");
        if (errorCode instanceof ErrorCode.HttpError) {
            MediaVerificationError mediaVerificationError = MediaVerificationError.OTHER;
            // The HTTP status code is written onto the OTHER constant itself and stays there until
            // a later call overwrites or clears it.
            mediaVerificationError.setDetailRes(((ErrorCode.HttpError) errorCode).getCode());
            return mediaVerificationError;
        }

        if (errorCode instanceof ErrorCode.ServerError) {
            MediaVerificationError mediaVerificationError = MediaVerificationError.SERVER_ERROR;
            // Server errors likewise record their code on the SERVER_ERROR constant.
            mediaVerificationError.setDetailRes(((ErrorCode.ServerError) errorCode).getCode());
            return mediaVerificationError;
        }

        // These four variants carry no code, so their constants are returned without touching any
        // detail.
        if (errorCode instanceof ErrorCode.NoInternetConnection) return MediaVerificationError.NO_INTERNET_CONNECTION;
        if (errorCode instanceof ErrorCode.NetworkTimeout)
            return MediaVerificationError.NETWORK_TIMEOUT;
        if (errorCode instanceof ErrorCode.NetworkConnectTimeout) return MediaVerificationError.NETWORK_CONNECT_TIMEOUT;
        if (errorCode instanceof ErrorCode.NetworkSocketTimeout) return MediaVerificationError.NETWORK_SOCKET_TIMEOUT;

        // OTHER is shared: a code an earlier HTTP error left on it is not this error's.
        MediaVerificationError.OTHER.setDetailRes(null);
        return MediaVerificationError.OTHER;
    }

    public static final ErrorScreenInputData toErrorScreenInput(MediaVerificationError mediaVerificationError, Context context) {
        Intrinsics.checkNotNullParameter(mediaVerificationError, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The error's code doubles as the screen's id.
        String mediaVerificationId = mediaVerificationError.getCode();
        int iconRes = mediaVerificationError.getIconRes();
        String title = context.getString(mediaVerificationError.getTitleRes());
        String descriptionText = context.getString(mediaVerificationError.getDescriptionRes());
        String primaryButtonLabel = context.getString(mediaVerificationError.getButtonRes());
        ErrorScreenAnalyticsData analyticsData = ErrorFactory.defaultAnalyticsData();
        // The title and the button label are asserted non-null; the description is passed on
        // without that check.
        Intrinsics.checkNotNullExpressionValue(title, "getString(title)");
        Intrinsics.checkNotNullExpressionValue(primaryButtonLabel, "getString(primaryButtonLabel)");
        return new ErrorScreenInputData(iconRes, title, descriptionText, primaryButtonLabel, analyticsData, mediaVerificationId, mediaVerificationError);
    }
}
