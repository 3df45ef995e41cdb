/*
 * Builds the "verification" analytics event. The constructor stores the upload state, step,
 * required document lists, attempt count and biometry type, and hands the event name and a
 * VerificationAnalyticsEventData serializer to AnalyticsEventBase. createData, which overrides the
 * base class hook, turns the stored values into that data object by mapping the document lists and
 * converting the state to JSON.
 */
package app.analytics3;

import com.bravirex.sdk_components.analytics.events.verification.VerificationAnalyticsEventData;
import com.bravirex.sdk_components.analytics.events.verification.VerificationEventKt;

import analytics.AnalyticsEventBase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

import verification.UploadState;

import java.util.List;

import kotlinx.serialization.json.JsonElement;

public final class VerificationAnalyticsEvent extends AnalyticsEventBase<VerificationAnalyticsEventData> {
    private final int attempts;
    private final String biometryType;
    private final List<List<String>> requiredDocuments;
    private final UploadState verificationState;
    private final JsonElement verificationStep;

    public VerificationAnalyticsEvent(UploadState verificationState, JsonElement verificationStep, List<? extends List<String>> requiredDocuments, int attempts, String biometryType) {
        // The serializer is looked up at runtime from the data class type. The cast through raw
        // KSerializer only changes the generic type.
        super("verification", (KSerializer<VerificationAnalyticsEventData>) (KSerializer) SerializersKt.serializer(Reflection.typeOf(VerificationAnalyticsEventData.class)));
        // Each reference argument is checked for null before any field is assigned; attempts is a
        // primitive int and needs no check.
        Intrinsics.checkNotNullParameter(verificationState, "verificationState");
        Intrinsics.checkNotNullParameter(verificationStep, "verificationStep");
        Intrinsics.checkNotNullParameter(requiredDocuments, "requiredDocuments");
        Intrinsics.checkNotNullParameter(biometryType, "biometryType");
        this.verificationState = verificationState;
        this.verificationStep = verificationStep;
        // The double cast only narrows the wildcard type List<? extends List<String>> to
        // List<List<String>>; the same list object is stored, not a copy.
        this.requiredDocuments = (List<List<String>>) (List) requiredDocuments;
        this.attempts = attempts;
        this.biometryType = biometryType;
    }

    @Override // events.AnalyticsEventBase
    public VerificationAnalyticsEventData createData() {
        // The state is turned into JSON each time createData runs, not once in the constructor.
        JsonElement state = this.verificationState.toJson();
        return new VerificationAnalyticsEventData(VerificationEventKt.mapRequiredDocuments(this.requiredDocuments), state, this.verificationStep, this.attempts, this.biometryType);
    }
}
