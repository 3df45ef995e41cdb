/*
 * Models an error code entry with an optional code string and optional details, and serializes it
 * with kotlinx.serialization. Both elements are declared optional and nullable. Decoding records
 * in a bitmask which elements appeared, and the deserialization constructor leaves the absent ones
 * null. writeSelf omits a null element unless the encoder asks for defaults. The nested serializer
 * is a singleton whose descriptor is built once in its static block, the Companion hands it out,
 * and the details element is decoded with VerificationErrorDetailsResponse's serializer.
 */
package com.bravirex.sdk_components.common.models.api.response.error;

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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class VerificationErrorCodeResponse {
    /**
     * Null when the element was absent from the input or not supplied.
     */
    private final String code;

    private final VerificationErrorDetailsResponse details;

    /**
     * Mask 3 sets both bits, so the defaults constructor makes both fields null.
     */
    public VerificationErrorCodeResponse() {
        this(null, null, 3, null);
    }

    /**
     * Bit 0 of seen selects code and bit 1 selects details, and a clear bit forces null even when
     * an argument is passed. With 0 as the required mask, no value of seen can trigger the
     * missing-field exception.
     */
    public VerificationErrorCodeResponse(int seen, String code, VerificationErrorDetailsResponse details, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, VerificationErrorCodeResponseSerializer.INSTANCE.getDescriptor());
        }
        // For example, seen == 2 stores details and nulls code whatever the code argument holds.
        if ((seen & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
    }

    /**
     * Stores both values as given; either may be null.
     */
    public VerificationErrorCodeResponse(String code, VerificationErrorDetailsResponse details) {
        this.code = code;
        this.details = details;
    }

    /**
     * Defaults constructor. Each set bit of mask replaces the matching argument with null. For
     * example, mask == 2 keeps code and nulls details.
     */
    public VerificationErrorCodeResponse(String code, VerificationErrorDetailsResponse details, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : code, (mask & 2) != 0 ? null : details);
    }

    /**
     * Lets callers reach the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Used by the static Companion field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<VerificationErrorCodeResponse> serializer() {
            return VerificationErrorCodeResponseSerializer.INSTANCE;
        }
    }

    /**
     * Single shared serializer; INSTANCE and descriptor are assigned once when the class loads.
     */
    public static final class VerificationErrorCodeResponseSerializer implements GeneratedSerializer<VerificationErrorCodeResponse> {
        public static final VerificationErrorCodeResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private VerificationErrorCodeResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both child serializers are wrapped as nullable and listed in index order, matching
            // elements 0 and 1 of the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE)};
        }

        @Override
        public VerificationErrorCodeResponse deserialize(Decoder decoder) {
            String code;
            int seen;
            VerificationErrorDetailsResponse details;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // A format that decodes sequentially supplies both elements in order, so seen becomes
            // 3 and both decoded values, null or not, are kept.
            if (compositeDecoder.decodeSequentially()) {
                code = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                details = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE, null);
                seen = 3;
            } else {
                String decodedCode = null;
                VerificationErrorDetailsResponse decodedDetails = null;
                boolean decoding = true;
                int decodedMask = 0;
                // Each recognised index sets its bit, and indices that never appear leave their
                // bit clear, which the constructor turns into null.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index == 0) {
                        // The value decoded so far is passed back, so a repeated key reaches the
                        // decoder together with what was already read.
                        decodedCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, decodedCode);
                        decodedMask |= 1;
                    } else if (index == 1) {
                        // Details are decoded recursively by VerificationErrorDetailsResponse's
                        // own serializer.
                        decodedDetails = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE, decodedDetails);
                        decodedMask |= 2;
                    } else {
                        // An index outside 0 and 1 ends decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
                code = decodedCode;
                seen = decodedMask;
                details = decodedDetails;
            }
            // The structure is closed before the object is constructed from the collected values
            // and mask.
            compositeDecoder.endStructure(descriptor);
            return new VerificationErrorCodeResponse(seen, code, details, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, VerificationErrorCodeResponse verificationErrorCodeResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(verificationErrorCodeResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // writeSelf decides which elements to write, between beginning and ending the
            // structure.
            VerificationErrorCodeResponse.writeSelf(verificationErrorCodeResponse, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        static {
            VerificationErrorCodeResponseSerializer verificationErrorCodeResponseSerializer = new VerificationErrorCodeResponseSerializer();
            INSTANCE = verificationErrorCodeResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorCodeResponse", verificationErrorCodeResponseSerializer, 2);
            // true marks the element optional, so a decoder may finish the structure without it.
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("details", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final void writeSelf(VerificationErrorCodeResponse verificationErrorCodeResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // An element is written when the encoder is set to write defaults or the field is
        // non-null; for example, a null code is left out of the output unless defaults are
        // requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || verificationErrorCodeResponse.code != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, verificationErrorCodeResponse.code);
        }
        // The same rule applies to details, whose non-null value is written through its own
        // serializer.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || verificationErrorCodeResponse.details != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE, verificationErrorCodeResponse.details);
        }
    }

    /**
     * Returns null when the code was absent from the input.
     */
    public final String getCode() {
        return this.code;
    }

    public final VerificationErrorDetailsResponse getDetails() {
        return this.details;
    }
}
