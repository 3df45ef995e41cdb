/*
 * Records an optional document identifier and an optional readAt string for one read event, and
 * converts them to and from kotlinx.serialization formats. ESignData holds a list of these and
 * serializes it through an ArrayListSerializer, which calls ESignReadDetailsSerializer once for
 * each element. serialize lets writeSelf emit the non-null fields. deserialize gathers them by
 * index into a two-bit mask that the seen-mask constructor consumes. Index 0 is documentId and
 * index 1 is readAt throughout.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Neither element is required, so an empty object in the list decodes to an instance with both
 * fields null.
 */
@Serializable
public final class ESignReadDetails {
    /**
     * Single Companion instance through which callers obtain the serializer.
     */
    public static final Companion Companion = new Companion(null);
    private final String documentId;
    private final String readAt;

    /**
     * Mask 3 covers bits 1 and 2, leaving both fields null.
     */
    public ESignReadDetails() {
        this(null, null, 3, null);
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public ESignReadDetails(int seen, String documentId, String readAt, SerializationConstructorMarker marker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, ESignReadDetailsSerializer.INSTANCE.getDescriptor());
        }

        // Bit 1 gates documentId and bit 2 gates readAt. Example: seen 1 keeps documentId and
        // nulls readAt.
        if ((seen & 1) == 0) {
            this.documentId = null;
        } else {
            this.documentId = documentId;
        }

        if ((seen & 2) == 0) {
            this.readAt = null;
        } else {
            this.readAt = readAt;
        }

    }

    /**
     * Stores both values unchanged; either may be null.
     */
    public ESignReadDetails(String documentId, String readAt) {
        this.documentId = documentId;
        this.readAt = readAt;
    }

    /**
     * Bit 1 of mask nulls documentId and bit 2 nulls readAt. Example: mask 1 with an id and a time
     * yields an instance with only readAt set.
     */
    public ESignReadDetails(String documentId, String readAt, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : documentId, (mask & 2) != 0 ? null : readAt);
    }

    // Null fields are written only when the encoder asks for default values.
    public static final void writeSelf(ESignReadDetails self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean writeField = false;
        // A null documentId is skipped unless the encoder asks for default values.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.documentId != null) {
            writeField = true;
        }

        if (writeField) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.documentId);
        }

        writeField = false;
        // Same rule for readAt at index 1.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.readAt != null) {
            writeField = true;
        }

        if (writeField) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.readAt);
        }

    }

    /**
     * Stateless serializer shared through INSTANCE and reused for every element of an ESignData
     * list.
     */
    public static final class ESignReadDetailsSerializer implements GeneratedSerializer<ESignReadDetails> {
        public static final ESignReadDetailsSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            ESignReadDetailsSerializer instance = new ESignReadDetailsSerializer();
            INSTANCE = instance;
            // Two elements in index order, both flagged optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignReadDetails", instance, 2);
            serialDescriptor.addElement("documentId", true);
            serialDescriptor.addElement("readAt", true);
            descriptor = serialDescriptor;
        }

        private ESignReadDetailsSerializer() {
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both children are nullable strings, in index order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public ESignReadDetails deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            Object documentId = null;
            Object readAt = null;
            byte seen = 0;

            int seenMask;
            Object decodedReadAt;
            // Sequential decoding reads both elements in order and reports mask 3.
            if (compositeDecoder.decodeSequentially()) {
                seenMask = 3;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                Object decodedDocumentId = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                decodedReadAt = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                documentId = decodedDocumentId;
            } else {
                boolean decoding = true;

                while(decoding) {
                    // Otherwise indices are read until DECODE_DONE; any other index throws
                    // UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch(index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            // The earlier value is passed as the previous value when the element
                            // repeats.
                            documentId = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, documentId);
                            seen |= 1;
                            break;
                        case 1:
                            readAt = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, readAt);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                seenMask = seen;
                decodedReadAt = readAt;
            }

            // Closes this element's structure before building, so inside a list each element's
            // structure ends before the next one begins.
            compositeDecoder.endStructure(serialDesc);
            // Example: input with only readAt gives seen 2, so documentId is null and readAt is
            // kept.
            return new ESignReadDetails(seenMask, (String)documentId, (String)decodedReadAt, null);
        }

        @Override
        public void serialize(Encoder encoder, ESignReadDetails value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            ESignReadDetails.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer for standalone use with a format.
         */
        public final KSerializer<ESignReadDetails> serializer() {
            return ESignReadDetailsSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
