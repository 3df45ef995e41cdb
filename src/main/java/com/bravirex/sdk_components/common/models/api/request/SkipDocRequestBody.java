/*
 * Holds an optional document type and an optional group, both nullable and both null by default,
 * under the keys "documentType" and "group". The Serializer reads the keys either in sequence or
 * through an index loop that tracks a bit mask. The marker constructor then sets any absent key to
 * null instead of failing. writeSelf leaves out a null field unless the encoder asks for defaults
 * to be encoded, so an empty object and one with both fields null encode the same way under
 * default settings. equals and hashCode treat null fields as equal values, and null hashes to 0.
 */
package com.bravirex.sdk_components.common.models.api.request;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SkipDocRequestBody {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String documentType;
    /**
     * A boxed Integer, so null can mean that no group was given.
     */
    private final Integer group;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<SkipDocRequestBody> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SkipDocRequestBody> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.SkipDocRequestBody", serializer, 2);
            // The true flag marks the key as optional, so input without it still decodes, and the
            // field becomes null.
            pluginGeneratedSerialDescriptor.addElement("documentType", true);
            pluginGeneratedSerialDescriptor.addElement("group", true);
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
            // Both element serializers are wrapped with getNullable, so an explicit null value in
            // the input is accepted for either key.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public SkipDocRequestBody deserialize(Decoder decoder) {
            String documentType;
            int seen;
            Integer group;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // A sequential decoder supplies both elements in index order, so seen is set straight
            // to 3 (binary 11).
            if (input.decodeSequentially()) {
                documentType = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, (Object) null);
                group = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, (Object) null);
                seen = 3;
            } else {
                boolean reading = true;
                String readDocumentType = null;
                int readMask = 0;
                Integer readGroup = null;
                // Out-of-order decoding: each index read sets its bit (1 for documentType, 2 for
                // group). The value read so far is passed to decodeNullableSerializableElement as
                // the previous value.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        readDocumentType = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, readDocumentType);
                        readMask |= 1;
                    } else if (index == 1) {
                        readGroup = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, readGroup);
                        readMask |= 2;
                    } else {
                        // Only indexes 0 and 1 exist; any other index aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                documentType = readDocumentType;
                group = readGroup;
                seen = readMask;
            }
            input.endStructure(serialDesc);
            // Unlike OmitRequestBody, no bit is required here, so any mask from 0 to 3 yields an
            // object.
            return new SkipDocRequestBody(seen, documentType, group, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, SkipDocRequestBody skipDocRequestBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(skipDocRequestBody, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SkipDocRequestBody.writeSelf(skipDocRequestBody, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Mask 3 sets both default bits, so both arguments are replaced by null and the result equals
     * new SkipDocRequestBody(null, null).
     */
    public SkipDocRequestBody() {
        this((String) null, (Integer) null, 3, (DefaultConstructorMarker) null);
    }

    public SkipDocRequestBody(String documentType, Integer group) {
        this.documentType = documentType;
        this.group = group;
    }

    // Bits in mask mark which arguments fall back to their defaults.
    public SkipDocRequestBody(String documentType, Integer group, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit swaps that argument for its default of null. For example, mask 2 keeps the
        // given documentType but sets group to null.
        this((mask & 1) != 0 ? null : documentType, (mask & 2) != 0 ? null : group);
    }

    public static final void writeSelf(SkipDocRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean writeDocumentType;
        boolean writeGroup;
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // documentType is written when it is non-null, or when the encoder's
        // shouldEncodeElementDefault asks for default values to appear. For example, new
        // SkipDocRequestBody("x", null) writes only documentType unless defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.documentType != null) {
            writeDocumentType = true;
        } else {
            writeDocumentType = false;
        }
        if (writeDocumentType) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.documentType);
        }
        // The same rule as for documentType, written in negated form: group is left out only when
        // the encoder does not want defaults and group is null.
        if (!output.shouldEncodeElementDefault(serialDesc, 1) && self.group == null) {
            writeGroup = false;
        } else {
            writeGroup = true;
        }
        if (writeGroup) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.group);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkipDocRequestBody)) {
            return false;
        }
        SkipDocRequestBody skipDocRequestBody = (SkipDocRequestBody) other;
        if (!Intrinsics.areEqual(this.documentType, skipDocRequestBody.documentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, skipDocRequestBody.group)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so an object with both fields null hashes to 0 * 31 + 0 = 0.
        String type = this.documentType;
        int groupHash = 0;
        int typeHash;
        if (type == null) {
            typeHash = 0;
        } else {
            typeHash = type.hashCode();
        }
        int result = typeHash * 31;
        Integer groupValue = this.group;
        if (groupValue != null) {
            groupHash = groupValue.hashCode();
        }
        return result + groupHash;
    }

    @Override
    public String toString() {
        return "SkipDocRequestBody(documentType=" + this.documentType + ", group=" + this.group + ")";
    }

    // Used by the generated serializer; seen holds one bit per decoded field.
    public SkipDocRequestBody(int seen, String documentType, Integer group, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, SkipDocRequestBody.Serializer.INSTANCE.getDescriptor());
        }
        // A missing key gives null, the same value the default constructor uses, so a decoded
        // empty object equals new SkipDocRequestBody().
        if ((seen & 1) == 0) {
            this.documentType = null;
        } else {
            this.documentType = documentType;
        }
        // Bit 2 marks group as read. Without it, any group argument passed in is ignored and the
        // field is set to null.
        if ((seen & 2) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
    }
}
