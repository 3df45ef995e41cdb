/*
 * Holds an error entry with four optional elements: code, severity, an optional flag, and details
 * kept as an unparsed JSON tree. Serializer.deserialize fills a four-bit presence mask while
 * reading, and the marker constructor turns every unset bit into a null field.
 * Serializer.serialize goes through write$Self, which writes only non-null elements unless the
 * encoder requests defaults. details goes through JsonElementSerializer, so its content is carried
 * as a raw JSON tree of whatever shape arrives.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ErrorResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * This is a JSON subtree with no schema applied, so callers must inspect its shape themselves.
     */
    private final JsonElement details;
    private final String code;
    private final Boolean optional;
    private final String severity;

    /**
     * Mask 15 (binary 1111) sets the default bit for all four parameters, so every field starts as
     * null.
     */
    public ErrorResponse() {
        this(null, null, null, null, 15, null);
    }

    /**
     * Bits 0 to 3 stand for code, severity, optional and details, in descriptor order. The
     * required mask is 0, so the first check never throws. For example, seen0 = 5 (binary 0101)
     * keeps code and optional and sets severity and details to null.
     */
    public ErrorResponse(int seen0, String code, String severity, Boolean optional, JsonElement details, SerializationConstructorMarker constructorMarker) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, Serializer.INSTANCE.getDescriptor());
        }
        if ((seen0 & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen0 & 2) == 0) {
            this.severity = null;
        } else {
            this.severity = severity;
        }
        if ((seen0 & 4) == 0) {
            this.optional = null;
        } else {
            this.optional = optional;
        }
        if ((seen0 & 8) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
    }

    public static final void write$Self(ErrorResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Each element follows the same rule: it is written when non-null, and when null only if
        // the encoder chooses to encode defaults. Indexes 0 to 3 must match the descriptor.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.code);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.severity != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.severity);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.optional != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.optional);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.details != null) {
            // details goes through JsonElementSerializer, which writes the stored tree as it is.
            output.encodeNullableSerializableElement(serialDesc, 3, JsonElementSerializer.INSTANCE, self.details);
        }
    }

    public ErrorResponse(String code, String severity, Boolean optional, JsonElement details) {
        this.code = code;
        this.severity = severity;
        this.optional = optional;
        this.details = details;
    }

    /**
     * This constructor bridges default arguments. Each set bit in mask replaces the matching
     * parameter with null, with bit values 1, 2, 4 and 8 following parameter order. For example,
     * mask 6 keeps code and details and nulls severity and optional.
     */
    public ErrorResponse(String code, String severity, Boolean optional, JsonElement details, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : code, (mask & 2) != 0 ? null : severity, (mask & 4) != 0 ? null : optional, (mask & 8) != 0 ? null : details);
    }

    public final String getCode() {
        return this.code;
    }

    public final JsonElement getDetails() {
        return this.details;
    }

    public final Boolean getOptional() {
        return this.optional;
    }

    public final String getSeverity() {
        return this.severity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResponse)) {
            return false;
        }
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise uses the field's own equals, including JsonElement's for details.
        ErrorResponse response = (ErrorResponse) other;
        if (!Intrinsics.areEqual(this.code, response.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.severity, response.severity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optional, response.optional)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, response.details)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses the usual 31-multiplier chain over code, severity, optional and details,
        // with 0 for each null. With all four fields null every step yields 0, so the hash is 0.
        String code = this.code;
        int result = (code == null ? 0 : code.hashCode()) * 31;
        String severity = this.severity;
        result = (result + (severity == null ? 0 : severity.hashCode())) * 31;
        Boolean optional = this.optional;
        result = (result + (optional == null ? 0 : optional.hashCode())) * 31;
        JsonElement details = this.details;
        return result + (details != null ? details.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ErrorResponse(code=" + ((Object) this.code) + ", severity=" + ((Object) this.severity) + ", optional=" + this.optional + ", detail=" + this.details + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ErrorResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<ErrorResponse> {
        public static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // INSTANCE is assigned by the preceding initialiser before this block runs. The
            // argument 4 is the element count and must match the number of addElement calls.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorResponse", INSTANCE, 4);
            // All four elements are flagged optional, which is consistent with the zero required
            // mask in the marker constructor.
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("severity", true);
            serialDescriptor.addElement("optional", true);
            serialDescriptor.addElement("details", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The same StringSerializer backs both code and severity. Each serializer is wrapped
            // as nullable and listed in element index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
        }

        @Override
        public ErrorResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor localDesc = getDescriptor();
            CompositeDecoder localInput = decoder.beginStructure(localDesc);
            String code;
            String severity;
            Boolean optional;
            JsonElement details;
            int seenMask0;
            // Sequential mode reads indexes 0 to 3 in order and sets mask 15, so every decoded
            // value is kept, null included.
            if (localInput.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                code = (String) localInput.decodeNullableSerializableElement(localDesc, 0, stringSerializer, null);
                severity = (String) localInput.decodeNullableSerializableElement(localDesc, 1, stringSerializer, null);
                optional = (Boolean) localInput.decodeNullableSerializableElement(localDesc, 2, BooleanSerializer.INSTANCE, null);
                details = (JsonElement) localInput.decodeNullableSerializableElement(localDesc, 3, JsonElementSerializer.INSTANCE, null);
                seenMask0 = 15;
            } else {
                code = null;
                severity = null;
                optional = null;
                details = null;
                seenMask0 = 0;
                // Elements may come in any order; remember which ones were read.
                boolean decoding = true;
                while (decoding) {
                    // Each decoded index ORs its bit into the mask: 1 for code, 2 for severity, 4
                    // for optional and 8 for details. Input holding only code and details ends
                    // with 1 | 8 = 9.
                    int index = localInput.decodeElementIndex(localDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index == 0) {
                        code = (String) localInput.decodeNullableSerializableElement(localDesc, 0, StringSerializer.INSTANCE, code);
                        seenMask0 |= 1;
                    } else if (index == 1) {
                        severity = (String) localInput.decodeNullableSerializableElement(localDesc, 1, StringSerializer.INSTANCE, severity);
                        seenMask0 |= 2;
                    } else if (index == 2) {
                        optional = (Boolean) localInput.decodeNullableSerializableElement(localDesc, 2, BooleanSerializer.INSTANCE, optional);
                        seenMask0 |= 4;
                    } else if (index != 3) {
                        // No element exists beyond index 3, so any other index stops decoding with
                        // an exception.
                        throw new UnknownFieldException(index);
                    } else {
                        details = (JsonElement) localInput.decodeNullableSerializableElement(localDesc, 3, JsonElementSerializer.INSTANCE, details);
                        seenMask0 |= 8;
                    }
                }
            }
            // endStructure must close the structure opened by beginStructure before the object is
            // built.
            localInput.endStructure(localDesc);
            return new ErrorResponse(seenMask0, code, severity, optional, details, null);
        }

        @Override
        public void serialize(Encoder encoder, ErrorResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // beginStructure and endStructure bracket write$Self, so the format emits the object
            // boundaries around the four elements.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ErrorResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
