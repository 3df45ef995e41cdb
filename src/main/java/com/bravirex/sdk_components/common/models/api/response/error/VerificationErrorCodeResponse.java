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

/**
 * Error code object. Both elements are optional and nullable, and an absent element becomes null.
 */
@Serializable
public final class VerificationErrorCodeResponse {
    private final String code;

    private final VerificationErrorDetailsResponse details;

    /**
     * Mask 3 sets both bits of the defaults constructor, so both fields start as null.
     */
    public VerificationErrorCodeResponse() {
        this((String) null, (VerificationErrorDetailsResponse) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * Constructor used by deserialization. Masking with 0 never yields a nonzero value, so no
     * field is ever reported missing. A clear bit leaves its field null, and bit 0 is code while
     * bit 1 is details.
     */
    public VerificationErrorCodeResponse(int i, String str, VerificationErrorDetailsResponse verificationErrorDetailsResponse, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, VerificationErrorCodeResponseSerializer.INSTANCE.getDescriptor());
        }
        if ((i & 1) == 0) {
            this.code = null;
        } else {
            this.code = str;
        }
        if ((i & 2) == 0) {
            this.details = null;
        } else {
            this.details = verificationErrorDetailsResponse;
        }
    }

    public VerificationErrorCodeResponse(String str, VerificationErrorDetailsResponse verificationErrorDetailsResponse) {
        this.code = str;
        this.details = verificationErrorDetailsResponse;
    }

    /**
     * Defaults constructor. Each set bit of i replaces the matching argument with null. For
     * example, i == 2 keeps str and nulls details.
     */
    public VerificationErrorCodeResponse(String str, VerificationErrorDetailsResponse verificationErrorDetailsResponse, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : verificationErrorDetailsResponse);
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<VerificationErrorCodeResponse> serializer() {
            return VerificationErrorCodeResponseSerializer.INSTANCE;
        }
    }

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
            // Each child serializer is wrapped as nullable, because the wire may carry explicit
            // nulls for either element.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE)};
        }

        @Override
        public VerificationErrorCodeResponse deserialize(Decoder decoder) {
            String str;
            int i;
            Object obj2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // The sequential path reads both elements in order and marks them both present with
            // mask 3.
            if (beginStructure.decodeSequentially()) {
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                obj2 = beginStructure.decodeNullableSerializableElement(descriptor, 1, VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE, null);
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
                        // The previous value is passed along, so a repeated key is decoded with
                        // the earlier result as its old value.
                        obj3 = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, obj3);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        obj4 = beginStructure.decodeNullableSerializableElement(descriptor, 1, VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE, obj4);
                        i2 |= 2;
                    } else {
                        // An index outside 0..1 aborts decoding instead of being ignored.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                str = (String) obj3;
                i = i2;
                obj2 = obj4;
            }
            beginStructure.endStructure(descriptor);
            return new VerificationErrorCodeResponse(i, str, (VerificationErrorDetailsResponse) obj2, (SerializationConstructorMarker) null);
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
            VerificationErrorCodeResponse.writeSelf(verificationErrorCodeResponse, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        static {
            VerificationErrorCodeResponseSerializer verificationErrorCodeResponseSerializer = new VerificationErrorCodeResponseSerializer();
            INSTANCE = verificationErrorCodeResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorCodeResponse", verificationErrorCodeResponseSerializer, 2);
            // The true flag marks the element as optional, which matches the null default applied
            // in the constructor.
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("details", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final void writeSelf(VerificationErrorCodeResponse verificationErrorCodeResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // A null code is left out of the output unless the encoder asks for default values to be
        // written. A non-null code is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || verificationErrorCodeResponse.code != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, verificationErrorCodeResponse.code);
        }
        // The same rule applies to details: it is omitted when null unless the encoder requests
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || verificationErrorCodeResponse.details != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE, verificationErrorCodeResponse.details);
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final VerificationErrorDetailsResponse getDetails() {
        return this.details;
    }
}
