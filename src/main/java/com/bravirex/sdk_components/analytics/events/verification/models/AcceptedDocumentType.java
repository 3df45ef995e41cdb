/*
 * Holds one accepted document type identifier and the kotlinx.serialization serializer that turns
 * it into, and back from, a one-element structure. Encoding runs serialize, then writeSelf, which
 * writes the field under the element name "id". Decoding runs deserialize, which reads the element
 * and records it in a bit mask, then hands both to the marker constructor, which throws when the
 * element was absent. The serializer is a singleton built in a static block, reached through
 * Companion.serializer() and reused by DocumentVerificationData for its list entries.
 */
package com.bravirex.sdk_components.analytics.events.verification.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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
public final class AcceptedDocumentType {
    /**
     * Written and read under the serial name "id", not under this field name.
     */
    private final String documentTypeId;

    /**
     * Companion instance giving Kotlin-style access to the serializer singleton.
     */
    public static final Companion Companion = new Companion(null);

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<AcceptedDocumentType> serializer() {
            return AcceptedDocumentTypeSerializer.INSTANCE;
        }
    }

    /**
     * Rejects a null id before storing it.
     */
    public AcceptedDocumentType(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.documentTypeId = id;
    }

    /**
     * Called by deserialize; bit 0 of seen is set when "id" was read, and the mask check takes the
     * place of the null check in the public constructor.
     */
    public AcceptedDocumentType(int seen, String id, SerializationConstructorMarker serializationConstructorMarker) {
        // the single field is required
        if (1 != (seen & 1)) {
            // Example: an input object with no "id" key leaves seen at 0; 0 & 1 is 0, not 1, so
            // this throws and uses the descriptor to name the missing element.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AcceptedDocumentTypeSerializer.INSTANCE.getDescriptor());
        }
        this.documentTypeId = id;
    }

    public static final void writeSelf(AcceptedDocumentType self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Index 0 must match the position of "id" in the descriptor and in childSerializers.
        output.encodeStringElement(serialDesc, 0, self.documentTypeId);
    }


    public final static class AcceptedDocumentTypeSerializer implements GeneratedSerializer<AcceptedDocumentType> {
        public final static AcceptedDocumentTypeSerializer INSTANCE;
        public final static SerialDescriptor descriptor;

        private AcceptedDocumentTypeSerializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes the serializer itself.
            AcceptedDocumentTypeSerializer serializer = new AcceptedDocumentTypeSerializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name and the element count is 1; false
            // in addElement marks "id" as required rather than optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.AcceptedDocumentType", serializer, 1);
            serialDescriptor.addElement("id", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry per descriptor element, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public AcceptedDocumentType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id;
            int seen;
            // A decoder that answers true promises every element in index order, so the mask is
            // set to full without checking keys.
            if (input.decodeSequentially()) {
                // sequential decoding delivers every field in order
                id = input.decodeStringElement(descriptor, 0);
                seen = 1;
            } else {
                id = null;
                seen = 0;
                boolean reading = true;

                while (reading) {
                    // Otherwise keys arrive in any order: DECODE_DONE ends the loop, any index
                    // outside the descriptor raises UnknownFieldException, and a repeated "id"
                    // overwrites the earlier value.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure closes what beginStructure opened, so the decoder can finish the object
            // before the instance is built.
            input.endStructure(descriptor);
            // Missing-field checking happens here, in the marker constructor, not in the loop.
            return new AcceptedDocumentType(seen, id, null);
        }

        @Override
        public void serialize(Encoder encoder, AcceptedDocumentType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The same descriptor is passed to beginStructure, writeSelf and endStructure so the
            // encoder sees one consistent structure.
            CompositeEncoder output = encoder.beginStructure(this.getDescriptor());
            AcceptedDocumentType.writeSelf(value, output, this.getDescriptor());
            output.endStructure(this.getDescriptor());
        }

    }
}
