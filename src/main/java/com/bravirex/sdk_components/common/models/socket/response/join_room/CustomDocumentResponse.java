package com.bravirex.sdk_components.common.models.socket.response.join_room;

import ao.c_2;
import ao.g_2;

import co.f_2;

import dn.i_2;
import dn.o;

import do_.d_2;
import do_.e_2;

import eo.a0_2;
import eo.c1_2;
import eo.f1_2;
import eo.h_2;
import eo.s0_2;
import eo.s_2;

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
@g_2
public final class CustomDocumentResponse {
    /**
     * The Companion exposes the generated serializer; callers reach it through serializer() rather
     * than building one.
     */
    public static final Companion Companion = new Companion(null);
    private final boolean isSkippable;
    private final CustomDocumentImagesResponse hintImages;
    private final int pages;
    private final boolean isSingleFile;
    private final String name;
    private final String description;
    private final String type;

    public CustomDocumentResponse(int mask0, boolean isSkippable, CustomDocumentImagesResponse hintImages, int pages, boolean isSingleFile, String name, String description, String type, c1_2 serializationConstructorMarker) {
        // All seven fields are required, so bits 0 to 6 must all be set; 127 is 0b1111111. A
        // payload missing, say, "pages" leaves bit 2 clear (mask 123) and the check reports the
        // missing field instead of building a half-filled object.
        if (127 != (mask0 & 127)) {
            s0_2.a(mask0, 127, CustomDocumentResponse.CustomDocumentResponseSerializer.INSTANCE.a());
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
     * Writes every field in descriptor order, indices 0 to 6; none is optional, so nothing is
     * skipped even when a string is empty.
     */
    public static final void writeSelf(CustomDocumentResponse self, d_2 output, f_2 serialDesc) {
        o.e(self, "self");
        o.e(output, "output");
        o.e(serialDesc, "serialDesc");
        output.q(serialDesc, 0, self.isSkippable);
        // Index 1 is serialized under the name "example" in the descriptor, so the wire key
        // differs from the field name hintImages.
        output.p(serialDesc, 1, CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer.INSTANCE, self.hintImages);
        output.C(serialDesc, 2, self.pages);
        output.q(serialDesc, 3, self.isSingleFile);
        output.y(serialDesc, 4, self.name);
        output.y(serialDesc, 5, self.description);
        output.y(serialDesc, 6, self.type);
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
            } else if (!o.a(this.hintImages, response.hintImages)) {
                return false;
            } else if (this.pages != response.pages) {
                return false;
            } else if (this.isSingleFile != response.isSingleFile) {
                return false;
            } else if (!o.a(this.name, response.name)) {
                return false;
            } else if (!o.a(this.description, response.description)) {
                return false;
            } else {
                return o.a(this.type, response.type);
            }
        }
    }

    public final boolean isSingleFile() {
        return this.isSingleFile;
    }

    public final boolean isSkippable() {
        return this.isSkippable;
    }

