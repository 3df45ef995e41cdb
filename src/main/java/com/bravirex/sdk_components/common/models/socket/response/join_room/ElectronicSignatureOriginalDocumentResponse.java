/*
 * Wraps an optional public URL for an original document and serializes it with
 * kotlinx.serialization. publicUrl is the single element and is marked optional, so a missing key
 * and an explicit null both produce a null URL. deserialize sets a one-bit mask when the key is
 * read, and the mask-taking constructor uses that bit to choose between the decoded value and
 * null. writeSelf leaves the key out for a null URL unless the encoder asks for defaults. The
 * remaining constructors let code build instances directly, with the no-argument one giving a null
 * URL.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ElectronicSignatureOriginalDocumentResponse {
    public static final Companion Companion = new Companion(null);
    private final String publicUrl;

    /**
     * Bit 1 of mask0 means publicUrl was read. The required mask is 0, so a missing key is never
     * an error. When the bit is clear, the field takes its default of null rather than the passed
     * argument; for example, an empty object yields mask0 0 and publicUrl null.
     */
    public ElectronicSignatureOriginalDocumentResponse(int mask0, String publicUrl, SerializationConstructorMarker serializationConstructorMarker) {
        if (0 != (mask0 & 0)) {
            PluginExceptionsKt.throwMissingFieldException(mask0, 0, ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer.INSTANCE.getDescriptor());
        }

        if ((mask0 & 1) == 0) {
            this.publicUrl = null;
        } else {
            this.publicUrl = publicUrl;
        }

    }

    public ElectronicSignatureOriginalDocumentResponse(String publicUrl) {
        this.publicUrl = publicUrl;
    }

    /**
     * Bit 1 of defaultsMask replaces publicUrl with its default, null. With defaultsMask 1 the
     * argument is ignored, and with 0 it passes through unchanged.
     */
    public ElectronicSignatureOriginalDocumentResponse(String publicUrl, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : publicUrl);
    }

    /**
     * Passes defaultsMask 1 so the default null URL is used.
     */
    public ElectronicSignatureOriginalDocumentResponse() {
        this(null, 1, null);
    }

    /**
     * The element is written only if the encoder wants defaults or the URL is non-null. When it is
     * written, the nullable string serializer allows an explicit null value.
     */
    public static final void writeSelf(ElectronicSignatureOriginalDocumentResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.publicUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.publicUrl);
        }

    }

    public final String getPublicUrl() {
        return this.publicUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ElectronicSignatureOriginalDocumentResponse)) {
            return false;
        } else {
            ElectronicSignatureOriginalDocumentResponse response = (ElectronicSignatureOriginalDocumentResponse) other;
            return Intrinsics.areEqual(this.publicUrl, response.publicUrl);
        }
    }

    /**
     * A null URL hashes to 0, consistent with equals treating two null URLs as equal.
     */
    @Override
    public int hashCode() {
        String url = this.publicUrl;
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public String toString() {
        return "ElectronicSignatureOriginalDocumentResponse(publicUrl=" + this.publicUrl + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ElectronicSignatureOriginalDocumentResponse> serializer() {
            return ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer.INSTANCE;
        }
    }

    public static final class ElectronicSignatureOriginalDocumentResponseSerializer implements GeneratedSerializer<ElectronicSignatureOriginalDocumentResponse> {
        public static final ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer serializer = new ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureOriginalDocumentResponse", serializer, 1);
            // true marks the element as optional, which is why the constructor accepts a mask with
            // bit 1 clear.
            serialDescriptor.addElement("publicUrl", true);
            descriptor = serialDescriptor;
        }

        private ElectronicSignatureOriginalDocumentResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ElectronicSignatureOriginalDocumentResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            int readMask = 0;
            // Held as Object because decodeNullableSerializableElement returns a nullable value.
            // It is cast to String when the object is constructed.
            Object publicUrl = null;
            int mask;
            // In sequential mode the element is read once and mask is set to 1, even when the
            // value read is null.
            if (compositeDecoder.decodeSequentially()) {
                publicUrl = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                mask = 1;
            } else {
                // DECODE_DONE ends the loop, index 0 reads the URL, and any other index throws
                // UnknownFieldException. A repeated key overwrites the earlier URL.
                for (boolean reading = true; reading; ) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }

                        publicUrl = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, publicUrl);
                        readMask |= 1;
                    } else {
                        reading = false;
                    }
                }

                mask = readMask;
            }

            compositeDecoder.endStructure(serialDesc);
            // The mask decides whether the decoded URL or null is stored, so an absent key always
            // results in null.
            return new ElectronicSignatureOriginalDocumentResponse(mask, (String) publicUrl, null);
        }

        @Override
        public void serialize(Encoder encoder, ElectronicSignatureOriginalDocumentResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ElectronicSignatureOriginalDocumentResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * getNullable wraps the string serializer so the element accepts and produces null.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            return serializers;
        }

    }
}
