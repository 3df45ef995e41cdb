/*
 * Models error details made of optional text and an optional count of attempts left, and converts
 * them with kotlinx.serialization. Decoding reads elements into locals and builds a bitmask of the
 * ones present. It then passes that mask to the deserialization constructor, which keeps only the
 * marked values. Encoding goes through writeSelf, which skips null fields unless the encoder
 * requests defaults. The serializer singleton and its two-element descriptor are set up once in a
 * static block and exposed through Companion.serializer(), and VerificationErrorCodeResponse and
 * VerificationErrorResponse use this serializer for their details element.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class VerificationErrorDetailsResponse {
    /**
     * Null when absent from the input or not supplied.
     */
    private final String text;

    /**
     * Boxed so that null can mean absent, which keeps it distinct from a count of 0.
     */
    private final Integer attemptsLeft;

    /**
     * Mask 3 sets both bits, so both fields become null through the defaults constructor.
     */
    public VerificationErrorDetailsResponse() {
        this(null, null, 3, null);
    }

    /**
     * Constructor used by deserialization. The (seen & 0) test can never be nonzero, so no element
     * is required. Bit 0 controls text and bit 1 controls attemptsLeft.
     */
    public VerificationErrorDetailsResponse(int seen, String text, Integer attemptsLeft, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, VerificationErrorDetailsResponseSerializer.INSTANCE.getDescriptor());
        }
        // For example, seen == 2 keeps attemptsLeft and nulls text.
        if ((seen & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 2) == 0) {
            this.attemptsLeft = null;
        } else {
            this.attemptsLeft = attemptsLeft;
        }
    }

    /**
     * Stores both values as given; either may be null.
     */
    public VerificationErrorDetailsResponse(String text, Integer attemptsLeft) {
        this.text = text;
        this.attemptsLeft = attemptsLeft;
    }

    /**
     * Each set bit of mask replaces the matching argument with null. For example, mask == 1 keeps
     * attemptsLeft and nulls text.
     */
    public VerificationErrorDetailsResponse(String text, Integer attemptsLeft, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : attemptsLeft);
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

        public final KSerializer<VerificationErrorDetailsResponse> serializer() {
            return VerificationErrorDetailsResponseSerializer.INSTANCE;
        }
    }

    /**
     * Single shared serializer; INSTANCE and descriptor are assigned once when the class loads.
     */
    public static final class VerificationErrorDetailsResponseSerializer implements GeneratedSerializer<VerificationErrorDetailsResponse> {
        public static final VerificationErrorDetailsResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private VerificationErrorDetailsResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Nullable string and nullable int serializers in index order, matching elements 0 and
            // 1 of the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public VerificationErrorDetailsResponse deserialize(Decoder decoder) {
            String text;
            int seen;
            Integer attemptsLeft;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // A format that decodes sequentially supplies both elements in order, so seen is 3 and
            // both values are kept, null or not.
            if (compositeDecoder.decodeSequentially()) {
                text = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                attemptsLeft = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
                seen = 3;
            } else {
                String decodedText = null;
                Integer decodedAttemptsLeft = null;
                boolean decoding = true;
                int decodedMask = 0;
                // Elements may arrive in any order until DECODE_DONE, and each one sets its bit;
                // input with only attemptsLeft gives decodedMask == 2, so text ends up null.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedText = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, decodedText);
                        decodedMask |= 1;
                    } else if (index == 1) {
                        // The nullable decode lets an explicit null through as a null Integer,
                        // while a number is boxed.
                        decodedAttemptsLeft = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, decodedAttemptsLeft);
                        decodedMask |= 2;
                    } else {
                        // An index outside 0 and 1 stops decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
                text = decodedText;
                seen = decodedMask;
                attemptsLeft = decodedAttemptsLeft;
            }
            // The structure is closed before the object is built from the collected values and
            // mask.
            compositeDecoder.endStructure(descriptor);
            return new VerificationErrorDetailsResponse(seen, text, attemptsLeft, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, VerificationErrorDetailsResponse verificationErrorDetailsResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(verificationErrorDetailsResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // writeSelf decides which elements to write, between beginning and ending the
            // structure.
            VerificationErrorDetailsResponse.writeSelf(verificationErrorDetailsResponse, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        static {
            VerificationErrorDetailsResponseSerializer verificationErrorDetailsResponseSerializer = new VerificationErrorDetailsResponseSerializer();
            INSTANCE = verificationErrorDetailsResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorDetailsResponse", verificationErrorDetailsResponseSerializer, 2);
            // true marks each element optional, so a decoder may finish the structure without
            // either one.
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("attemptsLeft", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final void writeSelf(VerificationErrorDetailsResponse verificationErrorDetailsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // An element is written when the encoder writes defaults or the field is non-null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || verificationErrorDetailsResponse.text != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, verificationErrorDetailsResponse.text);
        }
        // For example, attemptsLeft == 0 is non-null, so it is written, while a null count is
        // omitted unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || verificationErrorDetailsResponse.attemptsLeft != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, verificationErrorDetailsResponse.attemptsLeft);
        }
    }

    /**
     * Returns null when the count was absent, which is distinct from 0.
     */
    public final Integer getAttemptsLeft() {
        return this.attemptsLeft;
    }

    public final String getText() {
        return this.text;
    }
}
