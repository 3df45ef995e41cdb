package com.bravirex.sdk_components.common.models.socket.response.join_room;

import ao.c_2;
import ao.g_2;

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
 * Join-room entry pairing an id with its original document; both fields are required.
 */
@g_2
public final class ElectronicSignatureDocumentListResponse {
    public static final Companion Companion = new Companion(null);
    private final String id;
    private final ElectronicSignatureOriginalDocumentResponse originalDocument;

    public ElectronicSignatureDocumentListResponse(int mask0, String id, ElectronicSignatureOriginalDocumentResponse originalDocument, c1_2 serializationConstructorMarker) {
        // Both fields are required, so bits 0 and 1 must be set (mask 3); a payload lacking either
        // one fails here.
        if (3 != (mask0 & 3)) {
            s0_2.a(mask0, 3, ElectronicSignatureDocumentListResponse.ElectronicSignatureDocumentListResponseSerializer.INSTANCE.a());
        }
        this.id = id;
        this.originalDocument = originalDocument;
    }

    /**
     * Writes id at index 0 and the nested original document at index 1; neither is optional, so
     * both are always emitted.
     */
    public static final void writeSelf(ElectronicSignatureDocumentListResponse self, d_2 output, f_2 serialDesc) {
        o.e(self, "self");
        o.e(output, "output");
        o.e(serialDesc, "serialDesc");
        output.y(serialDesc, 0, self.id);
        output.p(serialDesc, 1, ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer.INSTANCE, self.originalDocument);
    }

    public final ElectronicSignatureOriginalDocumentResponse getOriginalDocument() {
        return this.originalDocument;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ElectronicSignatureDocumentListResponse)) {
            return false;
        } else {
            ElectronicSignatureDocumentListResponse response = (ElectronicSignatureDocumentListResponse) other;
            if (!o.a(this.id, response.id)) {
                return false;
            } else {
                return o.a(this.originalDocument, response.originalDocument);
            }
        }
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced directly, relying on the constructor's requirement that
        // both were present.
        return this.id.hashCode() * 31 + this.originalDocument.hashCode();
    }

    @Override
    public String toString() {
        return "ElectronicSignatureDocumentListResponse(id=" + this.id + ", originalDocument=" + this.originalDocument + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<ElectronicSignatureDocumentListResponse> serializer() {
            return ElectronicSignatureDocumentListResponse.ElectronicSignatureDocumentListResponseSerializer.INSTANCE;
        }
    }

    public static final class ElectronicSignatureDocumentListResponseSerializer implements s_2<ElectronicSignatureDocumentListResponse> {
        public static final ElectronicSignatureDocumentListResponse.ElectronicSignatureDocumentListResponseSerializer INSTANCE;
        public static final f_2 descriptor;

        static {
            ElectronicSignatureDocumentListResponse.ElectronicSignatureDocumentListResponseSerializer serializer = new ElectronicSignatureDocumentListResponse.ElectronicSignatureDocumentListResponseSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureDocumentListResponse", serializer, 2);
            serialDescriptor.n("id", false);
            serialDescriptor.n("originalDocument", false);
            descriptor = serialDescriptor;
        }

        private ElectronicSignatureDocumentListResponseSerializer() {
        }

        @Override
        public f_2 a() {
            return descriptor;
        }

        @Override
        public ElectronicSignatureDocumentListResponse b(e_2 decoder) {
            ElectronicSignatureOriginalDocumentResponse originalDocument = null;
            o.e(decoder, "decoder");
            f_2 serialDesc = this.a();
            do_.c_2 compositeDecoder = decoder.d(serialDesc);
            int readMask = 0;
            String id;
            int mask;
            boolean reading;
            // When the decoder supports sequential reading, both fields are taken in order and the
            // mask is forced to 3.
            if (compositeDecoder.z()) {
                id = compositeDecoder.l(serialDesc, 0);
                originalDocument = (ElectronicSignatureOriginalDocumentResponse) compositeDecoder.g(serialDesc, 1, ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer.INSTANCE, null);
                mask = 3;
            } else {
                id = null;

                // Indexed mode: -1 ends the loop, 0 and 1 set their bits, any other index throws.
                for (reading = true; reading; ) {
                    int index = compositeDecoder.p(serialDesc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }

                            // The earlier value is passed so a duplicate key builds on the prior
                            // result.
                            originalDocument = (ElectronicSignatureOriginalDocumentResponse) compositeDecoder.g(serialDesc, 1, ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer.INSTANCE, originalDocument);
                            readMask |= 2;
                        } else {
                            id = compositeDecoder.l(serialDesc, 0);
                            readMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }

                mask = readMask;
            }

            compositeDecoder.b(serialDesc);
            return new ElectronicSignatureDocumentListResponse(mask, id, originalDocument, null);
        }

        @Override
        public void d(do_.f_2 encoder, ElectronicSignatureDocumentListResponse value) {
            o.e(encoder, "encoder");
            o.e(value, "value");
            f_2 serialDesc = this.a();
            d_2 output = encoder.d(serialDesc);
            ElectronicSignatureDocumentListResponse.writeSelf(value, output, serialDesc);
            output.b(serialDesc);
        }

        @Override
        public c_2<?>[] c() {
            return s_2.a_2.a(this);
        }

        @Override
        public c_2<?>[] e() {
            return new c_2[]{f1_2.a, ElectronicSignatureOriginalDocumentResponse.ElectronicSignatureOriginalDocumentResponseSerializer.INSTANCE};
        }

    }
}
