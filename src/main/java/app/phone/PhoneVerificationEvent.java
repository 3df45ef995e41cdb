/*
 * Analytics event named "phoneVerification" that turns one UploadState into
 * PhoneVerificationAnalyticsEventData. Its serializer is looked up by reflection on the data class
 * when the event is constructed.
 */
package app.phone;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SerializersKt;

import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationAnalyticsEventData;

import analytics.AnalyticsEventBase;

import verification.UploadState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PhoneVerificationEvent extends AnalyticsEventBase<PhoneVerificationAnalyticsEventData> {

    private final UploadState uploadState;

    public PhoneVerificationEvent(UploadState uploadState) {
        // The serializer lookup runs inside the super call, before uploadState is null-checked.
        // The cast through raw KSerializer bridges the generic type that serializer returns.
        super("phoneVerification",
                (KSerializer<PhoneVerificationAnalyticsEventData>) (KSerializer) SerializersKt.serializer(Reflection.getOrCreateKotlinClass(PhoneVerificationAnalyticsEventData.class)));
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        this.uploadState = uploadState;
    }

    @Override
    public PhoneVerificationAnalyticsEventData createData() {
        // Only PhoneObtained and PhoneEntry supply a detail, and only CodeDenied supplies a code.
        // CodeDenied(3) yields (its getValue(), null, 3), while PhoneResent yields (its
        // getValue(), null, null).
        String detail = uploadState instanceof PhoneObtained ? ((PhoneObtained) uploadState).getCountryCode() : uploadState instanceof PhoneEntry ? ((PhoneEntry) uploadState).getPhone() : null;
        Integer deniedCode = uploadState instanceof CodeDenied ? Integer.valueOf(((CodeDenied) uploadState).getCode()) : null;
        return new PhoneVerificationAnalyticsEventData(uploadState.getValue(), detail, deniedCode);
    }
}
