/*
 * Models a verification error reply with five optional, nullable parts: an id, upload data of type
 * DocUploadResponse, a nested error code, an optional flag and details. It converts the reply with
 * kotlinx.serialization. The nested serializer decodes each part with the serializer of its own
 * type, so error and details recurse into VerificationErrorCodeResponse and
 * VerificationErrorDetailsResponse. Presence is tracked in a five-bit mask where bit k stands for
 * element k, and the deserialization constructor uses it to null out the absent parts. writeSelf
 * writes the parts in index order and leaves out null ones unless the encoder asks for defaults.
 */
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

@Serializable
public final class VerificationErrorResponse {
    /**
     * Element 0; null when absent.
     */
    private final String id;

    /**
     * Element 1; decoded and encoded with DocUploadResponse's own serializer.
     */
    private final DocUploadResponse data;

    /**
     * Element 2; a nested object holding the error code and its own details.
     */
    private final VerificationErrorCodeResponse error;

    /**
     * Element 3; boxed so null can mean absent, which keeps it distinct from false.
     */
    private final Boolean optional;

    /**
     * Element 4; decoded with the same details serializer that VerificationErrorCodeResponse uses.
     */
    private final VerificationErrorDetailsResponse details;

    /**
     * 31 sets all five bits, so the defaults constructor nulls every field.
     */
    public VerificationErrorResponse() {
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Constructor used by deserialization. The (seen & 0) test is never nonzero, so no element is
     * required. Each clear bit leaves its field null. For example, seen == 5 keeps id and error
     * and nulls the rest.
     */
    public VerificationErrorResponse(int seen, String id, DocUploadResponse data, VerificationErrorCodeResponse error, Boolean optional, VerificationErrorDetailsResponse details, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, VerificationErrorResponseSerializer.INSTANCE.getDescriptor());
        }
        // Bits 1, 2, 4, 8 and 16 map to id, data, error, optional and details, in that order.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seen & 4) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 8) == 0) {
            this.optional = null;
        } else {
            this.optional = optional;
        }
        if ((seen & 16) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
    }

    /**
     * Stores all five values as given; any may be null.
     */
    public VerificationErrorResponse(String id, DocUploadResponse data, VerificationErrorCodeResponse error, Boolean optional, VerificationErrorDetailsResponse details) {
        this.id = id;
        this.data = data;
        this.error = error;
        this.optional = optional;
        this.details = details;
    }

    /**
     * Each set bit of mask replaces the matching argument with null, using the same bit layout as
     * the deserialization constructor.
     */
    public VerificationErrorResponse(String id, DocUploadResponse data, VerificationErrorCodeResponse error, Boolean optional, VerificationErrorDetailsResponse details, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : data, (mask & 4) != 0 ? null : error, (mask & 8) != 0 ? null : optional, (mask & 16) != 0 ? null : details);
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

        public final KSerializer<VerificationErrorResponse> serializer() {
            return VerificationErrorResponseSerializer.INSTANCE;
        }
    }

    /**
     * Single shared serializer; INSTANCE and the five-element descriptor are assigned once when
     * the class loads.
     */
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
            // Five nullable child serializers in index order 0 to 4, which must line up with the
            // indices that deserialize and writeSelf use for each field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DocUploadResponse.DocUploadResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VerificationErrorCodeResponse.VerificationErrorCodeResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE)};
        }

        @Override
        public VerificationErrorResponse deserialize(Decoder decoder) {
            int seen;
            String id;
            DocUploadResponse data;
            VerificationErrorCodeResponse error;
            Boolean optional;
            VerificationErrorDetailsResponse details;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // A format that decodes sequentially supplies all five elements in order, so seen is
            // 31 and every decoded value is kept, null or not.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                data = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DocUploadResponse.DocUploadResponseSerializer.INSTANCE, null);
                error = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, VerificationErrorCodeResponse.VerificationErrorCodeResponseSerializer.INSTANCE, null);
                optional = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, null);
                details = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE, null);
                seen = 31;
            } else {
                // The locals start as null, so any element that never appears stays null even
                // apart from its mask bit.
                boolean decoding = true;
                int decodedMask = 0;
                id = null;
                data = null;
                error = null;
                optional = null;
                details = null;
                // Elements may arrive in any order until DECODE_DONE, and each one ORs in its bit;
                // input with only error and details yields 4 | 16 == 20, so id, data and optional
                // end up null.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index == 0) {
                        // The value decoded so far is passed back, so a repeated key reaches the
                        // decoder together with the earlier value.
                        id = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        decodedMask |= 1;
                    } else if (index == 1) {
                        data = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DocUploadResponse.DocUploadResponseSerializer.INSTANCE, data);
                        decodedMask |= 2;
                    } else if (index == 2) {
                        // The nested error object is decoded recursively by
                        // VerificationErrorCodeResponse's serializer.
                        error = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, VerificationErrorCodeResponse.VerificationErrorCodeResponseSerializer.INSTANCE, error);
                        decodedMask |= 4;
                    } else if (index == 3) {
                        optional = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, optional);
                        decodedMask |= 8;
                    } else if (index == 4) {
                        details = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, VerificationErrorDetailsResponse.VerificationErrorDetailsResponseSerializer.INSTANCE, details);
                        decodedMask |= 16;
                    } else {
                        // An index outside 0 to 4 stops decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
                seen = decodedMask;
            }
            // The structure is closed before the object is built from the collected values and
            // mask.
            compositeDecoder.endStructure(descriptor);
            return new VerificationErrorResponse(seen, id, data, error, optional, details, null);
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
            // writeSelf decides which of the five elements to write, between beginning and ending
            // the structure.
            VerificationErrorResponse.writeSelf(verificationErrorResponse, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        static {
            VerificationErrorResponseSerializer verificationErrorResponseSerializer = new VerificationErrorResponseSerializer();
            INSTANCE = verificationErrorResponseSerializer;
            // The count 5 must equal the number of addElement calls below, whose order fixes
            // indices 0 to 4.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse", verificationErrorResponseSerializer, 5);
            // true marks each element optional, so a decoder may finish the structure with any
            // subset present.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("optional", true);
            pluginGeneratedSerialDescriptor.addElement("details", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Each element follows the same rule: it is written when the encoder writes defaults or the
     * field is non-null.
     */
    public static final void writeSelf(VerificationErrorResponse verificationErrorResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || verificationErrorResponse.id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, verificationErrorResponse.id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || verificationErrorResponse.data != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, DocUploadResponse.DocUploadResponseSerializer.INSTANCE, verificationErrorResponse.data);
        }
        // A non-null error is written through VerificationErrorCodeResponse's serializer, which in
        // turn applies the same null-skipping rule to its own fields.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || verificationErrorResponse.error != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, VerificationErrorCodeResponse.VerificationErrorCodeResponseSerializer.INSTANCE, verificationErrorResponse.error);
        }
        // optional == false is non-null, so it is written, while a null flag is omitted unless
        // defaults are requested.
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
     * Returns null when the flag was absent from the input, which is distinct from false.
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
