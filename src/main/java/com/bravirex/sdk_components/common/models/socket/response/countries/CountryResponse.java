/*
 * Models a country entry read with kotlinx.serialization: a code, a name, a dialing code, an
 * unsupported flag and an optional list of document subtypes. The nested Serializer describes five
 * elements and decodes them either in one fixed pass or by index, building a bitmask of which
 * fields arrived. It hands that mask to the marker constructor, which throws if any required field
 * is absent. Encoding goes through the static write method, which always emits the four scalar
 * elements and emits the list only when it is non-null or the format asks for defaults. On the
 * wire, element 4 is keyed "documentSubtypesWithTranslates" and not by its field name.
 */
package com.bravirex.sdk_components.common.models.socket.response.countries;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CountryResponse {
    /**
     * Gives callers the shared Serializer singleton through serializer().
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String code;
    private final int dialingCode;
    /**
     * Null when the element was absent from the input or arrived as an explicit null, so callers
     * must handle null as well as an empty list.
     */
    private final List<DocumentSubtypeResponse> documentSubtypes;
    private final String name;
    private final boolean unsupported;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<CountryResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. In seen, bit values 1, 2, 4, 8 and 16 mark that code, name,
     * dialingCode, unsupported and the subtype list were decoded.
     */
    public CountryResponse(int seen, String code, String name, int dialingCode, boolean unsupported, List documentSubtypes, SerializationConstructorMarker serializationConstructorMarker) {
        // The first four fields are required; the subtype list is optional.
        if (15 != (seen & 15)) {
            // For example, input carrying only code and name gives seen = 3, and 3 & 15 = 3, not
            // 15, so this throws a missing-field exception built from the descriptor's element
            // names.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.code = code;
        this.name = name;
        this.dialingCode = dialingCode;
        this.unsupported = unsupported;
        // When bit 16 is unset the list never arrived, so the field defaults to null.
        if ((seen & 16) == 0) {
            this.documentSubtypes = null;
        } else {
            this.documentSubtypes = documentSubtypes;
        }
    }

    /**
     * Indices 0 to 4 here must match the addElement order in the descriptor, or fields would be
     * written under the wrong keys.
     */
    public static final void write(CountryResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.code);
        output.encodeStringElement(serialDesc, 1, self.name);
        output.encodeIntElement(serialDesc, 2, self.dialingCode);
        output.encodeBooleanElement(serialDesc, 3, self.unsupported);
        // A null list is skipped unless the format asks to encode defaults, so a null list is
        // normally omitted rather than written as null.
        if ((output.shouldEncodeElementDefault(serialDesc, 4) || self.documentSubtypes != null ? 1 : 0) != 0) {
            output.encodeNullableSerializableElement(serialDesc, 4, new ArrayListSerializer<>(DocumentSubtypeResponse.Serializer.INSTANCE), self.documentSubtypes);
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final int getDialingCode() {
        return this.dialingCode;
    }

    public final List<DocumentSubtypeResponse> getDocumentSubtypes() {
        return this.documentSubtypes;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isUnsupported() {
        return this.unsupported;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryResponse)) {
            return false;
        }
        CountryResponse countryResponse = (CountryResponse) obj;
        if (!Intrinsics.areEqual(this.code, countryResponse.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, countryResponse.name)) {
            return false;
        }
        if (this.dialingCode != countryResponse.dialingCode) {
            return false;
        }
        if (this.unsupported != countryResponse.unsupported) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentSubtypes, countryResponse.documentSubtypes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals and multiplies by 31 at each step. The boolean adds
        // 1 or 0, and a null list adds 0.
        int hashCode = ((((this.code.hashCode() * 31) + this.name.hashCode()) * 31) + this.dialingCode) * 31;
        boolean unsupported = this.unsupported;
        if (unsupported) {
            unsupported = true;
        }
        int i = (hashCode + (unsupported ? 1 : 0)) * 31;
        List<DocumentSubtypeResponse> list = this.documentSubtypes;
        return i + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        return "CountryResponse(code=" + this.code + ", name=" + this.name + ", dialingCode=" + this.dialingCode + ", unsupported=" + this.unsupported + ", documentSubtypes=" + this.documentSubtypes + ")";
    }

    public static final class Serializer implements GeneratedSerializer<CountryResponse> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count 5 must equal the number of addElement calls below and cover the
            // indices used by write and deserialize.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse", serializer, 5);
            pluginDescriptor.addElement("code", false);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("dialingCode", false);
            pluginDescriptor.addElement("unsupported", false);
            // True marks this element optional, which is why its bit 16 lies outside the required
            // mask 15.
            pluginDescriptor.addElement("documentSubtypesWithTranslates", true);
            descriptor = pluginDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries must follow descriptor order. The last one is nullable because the list may
            // be absent or null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(DocumentSubtypeResponse.Serializer.INSTANCE))};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public CountryResponse deserialize(Decoder decoder) {
            boolean unsupported;
            String code;
            String name;
            int seen;
            int dialingCode;
            List<DocumentSubtypeResponse> documentSubtypes;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // A format that decodes sequentially delivers all five elements in index order, so
            // every bit counts as seen and the mask is 31.
            if (composite.decodeSequentially()) {
                String decodedCode = composite.decodeStringElement(desc, 0);
                String decodedName = composite.decodeStringElement(desc, 1);
                int decodedDialingCode = composite.decodeIntElement(desc, 2);
                boolean decodedUnsupported = composite.decodeBooleanElement(desc, 3);
                // No earlier value exists in a single pass, so null is passed as the previous
                // value.
                documentSubtypes = (List) composite.decodeNullableSerializableElement(desc, 4, new ArrayListSerializer(DocumentSubtypeResponse.Serializer.INSTANCE), null);
                unsupported = decodedUnsupported;
                dialingCode = decodedDialingCode;
                seen = 31;
                code = decodedCode;
                name = decodedName;
            } else {
                List<DocumentSubtypeResponse> decodedSubtypes = null;
                int seenMask = 0;
                int decodedDialingCode = 0;
                String decodedName = null;
                code = null;
                boolean decodedUnsupported = false;
                boolean decoding = true;
                while (decoding) {
                    // Elements may arrive in any order. Each branch decodes its own index and ORs
                    // in that element's bit, and a repeated element overwrites the earlier value.
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index == 0) {
                        code = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        decodedName = composite.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    } else if (index == 2) {
                        decodedDialingCode = composite.decodeIntElement(desc, 2);
                        seenMask |= 4;
                    } else if (index == 3) {
                        decodedUnsupported = composite.decodeBooleanElement(desc, 3);
                        seenMask |= 8;
                    } else if (index == 4) {
                        decodedSubtypes = (List) composite.decodeNullableSerializableElement(desc, 4, new ArrayListSerializer(DocumentSubtypeResponse.Serializer.INSTANCE), decodedSubtypes);
                        seenMask |= 16;
                    } else {
                        // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                dialingCode = decodedDialingCode;
                unsupported = decodedUnsupported;
                seen = seenMask;
                documentSubtypes = decodedSubtypes;
                name = decodedName;
            }
            // The structure is closed before construction, and the constructor then checks the
            // seen mask.
            composite.endStructure(desc);
            return new CountryResponse(seen, code, name, dialingCode, unsupported, documentSubtypes, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, CountryResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Element writing goes through write, so the field order is defined in one place for
            // both paths.
            CountryResponse.write(value, composite, desc);
            composite.endStructure(desc);
        }
    }
}
