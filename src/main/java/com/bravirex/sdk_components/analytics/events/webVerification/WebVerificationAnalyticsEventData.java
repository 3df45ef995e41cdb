package com.bravirex.sdk_components.analytics.events.webVerification;

import serialization.KSerializer;
import serialization.Serializable;

import descriptors.SerialDescriptor;

import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.GeneratedSerializer;
import internal.PluginExceptionsKt;
import internal.SerializationConstructorMarker;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Serializable model carrying an upload state as a raw JSON element, kept without a fixed schema.
 */
@Serializable
public final class WebVerificationAnalyticsEventData {
    private final JsonElement uploadState;

    public static final Companion Companion = new Companion(null);

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<WebVerificationAnalyticsEventData> serializer() {
            return WebVerificationAnalyticsEventDataSerializer.INSTANCE;
        }
    }

    public WebVerificationAnalyticsEventData(JsonElement uploadState) {
        Intrinsics.e(uploadState, "uploadState");
        this.uploadState = uploadState;
    }

    /**
     * Constructor used only by the deserializer; bit 0 of seen marks that uploadState was read,
     * otherwise it throws.
     */
    public WebVerificationAnalyticsEventData(int seen, JsonElement uploadState, SerializationConstructorMarker serializationConstructorMarker) {
        // the single field is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, WebVerificationAnalyticsEventDataSerializer.INSTANCE.a());
        }
        this.uploadState = uploadState;
    }

    public static final void writeSelf(WebVerificationAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.e(self, "self");
        Intrinsics.e(output, "output");
        Intrinsics.e(serialDesc, "serialDesc");
        // JsonElementSerializer writes whatever JSON tree is held, so this field's shape is not
        // checked here.
        output.p(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
    }

    public final static class WebVerificationAnalyticsEventDataSerializer implements GeneratedSerializer<WebVerificationAnalyticsEventData> {
        public final static WebVerificationAnalyticsEventDataSerializer INSTANCE;
        public final static SerialDescriptor descriptor;

        private WebVerificationAnalyticsEventDataSerializer() {
        }

        static {
            WebVerificationAnalyticsEventDataSerializer serializer = new WebVerificationAnalyticsEventDataSerializer();
            INSTANCE = serializer;
            // The element count 1 must match the single name added below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationAnalyticsEventData", serializer, 1);
            // false marks uploadState as required, matching the seen check.
            serialDescriptor.n("uploadState", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] c() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] e() {
            return new KSerializer[]{JsonElementSerializer.INSTANCE};
        }

        @Override
        public WebVerificationAnalyticsEventData deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor descriptor = this.a();
            CompositeDecoder input = decoder.d(descriptor);
            JsonElement uploadState;
            int seen;
            if (input.z()) {
                // sequential decoding delivers every field in order
                uploadState = input.g(descriptor, 0, JsonElementSerializer.INSTANCE, null);
                seen = 1;
            } else {
                uploadState = null;
                seen = 0;
                boolean reading = true;

                while (reading) {
                    int index = input.p(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The earlier uploadState is passed back in as the previous value if
                            // this field appears again.
                            uploadState = input.g(descriptor, 0, JsonElementSerializer.INSTANCE, uploadState);
                            seen |= 1;
                            break;
                        // Indices other than 0 are not part of this type and abort decoding.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure must be closed before building the object so the decoder is positioned
            // after it.
            input.b(descriptor);
            return new WebVerificationAnalyticsEventData(seen, uploadState, null);
        }

        @Override
        public void serialize(Encoder encoder, WebVerificationAnalyticsEventData value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            CompositeEncoder output = encoder.d(this.a());
            WebVerificationAnalyticsEventData.writeSelf(value, output, this.a());
            output.endStructure(this.a());
        }

    }
}
