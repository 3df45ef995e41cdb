package com.bravirex.sdk_components.feature_data.email.data.remote.model;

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
public final class EmailUploadRequestBody {
    public static final Companion Companion = new Companion(null);
    private final EmailUploadData data;
    private final String inputType;

    public EmailUploadRequestBody() {
        // Mask 3 sets bits 1 and 2, so both data and inputType start as null.
        this(null, null, 3, null);
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public EmailUploadRequestBody(int seen, EmailUploadData data, String inputType, c1_2 marker) {
        // A mask of 0 can never be nonzero, so this check never fires and both fields are
        // optional.
        if ((seen & 0) != 0) {
            s0_2.a(seen, 0, EmailUploadRequestBodySerializer.INSTANCE.a());
        }

        // Bit 1 is data and bit 2 is inputType, which match descriptor indices 0 and 1.
        if ((seen & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }

        if ((seen & 2) == 0) {
            this.inputType = null;
        } else {
            this.inputType = inputType;
        }

    }

    public EmailUploadRequestBody(EmailUploadData data, String inputType) {
        this.data = data;
        this.inputType = inputType;
    }

    public EmailUploadRequestBody(EmailUploadData data, String inputType, int mask, i_2 marker) {
        // Each set bit in mask replaces that argument with null; for example, mask 2 keeps data
        // and drops inputType.
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : inputType);
    }

    // Null fields are written only when the encoder asks for default values.
    public static final void writeSelf(EmailUploadRequestBody self, d_2 output, f_2 serialDesc) {
        boolean encodeDefaults = false;

        // A null data is written only when the encoder asks for defaults, and then it is written
        // through the nested serializer.
        if (output.o(serialDesc, 0) || self.data != null) {
            encodeDefaults = true;
        }

        if (encodeDefaults) {
            output.h(serialDesc, 0, EmailUploadData.EmailUploadDataSerializer.INSTANCE, self.data);
        }

        encodeDefaults = false;
        if (output.o(serialDesc, 1) || self.inputType != null) {
            encodeDefaults = true;
        }

        if (encodeDefaults) {
            output.h(serialDesc, 1, f1_2.a, self.inputType);
        }

    }


    public static final class EmailUploadRequestBodySerializer implements s_2<EmailUploadRequestBody> {

        public static final EmailUploadRequestBodySerializer INSTANCE;
        public static final f_2 descriptor;

        static {
            EmailUploadRequestBodySerializer instance = new EmailUploadRequestBodySerializer();
            INSTANCE = instance;
            // There are 2 elements, and their order fixes index 0 as data and index 1 as inputType
            // in both encoding and decoding.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadRequestBody", instance, 2);
            serialDescriptor.addElement("data", true);
            serialDescriptor.addElement("inputType", true);
            descriptor = serialDescriptor;
        }

        private EmailUploadRequestBodySerializer() {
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
            // The nested EmailUploadData serializer is wrapped as nullable, so a null data field
            // is accepted.
            return new c_2[]{bo.a_2.p(EmailUploadData.EmailUploadDataSerializer.INSTANCE), bo.a_2.p(f1_2.a)};
        }

        @Override
        public EmailUploadRequestBody b(e_2 decoder) {
            f_2 serialDesc = this.a();
            do_.c_2 compositeDecoder = decoder.d(serialDesc);
            Object data = null;
            Object inputType = null;
            byte seen = 0;

            int _version;
            Object decodedInputType;
            // When decoding in order, both fields are read and the mask is fixed at 3.
            if (compositeDecoder.z()) {
                _version = 3;
                Object decodedData = compositeDecoder.o(serialDesc, 0, EmailUploadData.EmailUploadDataSerializer.INSTANCE, null);
                decodedInputType = compositeDecoder.o(serialDesc, 1, f1_2.a, null);
                data = decodedData;
            } else {
                boolean decoding = true;

                while(decoding) {
                    // An index of -1 ends the loop, and any index other than 0 or 1 throws
                    // UnknownFieldException.
                    int index = compositeDecoder.p(serialDesc);
                    switch(index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The previous value is passed back, so a repeated key is decoded
                            // again with the earlier result available to the decoder.
                            data = compositeDecoder.o(serialDesc, 0, EmailUploadData.EmailUploadDataSerializer.INSTANCE, data);
                            seen |= 1;
                            break;
                        case 1:
                            inputType = compositeDecoder.o(serialDesc, 1, f1_2.a, inputType);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // Only bits for the keys that appeared are set, so any other field becomes null.
                _version = seen;
                decodedInputType = inputType;
            }

            compositeDecoder.b(serialDesc);
            return new EmailUploadRequestBody(_version, (EmailUploadData)data, (String)decodedInputType, null);
        }

        @Override
        public void d(do_.f_2 encoder, EmailUploadRequestBody value) {
            f_2 serialDesc = this.a();
            d_2 compositeEncoder = encoder.d(serialDesc);
            EmailUploadRequestBody.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.b(serialDesc);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public final c_2<EmailUploadRequestBody> serializer() {
            return EmailUploadRequestBody.EmailUploadRequestBodySerializer.INSTANCE;
        }

        public Companion(i_2 marker) {
            this();
        }
    }
}
