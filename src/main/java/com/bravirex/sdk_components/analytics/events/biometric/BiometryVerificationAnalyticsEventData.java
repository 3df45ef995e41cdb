/*
 * Holds a biometric verification analytics record with two required properties, an arbitrary JSON
 * value in uploadState and a string in biometryType, and converts it to and from any
 * kotlinx.serialization format. The nested $serializer singleton describes both elements in one
 * descriptor. When decoding, it reads elements by index and records each one in a bitmask, then
 * passes the values and the mask to the mask-checking constructor, which throws when either
 * element is missing. Encoding goes through the static writeSelf, which writes both elements in
 * descriptor order, and Companion.serializer() returns that same singleton.
 */
package com.bravirex.sdk_components.analytics.events.biometric;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class BiometryVerificationAnalyticsEventData {

    /**
     * Element index 0, typed as JsonElement so any JSON shape passes through without a fixed
     * schema.
     */
    private final JsonElement uploadState;
    /**
     * Element index 1; the public constructor rejects null for it.
     */
    private final String biometryType;

    /**
     * Stateless singleton whose INSTANCE and descriptor are set once in the static block, so every
     * caller shares one two-element descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<BiometryVerificationAnalyticsEventData> {
        public static final BiometryVerificationAnalyticsEventData.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match descriptor indexes 0 and 1; neither serializer is wrapped as
            // nullable.
            return new KSerializer<?>[]{JsonElementSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public BiometryVerificationAnalyticsEventData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            JsonElement uploadState;
            String biometryType;
            int seen;
            // In sequential mode the format promises every element in index order, so both are
            // read directly and the mask is set to 3 (bits 1 and 2) without tracking.
            if (composite.decodeSequentially()) {
                uploadState = composite.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, null);
                biometryType = composite.decodeStringElement(desc, 1);
                seen = 3;
            } else {
                uploadState = null;
                biometryType = null;
                seen = 0;
                // Otherwise indexes may arrive in any order until DECODE_DONE; each case ORs its
                // bit, so input with only uploadState ends with seen = 1.
                boolean readNext = true;

                while(readNext) {
                    int index = composite.decodeElementIndex(desc);
                    switch(index) {
                        case CompositeDecoder.DECODE_DONE:
                            readNext = false;
                            break;
                        case 0:
                            // The current uploadState is passed as the previous value, so a
                            // repeated index is decoded again and the result is assigned over the
                            // earlier one.
                            uploadState = composite.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, uploadState);
                            seen |= 1;
                            break;
                        case 1:
                            // A repeated biometryType index simply overwrites the earlier string.
                            biometryType = composite.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing-field error is raised only
            // after the decoder has finished reading.
            composite.endStructure(desc);
            // The mask decides completeness, for example seen = 2 (only biometryType) makes the
            // constructor throw.
            return new BiometryVerificationAnalyticsEventData(seen, uploadState, biometryType, null);
        }

        @Override
        public void serialize(Encoder encoder, BiometryVerificationAnalyticsEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Field writing is delegated to writeSelf, so the element order is defined in one
            // place.
            BiometryVerificationAnalyticsEventData.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }

        static {
            BiometryVerificationAnalyticsEventData.$serializer serializer = new BiometryVerificationAnalyticsEventData.$serializer();
            INSTANCE = serializer;
            // The serial name and the element names below form the wire format; renaming either
            // changes what is written and accepted.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.biometric.BiometryVerificationAnalyticsEventData", serializer, 2);
            // false marks the element as not optional, so both elements are required.
            pluginDescriptor.addElement("uploadState", false);
            pluginDescriptor.addElement("biometryType", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Writes both elements unconditionally in index order, with no default skipping because
     * neither element has a default.
     */
    public static final void writeSelf(BiometryVerificationAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
        output.encodeStringElement(serialDesc, 1, self.biometryType);
    }

    // Used by the generated serializer; seen1 is the bitmask of decoded fields.
    public BiometryVerificationAnalyticsEventData(int seen1, JsonElement uploadState, String biometryType, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits must be set; for example seen1 = 1 gives 1 & 3 = 1, which is not 3, so the
        // descriptor is used to report biometryType as missing.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
        }

        this.uploadState = uploadState;
        this.biometryType = biometryType;
    }

    /**
     * Public constructor; both arguments are checked for null before assignment.
     */
    public BiometryVerificationAnalyticsEventData(JsonElement uploadState, String biometryType) {
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        Intrinsics.checkNotNullParameter(biometryType, "biometryType");
        this.uploadState = uploadState;
        this.biometryType = biometryType;
    }

    public static final class Companion {
        public final KSerializer<BiometryVerificationAnalyticsEventData> serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Only forwards to the private constructor; the static Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
