package com.bravirex.sdk_components.feature_data.document.domain.model;

import ao.c_2;
import ao.g_2;

import co.f_2;

import dn.i_2;
import dn.o;

import do_.d_2;
import do_.e_2;

import eo.c1_2;
import eo.s0_2;
import eo.s_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Request wrapper whose data is optional; an absent field decodes to null.
 */
@g_2
public final class DocConsentRequestBody {
    private Data data;

    public DocConsentRequestBody() {
        // Mask 1 selects the default for data, so this builds a body with null data.
        this(null, 1, null);
    }

    // Used by the generated serializer; no field is required, data is optional.
    public DocConsentRequestBody(int seen, Data data, c1_2 marker) {
        // Masking with 0 is always zero, so this check never fires; no field is required.
        if ((seen & 0) != 0) {
            s0_2.a(seen, 0, DocConsentRequestBodySerializer.INSTANCE.a());
        }
        // An absent data field stays null rather than taking the passed argument.
        if ((seen & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public DocConsentRequestBody(Data data) {
        this.data = data;
    }

    public DocConsentRequestBody(Data data, int mask, i_2 defaultConstructorMarker) {
        // Bit 0 of mask replaces the data argument with null.
        this((mask & 1) != 0 ? null : data);
    }

    public static final void write(DocConsentRequestBody self, d_2 output, f_2 serialDesc) {
        o.e(self, "self");
        o.e(output, "output");
        o.e(serialDesc, "serialDesc");
        // Null data is skipped unless the output asks to encode defaults at index 0.
        if (output.o(serialDesc, 0) || self.data != null) {
            output.h(serialDesc, 0, Data.DataSerializer.INSTANCE, self.data);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocConsentRequestBody)) {
            return false;
        }
        DocConsentRequestBody body = (DocConsentRequestBody) obj;
        if (!o.a(data, body.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Data data = this.data;
        // Null data hashes to 0, so equal empty bodies hash alike.
        return data == null ? 0 : data.hashCode();
    }

    public String toString() {
        return "DocConsentRequestBody(data=" + data + ")";
    }

    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        private Companion() {

        }

        public Companion(i_2 defaultConstructorMarker) {
            this();
        }

        public final c_2<DocConsentRequestBody> serializer() {
            return DocConsentRequestBodySerializer.INSTANCE;
        }

    }

    public static final class DocConsentRequestBodySerializer implements s_2<DocConsentRequestBody> {
        public static final DocConsentRequestBodySerializer INSTANCE = new DocConsentRequestBodySerializer();

        public static final f_2 descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.document.domain.model.DocConsentRequestBody", INSTANCE, 1);
            // Marked optional, which is what lets decoding finish without this field.
            serialDescriptor.n("data", true);
            descriptor = serialDescriptor;
        }

        private DocConsentRequestBodySerializer() {

        }

        public f_2 a() {
            return descriptor;
        }

        public c_2<?>[] c() {
            return s_2.a_2.a(this);
        }

        public c_2<?>[] e() {
            // The element serializer is wrapped by bo.a_2.p because data may be null.
            return new c_2[]{bo.a_2.p(Data.DataSerializer.INSTANCE)};
        }


        public DocConsentRequestBody b(e_2 decoder) {
            o.e(decoder, "decoder");
            f_2 serialDesc = a();
            do_.c_2 input = decoder.d(serialDesc);
            Object data = null;
            int flag_0 = 0;
            boolean readAll = input.z();
            if(readAll) {
                // Uses input.o rather than g, matching the nullable element serializer.
                data = input.o(serialDesc, 0, Data.DataSerializer.INSTANCE, data);
                flag_0 = 1;
            } else {
                int flag = 1;
                while (flag!= 0) {
                    int index = input.p(serialDesc);
                     if(index == -1){
                         flag = 0;
                     }else if(index == 0) {
                         data = input.o(serialDesc, 0, Data.DataSerializer.INSTANCE, data);
                         flag_0 |= 1;
                     } else{
                        throw (new UnknownFieldException(index));
                     }
                }
            }
            input.b(serialDesc);
            return new DocConsentRequestBody(flag_0, (Data) data, null);
        }

        public void d(do_.f_2 encoder, DocConsentRequestBody value) {
            o.e(encoder, "encoder");
            o.e(value, "value");
            f_2 serialDesc = a();
            d_2 input = encoder.d(serialDesc);
            DocConsentRequestBody.write(value, input, serialDesc);
            input.b(serialDesc);
        }
    }
}
