/*
 * Carries a name and a biometry type string, with the kotlinx.serialization serializer that lays
 * them out as a two-element structure: "name" at index 0 and "biometryType" at index 1. serialize
 * opens a structure and delegates to writeSelf, which writes both strings in index order.
 * deserialize reads them either sequentially or key by key, setting one bit of a mask per element.
 * It then passes the mask to the marker constructor, which throws when either element was absent.
 * The serializer singleton and its descriptor are created together in a static block and exposed
 * through Companion.serializer().
 */
package com.bravirex.sdk_components.analytics.events.verification.models;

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
public final class BiometricVerificationData {
    private final String name;
    private final String biometryType;

    /**
     * Companion instance giving Kotlin-style access to the serializer singleton.
     */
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

    /**
     * Rejects null for either argument; empty strings are accepted.
     */
    public BiometricVerificationData(String name, String biometryType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(biometryType, "biometryType");
        this.name = name;
        this.biometryType = biometryType;
    }

    /**
     * Called by deserialize; bit 0 of seen stands for "name" and bit 1 for "biometryType", so 3
     * means both were read.
     */
    public BiometricVerificationData(int seen, String name, String biometryType, SerializationConstructorMarker serializationConstructorMarker) {
        // both fields are required
        if (3 != (seen & 3)) {
            // Example: input holding only "name" gives seen 1; 1 & 3 is 1, not 3, so this throws
            // and the descriptor lets the exception report "biometryType" as missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BiometricVerificationDataSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.biometryType = biometryType;
    }

    public static final void writeSelf(BiometricVerificationData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Indexes 0 and 1 must agree with the addElement order in the static block and with
        // childSerializers.
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.biometryType);
    }


    public final static class BiometricVerificationDataSerializer implements GeneratedSerializer<BiometricVerificationData> {
        public final static BiometricVerificationDataSerializer INSTANCE;
        public final static SerialDescriptor descriptor;

        private BiometricVerificationDataSerializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes the serializer itself.
            BiometricVerificationDataSerializer serializer = new BiometricVerificationDataSerializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, the element count is 2, and both
            // elements below are marked required by false.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.BiometricVerificationData", serializer, 2);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("biometryType", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One string serializer per element, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public BiometricVerificationData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String name;
            String biometryType;
            int seen;
            // A decoder that answers true promises both elements in index order, so the mask is
            // set straight to 3.
            if (input.decodeSequentially()) {
                // sequential decoding delivers every field in order
                name = input.decodeStringElement(descriptor, 0);
                biometryType = input.decodeStringElement(descriptor, 1);
                seen = 3;
            } else {
                // Nulls are placeholders; a field never seen stays null, and the constructor's
                // mask check throws before a null can be stored.
                name = null;
                biometryType = null;
                seen = 0;
                boolean reading = true;

                while (reading) {
                    // Keys may come in any order; each bit is set with OR, so a repeated key
                    // leaves the mask unchanged while the later value replaces the earlier one.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            biometryType = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        default:
                            // Any index the descriptor does not define stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure closes the object before the instance is built and checked.
            input.endStructure(descriptor);
            return new BiometricVerificationData(seen, name, biometryType, null);
        }

        @Override
        public void serialize(Encoder encoder, BiometricVerificationData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // serialize only brackets writeSelf with beginStructure and endStructure on the same
            // descriptor.
            CompositeEncoder output = encoder.beginStructure(this.getDescriptor());
            BiometricVerificationData.writeSelf(value, output, this.getDescriptor());
            output.endStructure(this.getDescriptor());
        }

    }
}
