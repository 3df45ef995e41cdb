/*
 * Holds nine verification settings and moves them to and from kotlinx.serialization formats. Six
 * of the settings are required flags or strings, and three may be null. Serializer.deserialize
 * reads the elements either in index order or by reported index, and records each element it sees
 * as one bit in a mask. It then hands the values and the mask to the marker constructor, which
 * rejects the object if any key was absent. Serializer.serialize opens a structure and calls the
 * static write, which emits all nine elements by descriptor index. The keys on the wire are the
 * descriptor's serial names, not the field names.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable value class: every field is final and set once, and equals, hashCode and toString each
 * cover all nine fields.
 */
@Serializable
public final class VerificationPatternsResponse {
    /**
     * Shared entry point for the serializer; it is built through the marker-taking constructor
     * because the no-argument one is private.
     */
    public static final Companion Companion = new Companion(null);
    private final boolean electronicSignatureDocumentValidation;
    /**
     * Must be non-null: the deserializer reads it with a plain string element read, and hashCode
     * calls hashCode on it without a null check.
     */
    private final String biometrics;
    private final String phoneOwnershipValidation;
    private final String emailOwnershipValidation;
    private final boolean brazilCreditCheck;
    private final boolean colombianCreditCheck;
    /**
     * Kept as the raw text from the wire; getUserLocationValidation parses it into a Boolean on
     * every call.
     */
    private final String userLocationValidation;
    /**
     * Nullable, but its key must still be present when decoding, because every element is marked
     * required in the descriptor.
     */
    private final Boolean isHighAccuracyLocationValidation;
    private final Boolean isVideoKYCPresent;

    /**
     * Decoding constructor: bit n of i is set when element n was read, and the deserializer passes
     * the marker as null.
     */
    public VerificationPatternsResponse(int i, boolean electronicSignatureDocumentValidation, String biometrics, String phoneOwnershipValidation, String emailOwnershipValidation, boolean brazilCreditCheck, boolean colombianCreditCheck, String userLocationValidation, Boolean isHighAccuracyLocationValidation, Boolean isVideoKYCPresent, SerializationConstructorMarker serializationConstructorMarker) {
        // all nine fields are required
        if (511 != (i & 511)) {
            // Example: if the high-accuracy key is absent, bit 128 stays clear and the mask is 511
            // - 128 = 383. Since 383 & 511 is 383, not 511, the call throws a missing-field
            // exception that uses the descriptor's names.
            PluginExceptionsKt.throwMissingFieldException(i, 511, Serializer.INSTANCE.getDescriptor());
        }
        this.electronicSignatureDocumentValidation = electronicSignatureDocumentValidation;
        this.biometrics = biometrics;
        this.phoneOwnershipValidation = phoneOwnershipValidation;
        this.emailOwnershipValidation = emailOwnershipValidation;
        this.brazilCreditCheck = brazilCreditCheck;
        this.colombianCreditCheck = colombianCreditCheck;
        this.userLocationValidation = userLocationValidation;
        this.isHighAccuracyLocationValidation = isHighAccuracyLocationValidation;
        this.isVideoKYCPresent = isVideoKYCPresent;
    }

