/*
 * Models a signature record with an optional full name, a required list of ESignReadDetails and an
 * optional signedAt string, plus a shared serializer for kotlinx.serialization formats. writeSelf
 * always emits readDetails through an ArrayListSerializer of ESignReadDetailsSerializer. It emits
 * the two strings only when they are non-null or defaults are requested. deserialize collects the
 * three elements by index into a bit mask, and the seen-mask constructor rejects input lacking
 * readDetails before any field is set. There is no no-argument or default-mask constructor, so
 * code building an instance directly must supply all three values.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * A decoded instance always holds the value read for readDetails, while fullName and signedAt fall
 * back to null when absent.
 */
@Serializable
public final class ESignData {
    /**
     * Single Companion instance through which callers obtain the serializer.
     */
    public static final Companion Companion = new Companion(null);
    private final String fullName;
    /**
     * Element 1, the only element not marked optional in the descriptor.
     */
    private final List<ESignReadDetails> readDetails;
    private final String signedAt;

    // Used by the serializer; each bit of seen marks a decoded field, readDetails is required.
    public ESignData(int seen, String fullName, List readDetails, String signedAt, SerializationConstructorMarker marker) {
        // readDetails (bit 2) is the only required element; if it is missing,
        // PluginExceptionsKt.throwMissingFieldException receives the seen bits and the required mask 2
        // together with the descriptor.
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, ESignDataSerializer.INSTANCE.getDescriptor());
        }

        // Bit 1 is fullName and bit 4 is signedAt. Example: seen 6 keeps readDetails and signedAt
        // and sets fullName to null.
        if ((seen & 1) == 0) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }

        // No bit test is needed here, because the check above has already thrown when bit 2 was
        // clear.
        this.readDetails = readDetails;
        if ((seen & 4) == 0) {
            this.signedAt = null;
        } else {
            this.signedAt = signedAt;
        }

    }

    /**
     * Stores the arguments as given; the required-field rule applies only on the serializer path.
     */
    public ESignData(String fullName, List<ESignReadDetails> readDetails, String signedAt) {
        this.fullName = fullName;
        this.readDetails = readDetails;
        this.signedAt = signedAt;
    }

    // Null optional fields are written only when the encoder asks for default values.
    public static final void writeSelf(ESignData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean writeField = false;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.fullName != null) {
            writeField = true;
        }

        if (writeField) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.fullName);
        }

        // readDetails is written on every call with no shouldEncodeElementDefault test, and each
        // call builds a new ArrayListSerializer around the element serializer.
        output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(ESignReadDetails.ESignReadDetailsSerializer.INSTANCE), self.readDetails);
        writeField = false;
        // signedAt at index 2 follows the same skip-when-null rule as fullName.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.signedAt != null) {
            writeField = true;
        }

        if (writeField) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.signedAt);
        }

    }


    /**
     * Stateless serializer shared through INSTANCE; its descriptor holds three elements, one of
     * them required.
     */
    public static final class ESignDataSerializer implements GeneratedSerializer<ESignData> {
        public static final ESignData.ESignDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            ESignData.ESignDataSerializer instance = new ESignData.ESignDataSerializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignData", instance, 3);
            serialDescriptor.addElement("fullName", true);
            // The false flag marks readDetails required; its absence is what makes the seen-mask
            // constructor throw.
            serialDescriptor.addElement("readDetails", false);
            serialDescriptor.addElement("signedAt", true);
            descriptor = serialDescriptor;
        }

        private ESignDataSerializer() {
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // readDetails is the only child serializer not wrapped with getNullable, which matches
            // its non-nullable handling in writeSelf and deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), new ArrayListSerializer<>(ESignReadDetails.ESignReadDetailsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public ESignData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            Object fullName = null;
            Object readDetails = null;
            Object signedAt = null;
            byte seen = 0;

            int seenMask;
            Object decodedReadDetails;
            Object decodedSignedAt;
            // Sequential decoding reads all three elements in index order and reports mask 7, so
            // the readDetails check always passes on this path.
            if (compositeDecoder.decodeSequentially()) {
                seenMask = 7;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                Object decodedFullName = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                // readDetails is decoded with decodeSerializableElement rather than
                // decodeNullableSerializableElement, which reads the value as non-nullable.
                decodedReadDetails = compositeDecoder.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer(ESignReadDetails.ESignReadDetailsSerializer.INSTANCE), null);
                decodedSignedAt = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                fullName = decodedFullName;
            } else {
                boolean decoding = true;

                while(decoding) {
                    // Elements arrive by index until DECODE_DONE; an index outside 0 to 2 throws
                    // UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch(index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            fullName = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, fullName);
                            seen |= 1;
                            break;
                        case 1:
                            // The list decoded so far is passed as the previous value, so a second
                            // readDetails element is decoded against it.
                            readDetails = compositeDecoder.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer(ESignReadDetails.ESignReadDetailsSerializer.INSTANCE), readDetails);
                            // Setting bit 2 here is what satisfies the required-field check; input
                            // without readDetails leaves it clear.
                            seen |= 2;
                            break;
                        case 2:
                            signedAt = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, signedAt);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                seenMask = seen;
                decodedSignedAt = signedAt;
                decodedReadDetails = readDetails;
            }

            compositeDecoder.endStructure(serialDesc);
            // Example: input with only fullName gives seen 1, which lacks bit 2, so construction
            // fails with a missing-field exception.
            return new ESignData(seenMask, (String)fullName, (List)decodedReadDetails, (String)decodedSignedAt, null);
        }

        @Override
        public void serialize(Encoder encoder, ESignData value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            ESignData.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }



    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer, which ESignUploadRequestBody also uses for its nested
         * data element.
         */
        public final KSerializer<ESignData> serializer() {
            return ESignData.ESignDataSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
