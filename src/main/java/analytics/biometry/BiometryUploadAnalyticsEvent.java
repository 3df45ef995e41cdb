package analytics.biometry;

import analytics.AnalyticsEventBase;

import com.bravirex.sdk_components.analytics.events.biometric.BiometryVerificationAnalyticsEventData;

import reflection.Intrinsics;
import reflection.Reflection;

import serialization.AnalyticsEventSerializer;
import serialization.SerializerFactory;

import upload.UploadState;

/**
 * Analytics event "biometryUpload" whose payload pairs the upload state's value with the biometry
 * type.
 */
public final class BiometryUploadAnalyticsEvent
        extends AnalyticsEventBase<BiometryVerificationAnalyticsEventData> {
    private final String biometryType;
    private final UploadState uploadState;

    public BiometryUploadAnalyticsEvent(UploadState uploadState, String biometryType) {
        // The cast goes through the raw serializer type so the factory's result fits the base
        // class's generic parameter.
        super("biometryUpload",
                (AnalyticsEventSerializer<BiometryVerificationAnalyticsEventData>) (AnalyticsEventSerializer) SerializerFactory.serializerOf(
                        Reflection.k(BiometryVerificationAnalyticsEventData.class)));
        Intrinsics.e(uploadState, "uploadState");
        Intrinsics.e(biometryType, "biometryType");
        this.uploadState = uploadState;
        this.biometryType = biometryType;
    }

    @Override // analytics.AnalyticsEventBase
    public BiometryVerificationAnalyticsEventData createData() {
        // The state value is read each time createData runs, not when the event is constructed.
        return new BiometryVerificationAnalyticsEventData(this.uploadState.getValue(), this.biometryType);
    }
}