    /**
     * Writes all nine elements in descriptor order without skipping any, so nulls in the three
     * nullable fields are still handed to the encoder as null values. The encoder must already be
     * opened with the same descriptor; serialize does that and then closes it.
     */
    public static final void write(VerificationPatternsResponse verificationPatternsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, verificationPatternsResponse.electronicSignatureDocumentValidation);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, verificationPatternsResponse.biometrics);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, verificationPatternsResponse.phoneOwnershipValidation);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, verificationPatternsResponse.emailOwnershipValidation);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, verificationPatternsResponse.brazilCreditCheck);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 5, verificationPatternsResponse.colombianCreditCheck);
        // The location value is written as the stored raw string, so whatever text was decoded is
        // written back unchanged.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, verificationPatternsResponse.userLocationValidation);
        // One Boolean serializer instance serves both nullable Boolean elements, indices 7 and 8.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, booleanSerializer, verificationPatternsResponse.isHighAccuracyLocationValidation);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, booleanSerializer, verificationPatternsResponse.isVideoKYCPresent);
    }

    public final boolean getElectronicSignatureDocumentValidation() {
        return this.electronicSignatureDocumentValidation;
    }

    public final String getBiometrics() {
        return this.biometrics;
    }

    public final String getPhoneOwnershipValidation() {
        return this.phoneOwnershipValidation;
    }

    public final String getEmailOwnershipValidation() {
        return this.emailOwnershipValidation;
    }

    public final boolean getBrazilCreditCheck() {
        return this.brazilCreditCheck;
    }

    public final boolean getColombianCreditCheck() {
        return this.colombianCreditCheck;
    }

    /** The "ip-validation" flag, sent as text ("true" or "false"); null when the key is null. */
    public final Boolean getUserLocationValidation() {
        // Boolean.valueOf(String) gives true only for "true" in any letter case. Any other text,
        // such as "yes" or "1", gives false.
        return this.userLocationValidation == null ? null : Boolean.valueOf(this.userLocationValidation);
    }

    /**
     * Returns the stored value directly; null means the element was decoded as an explicit null.
     */
    public final Boolean isHighAccuracyLocationValidation() {
        return this.isHighAccuracyLocationValidation;
    }

    public final Boolean isVideoKYCPresent() {
        return this.isVideoKYCPresent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationPatternsResponse)) {
            return false;
        }
        VerificationPatternsResponse verificationPatternsResponse = (VerificationPatternsResponse) obj;
        // Primitive flags compare with ==, while strings and nullable values go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return this.electronicSignatureDocumentValidation == verificationPatternsResponse.electronicSignatureDocumentValidation && Intrinsics.areEqual(this.biometrics, verificationPatternsResponse.biometrics) && Intrinsics.areEqual(this.phoneOwnershipValidation, verificationPatternsResponse.phoneOwnershipValidation) && Intrinsics.areEqual(this.emailOwnershipValidation, verificationPatternsResponse.emailOwnershipValidation) && this.brazilCreditCheck == verificationPatternsResponse.brazilCreditCheck && this.colombianCreditCheck == verificationPatternsResponse.colombianCreditCheck && Intrinsics.areEqual(this.userLocationValidation, verificationPatternsResponse.userLocationValidation) && Intrinsics.areEqual(this.isHighAccuracyLocationValidation, verificationPatternsResponse.isHighAccuracyLocationValidation) && Intrinsics.areEqual(this.isVideoKYCPresent, verificationPatternsResponse.isVideoKYCPresent);
    }

    @Override
    public int hashCode() {
        boolean electronicSignature = this.electronicSignatureDocumentValidation;
        // Primitive flags add 1 for true and 0 for false, whereas the nullable Boolean fields
        // below use Boolean.hashCode (1231 or 1237), and null adds 0.
        int i = electronicSignature ? 1 : 0;
        // Uses the multiply-by-31 chain in field order. Example: with the first flag true, the
        // chain starts at 1 and becomes 1*31 = 31 before the biometrics hash is added.
        int i3 = ((((((i * 31) + this.biometrics.hashCode()) * 31) + this.phoneOwnershipValidation.hashCode()) * 31) + this.emailOwnershipValidation.hashCode()) * 31;
        boolean brazil = this.brazilCreditCheck;
        int i4 = brazil ? 1 : 0;
        int i6 = (i3 + i4) * 31;
        boolean colombian = this.colombianCreditCheck;
        int i7 = colombian ? 1 : 0;
        int i9 = (i6 + i7) * 31;
        String userLocation = this.userLocationValidation;
        int hashCode = (i9 + (userLocation == null ? 0 : userLocation.hashCode())) * 31;
        Boolean highAccuracy = this.isHighAccuracyLocationValidation;
        int hashCode2 = (hashCode + (highAccuracy == null ? 0 : highAccuracy.hashCode())) * 31;
        Boolean videoKYCPresent = this.isVideoKYCPresent;
        int hashCode3 = 0;
        if (videoKYCPresent != null) {
            hashCode3 = videoKYCPresent.hashCode();
        }
        return hashCode2 + hashCode3;
    }

    @Override
    public String toString() {
        // Prints every field, and shows the location setting as its raw text rather than the
        // parsed Boolean.
        return "VerificationPatternsResponse(electronicSignatureDocumentValidation=" + this.electronicSignatureDocumentValidation + ", biometrics=" + this.biometrics + ", phoneOwnershipValidation=" + this.phoneOwnershipValidation + ", emailOwnershipValidation=" + this.emailOwnershipValidation + ", brazilCreditCheck=" + this.brazilCreditCheck + ", colombianCreditCheck=" + this.colombianCreditCheck + ", userLocationValidation=" + this.userLocationValidation + ", isHighAccuracyLocationValidation=" + this.isHighAccuracyLocationValidation + ", isVideoKYCPresent=" + this.isVideoKYCPresent + ')';
    }

    /**
     * Stateless singleton that knows the nine-element layout; its descriptor is built once in the
     * static initializer and shared by every call.
     */
    public static final class Serializer implements GeneratedSerializer<VerificationPatternsResponse> {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices used by write, childSerializers and
            // deserialize, so inserting or reordering an entry shifts every later index and mask
            // bit. The false argument marks each element as not optional, which is why the
            // constructor demands all nine.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationPatternsResponse", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("electronic-signature-document-validation", false);
            pluginGeneratedSerialDescriptor.addElement("biometrics", false);
            pluginGeneratedSerialDescriptor.addElement("phone-ownership-validation", false);
            pluginGeneratedSerialDescriptor.addElement("email-ownership-validation", false);
            // Several serial names differ from the field names: this one fills brazilCreditCheck
            // and the next fills colombianCreditCheck.
            pluginGeneratedSerialDescriptor.addElement("credit-brazilian-serasa-validation", false);
            pluginGeneratedSerialDescriptor.addElement("credit-colombian-transunion-validation", false);
            // Fills userLocationValidation; the next two fill isHighAccuracyLocationValidation and
            // isVideoKYCPresent.
            pluginGeneratedSerialDescriptor.addElement("ip-validation", false);
            pluginGeneratedSerialDescriptor.addElement("high-accuracy", false);
            pluginGeneratedSerialDescriptor.addElement("video-agreement-validation", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot n holds the serializer for element n, and the last three are wrapped with
            // getNullable so that null is accepted for them.
            KSerializer[] serializers = new KSerializer[9];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[0] = booleanSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = booleanSerializer;
            serializers[5] = booleanSerializer;
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(booleanSerializer);
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this defers to the interface's default.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public VerificationPatternsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Opens the nested structure, which is closed with endStructure after all elements are
            // read and before the object is built.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean electronicSignature;
            String biometrics;
            String phoneOwnership;
            String emailOwnership;
            boolean brazilCreditCheck;
            boolean colombianCreditCheck;
            String userLocation;
            Boolean highAccuracy;
            Boolean videoKYCPresent;
            int i;
            // The decoder chooses sequential mode when it will supply every element in index
            // order, so each one is read once and the mask is set to 511 directly.
            if (beginStructure.decodeSequentially()) {
                electronicSignature = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                biometrics = beginStructure.decodeStringElement(serialDescriptor, 1);
                phoneOwnership = beginStructure.decodeStringElement(serialDescriptor, 2);
                emailOwnership = beginStructure.decodeStringElement(serialDescriptor, 3);
                brazilCreditCheck = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                colombianCreditCheck = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                // The last argument is the previous value; null is passed because nothing has been
                // read for this element yet.
                userLocation = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                highAccuracy = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, booleanSerializer, null);
                videoKYCPresent = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, booleanSerializer, null);
                i = 511;
            } else {
                // These placeholders only fill the locals until the matching key arrives. A flag
                // left at false is not accepted silently, because the constructor checks the mask,
                // not the values.
                electronicSignature = false;
                biometrics = null;
                phoneOwnership = null;
                emailOwnership = null;
                brazilCreditCheck = false;
                colombianCreditCheck = false;
                userLocation = null;
                highAccuracy = null;
                videoKYCPresent = null;
                i = 0;
                boolean decoding = true;
                while (decoding) {
                    // The decoder returns the index of the next element it found, DECODE_DONE when
                    // none remain, or another index that the switch rejects.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            electronicSignature = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                            // Each case sets bit 1 << index. A repeated key is decoded again and
                            // replaces the earlier value, and OR-ing the same bit leaves the mask
                            // unchanged.
                            i |= 1;
                            break;
                        case 1:
                            biometrics = beginStructure.decodeStringElement(serialDescriptor, 1);
                            i |= 2;
                            break;
                        case 2:
                            phoneOwnership = beginStructure.decodeStringElement(serialDescriptor, 2);
                            i |= 4;
                            break;
                        case 3:
                            emailOwnership = beginStructure.decodeStringElement(serialDescriptor, 3);
                            i |= 8;
                            break;
                        case 4:
                            brazilCreditCheck = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                            i |= 16;
                            break;
                        case 5:
                            colombianCreditCheck = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                            i |= 32;
                            break;
                        case 6:
                            // The current value is passed back as the previous value, so it is
                            // available to the decoder if the key appears again.
                            userLocation = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, userLocation);
                            i |= 64;
                            break;
                        case 7:
                            highAccuracy = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, highAccuracy);
                            i |= 128;
                            break;
                        case 8:
                            videoKYCPresent = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, videoKYCPresent);
                            i |= 256;
                            break;
                        default:
                            // An index outside 0 to 8 has no field to fill, so decoding stops with
                            // UnknownFieldException carrying that index.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask alone decides validity: the constructor throws unless all nine bits are
            // set, so a partly decoded object is not returned.
            return new VerificationPatternsResponse(i, electronicSignature, biometrics, phoneOwnership, emailOwnership, brazilCreditCheck, colombianCreditCheck, userLocation, highAccuracy, videoKYCPresent, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, VerificationPatternsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // write reads the private fields directly and emits all nine elements between
            // beginStructure and endStructure.
            VerificationPatternsResponse.write(value, beginStructure, serialDescriptor);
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
         * Returns the shared singleton, so every caller works with the same descriptor object.
         */
        public final KSerializer<VerificationPatternsResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
