/*
 * Carries one nullable audio output volume string, null by default, under the key
 * "currentAudioOutputVolume". The Serializer reads the key either in sequence or through an index
 * loop with a one-bit mask, and builds the object through the marker constructor, which turns an
 * absent key into null. writeSelf writes the key only when the value is non-null or the encoder
 * asks for defaults. So under default settings, a null volume and an absent key encode and decode
 * to the same object, and null is a valid value throughout.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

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
public final class AudioData {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Kept as a String, not a number. Null means no value was given and is also the default.
     */
    private final String currentAudioOutputVolume;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<AudioData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<AudioData> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.AudioData", serializer, 1);
            // The true flag marks the key as optional, so an empty object decodes with a null
            // volume.
            pluginGeneratedSerialDescriptor.addElement("currentAudioOutputVolume", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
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
            // Wrapped with getNullable, so an explicit null value for the key decodes to null
            // without error.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public AudioData deserialize(Decoder decoder) {
            String volume;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The sequential path reads the element directly and sets seen to 1, marking the key
            // as present.
            if (input.decodeSequentially()) {
                volume = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, (Object) null);
                seen = 1;
            } else {
                boolean reading = true;
                String readVolume = null;
                int readMask = 0;
                // Reads the key whenever the decoder reports index 0, passing the value read so
                // far as the previous value, and sets bit 1. Any other index except DECODE_DONE
                // throws UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        readVolume = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, readVolume);
                        readMask |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                volume = readVolume;
                seen = readMask;
            }
            input.endStructure(serialDesc);
            // No bit is required, so masks 0 and 1 both produce an object.
            return new AudioData(seen, volume, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, AudioData audioData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(audioData, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            AudioData.writeSelf(audioData, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Mask 1 sets the single default bit, so the volume falls back to null.
     */
    public AudioData() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * No null check, because the field is nullable.
     */
    public AudioData(String currentAudioOutputVolume) {
        this.currentAudioOutputVolume = currentAudioOutputVolume;
    }

    // Bits in mask mark which arguments fall back to their defaults.
    public AudioData(String currentAudioOutputVolume, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 1 is set, the argument is replaced with null whatever was passed. For example,
        // ("x", 1, null) still yields a null volume.
        this((mask & 1) != 0 ? null : currentAudioOutputVolume);
    }

    public static final void writeSelf(AudioData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean writeVolume;
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Writes the key when the volume is non-null, or when the encoder's
        // shouldEncodeElementDefault requests defaults; a null volume is otherwise left out of the
        // output.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.currentAudioOutputVolume != null) {
            writeVolume = true;
        } else {
            writeVolume = false;
        }
        if (writeVolume) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.currentAudioOutputVolume);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentAudioOutputVolume, ((AudioData) other).currentAudioOutputVolume)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null volume hashes to 0, matching equals, where two null volumes compare equal through
        // areEqual.
        String volume = this.currentAudioOutputVolume;
        if (volume == null) {
            return 0;
        }
        return volume.hashCode();
    }

    @Override
    public String toString() {
        return "AudioData(currentAudioOutputVolume=" + this.currentAudioOutputVolume + ")";
    }

    // Used by the generated serializer; seen holds one bit per decoded field.
    public AudioData(int seen, String currentAudioOutputVolume, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, AudioData.Serializer.INSTANCE.getDescriptor());
        }
        // Without bit 1, the volume is set to null, the same as the default, whatever argument was
        // passed.
        if ((seen & 1) == 0) {
            this.currentAudioOutputVolume = null;
        } else {
            this.currentAudioOutputVolume = currentAudioOutputVolume;
        }
    }
}
