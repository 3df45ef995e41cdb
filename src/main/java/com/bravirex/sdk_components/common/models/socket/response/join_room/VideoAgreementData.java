/*
 * Holds a consent text (serial name "script"), a float text-matching value and a language, and
 * converts them with kotlinx.serialization. All three elements are required.
 * Serializer.deserialize collects them into locals and a bitmask, and the marker constructor
 * throws a missing-field error unless all three bits are set. Encoding goes through the static
 * write, which emits the three elements in index order. Only the consent text has a getter; the
 * other two fields show up through equals, hashCode, toString and serialization.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable; the only constructor takes a mask and a marker, so instances are built by the
 * deserializer.
 */
@Serializable
public final class VideoAgreementData {
    public static final Companion Companion = new Companion(null);
    private final String videoConsentText;
    /**
     * Stored as a primitive float; its range is not checked here.
     */
    private final float textMatching;
    private final String language;

    /**
     * Writes all three elements unconditionally in index order, and the two strings go through
     * encodeStringElement, which has no null form.
     */
    public static final void write(VideoAgreementData videoAgreementData, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, videoAgreementData.videoConsentText);
        compositeEncoder.encodeFloatElement(serialDescriptor, 1, videoAgreementData.textMatching);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, videoAgreementData.language);
    }

    public final String getVideoConsentText() {
        return this.videoConsentText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoAgreementData)) {
            return false;
        }
        VideoAgreementData videoAgreementData = (VideoAgreementData) obj;
        // textMatching is compared through Float.equals, so NaN equals NaN and 0.0f differs from
        // -0.0f, unlike ==. hashCode uses floatToIntBits to stay consistent with this.
        return Intrinsics.areEqual(this.videoConsentText, videoAgreementData.videoConsentText) && Intrinsics.areEqual(Float.valueOf(this.textMatching), Float.valueOf(videoAgreementData.textMatching)) && Intrinsics.areEqual(this.language, videoAgreementData.language);
    }

    @Override
    public int hashCode() {
        // Example: a textMatching of 1.0f contributes floatToIntBits(1.0f) = 1065353216 to the
        // middle term, and the int arithmetic wraps on overflow.
        return (((this.videoConsentText.hashCode() * 31) + Float.floatToIntBits(this.textMatching)) * 31) + this.language.hashCode();
    }

    @Override
    public String toString() {
        // Prints all three fields, including the full consent text.
        return "VideoAgreementData(videoConsentText=" + this.videoConsentText + ", textMatching=" + this.textMatching + ", language=" + this.language + ')';
    }

    /**
     * Singleton serializer for the three-element layout.
     */
    public static final class Serializer implements GeneratedSerializer<VideoAgreementData> {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.VideoAgreementData", INSTANCE, 3);
            // The consent text travels under the serial name "script", not its field name; the
            // false flag makes each of the three elements required.
            pluginGeneratedSerialDescriptor.addElement("script", false);
            pluginGeneratedSerialDescriptor.addElement("textMatching", false);
            pluginGeneratedSerialDescriptor.addElement("language", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Matches the descriptor index by index: string, float, string, none of them nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, FloatSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        public VideoAgreementData deserialize(Decoder decoder) {
            int i;
            float textMatching;
            String language;
            String videoConsentText;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In-order decoding reads all three elements and sets the mask to 7 (1+2+4).
            if (beginStructure.decodeSequentially()) {
                videoConsentText = beginStructure.decodeStringElement(serialDescriptor, 0);
                textMatching = beginStructure.decodeFloatElement(serialDescriptor, 1);
                language = beginStructure.decodeStringElement(serialDescriptor, 2);
                i = 7;
            } else {
                // Out-of-order decoding collects the values in temporaries and copies them to the
                // shared locals once DECODE_DONE arrives.
                int decodedMask = 0;
                boolean decoding = true;
                float decodedTextMatching = 0.0f;
                String decodedText = null;
                String decodedLanguage = null;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        decodedText = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // Bit 1 << index marks the element as seen. A repeated key overwrites the
                        // value without changing the mask.
                        decodedMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedTextMatching = beginStructure.decodeFloatElement(serialDescriptor, 1);
                        decodedMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedLanguage = beginStructure.decodeStringElement(serialDescriptor, 2);
                        decodedMask |= 4;
                    } else {
                        // Indices other than 0 to 2 stop decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = decodedMask;
                textMatching = decodedTextMatching;
                language = decodedLanguage;
                videoConsentText = decodedText;
            }
            beginStructure.endStructure(serialDescriptor);
            // If a key was missing, its local is still null or 0.0f, but the constructor checks
            // the mask before any field is stored.
            return new VideoAgreementData(i, videoConsentText, textMatching, language, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, VideoAgreementData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            VideoAgreementData.write(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer<VideoAgreementData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Decoding constructor: bit n of i is set when element n was read, and the deserializer passes
     * the marker as null.
     */
    public VideoAgreementData(int i, String videoConsentText, float textMatching, String language, SerializationConstructorMarker serializationConstructorMarker) {
        // all three fields are required
        if (7 != (i & 7)) {
            // Example: a payload without "language" gives mask 1+2 = 3. Since 3 & 7 is 3, not 7,
            // the exception reports the missing element using the descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.videoConsentText = videoConsentText;
        this.textMatching = textMatching;
        this.language = language;
    }
}
