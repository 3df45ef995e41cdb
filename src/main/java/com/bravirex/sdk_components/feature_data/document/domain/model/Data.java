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

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializable holder for the consent list; consents is the only field and it is required when
 * decoding.
 */
@g_2
public final class Data {
    private final List<DocConsents> consents;

    // Used by the generated serializer; each bit of seen marks a decoded field.
    public Data(int seen, List consents, c1_2 marker) {
        // Bit 0 means consents was decoded; without it s0_2.a reports the missing field against
        // this descriptor.
        if (1 != (seen & 1)) {
            s0_2.a(seen, 1, DataSerializer.INSTANCE.a());
        }
        this.consents = consents;
    }

    public Data(List<DocConsents> consents) {
        o.e(consents, "consents");
        this.consents = consents;
    }

    public static final void write(Data self, d_2 output, f_2 serialDesc) {
        o.e(self, "self");
        o.e(output, "output");
        o.e(serialDesc, "serialDesc");
        // Consents are always written at index 0, even when the list is empty.
        output.p(serialDesc, 0, new eo.f_2<>(DocConsents.DocConsentsSerializer.INSTANCE), self.consents);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Data)) {
            return false;
        }
        Data data = (Data) obj;
        if (!o.a(consents, data.consents)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return consents.hashCode();
    }

    public String toString() {
        return "Data(consents=" + consents + ")";
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {

        }

        public Companion(i_2 defaultConstructorMarker) {
            this();
        }

        public final c_2<Data> serializer() {
            return DataSerializer.INSTANCE;
        }

    }

    public static final class DataSerializer implements s_2<Data> {
        public static final DataSerializer INSTANCE = new DataSerializer();

        public static final f_2 descriptor;

        static {
            // The serial name is the full class name with one element; renaming the class or field
            // changes what decoding accepts.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.document.domain.model.Data", INSTANCE, 1);
            serialDescriptor.n("consents", false);
            descriptor = serialDescriptor;
        }

        private DataSerializer() {

        }

        public f_2 a() {
            return descriptor;
        }

        public c_2<?>[] c() {
            return s_2.a_2.a(this);
        }

        public c_2<?>[] e() {
            return new c_2[]{new eo.f_2<>(DocConsents.DocConsentsSerializer.INSTANCE)};
        }

        public Data b(e_2 decoder) {
            o.e(decoder, "decoder");
            f_2 serialDesc = a();
            do_.c_2 input = decoder.d(serialDesc);
            Object consents = null;
            int flag_0 = 0;
            // When the decoder reads elements in order, the single field is read directly and
            // marked seen.
            boolean readAll = input.z();
            if(readAll) {
                consents = input.g(serialDesc, 0, new eo.f_2<>(DocConsents.DocConsentsSerializer.INSTANCE), consents);
                flag_0 = 1;
            } else {
                int flag = 1;
                // Otherwise elements arrive by index until -1; any index other than 0 fails with
                // UnknownFieldException.
                while (flag!= 0) {
                    int index = input.p(serialDesc);
                     if(index == -1){
                         flag = 0;
                     }else if(index == 0) {
                         consents = input.g(serialDesc, 0, new eo.f_2<>(DocConsents.DocConsentsSerializer.INSTANCE), consents);
                         flag_0 |= 1;
                     } else{
                        throw (new UnknownFieldException(index));
                     }
                }
            }
            input.b(serialDesc);
            // A missing consents field leaves flag_0 at 0, so the constructor's seen check rejects
            // it.
            return new Data(flag_0, (List) consents, null);
        }

        public void d(do_.f_2 encoder, Data value) {
            o.e(encoder, "encoder");
            o.e(value, "value");
            f_2 serialDesc = a();
            d_2 input = encoder.d(serialDesc);
            Data.write(value, input, serialDesc);
            input.b(serialDesc);
        }
    }
}
