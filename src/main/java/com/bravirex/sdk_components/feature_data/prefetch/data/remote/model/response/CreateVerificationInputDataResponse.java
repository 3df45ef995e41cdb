package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response;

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

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Response holding a text and a list of Consent entries. Both are optional. Index 0 is text and
 * index 1 is consents, so their mask bits are 1 and 2.
 */
@g_2
public final class CreateVerificationInputDataResponse {

    public static final Companion Companion = new Companion(null);

    private final List<Consent> consents;

    private final String text;

    public CreateVerificationInputDataResponse() {
        // Mask 3 (binary 11) nulls both text and consents.
        this((String) null, (List) null, 3, (i_2) null);
    }

    // Used by the deserializer; bit N of seenFields is set when the N-th property was decoded.
    public CreateVerificationInputDataResponse(int seenFields, String text, List consents, c1_2 serializationMarker) {
        if ((seenFields & 0) != 0) {
            s0_2.a(seenFields, 0, Serializer.INSTANCE.a());
        }
        // A property missing from the input is stored as null.
        if ((seenFields & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seenFields & 2) == 0) {
            this.consents = null;
        } else {
            this.consents = consents;
        }
    }

    public CreateVerificationInputDataResponse(String text, List<Consent> consents) {
        this.text = text;
        this.consents = consents;
    }

    // Bit N of defaultsMask replaces the N-th argument with null.
    public CreateVerificationInputDataResponse(String text, List consents, int defaultsMask, i_2 constructorMarker) {
        this((defaultsMask & 1) != 0 ? null : text, (defaultsMask & 2) != 0 ? null : consents);
    }

    // A property is written when the output asks for it or its value is not null.
    public static final void writeSelf(CreateVerificationInputDataResponse self, d_2 output, f_2 serialDesc) {
        o.e(self, "self");
        o.e(output, "output");
        o.e(serialDesc, "serialDesc");
        if (output.o(serialDesc, 0) || self.text != null) {
            output.h(serialDesc, 0, f1_2.a, self.text);
        }
        if (output.o(serialDesc, 1) || self.consents != null) {
            // Each list element is written with Consent's own serializer, so its null-skipping
            // rules apply per entry.
            output.h(serialDesc, 1, new eo.f_2<>(Consent.Serializer.INSTANCE), self.consents);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateVerificationInputDataResponse)) {
            return false;
        }
        CreateVerificationInputDataResponse createVerificationInputDataResponse = (CreateVerificationInputDataResponse) other;
        if (!o.a(this.text, createVerificationInputDataResponse.text)) {
            return false;
        }
        if (!o.a(this.consents, createVerificationInputDataResponse.consents)) {
            return false;
        }
        return true;
    }

    public final List<Consent> getConsents() {
        return this.consents;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        int consentsHash = 0;
        // With text hash t and list hash L, the result is t times 31 plus L, where null counts as
        // 0.
        int afterText = (text == null ? 0 : text.hashCode()) * 31;
        List<Consent> list = this.consents;
        if (list != null) {
            consentsHash = list.hashCode();
        }
        return afterText + consentsHash;
    }

    @Override
    public String toString() {
        return "CreateVerificationInputDataResponse(text=" + this.text + ", consent=" + this.consents + ')';
    }

    public static final class Serializer implements s_2<CreateVerificationInputDataResponse> {

        public static final Serializer INSTANCE = new Serializer();

        public static final f_2 descriptor;

        static {
            // Two optional elements. The key "consents" must match the order assumed by writeSelf
            // and the decoder.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationInputDataResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("consents", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public c_2<?>[] c() {
            return s_2.a_2.a(this);
        }

        @Override
        public c_2<?>[] e() {
            // This array keeps descriptor order: text first, then the list of Consent.
            return new c_2[]{bo.a_2.p(f1_2.a), bo.a_2.p(new eo.f_2<>(Consent.Serializer.INSTANCE))};
        }

        @Override
        public f_2 a() {
            return descriptor;
        }

        @Override
        public CreateVerificationInputDataResponse b(e_2 decoder) {
            int seenFields;
            Object consents;
            Object text;
            o.e(decoder, "decoder");
            f_2 desc = a();
            do_.c_2 input = decoder.d(desc);
            Object textValue = null;
            // Sequential mode reads both properties and marks them with mask 3.
            if (input.z()) {
                text = input.o(desc, 0, f1_2.a, null);
                consents = input.o(desc, 1, new eo.f_2<>(Consent.Serializer.INSTANCE), null);
                seenFields = 3;
            } else {
                boolean reading = true;
                Object consentsValue = null;
                int seen = 0;
                // Properties are read in any order until -1. A repeated key overwrites the earlier
                // value, and any index other than 0 or 1 throws.
                while (reading) {
                    int index = input.p(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        textValue = input.o(desc, 0, f1_2.a, textValue);
                        seen |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        consentsValue = input.o(desc, 1, new eo.f_2<>(Consent.Serializer.INSTANCE), consentsValue);
                        seen |= 2;
                    }
                }
                consents = consentsValue;
                seenFields = seen;
                text = textValue;
            }
            input.b(desc);
            return new CreateVerificationInputDataResponse(seenFields, (String) text, (List) consents, (c1_2) null);
        }

        @Override
        public void d(do_.f_2 encoder, CreateVerificationInputDataResponse value) {
            o.e(encoder, "encoder");
            o.e(value, "value");
            f_2 desc = a();
            d_2 output = encoder.d(desc);
            CreateVerificationInputDataResponse.writeSelf(value, output, desc);
            output.b(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(i_2 constructorMarker) {
            this();
        }

        public final c_2<CreateVerificationInputDataResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
