/*
 * Pairs a document id with its original-document details from a join-room response and serializes
 * both with kotlinx.serialization. deserialize reads "id" (index 0) and "originalDocument" (index
 * 1) into locals and sets one presence bit for each. It passes the two-bit mask to the mask-taking
 * constructor, which throws unless both bits are set. serialize wraps writeSelf between
 * beginStructure and endStructure, and writeSelf always writes both elements. The nested value
 * goes through ElectronicSignatureOriginalDocumentResponse's serializer, whose single field is
 * optional, so an empty nested object still satisfies this class's required-field check.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ElectronicSignatureDocumentListResponse {
    public static final Companion Companion = new Companion(null);
    private final String id;
    private final ElectronicSignatureOriginalDocumentResponse originalDocument;

    /**
     * Bit 1 marks id and bit 2 marks originalDocument, and 3 requires both. For example, if only
     * id was read, mask0 is 1, 1 & 3 = 1 differs from 3, and throwMissingFieldException reports
     * originalDocument as missing.
     */
    public ElectronicSignatureDocumentListResponse(int mask0, String id, ElectronicSignatureOriginalDocumentResponse originalDocument, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (mask0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask0, 3, ElectronicSignatureDocumentListResponse.ElectronicSignatureDocumentListResponseSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.originalDocument = originalDocument;
    }

    /**
     * Writes id at index 0, then originalDocument at index 1. Both are non-optional, so both are
     * written every time, and the indexes must match the order of the descriptor's addElement
     * calls.
     */
    public static final void writeSelf(ElectronicSignatureDocumentListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeSerializableElement(serialDesc, 1, ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer.INSTANCE, self.originalDocument);
    }

    public final ElectronicSignatureOriginalDocumentResponse getOriginalDocument() {
        return this.originalDocument;
    }

    /**
     * Checks id first, then originalDocument, both with the null-tolerant Intrinsics.areEqual. The
     * nested comparison uses the other class's equals, which compares publicUrl.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ElectronicSignatureDocumentListResponse)) {
            return false;
        } else {
            ElectronicSignatureDocumentListResponse response = (ElectronicSignatureDocumentListResponse) other;
            if (!Intrinsics.areEqual(this.id, response.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.originalDocument, response.originalDocument);
            }
        }
    }

    /**
     * Multiplies the id hash by 31 and adds the nested hash. Both fields are dereferenced, so both
     * must be non-null, which the mask check and the non-null element reads in deserialize ensure
     * for decoded objects.
     */
    @Override
    public int hashCode() {
        return this.id.hashCode() * 31 + this.originalDocument.hashCode();
    }

    @Override
    public String toString() {
        return "ElectronicSignatureDocumentListResponse(id=" + this.id + ", originalDocument=" + this.originalDocument + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ElectronicSignatureDocumentListResponse> serializer() {
            return ElectronicSignatureDocumentListResponse.ElectronicSignatureDocumentListResponseSerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose INSTANCE and descriptor are created once in the static block and
     * reused by the constructor's missing-field report and Companion.serializer().
     */
    public static final class ElectronicSignatureDocumentListResponseSerializer implements GeneratedSerializer<ElectronicSignatureDocumentListResponse> {
        public static final ElectronicSignatureDocumentListResponse.ElectronicSignatureDocumentListResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            ElectronicSignatureDocumentListResponse.ElectronicSignatureDocumentListResponseSerializer serializer = new ElectronicSignatureDocumentListResponse.ElectronicSignatureDocumentListResponseSerializer();
            INSTANCE = serializer;
            // Declares two elements, both with false (not optional), in the order that fixes their
            // indexes at 0 and 1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureDocumentListResponse", serializer, 2);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("originalDocument", false);
            descriptor = serialDescriptor;
        }

        private ElectronicSignatureDocumentListResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * originalDocument and id stay null until their keys are read. readMask collects the
         * presence bits that the constructor validates.
         */
        @Override
        public ElectronicSignatureDocumentListResponse deserialize(Decoder decoder) {
            ElectronicSignatureOriginalDocumentResponse originalDocument = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            int readMask = 0;
            String id;
            int mask;
            boolean reading;
            // In sequential mode the format delivers both elements in order, so they are read
            // directly and mask is set to 3.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDesc, 0);
                originalDocument = (ElectronicSignatureOriginalDocumentResponse) compositeDecoder.decodeSerializableElement(serialDesc, 1, ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer.INSTANCE, null);
                mask = 3;
            } else {
                // id is only set if its key arrives; otherwise bit 1 stays clear and the
                // constructor throws.
                id = null;

                // The nested ifs act as a switch: DECODE_DONE stops the loop, 0 reads id, 1 reads
                // originalDocument, and any other index raises UnknownFieldException.
                for (reading = true; reading; ) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }

                            // The current originalDocument is passed as the previous value. A
                            // repeated key replaces the stored object and sets bit 2 again.
                            originalDocument = (ElectronicSignatureOriginalDocumentResponse) compositeDecoder.decodeSerializableElement(serialDesc, 1, ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer.INSTANCE, originalDocument);
                            readMask |= 2;
                        } else {
                            id = compositeDecoder.decodeStringElement(serialDesc, 0);
                            readMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }

                mask = readMask;
            }

            // The structure is ended before construction, so the missing-field check runs after
            // all input for this object has been consumed.
            compositeDecoder.endStructure(serialDesc);
            return new ElectronicSignatureDocumentListResponse(mask, id, originalDocument, null);
        }

        @Override
        public void serialize(Encoder encoder, ElectronicSignatureDocumentListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ElectronicSignatureDocumentListResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * One serializer per element in index order: string for id, then the nested document
         * serializer. Neither is nullable.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer.INSTANCE};
        }

    }
}
