/*
 * Request payload pairing an optional PhoneUploadData with an optional inputType string, both
 * defaulting to null. Encoding runs serialize → writeSelf, which nests the phone data through
 * PhoneUploadDataSerializer and omits null elements unless the encoder requests defaults. Decoding
 * reads the two elements in either order, marks them in a two-bit mask and lets the marker
 * constructor null whatever was not read. The descriptor marks both elements optional, so an empty
 * input decodes to an instance whose two fields are null.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class PhoneUploadRequestBody {

    public static final Companion Companion = new Companion(null);

    private final PhoneUploadData data;

    private final String inputType;

    /**
     * Mask 3 sets both bits, so the no-argument instance has null data and null inputType.
     */
    public PhoneUploadRequestBody() {
        this((PhoneUploadData) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * Elements are skipped when null unless shouldEncodeElementDefault is true. A present data
     * value is written as a nested structure by its own serializer, which applies the same
     * null-skipping rule to its five fields.
     */
    public static final void writeSelf(PhoneUploadRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, PhoneUploadData.PhoneUploadDataSerializer.INSTANCE, self.data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.inputType != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.inputType);
        }
    }

    /**
     * Both arguments may be null; neither is checked.
     */
    public PhoneUploadRequestBody(PhoneUploadData phoneUploadData, String inputType) {
        this.data = phoneUploadData;
        this.inputType = inputType;
    }

    /**
     * Bit 1 nulls phoneUploadData and bit 2 nulls inputType. Mask 2, for example, keeps the data
     * and drops the input type.
     */
    public PhoneUploadRequestBody(PhoneUploadData phoneUploadData, String inputType, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : phoneUploadData, (defaultsMask & 2) != 0 ? null : inputType);
    }

    /**
     * Fields whose bit is clear in seenFields become null. For example, mask 1 from input holding
     * only data keeps data and sets inputType to null.
     */
    public PhoneUploadRequestBody(int seenFields, PhoneUploadData phoneUploadData, String inputType, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, PhoneUploadRequestBodySerializer.INSTANCE.getDescriptor());
        }
        if ((seenFields & 1) == 0) {
            this.data = null;
        } else {
            this.data = phoneUploadData;
        }
        if ((seenFields & 2) == 0) {
            this.inputType = null;
        } else {
            this.inputType = inputType;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared PhoneUploadRequestBodySerializer instance.
         */
        public final KSerializer<PhoneUploadRequestBody> serializer() {
            return PhoneUploadRequestBody.PhoneUploadRequestBodySerializer.INSTANCE;
        }
    }

    public static final class PhoneUploadRequestBodySerializer implements GeneratedSerializer<PhoneUploadRequestBody> {
        public static final PhoneUploadRequestBodySerializer INSTANCE;
        public static final SerialDescriptor descriptor;
        static {
            PhoneUploadRequestBodySerializer phoneUploadRequestBodySerializer = new PhoneUploadRequestBodySerializer();
            INSTANCE = phoneUploadRequestBodySerializer;
            // Two elements, data at index 0 and inputType at index 1, both added with true to mark
            // them optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadRequestBody", phoneUploadRequestBodySerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("inputType", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PhoneUploadRequestBodySerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Nullable serializers in index order. The data entry reuses
            // PhoneUploadDataSerializer, so nested decoding follows that class's rules.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(PhoneUploadData.PhoneUploadDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public PhoneUploadRequestBody deserialize(Decoder decoder) {
            Object dataValue;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Object inputTypeValue = null;
            // Sequential mode reads both elements in order and reports mask 3.
            if (compositeDecoder.decodeSequentially()) {
                dataValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, PhoneUploadData.PhoneUploadDataSerializer.INSTANCE, null);
                inputTypeValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                seenFields = 3;
            } else {
                dataValue = null;
                boolean decoding = true;
                int fieldMask = 0;
                // Looping mode ORs in bit 1 for data and bit 2 for inputType as each arrives and
                // stops at DECODE_DONE. Any other index throws UnknownFieldException.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            dataValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, PhoneUploadData.PhoneUploadDataSerializer.INSTANCE, dataValue);
                            fieldMask |= 1;
                        } else {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            inputTypeValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, inputTypeValue);
                            fieldMask |= 2;
                        }
                    } else {
                        decoding = false;
                    }
                }
                seenFields = fieldMask;
            }
            compositeDecoder.endStructure(descriptor);
            // The casts accept null, which is what an unread or explicitly null element holds
            // here.
            return new PhoneUploadRequestBody(seenFields, (PhoneUploadData) dataValue, (String) inputTypeValue, (SerializationConstructorMarker) null);
        }

        /**
         * Wraps writeSelf between beginStructure and endStructure on the same descriptor.
         */
        @Override
        public void serialize(Encoder encoder, PhoneUploadRequestBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            PhoneUploadRequestBody.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }
    }
}
