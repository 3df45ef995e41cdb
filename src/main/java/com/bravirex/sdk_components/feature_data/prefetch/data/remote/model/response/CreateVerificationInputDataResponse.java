/*
 * Models a response holding an optional text and an optional list of Consent entries, with its own
 * kotlinx.serialization serializer. Serializer.serialize wraps writeSelf, which writes text at
 * index 0 and consents at index 1. The consents list goes through an ArrayListSerializer that
 * passes each element to Consent.Serializer. deserialize reads the same two indices and records
 * which keys appeared in a two-bit mask, and the marker constructor nulls any property whose bit
 * is clear, so a missing key and an explicit null both end up as null.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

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

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class CreateVerificationInputDataResponse {

    public static final Companion Companion = new Companion(null);

    /**
     * Declared before text, but text is serial index 0 and consents is index 1; only the index
     * order matters for encoding.
     */
    private final List<Consent> consents;

    private final String text;

    public CreateVerificationInputDataResponse() {
        // Mask 3 (binary 11) nulls both arguments, giving an instance with no text and no
        // consents.
        this((String) null, (List) null, 3, (DefaultConstructorMarker) null);
    }

    // Used by the deserializer; bit N of seenFields is set when the N-th property was decoded.
    public CreateVerificationInputDataResponse(int seenFields, String text, List consents, SerializationConstructorMarker serializationMarker) {
        // A mask argument of 0 means neither property is required.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, Serializer.INSTANCE.getDescriptor());
        }
        // For instance, seenFields 2 (binary 10) keeps consents and sets text to null.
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

    /**
     * Parameters follow serial order with text first; the list reference is stored directly.
     */
    public CreateVerificationInputDataResponse(String text, List<Consent> consents) {
        this.text = text;
        this.consents = consents;
    }

    // Bit N of defaultsMask replaces the N-th argument with null.
    public CreateVerificationInputDataResponse(String text, List consents, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        // Example: defaultsMask 2 keeps text and replaces consents with null.
        this((defaultsMask & 1) != 0 ? null : text, (defaultsMask & 2) != 0 ? null : consents);
    }

    // A property is written when the output asks for it or its value is not null.
    public static final void writeSelf(CreateVerificationInputDataResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Each property is written when it is non-null, or when the format asks for defaults even
        // though it is null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.text != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.text);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.consents != null) {
            // Each list element is written through Consent.Serializer, so Consent's own writeSelf
            // rules apply to every entry.
            output.encodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer<>(Consent.Serializer.INSTANCE), self.consents);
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
        // Compares text and then consents; list equality relies on Consent.equals for each
        // element, so the element order matters.
        if (!Intrinsics.areEqual(this.text, createVerificationInputDataResponse.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consents, createVerificationInputDataResponse.consents)) {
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
        // Example: text "a" (hash 97) with null consents gives 97 * 31 + 0 = 3007.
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

    public static final class Serializer implements GeneratedSerializer<CreateVerificationInputDataResponse> {

        public static final Serializer INSTANCE = new Serializer();

        public static final SerialDescriptor descriptor;

        static {
            // Two elements, both optional; adding text and then consents sets their indices to 0
            // and 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationInputDataResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("consents", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // In index order: a nullable string, then a nullable list of Consent.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Consent.Serializer.INSTANCE))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public CreateVerificationInputDataResponse deserialize(Decoder decoder) {
            int seenFields;
            Object consents;
            Object text;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object textValue = null;
            // Sequential decoding reads both elements in order and sets the mask to 3.
            if (input.decodeSequentially()) {
                text = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                consents = input.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(Consent.Serializer.INSTANCE), null);
                seenFields = 3;
            } else {
                boolean reading = true;
                Object consentsValue = null;
                int seen = 0;
                // Otherwise the loop reads keys until DECODE_DONE, and any index other than 0 or 1
                // throws UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        textValue = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, textValue);
                        seen |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        // Each list element is decoded by Consent.Serializer, which applies
                        // Consent's own handling of missing keys.
                        consentsValue = input.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(Consent.Serializer.INSTANCE), consentsValue);
                        seen |= 2;
                    }
                }
                consents = consentsValue;
                // Example: input with only consents gives seen = 2, so text ends up null.
                seenFields = seen;
                text = textValue;
            }
            input.endStructure(desc);
            // The structure is closed before the instance is built from the mask and the cast
            // values.
            return new CreateVerificationInputDataResponse(seenFields, (String) text, (List) consents, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, CreateVerificationInputDataResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            CreateVerificationInputDataResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer<CreateVerificationInputDataResponse> serializer() {
            // Returns the shared Serializer for this response type.
            return Serializer.INSTANCE;
        }
    }
}
