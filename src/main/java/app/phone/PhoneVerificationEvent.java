package app.phone;

import ao.i_2;

import com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationAnalyticsEventData;

import analytics.AnalyticsEventBase;

import upload.UploadState;

import reflection.o;
import reflection.s_2;

public final class PhoneVerificationEvent extends AnalyticsEventBase<PhoneVerificationAnalyticsEventData> {

    private final UploadState uploadState;

    public PhoneVerificationEvent(UploadState uploadState) {
        super("phoneVerification",
                (ao.c_2<PhoneVerificationAnalyticsEventData>) (ao.c_2) i_2.d(s_2.k(PhoneVerificationAnalyticsEventData.class)));
        o.e(uploadState, "uploadState");
        this.uploadState = uploadState;
    }

    @Override
    public PhoneVerificationAnalyticsEventData buildEventData() {
        // Detail is the country code for PhoneObtained, the phone for PhoneEntry, and null for
        // every other state.
        String detail = uploadState instanceof PhoneObtained ? ((PhoneObtained) uploadState).getCountryCode() : uploadState instanceof PhoneEntry ? ((PhoneEntry) uploadState).getPhone() : null;
        // Only CodeDenied supplies a code; it is boxed so every other state can send null.
        Integer deniedCode = uploadState instanceof CodeDenied ? Integer.valueOf(((CodeDenied) uploadState).getCode()) : null;
        return new PhoneVerificationAnalyticsEventData(uploadState.getName(), detail, deniedCode);
    }
}
