/*
 * Models the server's reply to a document upload as seven nullable fields and carries a
 * kotlinx.serialization serializer for it. The nested serializer reads elements by index into
 * locals, records in a bitmask which keys appeared, and hands both to a constructor that
 * substitutes defaults for absent keys; write$Self goes the other way, skipping fields that still
 * hold their default unless the encoder asks for defaults. Two wire keys differ from field names:
 * "inputId" fills inputID and "isCompleted" fills isOneSided. Every field defaults to null except
 * isBackPageOptional, which defaults to false.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class DocUploadResponse {
    /**
     * Holds serializer(), the entry point kotlinx.serialization uses to find
     * DocUploadResponseSerializer for this class.
     */
    public static final Companion Companion = new Companion(null);
    private final String inputID;
    private final String documentType;
    private final Boolean isBackPageOptional;
    /**
     * Read from and written to the wire key "isCompleted", not "isOneSided", by the descriptor
     * below.
     */
    private final Boolean isOneSided;
    private final String documentSubtype;
    private final String revisionDocumentType;
    private final String revisionCountry;

    /**
     * Mask 127 has all seven low bits set, so the masked constructor replaces every argument: six
     * fields become null and isBackPageOptional becomes FALSE.
     */
    public DocUploadResponse() {
        this((String) null, (String) null, (Boolean) null, (Boolean) null, (String) null, (String) null, (String) null, 127, (DefaultConstructorMarker) null);
    }

    // Used by the serializer; each set bit of seen marks a field that was present in the input.
    public DocUploadResponse(int seen, String inputID, String documentType, Boolean isBackPageOptional, Boolean isOneSided, String documentSubtype, String revisionDocumentType, String revisionCountry, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, DocUploadResponseSerializer.INSTANCE.getDescriptor());
        }

        // Bit 0 is set only when the "inputId" key was decoded; an absent key and an explicit JSON
        // null both leave inputID null.
        if ((seen & 1) == 0) {
            this.inputID = null;
        } else {
            this.inputID = inputID;
        }

        if ((seen & 2) == 0) {
            this.documentType = null;
        } else {
            this.documentType = documentType;
        }

        // Unlike the other fields, an absent isBackPageOptional becomes false, matching the masked
        // constructor's default and the check write$Self uses to omit it. Example: input with only
        // "inputId" gives seen = 1, so inputID is kept, isBackPageOptional is false and the rest
        // are null. An explicit null for this key sets bit 2 and keeps null.
        if ((seen & 4) == 0) {
            this.isBackPageOptional = false;
        } else {
            this.isBackPageOptional = isBackPageOptional;
        }

        // Bit 3 tracks the "isCompleted" key; bit positions follow descriptor indices 0 to 6.
        if ((seen & 8) == 0) {
            this.isOneSided = null;
        } else {
            this.isOneSided = isOneSided;
        }

        if ((seen & 16) == 0) {
            this.documentSubtype = null;
        } else {
            this.documentSubtype = documentSubtype;
        }

        if ((seen & 32) == 0) {
            this.revisionDocumentType = null;
        } else {
            this.revisionDocumentType = revisionDocumentType;
        }

        if ((seen & 64) == 0) {
            this.revisionCountry = null;
        } else {
            this.revisionCountry = revisionCountry;
        }

    }

    /**
     * Stores the arguments as given, nulls included; no defaults are applied here.
     */
    public DocUploadResponse(String inputID, String documentType, Boolean isBackPageOptional, Boolean isOneSided, String documentSubtype, String revisionDocumentType, String revisionCountry) {
        this.inputID = inputID;
        this.documentType = documentType;
        this.isBackPageOptional = isBackPageOptional;
        this.isOneSided = isOneSided;
        this.documentSubtype = documentSubtype;
        this.revisionDocumentType = revisionDocumentType;
        this.revisionCountry = revisionCountry;
    }

    // Uses the default value of every field whose bit is set in mask.
    public DocUploadResponse(String inputID, String documentType, Boolean isBackPageOptional, Boolean isOneSided, String documentSubtype, String revisionDocumentType, String revisionCountry, int mask, DefaultConstructorMarker marker) {
        // Bit i of mask stands for the field at position i, the same layout the serializer uses
        // for seen. Example: mask 5 (bits 0 and 2) gives inputID null and isBackPageOptional FALSE
        // while the other five arguments pass through.
        this((mask & 1) != 0 ? null : inputID, (mask & 2) != 0 ? null : documentType, (mask & 4) != 0 ? Boolean.FALSE : isBackPageOptional, (mask & 8) != 0 ? null : isOneSided, (mask & 16) != 0 ? null : documentSubtype, (mask & 32) != 0 ? null : revisionDocumentType, (mask & 64) != 0 ? null : revisionCountry);
    }

    public final String getInputID() {
        return this.inputID;
    }

    public final String getRevisionDocumentType() {
        return this.revisionDocumentType;
    }

    public final String getRevisionCountry() {
        return this.revisionCountry;
    }

    /**
     * Returns null only when null was decoded explicitly or passed to a constructor; an absent key
     * yields false.
     */
    public final Boolean isBackPageOptional() {
        return this.isBackPageOptional;
    }

    public final Boolean isOneSided() {
        return this.isOneSided;
    }

    /** The same field under its wire key, "isCompleted": the document needs no further page. */
    public final Boolean isCompleted() {
        return this.isOneSided;
    }

    /**
     * Singleton serializer; its descriptor and childSerializers must list the seven elements in
     * the same order, because indices 0 to 6 tie descriptor keys, child serializers, decode cases
     * and seen bits together.
     */
    public static final class DocUploadResponseSerializer implements GeneratedSerializer<DocUploadResponse> {
        public static final DocUploadResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new DocUploadResponseSerializer();
            // The element count 7 must match the number of addElement calls that follow; the true
            // passed to each marks the element optional, so a missing key raises no missing-field
            // error.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse", INSTANCE, 7);
            generatedDescriptor.addElement("inputId", true);
            generatedDescriptor.addElement("documentType", true);
            generatedDescriptor.addElement("isBackPageOptional", true);
            // Index 3 uses the key "isCompleted" but feeds isOneSided, so JSON "isCompleted": true
            // yields isOneSided = true.
            generatedDescriptor.addElement("isCompleted", true);
            generatedDescriptor.addElement("documentSubtype", true);
            generatedDescriptor.addElement("revisionDocumentType", true);
            generatedDescriptor.addElement("revisionCountry", true);
            descriptor = generatedDescriptor;
        }

        private DocUploadResponseSerializer() {
        }

        /**
         * The class has no type parameters, so the library's default implementation is used.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Each child serializer is wrapped as nullable so a JSON null is accepted for any element;
         * the order matches descriptor indices.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        /**
         * Reads into Object locals so each decode call can receive the previous value, then casts
         * them when building the result.
         */
        public DocUploadResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            Object inputID = null;
            Object documentType = null;
            Object isBackPageOptional = null;
            Object isOneSided = null;
            Object documentSubtype = null;
            Object revisionDocumentType = null;
            Object revisionCountry = null;
            boolean decoding = true;
            int seen = 0;
            // Decoders that report sequential decoding supply all seven elements in index order,
            // so each is read once and seen is set to 127, marking every field as present;
            // decoders returning false take the keyed loop instead.
            if (composite.decodeSequentially()) {
                inputID = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, inputID);
                documentType = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, documentType);
                isBackPageOptional = composite.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, isBackPageOptional);
                isOneSided = composite.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, isOneSided);
                documentSubtype = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, documentSubtype);
                revisionDocumentType = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, revisionDocumentType);
                revisionCountry = composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, revisionCountry);
                seen = 127;
            } else {
                while (decoding) {
                    // Returns the descriptor index of the next key or DECODE_DONE; a repeated key
                    // decodes again and overwrites the earlier value, and its bit is simply ORed
                    // in again.
                    int index = composite.decodeElementIndex(desc);
                    switch(index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            inputID = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, inputID);
                            // Each bit value is 1 shifted left by the element index: 1, 2, 4, up
                            // to 64.
                            seen |= 1;
                            break;
                        case 1:
                            documentType = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, documentType);
                            seen |= 2;
                            break;
                        case 2:
                            isBackPageOptional = composite.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, isBackPageOptional);
                            seen |= 4;
                            break;
                        case 3:
                            isOneSided = composite.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, isOneSided);
                            seen |= 8;
                            break;
                        case 4:
                            documentSubtype = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, documentSubtype);
                            seen |= 16;
                            break;
                        case 5:
                            revisionDocumentType = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, revisionDocumentType);
                            seen |= 32;
                            break;
                        case 6:
                            revisionCountry = composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, revisionCountry);
                            seen |= 64;
                            break;
                        default:
                            // Any index outside 0 to 6 fails the whole decode rather than being
                            // skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Must run after the last element and before the object is built so the decoder can
            // finish consuming the structure.
            composite.endStructure(desc);
            // Passes the presence bits along with the values so absent keys get defaults; for
            // example, keys "documentType" and "isCompleted" give seen = 2 | 8 = 10.
            return new DocUploadResponse(seen, (String)inputID, (String)documentType, (Boolean)isBackPageOptional, (Boolean)isOneSided, (String)documentSubtype, (String)revisionDocumentType, (String)revisionCountry, (SerializationConstructorMarker)null);
        }

        /**
         * Field selection lives in write$Self; this method only opens and closes the structure
         * around it.
         */
        public void serialize(Encoder encoder, DocUploadResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            DocUploadResponse.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton rather than a new serializer.
         */
        public final KSerializer<DocUploadResponse> serializer() {
            return DocUploadResponseSerializer.INSTANCE;
        }
    }

    /**
     * Compares all seven fields with null-safe equality, so two responses decoded from the same
     * keys and values are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocUploadResponse)) {
            return false;
        } else {
            DocUploadResponse response = (DocUploadResponse)other;
            if (!Intrinsics.areEqual(this.inputID, response.inputID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.documentType, response.documentType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isBackPageOptional, response.isBackPageOptional)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isOneSided, response.isOneSided)) {
                return false;
            } else if (!Intrinsics.areEqual(this.documentSubtype, response.documentSubtype)) {
                return false;
            } else if (!Intrinsics.areEqual(this.revisionDocumentType, response.revisionDocumentType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.revisionCountry, response.revisionCountry);
            }
        }
    }

    /**
     * Folds the seven field hashes in declaration order, multiplying by 31 before each addition
     * and treating null as 0, which keeps equal objects on equal hashes. Example: if only
     * revisionCountry is set, every earlier step adds 0, so the result is revisionCountry's own
     * hash.
     */
    public int hashCode() {
        int lastHash = 0;
        int fieldHash;
        int result = (this.inputID == null ? 0 : this.inputID.hashCode()) * 31;
        String documentType = this.documentType;
        if (documentType == null) {
            fieldHash = 0;
        } else {
            fieldHash = documentType.hashCode();
        }

        result = (result + fieldHash) * 31;
        Boolean flag = this.isBackPageOptional;
        if (flag == null) {
            fieldHash = 0;
        } else {
            fieldHash = flag.hashCode();
        }

        result = (result + fieldHash) * 31;
        flag = this.isOneSided;
        if (flag == null) {
            fieldHash = 0;
        } else {
            fieldHash = flag.hashCode();
        }

        result = (result + fieldHash) * 31;
        String text = this.documentSubtype;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.revisionDocumentType;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.revisionCountry;
        if (text != null) {
            lastHash = text.hashCode();
        }

        return result + lastHash;
    }

    public String toString() {
        return "DocUploadResponse(inputID=" + this.inputID + ", documentType=" + this.documentType + ", isBackPageOptional=" + this.isBackPageOptional + ", isOneSided=" + this.isOneSided + ", documentSubtype=" + this.documentSubtype + ", revisionDocumentType=" + this.revisionDocumentType + ", revisionCountry=" + this.revisionCountry + ')';
    }

    /**
     * Writes an element when the encoder asks for defaults or when the value differs from its
     * default, so with defaults off an instance from the no-argument constructor encodes no keys
     * at all.
     */
    public static final void write$Self(DocUploadResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.inputID != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.inputID);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.documentType != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.documentType);
        }

        // Here the default is false, not null: a false value is omitted, while true and null are
        // both written.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.isBackPageOptional, false)) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.isBackPageOptional);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.isOneSided != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.isOneSided);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.documentSubtype != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.documentSubtype);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.revisionDocumentType != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.revisionDocumentType);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.revisionCountry != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.revisionCountry);
        }

    }
}
