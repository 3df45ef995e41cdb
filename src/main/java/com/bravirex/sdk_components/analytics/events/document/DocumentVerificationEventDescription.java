/*
 * Describes a document verification analytics event with two required elements, an arbitrary JSON
 * uploadState and an int group, plus seven nullable optional elements that default to null:
 * documentType, documentName, pages, country, region, pageId and documentSubtype. The nested
 * $serializer singleton decodes elements by index into a 9-bit mask and passes it to a constructor
 * that throws unless bits 0 and 1 are set, and that sets each optional field to null when its bit
 * is clear. writeSelf always writes the required pair, but writes each optional element only when
 * it is non-null or the encoder asks for defaults. An omitted element and an explicit null
 * therefore both decode to a null field, and Companion.serializer() returns the shared singleton.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class DocumentVerificationEventDescription {

    /**
     * Element index 0, required, so it is never null through either constructor.
     */
    private final JsonElement uploadState;
    /**
     * Element index 1, required; a primitive, so any int is accepted.
     */
    private final int group;

    /**
     * Elements at indexes 2 to 8 are all optional and hold null when they are absent from the
     * input.
     */
    private final String documentType;
    private final String documentName;
    /**
     * Element index 4, a boxed Integer so that null can mean "not provided".
     */
    private final Integer pages;
    private final String country;
    private final String region;
    private final String pageId;
    private final String documentSubtype;

    /**
     * Stateless singleton; INSTANCE and the nine-element descriptor are set once in the static
     * block.
     */
    public static final class $serializer implements GeneratedSerializer<DocumentVerificationEventDescription> {
        public static final DocumentVerificationEventDescription.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match indexes 0 to 8; the getNullable wrappers let indexes 2 to 8 carry
            // an explicit null in the input, while indexes 0 and 1 are not wrapped.
            return new KSerializer<?>[]{JsonElementSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public DocumentVerificationEventDescription deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            JsonElement uploadState;
            int group;
            String documentType;
            String documentName;
            Integer pages;
            String country;
            String region;
            String pageId;
            String documentSubtype;
            int seen;
            // Sequential mode reads all nine elements in order and sets seen = 511, which is 2^9 -
            // 1 with every bit from 0 to 8 set.
            if (composite.decodeSequentially()) {
                uploadState = composite.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, null);
                group = composite.decodeIntElement(desc, 1);
                // null is passed as the previous value because nothing has been decoded yet on
                // this path.
                documentType = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                documentName = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                pages = composite.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, null);
                country = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
                region = composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
                pageId = composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, null);
                documentSubtype = composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, null);
                seen = 511;
            } else {
                // These placeholders are used only when their bit stays clear, and then the
                // constructor replaces optional ones with null and rejects missing required ones.
                pageId = null;
                documentSubtype = null;
                region = null;
                country = null;
                pages = null;
                uploadState = null;
                documentType = null;
                documentName = null;
                group = 0;
                seen = 0;
                boolean readNext = true;

                // Reads indexes in any order until DECODE_DONE, ORing one bit per element; bit n
                // equals 2^n for index n.
                while(readNext) {
                    int index = composite.decodeElementIndex(desc);
                    switch(index) {
                        case CompositeDecoder.DECODE_DONE:
                            readNext = false;
                            // continue re-tests readNext, which is now false, so the loop exits
                            // just as break would.
                            continue;
                        case 0:
                            // The current value is passed back as the previous value, so a
                            // repeated index is decoded again and the result is assigned over the
                            // earlier one.
                            uploadState = composite.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, uploadState);
                            seen |= 1;
                            break;
                        case 1:
                            // Bit 2 for group; the placeholder 0 is indistinguishable from a
                            // decoded 0 except through this bit.
                            group = composite.decodeIntElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // An explicit null still sets bit 4, so documentType ends up null
                            // exactly as if the key were absent.
                            documentType = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, documentType);
                            seen |= 4;
                            break;
                        case 3:
                            documentName = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, documentName);
                            seen |= 8;
                            break;
                        case 4:
                            // pages is index 4, so it sets bit 16.
                            pages = composite.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, pages);
                            seen |= 16;
                            break;
                        case 5:
                            country = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, country);
                            seen |= 32;
                            break;
                        case 6:
                            region = composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, region);
                            seen |= 64;
                            break;
                        case 7:
                            pageId = composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, pageId);
                            seen |= 128;
                            break;
                        case 8:
                            // documentSubtype is index 8, the highest bit (256); the full mask 511
                            // is the sum of all nine bits.
                            documentSubtype = composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, documentSubtype);
                            seen |= 256;
                            break;
                        default:
                            // Any index above 8 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(desc);
            // Example: input with uploadState, group and country only gives seen = 1|2|32 = 35,
            // which passes the required check (35 & 3 = 3) and leaves the other six optional
            // fields null.
            return new DocumentVerificationEventDescription(seen, uploadState, group, documentType, documentName, pages, country, region, pageId, documentSubtype, null);
        }

        @Override
        public void serialize(Encoder encoder, DocumentVerificationEventDescription value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            DocumentVerificationEventDescription.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }

        static {
            DocumentVerificationEventDescription.$serializer serializer = new DocumentVerificationEventDescription.$serializer();
            INSTANCE = serializer;
            // The serial name and nine element names define the wire format; renaming any of them
            // changes what is written and accepted.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.document.DocumentVerificationEventDescription", serializer, 9);
            // false makes uploadState and group required, which matches the mask 3 checked by the
            // constructor.
            pluginDescriptor.addElement("uploadState", false);
            pluginDescriptor.addElement("group", false);
            // true marks indexes 2 to 8 as optional, so a format may omit them and the constructor
            // falls back to null.
            pluginDescriptor.addElement("documentType", true);
            pluginDescriptor.addElement("documentName", true);
            pluginDescriptor.addElement("pages", true);
            pluginDescriptor.addElement("country", true);
            pluginDescriptor.addElement("region", true);
            pluginDescriptor.addElement("pageId", true);
            pluginDescriptor.addElement("documentSubtype", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<DocumentVerificationEventDescription> serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Static companion, which is how callers reach serializer().
     */
    public static final Companion Companion = new Companion(null);

    // Optional fields are written only when non-null or when defaults must be encoded.
    public static final void writeSelf(DocumentVerificationEventDescription self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The two required elements are written first and unconditionally, keeping index order 0
        // then 1.
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
        output.encodeIntElement(serialDesc, 1, self.group);

        // shouldEncodeElementDefault is the encoder's setting, for example a Json instance with
        // encodeDefaults enabled. When it is false, a null documentType is omitted entirely and
        // decoding restores null through the clear bit.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.documentType != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.documentType);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.documentName != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.documentName);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.pages != null) {
            // When pages is written while null, the nullable serializer emits an explicit null
            // rather than a number.
            output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.pages);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.country != null) {
            // Same rule for country; omitting a null country loses nothing, because decoding maps
            // an absent element back to null.
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.country);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.region != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.region);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.pageId != null) {
            // Same rule for pageId at index 7.
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.pageId);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.documentSubtype != null) {
            // documentSubtype is the last element; this rule keeps output free of nulls unless
            // defaults are requested.
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.documentSubtype);
        }
    }

    // Used by the generated serializer; seen1 is the bitmask of decoded fields.
    public DocumentVerificationEventDescription(int seen1, JsonElement uploadState, int group, String documentType, String documentName, Integer pages, String country, String region, String pageId, String documentSubtype, SerializationConstructorMarker serializationConstructorMarker) {
        // Only bits 0 and 1 are required; for example seen1 = 508 (all seven optional elements but
        // neither required one) gives 508 & 3 = 0 and throws.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
        }

        this.uploadState = uploadState;
        this.group = group;
        // A clear bit means the element was absent, so the default null is assigned instead of
        // relying on whatever the caller passed.
        if ((seen1 & 4) == 0) {
            this.documentType = null;
        } else {
            this.documentType = documentType;
        }

        if ((seen1 & 8) == 0) {
            this.documentName = null;
        } else {
            this.documentName = documentName;
        }

        // Bit 16 guards pages; when it is clear, the boxed Integer is set to null rather than 0.
        if ((seen1 & 16) == 0) {
            this.pages = null;
        } else {
            this.pages = pages;
        }

        if ((seen1 & 32) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }

        // Bit 64 guards region at index 6.
        if ((seen1 & 64) == 0) {
            this.region = null;
        } else {
            this.region = region;
        }

        if ((seen1 & 128) == 0) {
            this.pageId = null;
        } else {
            this.pageId = pageId;
        }

        // Bit 256 guards documentSubtype, the last optional element.
        if ((seen1 & 256) == 0) {
            this.documentSubtype = null;
        } else {
            this.documentSubtype = documentSubtype;
        }
    }

    /**
     * Public constructor; only uploadState is checked for null, so every optional argument may be
     * null and group accepts any int.
     */
    public DocumentVerificationEventDescription(JsonElement uploadState, int group, String documentType, String documentName, Integer pages, String country, String region, String pageId, String documentSubtype) {
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        this.uploadState = uploadState;
        this.group = group;
        this.documentType = documentType;
        this.documentName = documentName;
        this.pages = pages;
        this.country = country;
        this.region = region;
        this.pageId = pageId;
        this.documentSubtype = documentSubtype;
    }
}
