/*
 * Builds an SdkConfig from the socket's SDK config response, carrying over only its privacy policy
 * URI; a null receiver fails the parameter check.
 */
package id;

import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig;
import com.bravirex.sdk_components.common.models.socket.response.join_room.SdkConfigResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SdkConfigMapperKt {

    public static final SdkConfig toSdkConfig(SdkConfigResponse sdkConfigResponse) {
        Intrinsics.checkNotNullParameter(sdkConfigResponse, "<this>");
        return new SdkConfig(sdkConfigResponse.getPrivacyPolicyUri());
    }
}
