/*
 * Pairs a required front hint image with an optional back one from a join-room socket response and
 * converts them with kotlinx.serialization. The nested serializer decodes each
 * CustomDocumentHintImage by delegating to that type's own serializer, records a presence bit per
 * key, and passes both to the bitmask constructor. That constructor rejects a missing front and
 * turns a missing back into null. Encoding opens a structure and has writeSelf write front always
 * and back only when it is set or defaults are requested. Wire order is front at index 0 and back
 * at index 1, independent of field declaration order.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class CustomDocumentImagesResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Null when the back key is absent or explicitly null.
     */
    private final CustomDocumentHintImage back;
    /**
     * Non-null on decoded instances; hashCode calls it directly.
     */
    private final CustomDocumentHintImage front;

    public static final class CustomDocumentImagesResponseSerializer implements GeneratedSerializer<CustomDocumentImagesResponse> {
        public static final CustomDocumentImagesResponseSerializer INSTANCE = new CustomDocumentImagesResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentImagesResponse", INSTANCE, 2);
            // Index 0 is front, mandatory; index 1 is back, optional. The indices used in
            // deserialize and writeSelf follow this order, not the order in which the fields are
            // declared.
            serialDescriptor.addElement("front", false);
            serialDescriptor.addElement("back", true);
            descriptor = serialDescriptor;
        }

        private CustomDocumentImagesResponseSerializer() {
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
            KSerializer[] serializers = new KSerializer[2];
            // The same nested serializer serves both slots, the back one wrapped as nullable so an
            // explicit null is accepted.
            CustomDocumentHintImage.CustomDocumentHintImageSerializer hintImageSerializer = CustomDocumentHintImage.CustomDocumentHintImageSerializer.INSTANCE;
            serializers[0] = hintImageSerializer;
            serializers[1] = BuiltinSerializersKt.getNullable(hintImageSerializer);
            return serializers;
        }

        @Override
        public CustomDocumentImagesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Object back;
            Object front;
            int seen1;
            if (beginStructure.decodeSequentially()) {
                CustomDocumentHintImage.CustomDocumentHintImageSerializer hintImageSerializer = CustomDocumentHintImage.CustomDocumentHintImageSerializer.INSTANCE;
                // Sequential mode reads front then back by index and marks both bits, giving 3.
                front = beginStructure.decodeSerializableElement(serialDescriptor, 0, hintImageSerializer, null);
                back = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, hintImageSerializer, null);
                seen1 = 3;
            } else {
                // Placeholders: a missing front is caught by the constructor, while a missing back
                // legitimately stays null.
                back = null;
                front = null;
                boolean decoding = true;
                seen1 = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The earlier value is handed to the nested decode as the previous value,
                        // and the matching bit is set each time the key appears.
                        front = beginStructure.decodeSerializableElement(serialDescriptor, 0, CustomDocumentHintImage.CustomDocumentHintImageSerializer.INSTANCE, front);
                        seen1 |= 1;
                    } else if (decodeElementIndex == 1) {
                        back = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, CustomDocumentHintImage.CustomDocumentHintImageSerializer.INSTANCE, back);
                        seen1 |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Casts back from Object, the return type of the element decoders.
            return new CustomDocumentImagesResponse(seen1, (CustomDocumentHintImage) front, (CustomDocumentHintImage) back, null);
        }

        @Override
        public void serialize(Encoder encoder, CustomDocumentImagesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Opens the structure, lets writeSelf write the elements, then closes it.
            CustomDocumentImagesResponse.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<CustomDocumentImagesResponse> serializer() {
            return CustomDocumentImagesResponseSerializer.INSTANCE;
        }
    }

    // seen1 is a bitmask of the fields present in the input; front is required, back is optional
    public CustomDocumentImagesResponse(int seen1, CustomDocumentHintImage front, CustomDocumentHintImage back, SerializationConstructorMarker serializationConstructorMarker) {
        // Only bit 1 is checked. Input with just back gives seen1 = 2 and 2 & 1 = 0, so a
        // missing-field error is raised; input with just front gives seen1 = 1 and passes.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, CustomDocumentImagesResponseSerializer.INSTANCE.getDescriptor());
        }
        this.front = front;
        // Bit 2 clear falls back to null instead of using the placeholder argument.
        if ((seen1 & 2) == 0) {
            this.back = null;
        } else {
            this.back = back;
        }
    }

    public static final void writeSelf(CustomDocumentImagesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        CustomDocumentHintImage.CustomDocumentHintImageSerializer hintImageSerializer = CustomDocumentHintImage.CustomDocumentHintImageSerializer.INSTANCE;
        // front is written unconditionally with the non-null serializer.
        output.encodeSerializableElement(serialDesc, 0, hintImageSerializer, self.front);
        // back is skipped when null unless the format wants defaults written, so encoding and then
        // decoding an instance without a back yields an equal instance.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.back != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, hintImageSerializer, self.back);
        }
    }

    public final CustomDocumentHintImage getBack() {
        return this.back;
    }

    public final CustomDocumentHintImage getFront() {
        return this.front;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomDocumentImagesResponse)) {
            return false;
        }
        CustomDocumentImagesResponse customDocumentImagesResponse = (CustomDocumentImagesResponse) obj;
        // Both images are compared with null-tolerant equality, which delegates to
        // CustomDocumentHintImage.equals and so compares publicUrl.
        if (!Intrinsics.areEqual(this.front, customDocumentImagesResponse.front) || !Intrinsics.areEqual(this.back, customDocumentImagesResponse.back)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is front's hash times 31, plus back's hash or plus 0 when back is null. For
        // example, with no back it is 31 times the hash of the front url string.
        int iHashCode = this.front.hashCode() * 31;
        CustomDocumentHintImage customDocumentHintImage = this.back;
        return iHashCode + (customDocumentHintImage == null ? 0 : customDocumentHintImage.hashCode());
    }

    @Override
    public String toString() {
        return "CustomDocumentImagesResponse(front=" + this.front + ", back=" + this.back + ')';
    }
}
