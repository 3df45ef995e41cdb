/*
 * Holds a join-room socket payload made of a list of strings under "order" and a list of document
 * entries under the serial name "list". Serializer.deserialize reads both elements and records
 * which ones arrived in a bit mask. It then passes the mask to the marker constructor, which
 * rejects the object unless both elements are present. Serializer.serialize opens a structure and
 * hands off to write$Self, which writes both lists in index order. The static descriptor fixes the
 * element names and indexes, and every Serializer method reads it through getDescriptor.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ElectronicSignatureTemplatesResponse {
    /**
     * Companion exposes serializer(), so callers can get the shared Serializer without naming the
     * nested class.
     */
    public static final Companion Companion = new Companion(null);
    private final List<String> order;
    private final List<ElectronicSignatureDocumentListResponse> documents;

    /**
     * Only deserialize calls this constructor. seen0 holds one bit per element: bit 0 for order
     * and bit 1 for documents. Both elements are required, so the mask must equal 3. For example,
     * seen0 = 1 (only order read) gives 1 & 3 = 1, so the missing element is reported against the
     * descriptor before any field is assigned.
     */
    public ElectronicSignatureTemplatesResponse(int seen0, List order, List documents, SerializationConstructorMarker constructorMarker) {
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.order = order;
        this.documents = documents;
    }

    public static final void write$Self(ElectronicSignatureTemplatesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Both elements are written without a condition because neither is optional in the
        // descriptor. Indexes 0 and 1 must match the order of the addElement calls in the static
        // block.
        output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), self.order);
        // The document list is written under the descriptor name "list", not "documents", so the
        // wire key differs from the getter name.
        output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(ElectronicSignatureDocumentListResponse.ElectronicSignatureDocumentListResponseSerializer.INSTANCE), self.documents);
    }

    public final List<ElectronicSignatureDocumentListResponse> getDocuments() {
        return this.documents;
    }

    public final List<String> getOrder() {
        return this.order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElectronicSignatureTemplatesResponse)) {
            return false;
        }
        ElectronicSignatureTemplatesResponse response = (ElectronicSignatureTemplatesResponse) other;
        if (!Intrinsics.areEqual(this.order, response.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documents, response.documents)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two list hashes as order * 31 + documents, which matches equals because
        // both compare the same two fields.
        return (this.order.hashCode() * 31) + this.documents.hashCode();
    }

    @Override
    public String toString() {
        return "ElectronicSignatureTemplatesResponse(order=" + this.order + ", documents=" + this.documents + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ElectronicSignatureTemplatesResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<ElectronicSignatureTemplatesResponse> {
        public static final SerialDescriptor descriptor;
        /**
         * One stateless instance is shared by Companion.serializer(), the marker constructor and
         * the static descriptor.
         */
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, ElectronicSignatureTemplatesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ElectronicSignatureTemplatesResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The child serializers are listed in element index order and must stay aligned with
            // the descriptor, write$Self and deserialize.
            return new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(ElectronicSignatureDocumentListResponse.ElectronicSignatureDocumentListResponseSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ElectronicSignatureTemplatesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor localDesc = getDescriptor();
            CompositeDecoder localInput = decoder.beginStructure(localDesc);
            List order;
            List documents;
            int seenMask0;
            // When the decoder reports that elements arrive in declared order, each element is
            // read once by index and the mask is set to 3 (both bits) without looping.
            if (localInput.decodeSequentially()) {
                order = (List) localInput.decodeSerializableElement(localDesc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                documents = (List) localInput.decodeSerializableElement(localDesc, 1, new ArrayListSerializer(ElectronicSignatureDocumentListResponse.ElectronicSignatureDocumentListResponseSerializer.INSTANCE), null);
                seenMask0 = 3;
            } else {
                order = null;
                documents = null;
                seenMask0 = 0;
                // Elements may come in any order; remember which ones were read.
                boolean decoding = true;
                while (decoding) {
                    // Each pass asks the decoder for the next element index until DECODE_DONE. The
                    // value read so far is passed back as the previous value, and the matching bit
                    // is set so the constructor can check presence.
                    int index = localInput.decodeElementIndex(localDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index == 0) {
                        order = (List) localInput.decodeSerializableElement(localDesc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), order);
                        seenMask0 |= 1;
                    } else if (index != 1) {
                        // Any index other than 0 or 1 has no element in the descriptor, so
                        // decoding stops with an exception.
                        throw new UnknownFieldException(index);
                    } else {
                        documents = (List) localInput.decodeSerializableElement(localDesc, 1, new ArrayListSerializer(ElectronicSignatureDocumentListResponse.ElectronicSignatureDocumentListResponseSerializer.INSTANCE), documents);
                        seenMask0 |= 2;
                    }
                }
            }
            // endStructure runs before construction, so a missing-field error is raised only after
            // the input structure has been fully consumed.
            localInput.endStructure(localDesc);
            return new ElectronicSignatureTemplatesResponse(seenMask0, order, documents, null);
        }

        static {
            // The descriptor is handed INSTANCE, so this block must run after INSTANCE is
            // assigned. Java's textual order of static initialisers guarantees that here. The
            // final argument 2 is the element count.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureTemplatesResponse", INSTANCE, 2);
            // The false flag marks an element as not optional, which is why the constructor
            // demands both mask bits.
            serialDescriptor.addElement("order", false);
            serialDescriptor.addElement("list", false);
            descriptor = serialDescriptor;
        }
    }
}
