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
 * Data model for the "data" element of an input in a join-room response; both fields are optional
 * and default to null when absent.
 */
@g_2
public final class InputDataResponse {

    public static final Companion Companion = new Companion(null);

    private final InputDataPagesResponse pages;
    private final String countryCode;

    public InputDataResponse() {
        // Mask 3 (binary 11) sets both default bits, so both fields become null.
        this(null, null, 3, null);
    }

    // Used by the generated serializer; seen0 marks which fields were present in the input.
    public InputDataResponse(int seen0, InputDataPagesResponse pages, String countryCode, c1_2 serializationConstructorMarker) {
        // The required-field mask is 0, so this check can never fire: no element of this class is
        // required.
        if (0 != (seen0 & 0)) {
            s0_2.a(seen0, 0, InputDataResponse.Serializer.INSTANCE.a());
        }

        // Bit 1 means "pages" was decoded; without it the field stays null even if a value was
        // passed in.
        if ((seen0 & 1) == 0) {
            this.pages = null;
        } else {
            this.pages = pages;
        }

        // Bit 2 means "countryCode" was decoded; a decoded explicit null and an absent key both
        // end up null.
        if ((seen0 & 2) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
    }

    public InputDataResponse(InputDataPagesResponse pages, String countryCode) {
        this.pages = pages;
        this.countryCode = countryCode;
    }

    // Bits set in mask select the default (null) for the matching argument.
    public InputDataResponse(InputDataPagesResponse inputDataPages, String str, int mask, i_2 defaultConstructorMarker) {
        // Example: mask 2 keeps inputDataPages and replaces str with null.
        this((mask & 1) != 0 ? null : inputDataPages, (mask & 2) != 0 ? null : str);
    }

    public static final void writeSelf(InputDataResponse self, d_2 output, f_2 serialDesc) {
        o.e(self, "self");

        o.e(output, "output");
        o.e(serialDesc, "serialDesc");
        // A null field is written only when the format asks for default values to be encoded;
        // otherwise the key is left out.
        if (output.o(serialDesc, 0) || self.pages != null) {
            output.h(serialDesc, 0, InputDataPagesResponse.Serializer.INSTANCE, self.pages);
        }

        if (output.o(serialDesc, 1) || self.countryCode != null) {
            output.h(serialDesc, 1, f1_2.a, self.countryCode);
        }
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final InputDataPagesResponse getPages() {
        return this.pages;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputDataResponse)) {
            return false;
        }
        InputDataResponse inputDataResponse = (InputDataResponse) other;
        if (!o.a(this.pages, inputDataResponse.pages)) {
            return false;
        }
        if (!o.a(this.countryCode, inputDataResponse.countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        InputDataPagesResponse inputDataPagesResponse = this.pages;
        // Standard 31-multiplier combination; a null field contributes 0, so two all-null
        // instances hash equally.
        int hashCode = (inputDataPagesResponse == null ? 0 : inputDataPagesResponse.hashCode()) * 31;
        String str = this.countryCode;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels say "inputDataPages" while the serialized key is "pages"; logs and wire names
        // differ.
        StringBuilder append = new StringBuilder("InputDataResponse(inputDataPages=")
                .append(this.pages)
                .append(", countryCode=")
                .append(this.countryCode)
                .append(')');
        return append.toString();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<InputDataResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }


    public static final class Serializer implements s_2<InputDataResponse> {
        public static final InputDataResponse.Serializer INSTANCE = new InputDataResponse.Serializer();
        public static final f_2 descriptor;


        static {
            // Element indices follow declaration order: 0 = pages, 1 = countryCode. The decoder,
            // writeSelf and the seen bits all depend on this order, so reordering here breaks all
            // three.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.InputDataResponse", INSTANCE, 2);
            generatedDescriptor.addElement("pages", true);
            generatedDescriptor.addElement("countryCode", true);
            descriptor = generatedDescriptor;
        }

        private Serializer() {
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
            return new c_2[]{bo.a_2.p(InputDataPagesResponse.Serializer.INSTANCE), bo.a_2.p(f1_2.a)};
        }

        @Override
        public InputDataResponse b(e_2 decoder) {
            Object pagesValue;
            int seen;
            Object countryCodeValue;
            int reading;
            o.e(decoder, "decoder");
            f_2 serialDesc = a();
            do_.c_2 compositeDecoder = decoder.d(serialDesc);
            // Sequential decoding: every element arrives in declaration order.
            if (compositeDecoder.z()) {
                pagesValue = compositeDecoder.o(serialDesc, 0, InputDataPagesResponse.Serializer.INSTANCE, null);
                countryCodeValue = compositeDecoder.o(serialDesc, 1, f1_2.a, null);
                // In sequential mode every element counts as present, so seen has both bits set
                // (3).
                seen = 3;
            } else {
                Object decodedCountryCode = null;
                seen = 0;
                reading = 1;
                Object decodedPages = null;
                // Index -1 ends the object; keys may come in any order, and a repeated key is
                // decoded again with the previous value passed in.
                while (reading != 0) {
                    int index = compositeDecoder.p(serialDesc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index == 1) {
                                decodedCountryCode = compositeDecoder.o(serialDesc, 1, f1_2.a, decodedCountryCode);
                                seen |= 2;
                            } else {
                                // Any index other than 0 or 1 cannot be mapped to a field and
                                // aborts decoding.
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            decodedPages = compositeDecoder.o(serialDesc, 0, InputDataPagesResponse.Serializer.INSTANCE, decodedPages);
                            seen |= 1;
                        }
                    } else {
                        reading = 0;
                    }
                }
                countryCodeValue = decodedCountryCode;
                pagesValue = decodedPages;
            }
            // The structure must be closed before the object is built so the decoder can check the
            // input was fully consumed.
            compositeDecoder.b(serialDesc);
            return new InputDataResponse(seen, (InputDataPagesResponse) pagesValue, (String) countryCodeValue, null);
        }

        @Override
        public void d(do_.f_2 encoder, InputDataResponse value) {
            o.e(encoder, "encoder");
            o.e(value, "value");
            f_2 serialDesc = a();
            d_2 output = encoder.d(serialDesc);
            InputDataResponse.writeSelf(value, output, serialDesc);
            output.b(serialDesc);
        }
    }
}
