/*
 * Carries a single mandatory publicUrl string from a join-room socket response and converts it
 * with kotlinx.serialization. The nested serializer decodes the string along with a presence bit,
 * and the bitmask constructor rejects input without the key. Encoding opens a structure and has
 * writeSelf write the string. Decoded instances therefore hold a non-null url, which equals,
 * hashCode and writeSelf rely on.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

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
public final class CustomDocumentHintImage {
    public static final Companion Companion = new Companion(null);
    /**
     * Element index 0; hashCode dereferences it without a null check.
     */
    private final String publicUrl;

    /**
     * Singleton whose descriptor is built once in the static block.
     */
    public static final class CustomDocumentHintImageSerializer implements GeneratedSerializer<CustomDocumentHintImage> {
        public static final CustomDocumentHintImageSerializer INSTANCE = new CustomDocumentHintImageSerializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentHintImage", INSTANCE, 1);
            // Optional flag false makes the key mandatory, matching the bit-1 check in the
            // constructor.
            serialDescriptor.addElement("publicUrl", false);
            descriptor = serialDescriptor;
        }

        private CustomDocumentHintImageSerializer() {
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
            // Non-nullable string serializer: the element has no null form.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public CustomDocumentHintImage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String publicUrl;
            int seen1;
            // Sequential mode reads index 0 directly and sets bit 1 without a key check.
            if (beginStructure.decodeSequentially()) {
                publicUrl = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen1 = 1;
            } else {
                // Null is only a placeholder: if the key never arrives the mask stays 0 and the
                // constructor throws before the field is assigned.
                publicUrl = null;
                boolean decoding = true;
                seen1 = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // A repeated key overwrites the earlier string; any index besides 0 stops
                        // decoding with UnknownFieldException above.
                        publicUrl = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen1 |= 1;
                    }
                }
            }
            // Closing happens before construction, so the missing-field check runs on the complete
            // mask.
            beginStructure.endStructure(serialDescriptor);
            return new CustomDocumentHintImage(seen1, publicUrl, null);
        }

        @Override
        public void serialize(Encoder encoder, CustomDocumentHintImage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Opens the structure, delegates to writeSelf, then closes it.
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CustomDocumentHintImage.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton; the serializer keeps no per-call state.
         */
        public final KSerializer<CustomDocumentHintImage> serializer() {
            return CustomDocumentHintImageSerializer.INSTANCE;
        }
    }

    // seen1 is a bitmask of the fields present in the input; publicUrl is required
    public CustomDocumentHintImage(int seen1, String publicUrl, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input without publicUrl gives seen1 = 0, and 0 & 1 = 0 differs from 1, so a
        // missing-field error is raised naming the key.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, CustomDocumentHintImageSerializer.INSTANCE.getDescriptor());
        }
        this.publicUrl = publicUrl;
    }

    public static final void writeSelf(CustomDocumentHintImage self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Written unconditionally at index 0 into the structure the caller has already opened.
        output.encodeStringElement(serialDesc, 0, self.publicUrl);
    }

    public final String getPublicUrl() {
        return this.publicUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomDocumentHintImage)) {
            return false;
        }
        // Instances are equal exactly when their url strings are equal; the identity check above
        // is a shortcut.
        return Intrinsics.areEqual(this.publicUrl, ((CustomDocumentHintImage) obj).publicUrl);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares the same single string.
        return this.publicUrl.hashCode();
    }

    @Override
    public String toString() {
        return "CustomDocumentHintImage(publicUrl=" + this.publicUrl + ')';
    }
}
