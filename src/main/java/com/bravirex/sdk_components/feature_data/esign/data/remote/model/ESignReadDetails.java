package com.bravirex.sdk_components.feature_data.esign.data.remote.model;

import ao.c_2;
import ao.g_2;

import co.f_2;

import dn.i_2;

import do_.d_2;
import do_.e_2;

import eo.c1_2;
import eo.f1_2;
import eo.s0_2;
import eo.s_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@g_2
public final class ESignReadDetails {
    public static final Companion Companion = new Companion(null);
    private final String documentId;
    private final String readAt;

    public ESignReadDetails() {
        // Mask 3 sets both bits, so both fields start as null.
        this(null, null, 3, null);
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public ESignReadDetails(int seen, String documentId, String readAt, c1_2 marker) {
        // A mask of 0 can never be nonzero, so no field is required.
        if ((seen & 0) != 0) {
            s0_2.a(seen, 0, ESignReadDetailsSerializer.INSTANCE.a());
        }

        // Bit 1 is documentId and bit 2 is readAt, in the same order as descriptor indices 0 and
        // 1.
        if ((seen & 1) == 0) {
            this.documentId = null;
        } else {
            this.documentId = documentId;
        }

        if ((seen & 2) == 0) {
            this.readAt = null;
        } else {
            this.readAt = readAt;
        }

    }

    public ESignReadDetails(String documentId, String readAt) {
        this.documentId = documentId;
        this.readAt = readAt;
    }

    public ESignReadDetails(String documentId, String readAt, int mask, i_2 marker) {
        // Each set bit in mask nulls that argument; for example, mask 1 keeps only readAt.
        this((mask & 1) != 0 ? null : documentId, (mask & 2) != 0 ? null : readAt);
    }

    // Null fields are written only when the encoder asks for default values.
    public static final void writeSelf(ESignReadDetails self, d_2 output, f_2 serialDesc) {
        boolean encodeDefaults = false;
        // A null field is left out unless the encoder asks for defaults.
        if (output.o(serialDesc, 0) || self.documentId != null) {
            encodeDefaults = true;
        }

        if (encodeDefaults) {
            output.h(serialDesc, 0, f1_2.a, self.documentId);
        }

        encodeDefaults = false;
        if (output.o(serialDesc, 1) || self.readAt != null) {
            encodeDefaults = true;
        }

        if (encodeDefaults) {
            output.h(serialDesc, 1, f1_2.a, self.readAt);
        }

    }

    public static final class ESignReadDetailsSerializer implements s_2<ESignReadDetails> {
        public static final ESignReadDetailsSerializer INSTANCE;
        public static final f_2 descriptor;

        static {
            ESignReadDetailsSerializer instance = new ESignReadDetailsSerializer();
            INSTANCE = instance;
            // The element count of 2 and the order of elements fix the indices shared by writeSelf
            // and the decoder.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignReadDetails", instance, 2);
            serialDescriptor.addElement("documentId", true);
            serialDescriptor.addElement("readAt", true);
            descriptor = serialDescriptor;
        }

        private ESignReadDetailsSerializer() {
        }

        @Override
        public f_2 a() {
            return descriptor;
        }

        @Override
        public c_2<?>[] c() {
            return s_2.a_2.a(this);
        }

        @Override
        public c_2<?>[] e() {
            f1_2 stringSerializer = f1_2.a;
            return new c_2[]{bo.a_2.p(stringSerializer), bo.a_2.p(stringSerializer)};
        }

        @Override
        public ESignReadDetails b(e_2 decoder) {
            f_2 serialDesc = this.a();
            do_.c_2 compositeDecoder = decoder.d(serialDesc);
            Object documentId = null;
            Object readAt = null;
            byte seen = 0;

            int _version;
            Object decodedReadAt;
            // When decoding in order, both fields are read directly and seen is fixed at 3.
            if (compositeDecoder.z()) {
                _version = 3;
                f1_2 stringSerializer = f1_2.a;
                Object decodedDocumentId = compositeDecoder.o(serialDesc, 0, stringSerializer, null);
                decodedReadAt = compositeDecoder.o(serialDesc, 1, stringSerializer, null);
                documentId = decodedDocumentId;
            } else {
                boolean decoding = true;

                while(decoding) {
                    // An index of -1 ends the object, and any index other than 0 or 1 throws
                    // UnknownFieldException.
                    int index = compositeDecoder.p(serialDesc);
                    switch(index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            documentId = compositeDecoder.o(serialDesc, 0, f1_2.a, documentId);
                            seen |= 1;
                            break;
                        case 1:
                            readAt = compositeDecoder.o(serialDesc, 1, f1_2.a, readAt);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // The bits of the fields that appeared become the mask, and the other fields stay
                // null.
                _version = seen;
                decodedReadAt = readAt;
            }

            compositeDecoder.b(serialDesc);
            return new ESignReadDetails(_version, (String)documentId, (String)decodedReadAt, null);
        }

        @Override
        public void d(do_.f_2 encoder, ESignReadDetails value) {
            f_2 serialDesc = this.a();
            d_2 compositeEncoder = encoder.d(serialDesc);
            ESignReadDetails.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.b(serialDesc);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public final c_2<ESignReadDetails> serializer() {
            return ESignReadDetailsSerializer.INSTANCE;
        }

        public Companion(i_2 marker) {
            this();
        }
    }
}
