/*
 * Holds one custom document entry from a join-room socket response and converts it to and from
 * serial form with kotlinx.serialization. Reading goes through
 * CustomDocumentResponseSerializer.deserialize, which collects the seven elements into locals and
 * records in a bit mask which ones arrived. It then passes that mask to the mask-taking
 * constructor, which throws if any element is missing. Writing goes through serialize, which opens
 * a structure and delegates to writeSelf, which emits every element in descriptor order. The
 * nested hint images are read and written with CustomDocumentImagesResponse's own serializer, so
 * that class must stay serializable.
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

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Custom document entry of a join-room response.
 *
 * [isSkippable] - whether the document can be skipped
 * [hintImages] - hint images
 * [pages] - number of pages
 * [isSingleFile] - whether the pages form a single file
 * [name] - document name
 * [description] - document description
 * [type] - document id
 */
@Serializable
public final class CustomDocumentResponse {
    /**
     * Singleton whose serializer() returns the shared CustomDocumentResponseSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    private final boolean isSkippable;
    /**
     * Stored under the serial name "example" (descriptor index 1), so the key for this field in
     * serial form is "example", not "hintImages".
     */
    private final CustomDocumentImagesResponse hintImages;
    private final int pages;
    private final boolean isSingleFile;
    private final String name;
    private final String description;
    /**
     * Serialized under the key "type" but printed as "id" by toString.
     */
    private final String type;

    /**
     * Called by deserialize with mask0 holding bit (1 << index) for each element that was read.
     * 127 is binary 1111111, one bit for each of the seven elements, so all are required. For
     * example, if "description" (index 5, bit 32) is absent, mask0 is 95, 95 & 127 is not 127, and
     * throwMissingFieldException reports the gap using the serializer's descriptor. The marker
     * argument only selects this overload and is passed as null.
     */
    public CustomDocumentResponse(int mask0, boolean isSkippable, CustomDocumentImagesResponse hintImages, int pages, boolean isSingleFile, String name, String description, String type, SerializationConstructorMarker serializationConstructorMarker) {
        if (127 != (mask0 & 127)) {
            PluginExceptionsKt.throwMissingFieldException(mask0, 127, CustomDocumentResponse.CustomDocumentResponseSerializer.INSTANCE.getDescriptor());
        }
        this.isSkippable = isSkippable;
        this.hintImages = hintImages;
        this.pages = pages;
        this.isSingleFile = isSingleFile;
        this.name = name;
        this.description = description;
        this.type = type;
    }

    /**
     * Writes the fields at indexes 0 to 6 in the same order as the addElement calls in the
     * serializer's static block and the cases in deserialize. Changing one without the others
     * would put values under the wrong keys. Every element is written unconditionally, because
     * none is optional.
     */
    public static final void writeSelf(CustomDocumentResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeBooleanElement(serialDesc, 0, self.isSkippable);
        output.encodeSerializableElement(serialDesc, 1, CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer.INSTANCE, self.hintImages);
        output.encodeIntElement(serialDesc, 2, self.pages);
        output.encodeBooleanElement(serialDesc, 3, self.isSingleFile);
        output.encodeStringElement(serialDesc, 4, self.name);
        output.encodeStringElement(serialDesc, 5, self.description);
        output.encodeStringElement(serialDesc, 6, self.type);
    }

    public final String getDescription() {
        return this.description;
    }

    public final CustomDocumentImagesResponse getHintImages() {
        return this.hintImages;
    }

    public final String getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPages() {
        return this.pages;
    }