    @Override
    public int hashCode() {
        int skippable = this.isSkippable ? 1 : 0;
        // Standard 31-multiplier combination; booleans count as 1 or 0. Fields are assumed
        // non-null here, as the constructor only admits them when every bit of the mask is set.
        int result = (skippable * 31 + this.hintImages.hashCode()) * 31 + this.pages;
        int singleFile = this.isSingleFile ? 1 : 0;

        return (((result * 31 + singleFile) * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31 + this.type.hashCode();
    }

    @Override
    public String toString() {
        // The type field is printed under the label "id".
        return "CustomDocumentResponse(skippable=" + this.isSkippable + ", hintImages=" + this.hintImages + ", pages=" + this.pages + ", singleFile=" + this.isSingleFile + ", name=" + this.name + ", description=" + this.description + ", id=" + this.type + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<CustomDocumentResponse> serializer() {
            return CustomDocumentResponse.CustomDocumentResponseSerializer.INSTANCE;
        }
    }

    public static final class CustomDocumentResponseSerializer implements s_2<CustomDocumentResponse> {
        public static final CustomDocumentResponse.CustomDocumentResponseSerializer INSTANCE;
        public static final f_2 descriptor;

        static {
            CustomDocumentResponse.CustomDocumentResponseSerializer serializer = new CustomDocumentResponse.CustomDocumentResponseSerializer();
            INSTANCE = serializer;
            // The descriptor lists 7 elements; the names registered below are the wire keys, and
            // their order fixes each field's index used by encode and decode.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentResponse", serializer, 7);
            serialDescriptor.n("isSkippable", false);
            // Wire key for hintImages is "example", not "hintImages"; renaming it changes which
            // JSON key is read and written.
            serialDescriptor.n("example", false);
            serialDescriptor.n("pages", false);
            serialDescriptor.n("isSingleFile", false);
            serialDescriptor.n("name", false);
            serialDescriptor.n("description", false);
            serialDescriptor.n("type", false);
            descriptor = serialDescriptor;
        }

        private CustomDocumentResponseSerializer() {
        }

        @Override
        public f_2 a() {
            return descriptor;
        }

        @Override
        public CustomDocumentResponse b(e_2 decoder) {
            int index;
            o.e(decoder, "decoder");
            f_2 serialDesc = this.a();
            do_.c_2 compositeDecoder = decoder.d(serialDesc);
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
            // Sequential mode reads every index once in order, so the mask is set to all seven
            // bits directly.
            if (compositeDecoder.z()) {
                isSkippable = compositeDecoder.h(serialDesc, 0);
                hintImages = (CustomDocumentImagesResponse) compositeDecoder.g(serialDesc, 1, CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer.INSTANCE, null);
                pages = compositeDecoder.s(serialDesc, 2);
                isSingleFile = compositeDecoder.h(serialDesc, 3);
                name = compositeDecoder.l(serialDesc, 4);
                description = compositeDecoder.l(serialDesc, 5);
                id = compositeDecoder.l(serialDesc, 6);
                mask = 127;
            } else {
                while (reading) {
                    // The decoder returns -1 when the object ends; each known index sets its bit
                    // so the constructor can tell which fields were seen. A repeated key simply
                    // overwrites the earlier value.
                    index = compositeDecoder.p(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            isSkippable = compositeDecoder.h(serialDesc, 0);
                            readMask |= 1;
                            break;
                        case 1:
                            // The previous value is passed in so a repeated key can be merged
                            // with, or replace, what was already decoded.
                            hintImages = (CustomDocumentImagesResponse) compositeDecoder.g(serialDesc, 1, CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer.INSTANCE, hintImages);
                            readMask |= 2;
                            break;
                        case 2:
                            pages = compositeDecoder.s(serialDesc, 2);
                            readMask |= 4;
                            break;
                        case 3:
                            isSingleFile = compositeDecoder.h(serialDesc, 3);
                            readMask |= 8;
                            break;
                        case 4:
                            name = compositeDecoder.l(serialDesc, 4);
                            readMask |= 16;
                            break;
                        case 5:
                            description = compositeDecoder.l(serialDesc, 5);
                            readMask |= 32;
                            break;
                        case 6:
                            id = compositeDecoder.l(serialDesc, 6);
                            readMask |= 64;
                            break;
                        default:
                            // Any index outside 0 to 6 is rejected rather than ignored.
                            throw new UnknownFieldException(index);
                    }
                }

                mask = readMask;
            }

            // The structure must be closed before constructing the result, even though
            // construction may still fail on the mask check.
            compositeDecoder.b(serialDesc);
            return new CustomDocumentResponse(mask, isSkippable, hintImages, pages, isSingleFile, name, description, id, null);
        }

        @Override
        public void d(do_.f_2 encoder, CustomDocumentResponse value) {
            o.e(encoder, "encoder");
            o.e(value, "value");
            f_2 serialDesc = this.a();
            d_2 output = encoder.d(serialDesc);
            CustomDocumentResponse.writeSelf(value, output, serialDesc);
            output.b(serialDesc);
        }

        @Override
        public c_2<?>[] c() {
            return s_2.a_2.a(this);
        }

        @Override
        public c_2<?>[] e() {
            // Element serializers in descriptor order: boolean, images, int, boolean, then three
            // strings.
            c_2[] serializers = new c_2[7];
            f1_2 stringSerializer = f1_2.a;
            serializers[0] = h_2.a;
            serializers[1] = CustomDocumentImagesResponse.CustomDocumentImagesResponseSerializer.INSTANCE;
            serializers[2] = a0_2.a;
            serializers[3] = h_2.a;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            return serializers;
        }

    }
}
