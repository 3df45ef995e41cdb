package com.bravirex.sdk_components.common.models.api.response.error;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Error response envelope with five optional, nullable elements. Element index and mask bit match
 * as follows: id is 0 (bit 1), data is 1 (bit 2), error is 2 (bit 4), optional is 3 (bit 8), and
 * details is 4 (bit 16).
 */
@Serializable
public final class VerificationErrorResponse {
    private final String id;

    private final DocUploadResponse data;

    private final VerificationErrorCodeResponse error;

    private final Boolean optional;

    private final VerificationErrorDetailsResponse details;

    /**
     * The value 31 is 1|2|4|8|16, which marks all five parameters as defaulted, so every field
     * starts as null.
     */
    public VerificationErrorResponse() {
        this((String) null, (DocUploadResponse) null, (VerificationErrorCodeResponse) null, (Boolean) null, (VerificationErrorDetailsResponse) null, 31, (DefaultConstructorMarker) null);
    }

    /**
     * Constructor used by deserialization. The (i & 0) test is never nonzero, so no element is
     * required. Each clear bit leaves its field null. For example, i == 5 keeps id and error and
     * nulls the rest.
     */
    public VerificationErrorResponse(int i, String str, DocUploadResponse docUploadResponse, VerificationErrorCodeResponse verificationErrorCodeResponse, Boolean bool, VerificationErrorDetailsResponse verificationErrorDetailsResponse, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, VerificationErrorResponseSerializer.INSTANCE.getDescriptor());
        }
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
        if ((i & 2) == 0) {
            this.data = null;
        } else {
            this.data = docUploadResponse;
        }
        if ((i & 4) == 0) {
            this.error = null;
        } else {
            this.error = verificationErrorCodeResponse;
        }
        if ((i & 8) == 0) {
            this.optional = null;
        } else {
            this.optional = bool;
        }
        if ((i & 16) == 0) {
            this.details = null;
        } else {
            this.details = verificationErrorDetailsResponse;
        }
    }

    public VerificationErrorResponse(String str, DocUploadResponse docUploadResponse, VerificationErrorCodeResponse verificationErrorCodeResponse, Boolean bool, VerificationErrorDetailsResponse verificationErrorDetailsResponse) {
        this.id = str;
        this.data = docUploadResponse;
        this.error = verificationErrorCodeResponse;
        this.optional = bool;
        this.details = verificationErrorDetailsResponse;
    }

    /**
     * Each set bit of i replaces the matching argument with null, using the same bit layout as the
     * deserialization constructor.
     */
    public VerificationErrorResponse(String str, DocUploadResponse docUploadResponse, VerificationErrorCodeResponse verificationErrorCodeResponse, Boolean bool, VerificationErrorDetailsResponse verificationErrorDetailsResponse, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : docUploadResponse, (i & 4) != 0 ? null : verificationErrorCodeResponse, (i & 8) != 0 ? null : bool, (i & 16) != 0 ? null : verificationErrorDetailsResponse);
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<VerificationErrorResponse> serializer() {
            return VerificationErrorResponseSerializer.INSTANCE;
        }
    }

    public static final class VerificationErrorResponseSerializer implements GeneratedSerializer<VerificationErrorResponse> {
        public static final VerificationErrorResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private VerificationErrorResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must follow the element indices 0..4, because the descriptor and the
            // decode branches address children by position.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DocUploadResponse.DocUploadResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VerificationErrorCodeResponse.VerificationErrorCodeResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE)};
        }

        @Override
        public VerificationErrorResponse deserialize(Decoder decoder) {
            int i;
            Object obj;
            Object obj2;
            Object obj3;
            Object obj4;
            Object obj5;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Sequential mode reads all five elements in order, so the mask is set to 31 directly.
            if (beginStructure.decodeSequentially()) {
                obj = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                obj2 = beginStructure.decodeNullableSerializableElement(descriptor, 1, DocUploadResponse.DocUploadResponseSerializer.INSTANCE, null);
                obj3 = beginStructure.decodeNullableSerializableElement(descriptor, 2, VerificationErrorCodeResponse.VerificationErrorCodeResponseSerializer.INSTANCE, null);
                obj4 = beginStructure.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, null);
                obj5 = beginStructure.decodeNullableSerializableElement(descriptor, 4, VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE, null);
                // Any change to the number of elements must also change this value. With n
                // elements the full mask is 2^n − 1.
                i = 31;
            } else {
                boolean z = true;
                int i2 = 0;
                obj = null;
                obj2 = null;
                obj3 = null;
                obj4 = null;
                obj5 = null;
                // The loop runs until index -1. Each branch records one element by setting its
                // bit, so absent elements keep a clear bit and end up null.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        obj = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, obj);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        obj2 = beginStructure.decodeNullableSerializableElement(descriptor, 1, DocUploadResponse.DocUploadResponseSerializer.INSTANCE, obj2);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        obj3 = beginStructure.decodeNullableSerializableElement(descriptor, 2, VerificationErrorCodeResponse.VerificationErrorCodeResponseSerializer.INSTANCE, obj3);
                        i2 |= 4;
                    } else if (decodeElementIndex == 3) {
                        obj4 = beginStructure.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, obj4);
                        i2 |= 8;
                    } else if (decodeElementIndex == 4) {
                        obj5 = beginStructure.decodeNullableSerializableElement(descriptor, 4, VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE, obj5);
                        i2 |= 16;
                    } else {
                        // An index outside 0..4 aborts decoding instead of dropping the field.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = i2;
            }
            beginStructure.endStructure(descriptor);
            // The casts rely on each slot having been filled only by the serializer for that
            // index, or having been left null.
            return new VerificationErrorResponse(i, (String) obj, (DocUploadResponse) obj2, (VerificationErrorCodeResponse) obj3, (Boolean) obj4, (VerificationErrorDetailsResponse) obj5, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, VerificationErrorResponse verificationErrorResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(verificationErrorResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            VerificationErrorResponse.writeSelf(verificationErrorResponse, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        static {
            VerificationErrorResponseSerializer verificationErrorResponseSerializer = new VerificationErrorResponseSerializer();
            INSTANCE = verificationErrorResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse", verificationErrorResponseSerializer, 5);
            // The names added here define the wire keys and the index order. Reordering these
            // calls would shift every bit and branch above.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("optional", true);
            pluginGeneratedSerialDescriptor.addElement("details", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final void writeSelf(VerificationErrorResponse verificationErrorResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Each element is written only when it is non-null or when the encoder asks for defaults,
        // so null fields are normally absent from the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || verificationErrorResponse.id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, verificationErrorResponse.id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || verificationErrorResponse.data != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, DocUploadResponse.DocUploadResponseSerializer.INSTANCE, verificationErrorResponse.data);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || verificationErrorResponse.error != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, VerificationErrorCodeResponse.VerificationErrorCodeResponseSerializer.INSTANCE, verificationErrorResponse.error);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || verificationErrorResponse.optional != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, verificationErrorResponse.optional);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || verificationErrorResponse.details != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE, verificationErrorResponse.details);
        }
    }

    public final DocUploadResponse getData() {
        return this.data;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * This returns a Boolean that may be null, meaning the flag was absent or null, which is
     * distinct from false.
     */
    public final Boolean getOptional() {
        return this.optional;
    }

    public final VerificationErrorCodeResponse getError() {
        return this.error;
    }

    public final VerificationErrorDetailsResponse getDetails() {
        return this.details;
    }
}
