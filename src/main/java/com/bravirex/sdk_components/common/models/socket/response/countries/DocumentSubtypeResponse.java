/*
 * Models a document subtype with a required id and title, read and written through
 * kotlinx.serialization. The nested Serializer builds a two-element descriptor and reads elements
 * either sequentially or by index, setting bits 1 and 2 in a seen mask. It passes that mask to the
 * marker constructor, which throws if either field is missing. Encoding goes through the static
 * write method, which always emits both strings. CountryResponse wraps this serializer in an
 * ArrayListSerializer for its subtype list.
 */
package com.bravirex.sdk_components.common.models.socket.response.countries;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class DocumentSubtypeResponse {
    /**
     * Gives callers the shared Serializer singleton through serializer().
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String id;
    private final String title;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<DocumentSubtypeResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. In seen, bit 1 marks that id was decoded and bit 2 marks that title
     * was.
     */
    public DocumentSubtypeResponse(int seen, String id, String title, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            // For example, input carrying only id gives seen = 1, and 1 & 3 = 1, not 3, so this
            // throws a missing-field exception that draws the element names from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.title = title;
    }

    public static final void write(DocumentSubtypeResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Indices 0 and 1 must match the addElement order in the descriptor.
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.title);
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentSubtypeResponse)) {
            return false;
        }
        DocumentSubtypeResponse documentSubtypeResponse = (DocumentSubtypeResponse) obj;
        if (!Intrinsics.areEqual(this.id, documentSubtypeResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, documentSubtypeResponse.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both hashes with the factor 31, consistent with equals comparing the same two
        // fields.
        return (this.id.hashCode() * 31) + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentSubtypeResponse(id=" + this.id + ", title=" + this.title + ")";
    }

    public static final class Serializer implements GeneratedSerializer<DocumentSubtypeResponse> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count 2 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.countries.DocumentSubtypeResponse", serializer, 2);
            // False marks the element as required, and the strings "id" and "title" are the
            // serialized keys.
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            descriptor = pluginDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public DocumentSubtypeResponse deserialize(Decoder decoder) {
            String id;
            String title;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // A sequential format delivers both elements in order, so the mask is set to 3 without
            // tracking.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(desc, 0);
                title = composite.decodeStringElement(desc, 1);
                seen = 3;
            } else {
                // Both start null, and a field that never arrives leaves its bit unset, so the
                // constructor rejects the input before a null field is stored.
                id = null;
                title = null;
                int seenMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // Loops until DECODE_DONE. A repeated element overwrites the earlier value and
                    // sets a bit that is already set.
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index == 0) {
                        id = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        title = composite.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    } else {
                        // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                seen = seenMask;
            }
            // The structure is closed before the constructor checks the mask.
            composite.endStructure(desc);
            return new DocumentSubtypeResponse(seen, id, title, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, DocumentSubtypeResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Element writing goes through write, so both the id and the title are always emitted
            // in index order.
            DocumentSubtypeResponse.write(value, composite, desc);
            composite.endStructure(desc);
        }
    }
}
