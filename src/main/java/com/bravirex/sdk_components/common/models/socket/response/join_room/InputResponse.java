/*
 * Holds one input entry of a join-room response, with a required string id and five nullable,
 * optional fields: status, group, a nested InputDataResponse, an optional flag and an
 * ErrorResponse, and converts it to and from kotlinx.serialization formats. Serializer.deserialize
 * reads the six elements by index, sets one bit per element seen and hands the mask to the marker
 * constructor, which rejects input that lacks id. serialize wraps writeSelf, which always writes
 * id and writes each other field only when it is non-null or the format asks for defaults. The
 * nested data and error values go through their own classes' serializers.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class InputResponse {

    public static final Companion Companion = new Companion(null);

    /**
     * hashCode dereferences this field without a null check; objects built by deserialize always
     * get a String here, because decodeStringElement returns one and the constructor rejects input
     * without id.
     */
    private final String id;
    private final Integer status;
    private final Integer group;
    private final InputDataResponse data;
    private final Boolean optional;
    private final ErrorResponse error;

    // Used by the generated serializer; seen0 marks which fields were present, "id" is required.
    public InputResponse(int seen0, String id, Integer status, Integer group, InputDataResponse data, Boolean optional, ErrorResponse error, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 1 marks "id" as required; if bit 1 is missing, PluginExceptionsKt.a reports the field as missing
        // instead of building an object with a null id.
        if (1 != (seen0 & 1)) {
            // Example: input holding only "status" gives seen 2; 2 & 1 is 0, so this throws, and
            // passing the descriptor lets the exception name the absent field.
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, Serializer.INSTANCE.getDescriptor());
        }

        // Assigned without testing its bit, because the check above has already made sure bit 1 is
        // set.
        this.id = id;
        // Bits 2, 4, 8, 16 and 32 belong to status, group, data, optional and error; a cleared bit
        // leaves the field null whatever argument was passed.
        if ((seen0 & 2) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen0 & 4) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }

        if ((seen0 & 8) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }

        if ((seen0 & 16) == 0) {
            this.optional = null;
        } else {
            this.optional = optional;
        }

        // Example: input with "id" and "error" only gives seen 33 (1 | 32); the id check passes,
        // this branch keeps error, and status, group, data and optional stay null.
        if ((seen0 & 32) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
    }

    public static final void writeSelf(InputResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");

        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // id is written unconditionally as a plain string at index 0, since it is neither optional
        // nor nullable.
        output.encodeStringElement(serialDesc, 0, self.id);
        // The optional fields share one rule: null is omitted unless the encoder wants defaults,
        // in which case an explicit null is written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.status);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.group != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.group);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.data != null) {
            // data goes through InputDataResponse.Serializer, which opens its own nested structure
            // and applies the same null-skipping rule to its fields.
            output.encodeNullableSerializableElement(serialDesc, 3, InputDataResponse.Serializer.INSTANCE, self.data);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.optional != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, self.optional);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.error != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, ErrorResponse.Serializer.INSTANCE, self.error);
        }
    }

    public final ErrorResponse getError() {
        return this.error;
    }

    public final Integer getGroup() {
        return this.group;
    }

    public final String getId() {
        return this.id;
    }

    public final InputDataResponse getData() {
        return this.data;
    }

    public final Boolean getOptional() {
        return this.optional;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputResponse)) {
            return false;
        }
        InputResponse inputResponse = (InputResponse) other;
        // Fields are compared in declaration order with null-safe equality, matching the six
        // fields folded in hashCode.
        if (!Intrinsics.areEqual(this.id, inputResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, inputResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, inputResponse.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, inputResponse.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optional, inputResponse.optional)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, inputResponse.error)) {
            return false;
        }
        return true;
    }

    public final Integer getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // A base-31 fold over all six fields with null counting as 0, and int overflow simply
        // wraps. Example: id "a" with every other field null gives 97 * 31^5 = 2777027647, which
        // wraps to -1517939649.
        int idHash = this.id.hashCode() * 31;
        Integer statusValue = this.status;
        int afterStatus = (idHash + (statusValue == null ? 0 : statusValue.hashCode())) * 31;
        Integer groupValue = this.group;
        int afterGroup = (afterStatus + (groupValue == null ? 0 : groupValue.hashCode())) * 31;
        InputDataResponse inputDataResponse = this.data;
        int afterData = (afterGroup + (inputDataResponse == null ? 0 : inputDataResponse.hashCode())) * 31;
        Boolean bool = this.optional;
        int afterOptional = (afterData + (bool == null ? 0 : bool.hashCode())) * 31;
        ErrorResponse errorResponse = this.error;
        return afterOptional + (errorResponse != null ? errorResponse.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels "inputData" and "errorResponse" differ from the serial names "data" and
        // "error", so this text is not the wire form.
        StringBuilder append = new StringBuilder("InputResponse(id=").append(this.id).append(", status=").append(this.status).append(", group=").append(this.group).append(", inputData=").append(this.data).append(", optional=").append(this.optional).append(", errorResponse=").append(this.error).append(')');
        return append.toString();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<InputResponse> serializer() {
            // Returns the shared Serializer singleton used by formats for this type.
            return Serializer.INSTANCE;
        }
    }


    public static final class Serializer implements GeneratedSerializer<InputResponse> {
        public static final InputResponse.Serializer INSTANCE = new InputResponse.Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Six elements, with indices 0 to 5 fixed by the order of the addElement calls; only
            // "id" is added with optional false, which makes it required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse", INSTANCE, 6);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("group", true);
            generatedDescriptor.addElement("data", true);
            generatedDescriptor.addElement("optional", true);
            generatedDescriptor.addElement("error", true);
            descriptor = generatedDescriptor;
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
            // Slots follow the element indices; only slot 0 is non-nullable, matching the non-null
            // id, and one IntSerializer instance backs both status and group.
            KSerializer<?>[] serializers = new KSerializer[6];
            serializers[0] = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(intSerializer);

            serializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(InputDataResponse.Serializer.INSTANCE);

            serializers[4] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);

            serializers[5] = BuiltinSerializersKt.getNullable(ErrorResponse.Serializer.INSTANCE);

            return serializers;
        }

        @Override
        public InputResponse deserialize(Decoder decoder) {
            String idValue;
            Object statusValue;
            Object groupValue;
            Object dataValue;
            Object optionalValue;
            Object errorValue;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // Sequential decoding: every element arrives in declaration order.
            if (compositeDecoder.decodeSequentially()) {
                idValue = compositeDecoder.decodeStringElement(serialDesc, 0);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                statusValue = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, intSerializer, null);
                groupValue = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, intSerializer, null);
                dataValue = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, InputDataResponse.Serializer.INSTANCE, null);
                optionalValue = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, null);
                errorValue = compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, ErrorResponse.Serializer.INSTANCE, null);
                // 63 sets every bit from 1 to 32, since this mode supplies all six elements.
                seen = 63;
            } else {
                // Every value starts as null so an absent element reaches the constructor as null;
                // for id that null is never kept, because the constructor throws first.
                idValue = null;
                statusValue = null;
                groupValue = null;
                dataValue = null;
                optionalValue = null;
                errorValue = null;
                seen = 0;
                boolean reading = true;
                // Keys may arrive in any order; each case decodes its element, passes the value
                // already read as previousValue and sets its bit, so a repeated key is decoded
                // again and its bit stays set.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            idValue = compositeDecoder.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            statusValue = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, statusValue);
                            seen |= 2;
                            break;
                        case 2:
                            groupValue = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, groupValue);
                            seen |= 4;
                            break;
                        case 3:
                            dataValue = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, InputDataResponse.Serializer.INSTANCE, dataValue);
                            seen |= 8;
                            break;
                        case 4:
                            optionalValue = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, optionalValue);
                            seen |= 16;
                            break;
                        case 5:
                            errorValue = compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, ErrorResponse.Serializer.INSTANCE, errorValue);
                            seen |= 32;
                            break;
                        default:
                            // Any index other than 0 to 5 or DECODE_DONE stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing-id exception from the
            // constructor is raised only after this object's input has been read.
            compositeDecoder.endStructure(serialDesc);
            return new InputResponse(seen, idValue, (Integer) statusValue, (Integer) groupValue, (InputDataResponse) dataValue, (Boolean) optionalValue, (ErrorResponse) errorValue, null);
        }

        @Override
        public void serialize(Encoder encoder, InputResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Every element, including the nested data and error, is written between this
            // beginStructure and endStructure pair.
            InputResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
