package com.bravirex.sdk_components.common.models.socket.response.join_room;

import ao.c_2;
import ao.g_2;

import bo.a_2;

import co.f_2;

import dn.i_2;
import dn.o;

import do_.d_2;
import do_.e_2;

import eo.c1_2;
import eo.f1_2;
import eo.s0_2;
import eo.s_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Holds an optional public URL; every field has a default, so an empty object decodes to an
 * instance with a null URL.
 */
@g_2
public final class ElectronicSignatureOriginalDocumentResponse {
    public static final Companion Companion = new Companion(null);
    private final String publicUrl;

    public ElectronicSignatureOriginalDocumentResponse(int mask0, String publicUrl, c1_2 serializationConstructorMarker) {
        // The required mask is 0, so this check can never fire; the field is entirely optional.
        if (0 != (mask0 & 0)) {
            s0_2.a(mask0, 0, ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer.INSTANCE.a());
        }

        // Bit 0 clear means the key was absent, and the field takes its default of null.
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
     * Defaults constructor: bit 0 of defaultsMask replaces the argument with null.
     */
    public ElectronicSignatureOriginalDocumentResponse(String publicUrl, int defaultsMask, i_2 marker) {
        this((defaultsMask & 1) != 0 ? null : publicUrl);
    }

    /**
     * Passing defaultsMask 1 yields an instance whose URL is null.
     */
    public ElectronicSignatureOriginalDocumentResponse() {
        this(null, 1, null);
    }

    public static final void writeSelf(ElectronicSignatureOriginalDocumentResponse self, d_2 output, f_2 serialDesc) {
        o.e(self, "self");
        o.e(output, "output");
        o.e(serialDesc, "serialDesc");
        // The URL is emitted only when it is non-null or the format asks to encode defaults, so a
        // null URL is normally left out of the output.
        if (output.o(serialDesc, 0) || self.publicUrl != null) {
            output.h(serialDesc, 0, f1_2.a, self.publicUrl);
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
            return o.a(this.publicUrl, response.publicUrl);
        }
    }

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

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<ElectronicSignatureOriginalDocumentResponse> serializer() {
            return ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer.INSTANCE;
        }
    }

    public static final class ElectronicSignatureOriginalDocumentResponseSerializer implements s_2<ElectronicSignatureOriginalDocumentResponse> {
        public static final ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer INSTANCE;
        public static final f_2 descriptor;

        static {
            ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer serializer = new ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureOriginalDocumentResponse", serializer, 1);
            // Marked optional (true), which lets the key be missing from the payload.
            serialDescriptor.n("publicUrl", true);
            descriptor = serialDescriptor;
        }

        private ElectronicSignatureOriginalDocumentResponseSerializer() {
        }

        @Override
        public f_2 a() {
            return descriptor;
        }

        @Override
        public ElectronicSignatureOriginalDocumentResponse b(e_2 decoder) {
            o.e(decoder, "decoder");
            f_2 serialDesc = this.a();
            do_.c_2 compositeDecoder = decoder.d(serialDesc);
            int readMask = 0;
            Object publicUrl = null;
            int mask;
            if (compositeDecoder.z()) {
                // Read through the nullable wrapper, so an explicit null value in the payload is
                // accepted.
                publicUrl = compositeDecoder.o(serialDesc, 0, f1_2.a, null);
                mask = 1;
            } else {
                for (boolean reading = true; reading; ) {
                    int index = compositeDecoder.p(serialDesc);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }

                        publicUrl = compositeDecoder.o(serialDesc, 0, f1_2.a, publicUrl);
                        readMask |= 1;
                    } else {
                        reading = false;
                    }
                }

                mask = readMask;
            }

            compositeDecoder.b(serialDesc);
            return new ElectronicSignatureOriginalDocumentResponse(mask, (String) publicUrl, null);
        }

        @Override
        public void d(do_.f_2 encoder, ElectronicSignatureOriginalDocumentResponse value) {
            o.e(encoder, "encoder");
            o.e(value, "value");
            f_2 serialDesc = this.a();
            d_2 output = encoder.d(serialDesc);
            ElectronicSignatureOriginalDocumentResponse.writeSelf(value, output, serialDesc);
            output.b(serialDesc);
        }

        @Override
        public c_2<?>[] c() {
            return s_2.a_2.a(this);
        }

        @Override
        public c_2<?>[] e() {
            // The element serializer is wrapped as nullable to match the optional, nullable field.
            c_2[] serializers = new c_2[]{a_2.p(f1_2.a)};
            return serializers;
        }

    }
}
