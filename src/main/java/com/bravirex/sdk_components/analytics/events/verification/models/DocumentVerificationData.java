/*
 * Describes a document verification step: a name, an integer group and a list of
 * AcceptedDocumentType values, plus a kotlinx.serialization serializer for all three. writeSelf
 * writes them as elements 0, 1 and 2. The list goes through an ArrayListSerializer wrapped around
 * AcceptedDocumentType's serializer singleton, so each entry is written as a nested one-element
 * structure. deserialize fills the same three slots either sequentially or key by key and builds a
 * bit mask with one bit per element; the marker constructor throws unless that mask is 7.
 * serialize only brackets writeSelf with beginStructure and endStructure, and the Companion
 * exposes the singleton.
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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class DocumentVerificationData {
    private final String name;
    /**
     * A primitive int, so it has no null check; the key-by-key decode path starts it at 0 as a
     * placeholder.
     */
    private final int group;
    private final List<AcceptedDocumentType> acceptedDocumentTypes;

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

        public final KSerializer<DocumentVerificationData> serializer() {
            return DocumentVerificationDataSerializer.INSTANCE;
        }
    }

    /**
     * Rejects a null name or list; the list may be empty, and group takes any int value.
     */
    public DocumentVerificationData(String name, int group, List<AcceptedDocumentType> acceptedDocumentTypes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(acceptedDocumentTypes, "acceptedDocumentTypes");
        this.name = name;
        this.group = group;
        this.acceptedDocumentTypes = acceptedDocumentTypes;
    }

    /**
     * Called by deserialize with a raw List; bits 1, 2 and 4 of seen stand for name, group and
     * acceptedDocumentTypes.
     */
    public DocumentVerificationData(int seen, String name, int group, List acceptedDocumentTypes, SerializationConstructorMarker serializationConstructorMarker) {
        // all three fields are required
        if (7 != (seen & 7)) {
            // Example: input with name and acceptedDocumentTypes but no group gives seen 1 | 4 =
            // 5; 5 & 7 is 5, not 7, so this throws and the placeholder group of 0 is never stored.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, DocumentVerificationDataSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.group = group;
        this.acceptedDocumentTypes = acceptedDocumentTypes;
    }

    public static final void writeSelf(DocumentVerificationData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.name);
        // Written as a plain int element, not as a nested structure.
        output.encodeIntElement(serialDesc, 1, self.group);
        AcceptedDocumentType.AcceptedDocumentTypeSerializer elementSerializer = AcceptedDocumentType.AcceptedDocumentTypeSerializer.INSTANCE;
        // Each write builds a new ArrayListSerializer over the shared element serializer and
        // writes the entries in list order.
        output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(elementSerializer), self.acceptedDocumentTypes);
    }


    public final static class DocumentVerificationDataSerializer implements GeneratedSerializer<DocumentVerificationData> {
        public final static DocumentVerificationDataSerializer INSTANCE;
        public final static SerialDescriptor descriptor;

        private DocumentVerificationDataSerializer() {
        }

        static {
            DocumentVerificationDataSerializer serializer = new DocumentVerificationDataSerializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, the element count is 3, and all
            // three elements are marked required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.DocumentVerificationData", serializer, 3);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("group", false);
            serialDescriptor.addElement("acceptedDocumentTypes", false);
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
            // Entries follow index order, and the list entry uses the same element serializer as
            // writeSelf and deserialize.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, new ArrayListSerializer<>(AcceptedDocumentType.AcceptedDocumentTypeSerializer.INSTANCE)};
        }

        @Override
        public DocumentVerificationData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String name = null;
            int group;
            List<AcceptedDocumentType> acceptedDocumentTypes;
            int seen;
            // A decoder that answers true promises all three elements in index order, so the mask
            // is set straight to 7.
            if (input.decodeSequentially()) {
                // sequential decoding delivers every field in order
                name = input.decodeStringElement(descriptor, 0);
                group = input.decodeIntElement(descriptor, 1);
                // null as the previous value means the list is decoded from scratch.
                acceptedDocumentTypes = (List) input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer(AcceptedDocumentType.AcceptedDocumentTypeSerializer.INSTANCE), null);
                seen = 7;
            } else {
                // Placeholders for the key-by-key path; any element left unset is caught by the
                // constructor's mask check.
                acceptedDocumentTypes = null;
                seen = 0;
                group = 0;
                boolean reading = true;

                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            group = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The list read so far is passed as the previous value, so a repeated
                            // key is handed it; repeated name or group keys simply overwrite.
                            acceptedDocumentTypes = (List) input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer(AcceptedDocumentType.AcceptedDocumentTypeSerializer.INSTANCE), acceptedDocumentTypes);
                            seen |= 4;
                            break;
                        default:
                            // Any index the descriptor does not define stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // endStructure has already closed the object; the marker constructor performs the
            // required-field check.
            return new DocumentVerificationData(seen, name, group, acceptedDocumentTypes, null);
        }

        @Override
        public void serialize(Encoder encoder, DocumentVerificationData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The same descriptor is passed to beginStructure, writeSelf and endStructure.
            CompositeEncoder output = encoder.beginStructure(this.getDescriptor());
            DocumentVerificationData.writeSelf(value, output, this.getDescriptor());
            output.endStructure(this.getDescriptor());
        }

    }
}
