/*
 * Represents a country entry for document analytics with four required values, a code string, a
 * name string, an int dialingCode and a boolean unSupported, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer singleton decodes elements by index and
 * records each one in a 4-bit mask, then passes the mask to a constructor that throws unless all
 * four bits are set. Encoding goes through writeSelf, which writes every element in descriptor
 * order. Of the four values, only code has a getter in this class, and Companion.serializer()
 * hands out the shared singleton.
 */
package com.bravirex.sdk_components.analytics.events.document;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class DocumentCountryAnalyticsData {

    /**
     * Stateless singleton initialised in the static block; the private constructor keeps INSTANCE
     * the only instance.
     */
    public static final class $serializer implements GeneratedSerializer<DocumentCountryAnalyticsData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match descriptor indexes: 0 code, 1 name, 2 dialingCode, 3 unSupported.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public DocumentCountryAnalyticsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String code;
            String name;
            int dialingCode;
            boolean unSupported;
            int seen;
            // Sequential mode reads all four elements in index order and sets seen = 15, which is
            // 1|2|4|8.
            if (composite.decodeSequentially()) {
                code = composite.decodeStringElement(desc, 0);
                name = composite.decodeStringElement(desc, 1);
                dialingCode = composite.decodeIntElement(desc, 2);
                unSupported = composite.decodeBooleanElement(desc, 3);
                seen = 15;
            } else {
                // These placeholders, including 0 and false, never reach a built object unless
                // their element was decoded, because the constructor rejects any mask missing a
                // bit.
                code = null;
                name = null;
                unSupported = false;
                dialingCode = 0;
                seen = 0;
                boolean readNext = true;

                // Reads indexes in whatever order the format yields them until DECODE_DONE, ORing
                // one bit per element; a repeated index overwrites the earlier value.
                while(readNext) {
                    int index = composite.decodeElementIndex(desc);
                    switch(index) {
                        case CompositeDecoder.DECODE_DONE:
                            readNext = false;
                            break;
                        case 0:
                            code = composite.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = composite.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // dialingCode is a primitive int, so its "unset" placeholder 0 is
                            // distinguishable from a decoded 0 only through bit 4.
                            dialingCode = composite.decodeIntElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            unSupported = composite.decodeBooleanElement(desc, 3);
                            seen |= 8;
                            break;
                        default:
                            // Any index above 3 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(desc);
            // Mask example: input lacking unSupported gives seen = 7, and 7 & 15 = 7, which is not
            // 15, so construction throws.
            return new DocumentCountryAnalyticsData(seen, code, name, dialingCode, unSupported, null);
        }

        @Override
        public void serialize(Encoder encoder, DocumentCountryAnalyticsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            DocumentCountryAnalyticsData.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }

        private $serializer() {
        }

        static {
            DocumentCountryAnalyticsData.$serializer serializer = new DocumentCountryAnalyticsData.$serializer();
            INSTANCE = serializer;
            // The serial name and four element names define the wire format; changing either
            // breaks compatibility with data already written.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.document.DocumentCountryAnalyticsData", serializer, 4);
            // false marks each element as required, which matches the full mask 15 checked by the
            // constructor.
            pluginDescriptor.addElement("code", false);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("dialingCode", false);
            pluginDescriptor.addElement("unSupported", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Static companion, which is how callers reach serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element index 0, the only field with a getter here.
     */
    private final String code;
    private final String name;
    /**
     * Element index 2; any int is stored, with no range check in this class.
     */
    private final int dialingCode;
    /**
     * Element index 3.
     */
    private final boolean unSupported;

    public final String getCode() {
        return this.code;
    }

    /**
     * Writes all four elements unconditionally in index order; none has a default, so nothing is
     * skipped.
     */
    public static final void writeSelf(DocumentCountryAnalyticsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.code);
        output.encodeStringElement(serialDesc, 1, self.name);
        output.encodeIntElement(serialDesc, 2, self.dialingCode);
        output.encodeBooleanElement(serialDesc, 3, self.unSupported);
    }

    // Used by the generated serializer; seen1 is the bitmask of decoded fields.
    public DocumentCountryAnalyticsData(int seen1, String code, String name, int dialingCode, boolean unSupported, SerializationConstructorMarker serializationConstructorMarker) {
        // Requires bits 0 to 3 (mask 15); a missing bit makes throwMissingFieldException name the
        // absent elements from the descriptor.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
        }

        this.code = code;
        this.name = name;
        this.dialingCode = dialingCode;
        this.unSupported = unSupported;
    }

    /**
     * Only the two strings are null-checked; the int and boolean are primitives and accept any
     * value, including 0 or negative codes.
     */
    public DocumentCountryAnalyticsData(String code, String name, int dialingCode, boolean unSupported) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
        this.dialingCode = dialingCode;
        this.unSupported = unSupported;
    }

    public static final class Companion {
        /**
         * Returns the same singleton used internally for missing-field reporting.
         */
        public final KSerializer<DocumentCountryAnalyticsData> serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Forwards to the private constructor; the static Companion field passes null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
