/*
 * Wraps an upload state kept as an untyped JSON value, with a kotlinx.serialization serializer for
 * a one-element structure named "uploadState". In both directions that element goes through
 * JsonElementSerializer, so the value passes through as whatever JSON tree it is, and only the
 * JSON format can encode or decode this type. serialize delegates to writeSelf between
 * beginStructure and endStructure. deserialize records the element in a one-bit mask, and the
 * marker constructor throws when it is absent.
 */
package com.bravirex.sdk_components.analytics.events.webVerification;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class WebVerificationAnalyticsEventData {
    /**
     * Holds any JSON value; a JSON null in the input becomes JsonNull, which passes both the null
     * check and the mask check.
     */
    private final JsonElement uploadState;

    /**
     * Companion instance giving Kotlin-style access to the serializer singleton.
     */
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

    /**
     * Rejects a Java null; JsonNull is a non-null object and is accepted.
     */
    public WebVerificationAnalyticsEventData(JsonElement uploadState) {
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        this.uploadState = uploadState;
    }

    /**
     * Called by deserialize; bit 0 of seen is set when "uploadState" was read.
     */
    public WebVerificationAnalyticsEventData(int seen, JsonElement uploadState, SerializationConstructorMarker serializationConstructorMarker) {
        // the single field is required
        if (1 != (seen & 1)) {
            // Example: input {} leaves seen at 0; 0 & 1 is 0, not 1, so this throws and names
            // "uploadState" as missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, WebVerificationAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.uploadState = uploadState;
    }

    public static final void writeSelf(WebVerificationAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // JsonElementSerializer works only against a JSON encoder, so encoding this class with
        // another format fails here with an exception.
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
    }

    public final static class WebVerificationAnalyticsEventDataSerializer implements GeneratedSerializer<WebVerificationAnalyticsEventData> {
        public final static WebVerificationAnalyticsEventDataSerializer INSTANCE;
        public final static SerialDescriptor descriptor;

        private WebVerificationAnalyticsEventDataSerializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes the serializer itself.
            WebVerificationAnalyticsEventDataSerializer serializer = new WebVerificationAnalyticsEventDataSerializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, the element count is 1, and the
            // element is marked required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationAnalyticsEventData", serializer, 1);
            serialDescriptor.addElement("uploadState", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The single entry must match the serializer used in writeSelf and deserialize.
            return new KSerializer[]{JsonElementSerializer.INSTANCE};
        }

        @Override
        public WebVerificationAnalyticsEventData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            JsonElement uploadState;
            int seen;
            // A decoder that answers true promises the element in order, so the mask is set
            // straight to 1.
            if (input.decodeSequentially()) {
                // sequential decoding delivers every field in order
                uploadState = input.decodeSerializableElement(descriptor, 0, JsonElementSerializer.INSTANCE, null);
                seen = 1;
            } else {
                // Placeholder; if "uploadState" never arrives, the constructor's mask check throws
                // before a null is stored.
                uploadState = null;
                seen = 0;
                boolean reading = true;

                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            // On a repeated key, the value read earlier is passed as the previous
                            // value and the result replaces it.
                            uploadState = input.decodeSerializableElement(descriptor, 0, JsonElementSerializer.INSTANCE, uploadState);
                            seen |= 1;
                            break;
                        default:
                            // Any index the descriptor does not define stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure closes the object before the instance is built and checked.
            input.endStructure(descriptor);
            return new WebVerificationAnalyticsEventData(seen, uploadState, null);
        }

        @Override
        public void serialize(Encoder encoder, WebVerificationAnalyticsEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // serialize only brackets writeSelf with beginStructure and endStructure on the same
            // descriptor.
            CompositeEncoder output = encoder.beginStructure(this.getDescriptor());
            WebVerificationAnalyticsEventData.writeSelf(value, output, this.getDescriptor());
            output.endStructure(this.getDescriptor());
        }

    }
}
