package com.bravirex.sdk_components.common.models.socket.response.join_room;

import ao.KSerializer;
import ao.Serializable;

import co.SerialDescriptor;

import dn.DefaultConstructorMarker;
import dn.Intrinsics;

import do_.CompositeDecoder;
import do_.CompositeEncoder;
import do_.Decoder;
import do_.Encoder;

import eo.GeneratedSerializer;
import eo.PluginExceptionsKt;
import eo.SerializationConstructorMarker;
import eo.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Model holding one required, non-null publicUrl.
 */
@Serializable
public final class CustomDocumentHintImage {
    public static final Companion Companion = new Companion(null);
    private final String publicUrl;

    public static final class CustomDocumentHintImageSerializer implements GeneratedSerializer<CustomDocumentHintImage> {
        public static final CustomDocumentHintImageSerializer INSTANCE = new CustomDocumentHintImageSerializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentHintImage", INSTANCE, 1);
            // The false argument makes publicUrl mandatory, so input without it fails in the
            // constructor's mask check.
            serialDescriptor.n("publicUrl", false);
            descriptor = serialDescriptor;
        }

        private CustomDocumentHintImageSerializer() {
        }

        @Override
        public SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] c() {
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        @Override
        public KSerializer<?>[] e() {
            // A plain, non-nullable string serializer, so an explicit JSON null for publicUrl will
            // not decode.
            return new KSerializer[]{StringSerializer.a};
        }

        @Override
        public CustomDocumentHintImage b(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = a();
            CompositeDecoder beginStructure = decoder.d(serialDescriptor);
            String publicUrl;
            int seen1;
            if (beginStructure.z()) {
                publicUrl = beginStructure.l(serialDescriptor, 0);
                seen1 = 1;
            } else {
                // The null here is only a placeholder. If publicUrl never arrives, the mask check
                // rejects the object before the null is used.
                publicUrl = null;
                boolean decoding = true;
                seen1 = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.p(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        publicUrl = beginStructure.l(serialDescriptor, 0);
                        seen1 |= 1;
                    }
                }
            }
            beginStructure.b(serialDescriptor);
            return new CustomDocumentHintImage(seen1, publicUrl, null);
        }

        @Override
        public void d(Encoder encoder, CustomDocumentHintImage value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor serialDescriptor = a();
            CompositeEncoder beginStructure = encoder.d(serialDescriptor);
            CustomDocumentHintImage.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.b(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<CustomDocumentHintImage> serializer() {
            return CustomDocumentHintImageSerializer.INSTANCE;
        }
    }

    // seen1 is a bitmask of the fields present in the input; publicUrl is required
    public CustomDocumentHintImage(int seen1, String publicUrl2, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 stands for publicUrl. If it is clear, the helper is called to report the missing
        // field.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.a(seen1, 1, CustomDocumentHintImageSerializer.INSTANCE.a());
        }
        this.publicUrl = publicUrl2;
    }

    public static final void writeSelf(CustomDocumentHintImage self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.e(self, "self");
        Intrinsics.e(output, "output");
        Intrinsics.e(serialDesc, "serialDesc");
        // Always written, since the field is required and has no default to skip it for.
        output.y(serialDesc, 0, self.publicUrl);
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
        return Intrinsics.a(this.publicUrl, ((CustomDocumentHintImage) obj).publicUrl);
    }

    @Override
    public int hashCode() {
        // Assumes publicUrl is non-null, which the required-field check on decode provides.
        return this.publicUrl.hashCode();
    }

    @Override
    public String toString() {
        return "CustomDocumentHintImage(publicUrl=" + this.publicUrl + ')';
    }
}
