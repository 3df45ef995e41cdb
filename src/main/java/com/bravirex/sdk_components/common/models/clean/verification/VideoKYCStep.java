/*
 * Wraps a VideoKycFlowData as an InputState step that passes the value of
 * InputIdType.VIDEO_AGREEMENT to its superclass. Only the flow data is parcelled: writeToParcel
 * hands it to VideoKycFlowData's own writer, and the creator rebuilds it with
 * VideoKycFlowData.CREATOR before passing it to the constructor, so the parcel layout is whatever
 * VideoKycFlowData defines.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import app.verification.InputState;

@Parcelize
public final class VideoKYCStep extends InputState implements Parcelable {
    public static final Parcelable.Creator<VideoKYCStep> CREATOR = new VideoKYCStepCreator();
    private final VideoKycFlowData flowData;

    public VideoKYCStep(VideoKycFlowData consentData) {
        super(InputIdType.VIDEO_AGREEMENT.getValue(), false, 2, null);
        // The data must be non-null, and this check runs only after the superclass constructor has
        // finished.
        Intrinsics.checkNotNullParameter(consentData, "consentData");
        this.flowData = consentData;
    }

    public final VideoKycFlowData getFlowData() {
        return this.flowData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.flowData.writeToParcel(out, flags);
    }

    public static final class VideoKYCStepCreator implements Parcelable.Creator<VideoKYCStep> {
        @Override
        public final VideoKYCStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new VideoKYCStep(VideoKycFlowData.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final VideoKYCStep[] newArray(int size) {
            return new VideoKYCStep[size];
        }
    }
}