    /**
     * Compares all seven fields. Primitives use != and references use Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomDocumentResponse)) {
            return false;
        } else {
            CustomDocumentResponse response = (CustomDocumentResponse) other;
            if (this.isSkippable != response.isSkippable) {
                return false;
            } else if (!Intrinsics.areEqual(this.hintImages, response.hintImages)) {
                return false;
            } else if (this.pages != response.pages) {
                return false;
            } else if (this.isSingleFile != response.isSingleFile) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, response.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, response.description)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.type, response.type);
            }
        }
    }

    public final boolean isSingleFile() {
        return this.isSingleFile;
    }

    public final boolean isSkippable() {
        return this.isSkippable;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting each boolean as 1 or 0.
     * hintImages, name, description and type are dereferenced directly, so they must be non-null,
     * which the required-field check in deserialize ensures for decoded instances.
     */
    @Override
    public int hashCode() {
        int skippable = this.isSkippable ? 1 : 0;
        int result = (skippable * 31 + this.hintImages.hashCode()) * 31 + this.pages;
        int singleFile = this.isSingleFile ? 1 : 0;

        return (((result * 31 + singleFile) * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31 + this.type.hashCode();
    }

    @Override
    public String toString() {
        // The labels differ from the field names: isSkippable prints as "skippable", isSingleFile
        // as "singleFile" and type as "id".
        return "CustomDocumentResponse(skippable=" + this.isSkippable + ", hintImages=" + this.hintImages + ", pages=" + this.pages + ", singleFile=" + this.isSingleFile + ", name=" + this.name + ", description=" + this.description + ", id=" + this.type + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<CustomDocumentResponse> serializer() {
            return CustomDocumentResponse.CustomDocumentResponseSerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer. The static block builds INSTANCE and descriptor once, and they are
     * then shared by serialize, deserialize, Companion.serializer() and the constructor's
     * missing-field report.
     */
    public static final class CustomDocumentResponseSerializer implements GeneratedSerializer<CustomDocumentResponse> {
        public static final CustomDocumentResponse.CustomDocumentResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            CustomDocumentResponse.CustomDocumentResponseSerializer serializer = new CustomDocumentResponse.CustomDocumentResponseSerializer();
            INSTANCE = serializer;
            // Declares seven elements. Each addElement with false marks the element as not
            // optional, and the call order fixes the indexes 0 to 6 used by writeSelf, deserialize
            // and childSerializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentResponse", serializer, 7);
            serialDescriptor.addElement("isSkippable", false);
            // Index 1 carries hintImages under the serial name "example".
            serialDescriptor.addElement("example", false);
            serialDescriptor.addElement("pages", false);
            serialDescriptor.addElement("isSingleFile", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }

        private CustomDocumentResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Locals start at placeholder values (null, 0, false) and are overwritten as elements are
         * read. readMask records which elements arrived so the constructor can reject an
         * incomplete object.
         */
        @Override
        public CustomDocumentResponse deserialize(Decoder decoder) {
            int index;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            int readMask = 0;
            CustomDocumentImagesResponse hintImages = null;
            int pages = 0;
            String description = null;
            boolean isSkippable = false;
            String name = null;
            String id = null;
            boolean isSingleFile = false;
            boolean reading = true;

            int mask;
            // When the format reports sequential decoding, elements come in exact descriptor order
            // with none left out. All seven are therefore read directly, and mask is set to 127
            // without tracking.
            if (compositeDecoder.decodeSequentially()) {
                isSkippable = compositeDecoder.decodeBooleanElement(serialDesc, 0);
                hintImages = (CustomDocumentImagesResponse) compositeDecoder.decodeSerializableElement(serialDesc, 1, CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer.INSTANCE, null);
                pages = compositeDecoder.decodeIntElement(serialDesc, 2);
                isSingleFile = compositeDecoder.decodeBooleanElement(serialDesc, 3);
                name = compositeDecoder.decodeStringElement(serialDesc, 4);
                description = compositeDecoder.decodeStringElement(serialDesc, 5);
                id = compositeDecoder.decodeStringElement(serialDesc, 6);
                mask = 127;
            } else {
                // Otherwise keys may come in any order. decodeElementIndex yields each element's
                // index until DECODE_DONE ends the loop, and each case sets bit (1 << index): for
                // example, name at index 4 sets 16.
                while (reading) {
                    index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            isSkippable = compositeDecoder.decodeBooleanElement(serialDesc, 0);
                            readMask |= 1;
                            break;
                        case 1:
                            // If a key repeats, the later value replaces the earlier one, and
                            // setting the same bit again leaves readMask unchanged.
                            hintImages = (CustomDocumentImagesResponse) compositeDecoder.decodeSerializableElement(serialDesc, 1, CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer.INSTANCE, hintImages);
                            readMask |= 2;
                            break;
                        case 2:
                            pages = compositeDecoder.decodeIntElement(serialDesc, 2);
                            readMask |= 4;
                            break;
                        case 3:
                            isSingleFile = compositeDecoder.decodeBooleanElement(serialDesc, 3);
                            readMask |= 8;
                            break;
                        case 4:
                            name = compositeDecoder.decodeStringElement(serialDesc, 4);
                            readMask |= 16;
                            break;
                        case 5:
                            description = compositeDecoder.decodeStringElement(serialDesc, 5);
                            readMask |= 32;
                            break;
                        case 6:
                            id = compositeDecoder.decodeStringElement(serialDesc, 6);
                            readMask |= 64;
                            break;
                        // Any index outside 0 to 6 is rejected with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                mask = readMask;
            }

            // The structure is closed before the object is built. The constructor's mask check
            // runs after this, so a missing field is reported once the whole object has been
            // consumed.
            compositeDecoder.endStructure(serialDesc);
            return new CustomDocumentResponse(mask, isSkippable, hintImages, pages, isSingleFile, name, description, id, null);
        }

        /**
         * beginStructure and endStructure must bracket the element writes that writeSelf performs.
         */
        @Override
        public void serialize(Encoder encoder, CustomDocumentResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CustomDocumentResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * The class has no type parameters, so the interface's default implementation is used.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Gives one serializer per element, in index order: boolean, nested images, int, boolean
         * and three strings. None is wrapped as nullable, matching the non-null reads in
         * deserialize.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BooleanSerializer.INSTANCE;
            serializers[1] = CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer.INSTANCE;
            serializers[2] = IntSerializer.INSTANCE;
            serializers[3] = BooleanSerializer.INSTANCE;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            return serializers;
        }

    }
}
