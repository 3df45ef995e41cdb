package com.bravirex.sdk_components.feature_data.esign.data.remote.model;

import ao.c_2;
import ao.g_2;

import co.f_2;

import dn.i_2;

import do_.d_2;
import do_.e_2;

import eo.c1_2;
import eo.s0_2;
import eo.s_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@g_2
public final class ESignUploadRequestBody {
    public static final Companion Companion = new Companion(null);

    private final ESignData data;


    public ESignUploadRequestBody() {
        // Mask 1 sets the only bit, so data starts as null.
        this(null,1,null);
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public ESignUploadRequestBody(int seen, ESignData data, c1_2 marker) {
        // A mask of 0 can never be nonzero, so the single field is optional.
        if ((seen & 0) != 0) {
            s0_2.a(seen, 0, ESignUploadRequestBodySerializer.INSTANCE.a());
        }

        // Bit 1 is the only bit in use and stands for the data element at index 0.
        if ((seen & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }

    }

    public ESignUploadRequestBody(ESignData data) {
        this.data = data;
    }

    public ESignUploadRequestBody(ESignData data, int mask, i_2 marker) {
        this((mask & 1) != 0 ? null : data);
    }

    // A null field is written only when the encoder asks for default values.
    public static final void writeSelf(ESignUploadRequestBody self, d_2 output, f_2 serialDesc) {
        boolean encodeDefaults = false;
        // A null data is written only when the encoder asks for defaults.
        if (output.o(serialDesc, 0) || self.data != null) {
            encodeDefaults = true;
        }

        if (encodeDefaults) {
            output.h(serialDesc, 0, ESignData.ESignDataSerializer.INSTANCE, self.data);
        }

    }


    public static final class ESignUploadRequestBodySerializer implements s_2<ESignUploadRequestBody> {

        public static final ESignUploadRequestBody.ESignUploadRequestBodySerializer INSTANCE;
        public static final f_2 descriptor;


        static {
            ESignUploadRequestBody.ESignUploadRequestBodySerializer instance = new ESignUploadRequestBody.ESignUploadRequestBodySerializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignUploadRequestBody", instance, 1);
            // The true flag marks data as optional, so a missing data key decodes as a null field.
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }

        private ESignUploadRequestBodySerializer() {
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
            // The ESignData serializer is wrapped as nullable, so an explicit null for data is
            // accepted.
            return new c_2[]{bo.a_2.p(ESignData.ESignDataSerializer.INSTANCE)};
        }

        @Override
        public ESignUploadRequestBody b(e_2 decoder) {
            f_2 serialDesc = this.a();
            do_.c_2 compositeDecoder = decoder.d(serialDesc);
            int seen = 0;

            int _version;
            Object data;
            if (compositeDecoder.z()) {
                // When decoding in order, the single element is read and seen is fixed at 1.
                _version = 1;
                data = compositeDecoder.o(serialDesc, 0, ESignData.ESignDataSerializer.INSTANCE, null);
            } else {
                data = null;
                boolean decoding = true;

                while(decoding) {
                    // An index of -1 ends the loop, and any index other than 0 throws
                    // UnknownFieldException.
                    int index = compositeDecoder.p(serialDesc);
                    switch(index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            data = compositeDecoder.o(serialDesc, 0, ESignData.ESignDataSerializer.INSTANCE, data);
                            seen |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // seen stays 0 when data is absent, so the constructor sets data to null.
                _version = seen;
            }

            compositeDecoder.b(serialDesc);
            return new ESignUploadRequestBody(_version, (ESignData)data, null);
        }

        @Override
        public void d(do_.f_2 encoder, ESignUploadRequestBody value) {
            f_2 serialDesc = this.a();
            d_2 compositeEncoder = encoder.d(serialDesc);
            ESignUploadRequestBody.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.b(serialDesc);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public final c_2<ESignUploadRequestBody> serializer() {
            return ESignUploadRequestBody.ESignUploadRequestBodySerializer.INSTANCE;
        }

        public Companion(i_2 marker) {
            this();
        }
    }
}
