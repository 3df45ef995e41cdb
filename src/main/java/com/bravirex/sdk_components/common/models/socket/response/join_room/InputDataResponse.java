/*
 * Holds the optional pages object and country code of a join-room input and converts it to and
 * from kotlinx.serialization formats. Decoding runs through Serializer.deserialize, which reads
 * elements by index, sets one bit per element present and passes that mask to the marker
 * constructor. Encoding runs through serialize, which calls the static writeSelf between
 * beginStructure and endStructure. Both elements are nullable and optional, so a missing key and
 * an explicit null give the same object, and null fields are left out of the output unless the
 * format asks for defaults.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class InputDataResponse {

    public static final Companion Companion = new Companion(null);

    private final InputDataPagesResponse pages;
    private final String countryCode;

    public InputDataResponse() {
        // Mask 3 sets bits 1 and 2, so both pages and countryCode become null; this is the
        // instance with every default.
        this(null, null, 3, null);
    }

    // Used by the generated serializer; seen0 marks which fields were present in the input.
    public InputDataResponse(int seen0, InputDataPagesResponse pages, String countryCode, SerializationConstructorMarker serializationConstructorMarker) {
        // No element is required here, so the required mask is 0 and seen0 & 0 is always 0; this
        // check never throws for this class.
        if (0 != (seen0 & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, InputDataResponse.Serializer.INSTANCE.getDescriptor());
        }

        // Bit 1 is set only when the decoder met the "pages" key; without it the field takes its
        // default of null, whatever argument was passed.
        if ((seen0 & 1) == 0) {
            this.pages = null;
        } else {
            this.pages = pages;
        }

        // Bit 2 tracks "countryCode" the same way.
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
    public InputDataResponse(InputDataPagesResponse inputDataPages, String countryCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 2 keeps inputDataPages and replaces countryCode with null.
        this((mask & 1) != 0 ? null : inputDataPages, (mask & 2) != 0 ? null : countryCode);
    }

    /**
     * Indices 0 and 1 must match the order in which the descriptor adds "pages" and "countryCode";
     * deserialize reads the values back by the same indices.
     */
    public static final void writeSelf(InputDataResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");

        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A null field is skipped unless the encoder asks for defaults; on decoding, an absent key
        // and an explicit null both end as null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.pages != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, InputDataPagesResponse.Serializer.INSTANCE, self.pages);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.countryCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.countryCode);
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
        // Intrinsics.areEqual compares null-safely, so two instances with null in the same fields
        // are equal; hashCode below must stay consistent with this.
        if (!Intrinsics.areEqual(this.pages, inputDataResponse.pages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, inputDataResponse.countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        InputDataPagesResponse inputDataPagesResponse = this.pages;
        // Example: pages null and countryCode "a" give 0 * 31 + 97 = 97.
        int hashCode = (inputDataPagesResponse == null ? 0 : inputDataPagesResponse.hashCode()) * 31;
        String str = this.countryCode;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label "inputDataPages" differs from the serial name "pages", so this text is not the
        // wire form.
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

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton, the entry point formats use for this type.
         */
        public final KSerializer<InputDataResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }


    public static final class Serializer implements GeneratedSerializer<InputDataResponse> {
        public static final InputDataResponse.Serializer INSTANCE = new InputDataResponse.Serializer();
        public static final SerialDescriptor descriptor;


        static {
            // The element count of 2 and the order of the addElement calls define indices 0 and 1;
            // true marks each element optional, so input without it still decodes.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.InputDataResponse", INSTANCE, 2);
            generatedDescriptor.addElement("pages", true);
            generatedDescriptor.addElement("countryCode", true);
            descriptor = generatedDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions follow the element indices; each child is wrapped nullable because
            // both fields accept null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(InputDataPagesResponse.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public InputDataResponse deserialize(Decoder decoder) {
            Object pagesValue;
            int seen;
            Object countryCodeValue;
            int reading;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // Sequential decoding: every element arrives in declaration order.
            if (compositeDecoder.decodeSequentially()) {
                pagesValue = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, InputDataPagesResponse.Serializer.INSTANCE, null);
                countryCodeValue = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                // Fixed at 3 (bits 1 and 2) instead of being built up, since this mode supplies
                // both elements.
                seen = 3;
            } else {
                Object decodedCountryCode = null;
                seen = 0;
                reading = 1;
                Object decodedPages = null;
                // Loops until decodeElementIndex returns DECODE_DONE; keys may come in any order,
                // each sets its bit, and a repeated key is decoded again with the earlier value
                // passed as previousValue.
                while (reading != 0) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index == 1) {
                                decodedCountryCode = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, decodedCountryCode);
                                seen |= 2;
                            } else {
                                // An index outside 0 and 1 is not in the descriptor and stops
                                // decoding with UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            decodedPages = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, InputDataPagesResponse.Serializer.INSTANCE, decodedPages);
                            seen |= 1;
                        }
                    } else {
                        reading = 0;
                    }
                }
                countryCodeValue = decodedCountryCode;
                pagesValue = decodedPages;
            }
            // Closes the structure before the object is built, so the format has finished reading
            // this element group before control returns.
            compositeDecoder.endStructure(serialDesc);
            // Example: input holding only "countryCode" gives seen 2, so the constructor keeps
            // countryCode and sets pages to null.
            return new InputDataResponse(seen, (InputDataPagesResponse) pagesValue, (String) countryCodeValue, null);
        }

        @Override
        public void serialize(Encoder encoder, InputDataResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf must run between beginStructure and endStructure so its elements land
            // inside this object's structure.
            InputDataResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
