/*
 * Serializable counterpart of DocMetadata for kotlinx.serialization, carrying the same optional
 * taxpayer number. DocMetadataDtoSerializer describes a single optional element named
 * taxpayerNumber and encodes it through writeSelf. It decodes the element either sequentially or
 * by index, then builds the object through the seen-mask constructor, so an absent field becomes
 * null. The Companion exposes the shared serializer instance.
 */
package com.bravirex.sdk_components.common.models.clean;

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
public final class DocMetadataDto {

    public static final DocMetadataDto.Companion Companion = new DocMetadataDto.Companion(null);

    /**
     * Called by serialize between beginStructure and endStructure; element index 0 is
     * taxpayerNumber in the descriptor.
     */
    public static final void writeSelf(DocMetadataDto self,
            CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // taxpayerNumber is written only when set or when defaults are to be encoded
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.taxpayerNumber != null) {
            // Goes through the nullable string path, so a null number is written as an explicit
            // null when defaults are being encoded.
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.taxpayerNumber);
        }

    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocMetadataDto)) {
            return false;
        } else {
            DocMetadataDto otherDto = (DocMetadataDto)other;
            return Intrinsics.areEqual(this.taxpayerNumber, otherDto.taxpayerNumber);
        }
    }

    public int hashCode() {
        String taxpayerNumber = this.taxpayerNumber;
        return taxpayerNumber == null ? 0 : taxpayerNumber.hashCode();
    }

    public String toString() {
        return "DocMetadataDto(taxpayerNumber=" + this.taxpayerNumber + ')';
    }

    public static final class DocMetadataDtoSerializer implements GeneratedSerializer<DocMetadataDto> {

        public static final DocMetadataDtoSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private DocMetadataDtoSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Supplies one child serializer per element, in descriptor order; the string is
            // wrapped as nullable because the field allows null.
            return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
        @Override
        public DocMetadataDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object decoded;
            int seenMask;
            // The decoder chooses sequential mode; in that mode element 0 is read directly and
            // marked as seen without asking for indexes.
            if (input.decodeSequentially()) {
                decoded = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                seenMask = 1;
            } else {
                byte hasMore = 1;
                Object element = null;

                // Indexed decoding loops until DECODE_DONE. For example, input with no fields ends
                // at once with seenMask 0, while one taxpayerNumber entry sets bit 1 and keeps its
                // value.
                for (seenMask = 0; hasMore != 0; ) {
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
                        case CompositeDecoder.DECODE_DONE:
                            hasMore = 0;
                            break;
                        case 0:
                            // Passes the value decoded so far as the previous value for this
                            // element.
                            element = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, element);
                            seenMask |= 1;
                            break;
                        // Any index other than 0 or DECODE_DONE stops decoding with
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                decoded = element;
            }

            // endStructure runs only after all elements have been read, closing the structure
            // opened above.
            input.endStructure(desc);
            // seenMask tells the constructor which fields arrived; if bit 1 is clear, the number
            // stays null.
            return new DocMetadataDto(
                    seenMask, (String) decoded, null);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public void serialize(Encoder encoder, DocMetadataDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            DocMetadataDto.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        static {
            // The instance is assigned before the descriptor is built because the descriptor takes
            // this serializer as its generated-serializer reference.
            DocMetadataDtoSerializer instance = new DocMetadataDtoSerializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class name, and the descriptor declares one
            // element.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.clean.DocMetadataDto", instance, 1);
            // The true flag marks taxpayerNumber as optional, so input without it still decodes.
            serialDescriptor.addElement("taxpayerNumber", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {

        /**
         * Returns the single shared serializer, which formats use to encode or decode this type.
         */
        public final KSerializer<DocMetadataDto> serializer() {
            return DocMetadataDto.DocMetadataDtoSerializer.INSTANCE;
        }
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    private final String taxpayerNumber;

    // Deserialization constructor: seen0 holds one bit per field present in the input.
    public DocMetadataDto(int seen0,
                          String taxpayerNumber,
                          SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, DocMetadataDtoSerializer.INSTANCE.getDescriptor());
        }

        // If bit 1 of seen0 is set, the input carried taxpayerNumber; otherwise the field takes
        // its default of null.
        if ((seen0 & 1) == 0) {
            this.taxpayerNumber = null;
        } else {
            this.taxpayerNumber = taxpayerNumber;
        }

    }

    /**
     * Mask 1 selects the default for taxpayerNumber, so this builds an instance with a null
     * number.
     */
    public DocMetadataDto() {
        this(null, 1, null);
    }

    public DocMetadataDto(String taxpayerNumber) {
        super();
        this.taxpayerNumber = taxpayerNumber;
    }

    // Default-arguments constructor: bit 0x1 of the mask leaves taxpayerNumber null.
    public DocMetadataDto(String taxpayerNumber, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : taxpayerNumber);
    }
}
