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

/**
 * Error detail object with an optional text and an optional attemptsLeft count. An absent element
 * becomes null.
 */
@Serializable
public final class VerificationErrorDetailsResponse {
    private final String text;

    private final Integer attemptsLeft;

    /**
     * Mask 3 marks both parameters as defaulted, so text and attemptsLeft start as null.
     */
    public VerificationErrorDetailsResponse() {
        this((String) null, (Integer) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * Constructor used by deserialization. The (i & 0) test can never be nonzero, so no element is
     * required. Bit 0 controls text and bit 1 controls attemptsLeft.
     */
    public VerificationErrorDetailsResponse(int i, String str, Integer num, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, VerificationErrorDetailsResponseSerializer.INSTANCE.getDescriptor());
        }
        if ((i & 1) == 0) {
            this.text = null;
        } else {
            this.text = str;
        }
        if ((i & 2) == 0) {
            this.attemptsLeft = null;
        } else {
            this.attemptsLeft = num;
        }
    }

    public VerificationErrorDetailsResponse(String str, Integer num) {
        this.text = str;
        this.attemptsLeft = num;
    }

    /**
     * Each set bit of i replaces the matching argument with null. For example, i == 1 keeps num
     * and nulls text.
     */
    public VerificationErrorDetailsResponse(String str, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : num);
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<VerificationErrorDetailsResponse> serializer() {
            return VerificationErrorDetailsResponseSerializer.INSTANCE;
        }
    }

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
            // attemptsLeft uses a nullable Int serializer, so an explicit null on the wire decodes
            // to a null Integer, not 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public VerificationErrorDetailsResponse deserialize(Decoder decoder) {
            String str;
            int i;
            Object obj2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Sequential mode reads both elements in index order and sets the full mask 3.
            if (beginStructure.decodeSequentially()) {
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                obj2 = beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
                i = 3;
            } else {
                Object obj3 = null;
                Object obj4 = null;
                boolean z = true;
                int i2 = 0;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        obj3 = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, obj3);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The earlier decoded value is passed back in, so a duplicated key ends
                        // with the value from the last decode.
                        obj4 = beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, obj4);
                        i2 |= 2;
                    } else {
                        // Unknown indices throw and are not skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                str = (String) obj3;
                i = i2;
                obj2 = obj4;
            }
            beginStructure.endStructure(descriptor);
            // The cast is checked against the serializer used for index 1, which always produces
            // an Integer or null.
            return new VerificationErrorDetailsResponse(i, str, (Integer) obj2, (SerializationConstructorMarker) null);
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
            VerificationErrorDetailsResponse.writeSelf(verificationErrorDetailsResponse, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        static {
            VerificationErrorDetailsResponseSerializer verificationErrorDetailsResponseSerializer = new VerificationErrorDetailsResponseSerializer();
            INSTANCE = verificationErrorDetailsResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorDetailsResponse", verificationErrorDetailsResponseSerializer, 2);
            // Both elements are optional, so a payload with neither of them decodes to an object
            // with all fields null.
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("attemptsLeft", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final void writeSelf(VerificationErrorDetailsResponse verificationErrorDetailsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // A null element is skipped unless the encoder is configured to encode defaults. A
        // non-null element is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || verificationErrorDetailsResponse.text != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, verificationErrorDetailsResponse.text);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || verificationErrorDetailsResponse.attemptsLeft != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, verificationErrorDetailsResponse.attemptsLeft);
        }
    }

    /**
     * This may return null when the count was absent or was sent as null. The two cases cannot be
     * told apart here.
     */
    public final Integer getAttemptsLeft() {
        return this.attemptsLeft;
    }

    public final String getText() {
        return this.text;
    }
}
