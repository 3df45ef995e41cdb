/*
 * Builds a "biometryUpload" analytics event. Its payload comes from createData, which uses the
 * upload state and biometry type captured at construction. The base class also receives a kotlinx
 * serializer for the payload type.
 */
package analytics.biometry;

import analytics.AnalyticsEventBase;

import com.bravirex.sdk_components.analytics.events.biometric.BiometryVerificationAnalyticsEventData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

import verification.UploadState;

public final class BiometryUploadAnalyticsEvent
        extends AnalyticsEventBase<BiometryVerificationAnalyticsEventData> {
    private final String biometryType;
    private final UploadState uploadState;

    public BiometryUploadAnalyticsEvent(UploadState uploadState, String biometryType) {
        super("biometryUpload",
                (KSerializer<BiometryVerificationAnalyticsEventData>) (KSerializer) SerializersKt.serializer(
                        Reflection.getOrCreateKotlinClass(BiometryVerificationAnalyticsEventData.class)));
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        Intrinsics.checkNotNullParameter(biometryType, "biometryType");
        this.uploadState = uploadState;
        this.biometryType = biometryType;
    }

    @Override // analytics.AnalyticsEventBase
    public BiometryVerificationAnalyticsEventData createData() {
        // The payload gets the result of the state's getValue, not the UploadState object itself.
        return new BiometryVerificationAnalyticsEventData(this.uploadState.getValue(), this.biometryType);
    }
}
