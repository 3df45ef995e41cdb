/*
 * Wraps an optional EmailUploadData under data and an optional inputType string, and converts the
 * pair to and from kotlinx.serialization formats. serialize lets writeSelf emit each present field
 * and hands data to EmailUploadDataSerializer, so data nests as an inner structure of its own.
 * deserialize collects elements by index, records them in a two-bit mask and builds the object
 * through the seen-mask constructor. Index 0 is data and index 1 is inputType in the descriptor,
 * writeSelf, childSerializers and deserialize, so a field change must be applied in all of them.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote.model;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Both elements are optional and nullable, so an empty input object decodes to an instance with
 * null data and null inputType.
 */
@Serializable
public final class EmailUploadRequestBody {
    /**
     * Single Companion instance through which callers obtain the serializer.
     */
    public static final Companion Companion = new Companion(null);
    private final EmailUploadData data;
    private final String inputType;

    public EmailUploadRequestBody() {
        // Mask 3 sets bits 1 and 2, so both fields start as null.
        this(null, null, 3, null);
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public EmailUploadRequestBody(int seen, EmailUploadData data, String inputType, SerializationConstructorMarker marker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, EmailUploadRequestBodySerializer.INSTANCE.getDescriptor());
        }

        // Bit 1 marks data and bit 2 marks inputType. Example: seen 2 keeps inputType and sets
        // data to null, even if a value was passed.
        if ((seen & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }

        if ((seen & 2) == 0) {
            this.inputType = null;
        } else {
            this.inputType = inputType;
        }

    }

    /**
     * Both arguments are stored unchanged and may be null.
     */
    public EmailUploadRequestBody(EmailUploadData data, String inputType) {
        this.data = data;
        this.inputType = inputType;
    }

    /**
     * Set bits of mask null the matching argument: 1 clears data and 2 clears inputType, so mask 1
     * keeps only inputType.
     */
    public EmailUploadRequestBody(EmailUploadData data, String inputType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : inputType);
    }

    // Null fields are written only when the encoder asks for default values.
    public static final void writeSelf(EmailUploadRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean writeField = false;

        // When defaults are not requested, a null data is left out rather than written as an
        // explicit null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.data != null) {
            writeField = true;
        }

        if (writeField) {
            // The nested value is written through EmailUploadDataSerializer, which opens and
            // closes its own inner structure inside this one.
            output.encodeNullableSerializableElement(serialDesc, 0, EmailUploadData.EmailUploadDataSerializer.INSTANCE, self.data);
        }

        writeField = false;
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.inputType != null) {
            writeField = true;
        }

        if (writeField) {
            // Same rule for inputType at index 1.
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.inputType);
        }

    }


    /**
     * Stateless serializer shared through INSTANCE; its descriptor holds two optional elements.
     */
    public static final class EmailUploadRequestBodySerializer implements GeneratedSerializer<EmailUploadRequestBody> {

        public static final EmailUploadRequestBodySerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            EmailUploadRequestBodySerializer instance = new EmailUploadRequestBodySerializer();
            INSTANCE = instance;
            // Two elements; the order of the addElement calls fixes index 0 for data and index 1
            // for inputType.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadRequestBody", instance, 2);
            serialDescriptor.addElement("data", true);
            serialDescriptor.addElement("inputType", true);
            descriptor = serialDescriptor;
        }

        private EmailUploadRequestBodySerializer() {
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
            // data uses the nullable form of EmailUploadDataSerializer and inputType a nullable
            // string, in element index order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(EmailUploadData.EmailUploadDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public EmailUploadRequestBody deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            Object data = null;
            Object inputType = null;
            byte seen = 0;

            int seenMask;
            Object decodedInputType;
            // Sequential decoding reads both elements in order and marks both present with mask 3.
            if (compositeDecoder.decodeSequentially()) {
                seenMask = 3;
                Object decodedData = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, EmailUploadData.EmailUploadDataSerializer.INSTANCE, null);
                decodedInputType = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                data = decodedData;
            } else {
                boolean decoding = true;

                while(decoding) {
                    // Indices are read until DECODE_DONE; any index other than 0 or 1 throws
                    // UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch(index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            // Passing the current data as the previous value lets a repeated
                            // element be decoded against the value read earlier.
                            data = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, EmailUploadData.EmailUploadDataSerializer.INSTANCE, data);
                            seen |= 1;
                            break;
                        case 1:
                            inputType = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, inputType);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                seenMask = seen;
                decodedInputType = inputType;
            }

            // Closes the structure opened above before the instance is built.
            compositeDecoder.endStructure(serialDesc);
            // The casts follow the serializer used for each index, so data is an EmailUploadData
            // or null, and inputType a String or null.
            return new EmailUploadRequestBody(seenMask, (EmailUploadData)data, (String)decodedInputType, null);
        }

        @Override
        public void serialize(Encoder encoder, EmailUploadRequestBody value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            EmailUploadRequestBody.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer, for example to encode the request body with Json.
         */
        public final KSerializer<EmailUploadRequestBody> serializer() {
            return EmailUploadRequestBody.EmailUploadRequestBodySerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
