package app.analytics3;

import com.bravirex.sdk_components.analytics.events.verification.VerificationAnalyticsEventData;
import com.bravirex.sdk_components.analytics.events.verification.VerificationEventKt;

import events.AnalyticsEventBase;

import reflection.Intrinsics;
import reflection.Reflection;

import serializers.Serializer;
import serializers.SerializerLookup;

import verification.UploadState;

import java.util.List;

import kotlinx.serialization.json.JsonElement;

/**
 * Stores the inputs and builds the "verification" payload anew on each buildData call.
 */
public final class VerificationAnalyticsEvent extends AnalyticsEventBase<VerificationAnalyticsEventData> {
    private final int attempts;
    private final String biometryType;
    private final List<List<String>> requiredDocuments;
    private final UploadState verificationState;
    private final JsonElement verificationStep;

    public VerificationAnalyticsEvent(UploadState verificationState, JsonElement verificationStep, List<? extends List<String>> requiredDocuments, int attempts, String biometryType) {
        // The serializer is looked up at runtime from the data class type. The cast through raw
        // Serializer only changes the generic type.
        super("verification", (Serializer<VerificationAnalyticsEventData>) (Serializer) SerializerLookup.serializer(Reflection.typeOf(VerificationAnalyticsEventData.class)));
        // Each check throws on a null argument. attempts is primitive and needs none.
        Intrinsics.checkNotNullParameter(verificationState, "verificationState");
        Intrinsics.checkNotNullParameter(verificationStep, "verificationStep");
        Intrinsics.checkNotNullParameter(requiredDocuments, "requiredDocuments");
        Intrinsics.checkNotNullParameter(biometryType, "biometryType");
        this.verificationState = verificationState;
        this.verificationStep = verificationStep;
        // The cast only drops the wildcard. The caller's list is stored, not copied.
        this.requiredDocuments = (List<List<String>>) (List) requiredDocuments;
        this.attempts = attempts;
        this.biometryType = biometryType;
    }

    @Override // events.AnalyticsEventBase
    public VerificationAnalyticsEventData buildData() {
        JsonElement state = this.verificationState.toJson();
        return new VerificationAnalyticsEventData(VerificationEventKt.mapRequiredDocuments(this.requiredDocuments), state, this.verificationStep, this.attempts, this.biometryType);
    }
}
