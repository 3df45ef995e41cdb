package com.bravirex.sdk_components.analytics.events.verification.models;

import serialization.KSerializer;
import serialization.Serializable;

import descriptors.SerialDescriptor;

import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.GeneratedSerializer;
import internal.PluginExceptionsKt;
import internal.SerializationConstructorMarker;
import internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializable model with two required string fields, name at index 0 and biometryType at index 1.
 */
@Serializable
public final class BiometricVerificationData {
    private final String name;
    private final String biometryType;

    public static final Companion Companion = new Companion(null);

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<BiometricVerificationData> serializer() {
            return BiometricVerificationDataSerializer.INSTANCE;
        }
    }

    public BiometricVerificationData(String name, String biometryType) {
        Intrinsics.e(name, "name");
        Intrinsics.e(biometryType, "biometryType");
        this.name = name;
        this.biometryType = biometryType;
    }

    /**
     * Constructor used only by the deserializer; seen uses bit 0 for name and bit 1 for
     * biometryType, so 3 means both were read. For example seen 1 means biometryType is missing
     * and the check throws.
     */
    public BiometricVerificationData(int seen, String name, String biometryType, SerializationConstructorMarker serializationConstructorMarker) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BiometricVerificationDataSerializer.INSTANCE.a());
        }
        this.name = name;
        this.biometryType = biometryType;
    }

    /**
     * Fields are written in descriptor order; the indices 0 and 1 must match the names registered
     * in the serializer.
     */
    public static final void writeSelf(BiometricVerificationData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.e(self, "self");
        Intrinsics.e(output, "output");
        Intrinsics.e(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.biometryType);
    }


    public final static class BiometricVerificationDataSerializer implements GeneratedSerializer<BiometricVerificationData> {
        public final static BiometricVerificationDataSerializer INSTANCE;
        public final static SerialDescriptor descriptor;

        private BiometricVerificationDataSerializer() {
        }

        static {
            BiometricVerificationDataSerializer serializer = new BiometricVerificationDataSerializer();
            INSTANCE = serializer;
            // The element count 2 must match the two names added below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.BiometricVerificationData", serializer, 2);
            serialDescriptor.n("name", false);
            serialDescriptor.n("biometryType", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] c() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] e() {
            // Element serializers are listed in the same order as the descriptor indices.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public BiometricVerificationData deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor descriptor = this.a();
            CompositeDecoder input = decoder.d(descriptor);
            String name;
            String biometryType;
            int seen;
            // Sequential decoding reads both fields in order and sets both seen bits at once.
            if (input.z()) {
                // sequential decoding delivers every field in order
                name = input.l(descriptor, 0);
                biometryType = input.l(descriptor, 1);
                seen = 3;
            } else {
                name = null;
                biometryType = null;
                seen = 0;
                boolean reading = true;

                // Unordered decoding sets one bit per field read, so the constructor can detect
                // any field that never arrived.
                while (reading) {
                    int index = input.p(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            name = input.l(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            biometryType = input.l(descriptor, 1);
                            seen |= 2;
                            break;
                        // Indices beyond 1 are not part of this type and abort decoding.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closing the structure before construction keeps the decoder positioned after this
            // object.
            input.b(descriptor);
            return new BiometricVerificationData(seen, name, biometryType, null);
        }

        @Override
        public void serialize(Encoder encoder, BiometricVerificationData value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            CompositeEncoder output = encoder.d(this.a());
            BiometricVerificationData.writeSelf(value, output, this.a());
            output.endStructure(this.a());
        }

    }
}
