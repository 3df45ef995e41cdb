/*
 * Holds a request body that pairs a verification id with a SignalsData value, and converts it to
 * and from a kotlinx.serialization encoding. The nested serializer builds its descriptor once in a
 * static block. Encoding goes through writeSelf, which writes element 0 as a string and element 1
 * with SignalsData's serializer. Decoding collects both elements, then hands a bitmask of the ones
 * it saw to the four-argument constructor. Both elements are declared required, so that
 * constructor rejects input missing either one, and the signalsData element is named
 * "mobileSignal" in the encoded form.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SignalsDataBody {

    private final String verificationId;

    private final SignalsData signalsData;

    /**
     * Decoding entry point: bit 0 of i marks verificationId as present and bit 1 marks
     * signalsData, while the marker argument only selects this overload and is passed as null.
     */
    public SignalsDataBody(int i, String verificationId, SignalsData signalsData, SerializationConstructorMarker serializationConstructorMarker) {
        // both fields are required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, SignalsDataBodySerializer.INSTANCE.getDescriptor());
        }
        this.verificationId = verificationId;
        this.signalsData = signalsData;
    }

    /**
     * Constructor for building a body in code; it does no presence or null checks.
     */
    public SignalsDataBody(String verificationId, SignalsData signalsData) {
        this.verificationId = verificationId;
        this.signalsData = signalsData;
    }

    /**
     * Lets callers reach the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        /**
         * Used by the static Companion field; the marker argument is ignored and passed as null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<SignalsDataBody> serializer() {
            return SignalsDataBodySerializer.INSTANCE;
        }
    }

    /**
     * Single shared serializer whose INSTANCE and descriptor are assigned once in the static
     * block, so getDescriptor returns a built descriptor as soon as the class is loaded.
     */
    public static final class SignalsDataBodySerializer implements GeneratedSerializer<SignalsDataBody> {
        public static final SignalsDataBodySerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private SignalsDataBodySerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor's element indices: index 0 is a plain string and
            // index 1 uses SignalsData's serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, SignalsData.Serializer.INSTANCE};
        }

        @Override
        public SignalsDataBody deserialize(Decoder decoder) {
            String verificationId;
            SignalsData signalsData;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // A format that decodes sequentially supplies every element in index order, so both
            // are read directly and seen is set to 3 (both bits).
            if (compositeDecoder.decodeSequentially()) {
                verificationId = compositeDecoder.decodeStringElement(descriptor, 0);
                signalsData = compositeDecoder.decodeSerializableElement(descriptor, 1, SignalsData.Serializer.INSTANCE, null);
                seen = 3;
            } else {
                boolean decoding = true;
                String decodedVerificationId = null;
                SignalsData decodedSignalsData = null;
                seen = 0;
                // Otherwise elements may arrive in any order until DECODE_DONE, and each index
                // sets its own bit; input holding only verificationId leaves seen == 1, and the
                // constructor then throws.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedVerificationId = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The value decoded so far is passed as the previous value, so a repeated
                        // element is handed to the decoder together with what was already read.
                        decodedSignalsData = compositeDecoder.decodeSerializableElement(descriptor, 1, SignalsData.Serializer.INSTANCE, decodedSignalsData);
                        seen |= 2;
                    } else {
                        // Any index other than 0 or 1 stops decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
                verificationId = decodedVerificationId;
                signalsData = decodedSignalsData;
            }
            // The structure is closed before the object is built; if an exception is thrown above,
            // this step does not run.
            compositeDecoder.endStructure(descriptor);
            return new SignalsDataBody(seen, verificationId, signalsData, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, SignalsDataBody signalsDataBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(signalsDataBody, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // The actual element writes happen in writeSelf, between beginning and ending the
            // structure.
            SignalsDataBody.writeSelf(signalsDataBody, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        static {
            SignalsDataBodySerializer signalsDataBodySerializer = new SignalsDataBodySerializer();
            INSTANCE = signalsDataBodySerializer;
            // The descriptor gets a serial name, its owning serializer and a count of 2; the order
            // of addElement calls fixes indices 0 and 1, and false marks each element as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.SignalsDataBody", signalsDataBodySerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("verificationId", false);
            pluginGeneratedSerialDescriptor.addElement("mobileSignal", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Writes both elements unconditionally and in index order, because neither one has a default
     * to omit.
     */
    public static final void writeSelf(SignalsDataBody signalsDataBody, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(signalsDataBody, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        compositeEncoder.encodeStringElement(serialDescriptor, 0, signalsDataBody.verificationId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, SignalsData.Serializer.INSTANCE, signalsDataBody.signalsData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignalsDataBody)) {
            return false;
        }
        SignalsDataBody signalsDataBody = (SignalsDataBody) obj;
        // Compares both fields with the null-tolerant areEqual, after identity and type checks.
        return Intrinsics.areEqual((Object) this.verificationId, (Object) signalsDataBody.verificationId) && Intrinsics.areEqual((Object) this.signalsData, (Object) signalsDataBody.signalsData);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as verificationId hash * 31 + signalsData hash, matching
        // the two fields equals compares.
        return (this.verificationId.hashCode() * 31) + this.signalsData.hashCode();
    }

    @Override
    public String toString() {
        return "SignalsDataBody(verificationId=" + this.verificationId + ", signalsData=" + this.signalsData + ")";
    }

}
