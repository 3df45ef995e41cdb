/*
 * Holds one input entry of a verification response: an optional string id and an optional data
 * object, plus its own kotlinx.serialization serializer. Serializer.deserialize reads the two
 * elements either in order or by index and records in a bit mask which ones appeared. It passes
 * that mask to the mask constructor, which sets every field that did not appear to null.
 * Serializer.serialize opens a structure and hands the field writing to the static write method,
 * which leaves out null fields unless the encoder asks for defaults. The Companion gives callers
 * the same singleton serializer.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CreateVerificationInputResponse {

    /**
     * Lets callers reach the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Optional; CreateVerificationResponse compares it with VerificationType paths to pick the
     * input it wants.
     */
    private final String id;
    /**
     * Optional payload of this input; null when the "data" key is absent.
     */
    private final CreateVerificationInputDataResponse data;

    public CreateVerificationInputResponse() {
        // Defaults mask 3 sets both bits, 1 for id and 2 for data, so both fields start as null.
        this(null, null, 3, null);
    }

    // Used by the serializer; each bit of the mask marks a field that was present in the input.
    public CreateVerificationInputResponse(int mask, String id, CreateVerificationInputDataResponse createVerificationInputDataResponse, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Bit value 1 stands for id and 2 for data. For example, mask 2 means only data was read,
        // so id is set to null here and data keeps the decoded value.
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.data = null;
        } else {
            this.data = createVerificationInputDataResponse;
        }
    }

    public CreateVerificationInputResponse(String id, CreateVerificationInputDataResponse createVerificationInputDataResponse) {
        this.id = id;
        this.data = createVerificationInputDataResponse;
    }

    public CreateVerificationInputResponse(String id, CreateVerificationInputDataResponse createVerificationInputDataResponse, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit in defaultsMask replaces the matching argument with null. For example, 3 nulls
        // both arguments, which is the path the no-argument constructor takes.
        this((defaultsMask & 1) != 0 ? null : id, (defaultsMask & 2) != 0 ? null : createVerificationInputDataResponse);
    }

    /**
     * Writes element 0 (id) and element 1 (data) with their nullable serializers. A null field is
     * left out unless shouldEncodeElementDefault is true, in which case the null is written
     * explicitly. The indices must match the order of the descriptor's addElement calls.
     */
    public static final void write(CreateVerificationInputResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, CreateVerificationInputDataResponse.Serializer.INSTANCE, self.data);
        }
    }

    public final CreateVerificationInputDataResponse getData() {
        return this.data;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Value equality over both fields; Intrinsics.areEqual treats two nulls as equal. Keep it in
     * step with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateVerificationInputResponse)) {
            return false;
        }
        CreateVerificationInputResponse createVerificationInputResponse = (CreateVerificationInputResponse) obj;
        if (!Intrinsics.areEqual(this.id, createVerificationInputResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, createVerificationInputResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Computes 31 * hash(id) + hash(data), with null counted as 0. For example, when both
        // fields are null the result is 0.
        int hashCode = ((id == null ? 0 : id.hashCode()) * 31) ;
        CreateVerificationInputDataResponse createVerificationInputDataResponse = this.data;
        int dataHashCode = 0;
        if (createVerificationInputDataResponse != null) {
            dataHashCode = createVerificationInputDataResponse.hashCode();
        }
        return hashCode + dataHashCode;
    }

    @Override
    public String toString() {
        return "CreateVerificationInputResponse(id=" + this.id + ", createVerificationInputDataResponse=" + this.data + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<CreateVerificationInputResponse> serializer() {
            return CreateVerificationInputResponse.Serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer; its descriptor fixes the element indices that write and deserialize
     * both use.
     */
    public static final class Serializer implements GeneratedSerializer<CreateVerificationInputResponse> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count 2 must match the addElement calls below. The true flag marks each
            // element optional, so an absent key raises no missing-field error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationInputResponse", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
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
            // Both child serializers are nullable wrappers, so an explicit null in the input
            // decodes to null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CreateVerificationInputDataResponse.Serializer.INSTANCE)};
        }

        @Override
        public CreateVerificationInputResponse deserialize(Decoder decoder) {
            Object data;
            Object id;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Every beginStructure must be paired with the endStructure call before the object is
            // built.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Object decodedId = null;
            boolean reading = true;
            // In sequential mode the decoder supplies the elements in declaration order, so both
            // are read directly and mask 3 marks both as present.
            if (composite.decodeSequentially()) {
                id = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                data = composite.decodeNullableSerializableElement(serialDescriptor, 1, CreateVerificationInputDataResponse.Serializer.INSTANCE, null);
                mask = 3;
            } else {
                data = null;
                int readMask = 0;
                // Indexed mode loops until DECODE_DONE and ORs the bit of each index it sees into
                // readMask. The value already decoded is passed back in as the previous value if
                // the same key appears again.
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            decodedId = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedId);
                            readMask |= 1;
                        } else if (index != 1) {
                            // The decoder returned an index outside 0..1, which this descriptor
                            // does not declare.
                            throw new UnknownFieldException(index);
                        } else {
                            data = composite.decodeNullableSerializableElement(serialDescriptor, 1, CreateVerificationInputDataResponse.Serializer.INSTANCE, data);
                            readMask |= 2;
                        }
                    } else {
                        reading = false;
                    }
                }
                id = decodedId;
                mask = readMask;
            }
            composite.endStructure(serialDescriptor);
            // The mask goes on to the constructor, so fields that never appeared end up null.
            return new CreateVerificationInputResponse(mask, (String) id, (CreateVerificationInputDataResponse) data, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, CreateVerificationInputResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The field encoding is shared with the static write method.
            CreateVerificationInputResponse.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

}
