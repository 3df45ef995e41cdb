package com.bravirex.sdk_components.analytics.events.verification.models;

import serialization.KSerializer;
import serialization.Serializable;

import descriptors.SerialDescriptor;

import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.GeneratedSerializer;
import internal.PluginExceptionsKt;
import internal.SerializationConstructorMarker;
import internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializable model holding one required document type id, written under the key "id".
 */
@Serializable
public final class AcceptedDocumentType {
    private final String documentTypeId;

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

    public AcceptedDocumentType(String id) {
        Intrinsics.e(id, "id");
        this.documentTypeId = id;
    }

    /**
     * Constructor used only by the deserializer; bit 0 of seen marks that "id" was read, and a
     * missing bit throws instead of building an object with a null id.
     */
    public AcceptedDocumentType(int seen, String id, SerializationConstructorMarker serializationConstructorMarker) {
        // the single field is required
        if (1 != (seen & 1)) {
            // The expected mask 1 and the descriptor let the exception name the missing field.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AcceptedDocumentTypeSerializer.INSTANCE.a());
        }
        this.documentTypeId = id;
    }

    /**
     * Writes element 0 under the descriptor's index; reordering the names in the descriptor would
     * change the meaning of this index.
     */
    public static final void writeSelf(AcceptedDocumentType self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.e(self, "self");
        Intrinsics.e(output, "output");
        Intrinsics.e(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.documentTypeId);
    }


    public final static class AcceptedDocumentTypeSerializer implements GeneratedSerializer<AcceptedDocumentType> {
        public final static AcceptedDocumentTypeSerializer INSTANCE;
        public final static SerialDescriptor descriptor;

        private AcceptedDocumentTypeSerializer() {
        }

        static {
            AcceptedDocumentTypeSerializer serializer = new AcceptedDocumentTypeSerializer();
            INSTANCE = serializer;
            // The element count 1 must match the number of names added below and the indices used
            // in writeSelf and deserialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.AcceptedDocumentType", serializer, 1);
            // false marks "id" as required, which matches the seen check in the deserializing
            // constructor.
            serialDescriptor.n("id", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] c() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] e() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public AcceptedDocumentType deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor descriptor = this.a();
            CompositeDecoder input = decoder.d(descriptor);
            String id;
            int seen;
            // When the format decodes sequentially, no index lookup happens and the field counts
            // as seen.
            if (input.z()) {
                // sequential decoding delivers every field in order
                id = input.l(descriptor, 0);
                seen = 1;
            } else {
                id = null;
                seen = 0;
                boolean reading = true;

                // Fields can arrive in any order; -1 ends the structure and any other index is
                // rejected.
                while (reading) {
                    int index = input.p(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.l(descriptor, 0);
                            seen |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure must be closed before the object is built so the decoder stays in step
            // with the input.
            input.b(descriptor);
            return new AcceptedDocumentType(seen, id, null);
        }

        @Override
        public void serialize(Encoder encoder, AcceptedDocumentType value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            CompositeEncoder output = encoder.d(this.a());
            AcceptedDocumentType.writeSelf(value, output, this.a());
            output.endStructure(this.a());
        }

    }
}
