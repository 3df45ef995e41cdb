/*
 * Wraps an optional ESignData under a single data element and converts it to and from
 * kotlinx.serialization formats. serialize lets writeSelf hand data to ESignDataSerializer, so the
 * signature record nests as an inner structure. deserialize reads that element, records it in bit
 * 1 and builds the object through the seen-mask constructor. Although data is optional here, a
 * data element that is present must still carry readDetails, because ESignData's own constructor
 * throws otherwise.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * An empty input object decodes to an instance whose data is null.
 */
@Serializable
public final class ESignUploadRequestBody {
    /**
     * Single Companion instance through which callers obtain the serializer.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The sole element, at index 0.
     */
    private final ESignData data;


    public ESignUploadRequestBody() {
        // Mask 1 nulls the only field, so the instance starts empty.
        this(null,1,null);
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public ESignUploadRequestBody(int seen, ESignData data, SerializationConstructorMarker marker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, ESignUploadRequestBodySerializer.INSTANCE.getDescriptor());
        }

        // Bit 1 is the only bit read. Example: seen 0 leaves data null whatever argument was
        // passed.
        if ((seen & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }

    }

    /**
     * Stores the value unchanged; null is allowed.
     */
    public ESignUploadRequestBody(ESignData data) {
        this.data = data;
    }

    public ESignUploadRequestBody(ESignData data, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces data with null; mask 0 keeps the argument.
        this((mask & 1) != 0 ? null : data);
    }

    // A null field is written only when the encoder asks for default values.
    public static final void writeSelf(ESignUploadRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean writeField = false;
        // A null data is left out unless the encoder asks for default values.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.data != null) {
            writeField = true;
        }

        if (writeField) {
            // ESignDataSerializer writes the nested record, including its readDetails list, which
            // is written on every call.
            output.encodeNullableSerializableElement(serialDesc, 0, ESignData.ESignDataSerializer.INSTANCE, self.data);
        }

    }


    /**
     * Stateless serializer shared through INSTANCE; its descriptor holds one optional element.
     */
    public static final class ESignUploadRequestBodySerializer implements GeneratedSerializer<ESignUploadRequestBody> {

        public static final ESignUploadRequestBody.ESignUploadRequestBodySerializer INSTANCE;
        public static final SerialDescriptor descriptor;


        static {
            ESignUploadRequestBody.ESignUploadRequestBodySerializer instance = new ESignUploadRequestBody.ESignUploadRequestBodySerializer();
            INSTANCE = instance;
            // One element, flagged optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignUploadRequestBody", instance, 1);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }

        private ESignUploadRequestBodySerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The only child serializer is the nullable form of ESignDataSerializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ESignData.ESignDataSerializer.INSTANCE)};
        }

        @Override
        public ESignUploadRequestBody deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            int seen = 0;

            int seenMask;
            Object data;
            // Sequential decoding reads the one element and marks it present with mask 1.
            if (compositeDecoder.decodeSequentially()) {
                seenMask = 1;
                data = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, ESignData.ESignDataSerializer.INSTANCE, null);
            } else {
                // data starts as null, so an input with no elements yields a null field.
                data = null;
                boolean decoding = true;

                while(decoding) {
                    // Indices are read until DECODE_DONE; any index other than 0 throws
                    // UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch(index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            // A failure inside the nested decoding, such as a missing readDetails,
                            // propagates out of this call before endStructure is reached.
                            data = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, ESignData.ESignDataSerializer.INSTANCE, data);
                            seen |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                seenMask = seen;
            }

            compositeDecoder.endStructure(serialDesc);
            // Example: input with a data element gives seen 1, so the decoded ESignData is kept.
            return new ESignUploadRequestBody(seenMask, (ESignData)data, null);
        }

        @Override
        public void serialize(Encoder encoder, ESignUploadRequestBody value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            ESignUploadRequestBody.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer, for example to pass to Json when encoding the request
         * body.
         */
        public final KSerializer<ESignUploadRequestBody> serializer() {
            return ESignUploadRequestBody.ESignUploadRequestBodySerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
