/*
 * Holds seven optional verification fields as one immutable value and pairs it with a
 * kotlinx.serialization serializer that reads and writes it. Decoding runs through
 * VerificationDataResponseSerializer.deserialize, which collects the field values together with a
 * bitmask of the fields it saw. It passes both to the mask-taking constructor, so any field not
 * seen becomes null. Encoding runs through serialize, which opens a structure and leaves the
 * per-field output to writeSelf. The descriptor built in the serializer's static block fixes
 * element indices 0 to 6, and the constructors, writeSelf, deserialize and childSerializers all
 * rely on that same order.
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

@Serializable
public final class VerificationDataResponse {
    /**
     * Entry point for serializer(); this single instance is built through the public constructor
     * with a null marker.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Every field is nullable and defaults to null. Declaration order is the descriptor index and
     * also the mask bit: inputId is bit 1, documentType 2, isBackPageOptional 4, isCompleted 8,
     * revisionDocumentType 16, revisionCountry 32 and revisionDocumentSubType 64.
     */
    private final String inputId;
    private final String documentType;
    private final Boolean isBackPageOptional;
    private final Boolean isCompleted;
    private final String revisionDocumentType;
    private final String revisionCountry;
    private final String revisionDocumentSubType;

    /**
     * Passes mask 127 (1+2+4+8+16+32+64), which sets all seven default bits, so the result has
     * every field null.
     */
    public VerificationDataResponse() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    // Used by the serializer; bit n of i is set when field n was read.
    public VerificationDataResponse(int i, String inputId, String documentType, Boolean isBackPageOptional, Boolean isCompleted, String revisionDocumentType, String revisionCountry, String revisionDocumentSubType, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 0) != 0 ) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, VerificationDataResponse.VerificationDataResponseSerializer.INSTANCE.getDescriptor());
        }
        // Each field keeps its argument only when its bit is set. For example, a payload with just
        // inputId and isCompleted gives i = 1|8 = 9, so the other five fields are null whatever
        // arguments are passed.
        if ((i & 1) == 0) {
            this.inputId = null;
        } else {
            this.inputId = inputId;
        }
        if ((i & 2) == 0) {
            this.documentType = null;
        } else {
            this.documentType = documentType;
        }
        if ((i & 4) == 0) {
            this.isBackPageOptional = null;
        } else {
            this.isBackPageOptional = isBackPageOptional;
        }
        if ((i & 8) == 0) {
            this.isCompleted = null;
        } else {
            this.isCompleted = isCompleted;
        }
        if ((i & 16) == 0) {
            this.revisionDocumentType = null;
        } else {
            this.revisionDocumentType = revisionDocumentType;
        }
        if ((i & 32) == 0) {
            this.revisionCountry = null;
        } else {
            this.revisionCountry = revisionCountry;
        }
        if ((i & 64) == 0) {
            this.revisionDocumentSubType = null;
        } else {
            this.revisionDocumentSubType = revisionDocumentSubType;
        }
    }

    /**
     * Stores each argument as given, with no checks; any or all may be null.
     */
    public VerificationDataResponse(String inputId, String documentType, Boolean isBackPageOptional, Boolean isCompleted, String revisionDocumentType, String revisionCountry, String revisionDocumentSubType) {
        this.inputId = inputId;
        this.documentType = documentType;
        this.isBackPageOptional = isBackPageOptional;
        this.isCompleted = isCompleted;
        this.revisionDocumentType = revisionDocumentType;
        this.revisionCountry = revisionCountry;
        this.revisionDocumentSubType = revisionDocumentSubType;
    }

    // Bits set in i select null defaults for the matching arguments.
    public VerificationDataResponse(String inputId, String documentType, Boolean isBackPageOptional, Boolean isCompleted, String revisionDocumentType, String revisionCountry, String revisionDocumentSubType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces its argument with null before delegating to the seven-argument
        // constructor. For example, i = 6 (bits 2 and 4) nulls documentType and isBackPageOptional
        // and keeps the other five arguments.
        this((i & 1) != 0 ? null : inputId, (i & 2) != 0 ? null : documentType, (i & 4) != 0 ? null : isBackPageOptional, (i & 8) != 0 ? null : isCompleted, (i & 16) != 0 ? null : revisionDocumentType, (i & 32) != 0 ? null : revisionCountry, (i & 64) != 0 ? null : revisionDocumentSubType);
    }

    // Null fields are skipped unless the format asks for defaults to be encoded.
    public static final void writeSelf(VerificationDataResponse verificationDataResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(verificationDataResponse, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        // When shouldEncodeElementDefault is false and the field is null, no key is written at
        // all. Decoding that output leaves the bit clear and the field null again, so the value
        // round-trips unchanged.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || verificationDataResponse.inputId != null) {
            // Index 0 must match the "inputId" element in the descriptor, and StringSerializer
            // must match the first entry of childSerializers.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, verificationDataResponse.inputId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || verificationDataResponse.documentType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, verificationDataResponse.documentType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || verificationDataResponse.isBackPageOptional != null) {
            // Boolean fields use BooleanSerializer here and in deserialize; changing one side
            // alone breaks round-trips.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, verificationDataResponse.isBackPageOptional);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || verificationDataResponse.isCompleted != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, verificationDataResponse.isCompleted);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || verificationDataResponse.revisionDocumentType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, verificationDataResponse.revisionDocumentType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || verificationDataResponse.revisionCountry != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, verificationDataResponse.revisionCountry);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || verificationDataResponse.revisionDocumentSubType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, verificationDataResponse.revisionDocumentSubType);
        }
    }

    /**
     * inputId is the only field with a getter; the other six are read only by equals, hashCode,
     * toString and the serializer.
     */
    public final String getInputId() {
        return this.inputId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationDataResponse)) {
            return false;
        }
        VerificationDataResponse verificationDataResponse = (VerificationDataResponse) obj;
        if (!Intrinsics.areEqual(this.inputId, verificationDataResponse.inputId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentType, verificationDataResponse.documentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isBackPageOptional, verificationDataResponse.isBackPageOptional)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isCompleted, verificationDataResponse.isCompleted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revisionDocumentType, verificationDataResponse.revisionDocumentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revisionCountry, verificationDataResponse.revisionCountry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revisionDocumentSubType, verificationDataResponse.revisionDocumentSubType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null as 0, so
        // all-null instances hash to 0. Any field added to equals must be added here too, or equal
        // values could hash differently.
        int result = (this.inputId == null ? 0 : this.inputId.hashCode()) * 31;
        result = (result + (this.documentType == null ? 0 : this.documentType.hashCode())) * 31;
        result = (result + (this.isBackPageOptional == null ? 0 : this.isBackPageOptional.hashCode())) * 31;
        result = (result + (this.isCompleted == null ? 0 : this.isCompleted.hashCode())) * 31;
        result = (result + (this.revisionDocumentType == null ? 0 : this.revisionDocumentType.hashCode())) * 31;
        result = (result + (this.revisionCountry == null ? 0 : this.revisionCountry.hashCode())) * 31;
        return result + (this.revisionDocumentSubType == null ? 0 : this.revisionDocumentSubType.hashCode());
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order; null fields print as "null".
        return "VerificationDataResponse(inputId=" + ((Object) this.inputId) + ", documentType=" + ((Object) this.documentType) + ", isBackPageOptional=" + this.isBackPageOptional + ", isCompleted=" + this.isCompleted + ", revisionDocumentType=" + ((Object) this.revisionDocumentType) + ", revisionCountry=" + ((Object) this.revisionCountry) + ", revisionDocumentSubType=" + ((Object) this.revisionDocumentSubType) + ")";
    }

    /**
     * Stateless singleton that converts between the encoder/decoder API and this class, using the
     * descriptor for element names and indices.
     */
    public static final class VerificationDataResponseSerializer implements GeneratedSerializer<VerificationDataResponse> {
        public static final VerificationDataResponseSerializer INSTANCE = new VerificationDataResponseSerializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private VerificationDataResponseSerializer() {
        }

        static {
            // The count 7 must equal the number of addElement calls. Element order here defines
            // the indices used everywhere else in the class.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationDataResponse", INSTANCE, 7);
            // The true flag marks each element optional, so a payload missing any key decodes to
            // null for that field instead of raising a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("inputId", true);
            pluginGeneratedSerialDescriptor.addElement("documentType", true);
            pluginGeneratedSerialDescriptor.addElement("isBackPageOptional", true);
            pluginGeneratedSerialDescriptor.addElement("isCompleted", true);
            pluginGeneratedSerialDescriptor.addElement("revisionDocumentType", true);
            pluginGeneratedSerialDescriptor.addElement("revisionCountry", true);
            pluginGeneratedSerialDescriptor.addElement("revisionDocumentSubType", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Returns one nullable serializer per element in descriptor order. Index n here must
            // describe the same type that deserialize and writeSelf use for index n.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public VerificationDataResponse deserialize(Decoder decoder) {
            Object inputId;
            Object documentType;
            Object backPageOptional;
            Object completed;
            Object revisionDocumentType;
            Object revisionDocumentSubType;
            Object revisionCountry;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // When the format reports sequential decoding, every element is read once in index
            // order, so no index loop is needed.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                Object decodedInputId = compositeDecoder.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                Object decodedDocumentType = compositeDecoder.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                Object decodedBackPageOptional = compositeDecoder.decodeNullableSerializableElement(desc, 2, booleanSerializer, null);
                completed = compositeDecoder.decodeNullableSerializableElement(desc, 3, booleanSerializer, null);
                revisionDocumentType = compositeDecoder.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                revisionCountry = compositeDecoder.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                revisionDocumentSubType = compositeDecoder.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
                backPageOptional = decodedBackPageOptional;
                documentType = decodedDocumentType;
                inputId = decodedInputId;
                // All seven elements were read, so the mask is 127 and the constructor keeps every
                // decoded value, including explicit nulls.
                i = 127;
            } else {
                inputId = null;
                Object readDocumentType = null;
                Object readBackPageOptional = null;
                completed = null;
                revisionDocumentType = null;
                revisionDocumentSubType = null;
                revisionCountry = null;
                boolean z = true;
                // Collects one bit per element index read, using the same bit layout as the
                // serialization constructor.
                int seenMask = 0;
                while (z) {
                    // Returns the next element index present in the input, or DECODE_DONE, which
                    // ends the loop.
                    int p = compositeDecoder.decodeElementIndex(desc);
                    switch (p) {
                        case CompositeDecoder.DECODE_DONE:
                            z = false;
                            continue;
                        case 0:
                            // The value read so far is passed as the previous value. If a key
                            // appears twice, its bit is simply set again.
                            inputId = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, inputId);
                            seenMask |= 1;
                            continue;
                        case 1:
                            readDocumentType = compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, readDocumentType);
                            seenMask |= 2;
                            continue;
                        case 2:
                            readBackPageOptional = compositeDecoder.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, readBackPageOptional);
                            seenMask |= 4;
                            continue;
                        case 3:
                            completed = compositeDecoder.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, completed);
                            seenMask |= 8;
                            continue;
                        case 4:
                            revisionDocumentType = compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, revisionDocumentType);
                            seenMask |= 16;
                            continue;
                        case 5:
                            revisionCountry = compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, revisionCountry);
                            seenMask |= 32;
                            continue;
                        case 6:
                            revisionDocumentSubType = compositeDecoder.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, revisionDocumentSubType);
                            seenMask |= 64;
                            continue;
                        default:
                            // Any index outside 0 to 6 aborts decoding with UnknownFieldException
                            // before the structure is closed.
                            throw new UnknownFieldException(p);
                    }
                }
                documentType = readDocumentType;
                backPageOptional = readBackPageOptional;
                i = seenMask;
            }
            // Closes the structure opened by beginStructure before the object is built. Each slot
            // may still hold null if its element was absent or explicitly null.
            compositeDecoder.endStructure(desc);
            // Each cast matches the serializer used to decode that slot, and nulls pass through
            // the casts. The constructor then applies the mask to null any field that was never
            // seen.
            return new VerificationDataResponse(i, (String) inputId, (String) documentType, (Boolean) backPageOptional, (Boolean) completed, (String) revisionDocumentType, (String) revisionCountry, (String) revisionDocumentSubType, null);
        }

        @Override
        public void serialize(Encoder encoder, VerificationDataResponse verificationDataResponse) {
            // Both checks throw for a null encoder or value before anything is written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(verificationDataResponse, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            // Field output is done by writeSelf between beginStructure and endStructure. The
            // encoder relies on that pairing to open and close the object correctly.
            VerificationDataResponse.writeSelf(verificationDataResponse, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton, so every caller uses the same descriptor instance.
         */
        public final KSerializer<VerificationDataResponse> serializer() {
            return VerificationDataResponse.VerificationDataResponseSerializer.INSTANCE;
        }
    }
}
