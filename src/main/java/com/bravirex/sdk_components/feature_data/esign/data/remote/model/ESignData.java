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

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@g_2
public final class ESignData {
    public static final Companion Companion = new Companion(null);
    private final String fullName;
    private final List<ESignReadDetails> readDetails;
    private final String signedAt;

    // Used by the serializer; each bit of seen marks a decoded field, readDetails is required.
    public ESignData(int seen, String fullName, List readDetails, String signedAt, c1_2 marker) {
        // readDetails (bit 2) is the only required element; if it is missing, s0_2.a receives the
        // seen bits and the required mask 2 together with the descriptor.
        if (2 != (seen & 2)) {
            s0_2.a(seen, 2, ESignDataSerializer.INSTANCE.a());
        }

        if ((seen & 1) == 0) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }

        // readDetails is assigned without a mask test because the check above already demands bit
        // 2.
        this.readDetails = readDetails;
        if ((seen & 4) == 0) {
            this.signedAt = null;
        } else {
            this.signedAt = signedAt;
        }

    }

    /**
     * No default constructor exists, because readDetails has no default value.
     */
    public ESignData(String fullName, List<ESignReadDetails> readDetails, String signedAt) {
        this.fullName = fullName;
        this.readDetails = readDetails;
        this.signedAt = signedAt;
    }

    // Null optional fields are written only when the encoder asks for default values.
    public static final void writeSelf(ESignData self, d_2 output, f_2 serialDesc) {
        boolean encodeDefaults = false;
        if (output.o(serialDesc, 0) || self.fullName != null) {
            encodeDefaults = true;
        }

        if (encodeDefaults) {
            output.h(serialDesc, 0, f1_2.a, self.fullName);
        }

        // readDetails is always written, with no null or default check, because its descriptor
        // element is not optional.
        output.p(serialDesc, 1, new eo.f_2<>(ESignReadDetails.ESignReadDetailsSerializer.INSTANCE), self.readDetails);
        encodeDefaults = false;
        if (output.o(serialDesc, 2) || self.signedAt != null) {
            encodeDefaults = true;
        }

        if (encodeDefaults) {
            output.h(serialDesc, 2, f1_2.a, self.signedAt);
        }

    }


    public static final class ESignDataSerializer implements s_2<ESignData> {
        public static final ESignData.ESignDataSerializer INSTANCE;
        public static final f_2 descriptor;

        static {
            ESignData.ESignDataSerializer instance = new ESignData.ESignDataSerializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignData", instance, 3);
            serialDescriptor.addElement("fullName", true);
            // The false flag makes readDetails required, which matches the check on bit 2 in the
            // serializer constructor.
            serialDescriptor.addElement("readDetails", false);
            serialDescriptor.addElement("signedAt", true);
            descriptor = serialDescriptor;
        }

        private ESignDataSerializer() {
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
            // The list serializer is not wrapped as nullable, unlike the two string fields.
            c_2<?> readDetailsSerializer = new eo.f_2<>(ESignReadDetails.ESignReadDetailsSerializer.INSTANCE);
            return new c_2[]{bo.a_2.p(stringSerializer), readDetailsSerializer, bo.a_2.p(stringSerializer)};
        }

        @Override
        public ESignData b(e_2 decoder) {
            f_2 serialDesc = this.a();
            do_.c_2 compositeDecoder = decoder.d(serialDesc);
            Object fullName = null;
            Object readDetails = null;
            Object signedAt = null;
            byte seen = 0;

            int _version;
            Object decodedReadDetails;
            Object decodedSignedAt;
            if (compositeDecoder.z()) {
                // When decoding in order, seen is taken as 7, so the required-field check passes
                // without testing whether readDetails is really present.
                _version = 7;
                f1_2 stringSerializer = f1_2.a;
                Object decodedFullName = compositeDecoder.o(serialDesc, 0, stringSerializer, null);
                // readDetails is decoded with g rather than o, which reads the value as
                // non-nullable.
                decodedReadDetails = compositeDecoder.g(serialDesc, 1, new eo.f_2<>(ESignReadDetails.ESignReadDetailsSerializer.INSTANCE), null);
                decodedSignedAt = compositeDecoder.o(serialDesc, 2, stringSerializer, null);
                fullName = decodedFullName;
            } else {
                boolean decoding = true;

                while(decoding) {
                    int index = compositeDecoder.p(serialDesc);
                    switch(index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            fullName = compositeDecoder.o(serialDesc, 0, f1_2.a, fullName);
                            seen |= 1;
                            break;
                        case 1:
                            readDetails = compositeDecoder.g(serialDesc, 1, new eo.f_2<>(ESignReadDetails.ESignReadDetailsSerializer.INSTANCE), readDetails);
                            seen |= 2;
                            break;
                        case 2:
                            signedAt = compositeDecoder.o(serialDesc, 2, f1_2.a, signedAt);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // If readDetails never appeared, bit 2 stays clear and the constructor then
                // reports the missing required field.
                _version = seen;
                decodedSignedAt = signedAt;
                decodedReadDetails = readDetails;
            }

            compositeDecoder.b(serialDesc);
            return new ESignData(_version, (String)fullName, (List)decodedReadDetails, (String)decodedSignedAt, null);
        }

        @Override
        public void d(do_.f_2 encoder, ESignData value) {
            f_2 serialDesc = this.a();
            d_2 compositeEncoder = encoder.d(serialDesc);
            ESignData.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.b(serialDesc);
        }



    }

    public static final class Companion {
        private Companion() {
        }

        public final c_2<ESignData> serializer() {
            return ESignData.ESignDataSerializer.INSTANCE;
        }

        public Companion(i_2 marker) {
            this();
        }
    }
}
