/*
 * Carries one version string whose default is "3.36.0". That default is used by the no-argument
 * constructor, by the marker constructor when the key is absent from input, and by writeSelf to
 * decide when the key can be left out. The Serializer reads the single "version" key, either in
 * sequence or through an index loop, and builds the object through the marker constructor. Because
 * absence falls back to the default, decoding an empty object gives the same value as new
 * ApplicationData().
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ApplicationData {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * The public constructors keep this non-null: one checks its argument, and the others put in
     * "3.36.0".
     */
    private final String version;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ApplicationData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<ApplicationData> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.ApplicationData", serializer, 1);
            // The true flag marks the key as optional; when it is absent, the marker constructor
            // puts in "3.36.0".
            pluginGeneratedSerialDescriptor.addElement("version", true);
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
            // A non-nullable StringSerializer, matching the field type, unlike the nullable
            // serializers in the other signal classes.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public ApplicationData deserialize(Decoder decoder) {
            String version;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The sequential path reads the one element directly and marks it as seen with bit 1.
            if (input.decodeSequentially()) {
                seen = 1;
                version = input.decodeStringElement(serialDesc, 0);
            } else {
                boolean reading = true;
                String readVersion = null;
                int readMask = 0;
                // Collects the "version" value, if present, and sets bit 1. Any index other than 0
                // or DECODE_DONE throws UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        readVersion = input.decodeStringElement(serialDesc, 0);
                        readMask |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                version = readVersion;
                seen = readMask;
            }
            input.endStructure(serialDesc);
            return new ApplicationData(seen, version, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, ApplicationData applicationData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(applicationData, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ApplicationData.writeSelf(applicationData, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Mask 1 tells the defaults constructor to ignore the null argument and use "3.36.0".
     */
    public ApplicationData() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public ApplicationData(String version) {
        // null is rejected through checkNotNullParameter; an empty string is accepted as is.
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
    }

    // Bits in mask mark which arguments fall back to their defaults.
    public ApplicationData(String version, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 1 is set, the version argument is ignored. For example, (null, 1, null) still
        // produces "3.36.0".
        this((mask & 1) != 0 ? "3.36.0" : version);
    }

    public static final void writeSelf(ApplicationData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean writeVersion;
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The key is left out only when the encoder does not want defaults and the value equals
        // "3.36.0" by content, compared with areEqual. Any other string is written, so a decoded
        // result without the key matches the encoded object.
        if (!output.shouldEncodeElementDefault(serialDesc, 0) && Intrinsics.areEqual(self.version, "3.36.0")) {
            writeVersion = false;
        } else {
            writeVersion = true;
        }
        if (writeVersion) {
            output.encodeStringElement(serialDesc, 0, self.version);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, ((ApplicationData) other).version)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Relies on version being non-null; the public constructors ensure this.
        return this.version.hashCode();
    }

    @Override
    public String toString() {
        return "ApplicationData(version=" + this.version + ")";
    }

    // Used by the generated serializer; seen holds one bit per decoded field.
    public ApplicationData(int seen, String version, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, ApplicationData.Serializer.INSTANCE.getDescriptor());
        }
        // An absent key falls back to "3.36.0", the same value that writeSelf omits, so encoding
        // and then decoding keeps the original value.
        if ((seen & 1) == 0) {
            this.version = "3.36.0";
        } else {
            this.version = version;
        }
    }
}
