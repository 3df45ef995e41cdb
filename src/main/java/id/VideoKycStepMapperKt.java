/*
 * Wraps the video consent text of a video agreement response in a VideoKycFlowData inside a
 * VideoKYCStep; the flow mapper calls this when it adds the video KYC step.
 */
package id;

import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep;
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData;
import com.bravirex.sdk_components.common.models.socket.response.join_room.VideoAgreementData;

import kotlin.jvm.internal.Intrinsics;

public final class VideoKycStepMapperKt {

    public static final VideoKYCStep toVideoKycStep(VideoAgreementData videoAgreementData) {
        Intrinsics.checkNotNullParameter(videoAgreementData, "<this>");
        return new VideoKYCStep(new VideoKycFlowData(videoAgreementData.getVideoConsentText()));
    }
}
