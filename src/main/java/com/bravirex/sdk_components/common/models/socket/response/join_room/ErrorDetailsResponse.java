/*
 * Holds an optional message text and an optional count under "attemptsLeft"; both default to null.
 * Serializer.deserialize reads whichever elements the input holds and records them in a bit mask.
 * The marker constructor keeps a value only when its bit is set, so absent elements become null.
 * Serializer.serialize hands off to write$Self, which leaves out null elements unless the encoder
 * asks for defaults. The serial order is text (index 0) then attemptsLeft (index 1), and the
 * constructors take their parameters in that same order.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ErrorDetailsResponse {
    public static final Companion Companion = new Companion(null);
    private final Integer attemptsLeft;
    private final String text;

    /**
     * Mask 3 sets both default bits, so the four-argument constructor replaces both arguments with
     * null.
     */
    public ErrorDetailsResponse() {
        this((String) null, (Integer) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * This is the deserialization entry point. No element is required, so the required mask is 0
     * and the first check can never throw. Bit 0 stands for text and bit 1 for attemptsLeft. For
     * example, seen0 = 2 keeps attemptsLeft and sets text to null even if a text value was passed.
     */
    public ErrorDetailsResponse(int seen0, String text, Integer attemptsLeft, SerializationConstructorMarker constructorMarker) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, Serializer.INSTANCE.getDescriptor());
        }
        if ((seen0 & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen0 & 2) == 0) {
            this.attemptsLeft = null;
        } else {
            this.attemptsLeft = attemptsLeft;
        }
    }

    public static final void write$Self(ErrorDetailsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Null is the declared default, so a null element is skipped unless the encoder is set to
        // write defaults. A non-null value is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.text != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.text);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.attemptsLeft != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.attemptsLeft);
        }
    }

    public ErrorDetailsResponse(String text, Integer attemptsLeft) {
        this.text = text;
        this.attemptsLeft = attemptsLeft;
    }

    /**
     * This constructor mirrors default arguments. Bit 0 of mask replaces text with null and bit 1
     * replaces attemptsLeft. For example, mask 2 keeps text and nulls attemptsLeft.
     */
    public ErrorDetailsResponse(String text, Integer attemptsLeft, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : attemptsLeft);
    }

    public final Integer getAttemptsLeft() {
        return this.attemptsLeft;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorDetailsResponse)) {
            return false;
        }
        ErrorDetailsResponse response = (ErrorDetailsResponse) other;
        // Intrinsics.areEqual compares without failing on null, so two instances whose fields are
        // all null are equal.
        if (!Intrinsics.areEqual(this.text, response.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attemptsLeft, response.attemptsLeft)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is text hash * 31 + attemptsLeft hash, with 0 standing in for each null. For text
     * null and attemptsLeft 3, the result is 0 * 31 + 3 = 3.
     */
    public int hashCode() {
        String text = this.text;
        int i = 0;
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        Integer attemptsLeft = this.attemptsLeft;
        if (attemptsLeft != null) {
            i = attemptsLeft.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ErrorDetailsResponse(text=" + ((Object) this.text) + ", attemptsLeft=" + this.attemptsLeft + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ErrorDetailsResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<ErrorDetailsResponse> {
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

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both child serializers are wrapped as nullable, so an explicit null is accepted for
            // either element. Their order matches the element indexes.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public ErrorDetailsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor localDesc = getDescriptor();
            CompositeDecoder localInput = decoder.beginStructure(localDesc);
            String text;
            Integer attemptsLeft;
            int seenMask0;
            // In sequential mode both elements are read by index and both bits are set (mask 3),
            // so the constructor keeps whatever was decoded, null included.
            if (localInput.decodeSequentially()) {
                text = localInput.decodeNullableSerializableElement(localDesc, 0, StringSerializer.INSTANCE, null);
                attemptsLeft = localInput.decodeNullableSerializableElement(localDesc, 1, IntSerializer.INSTANCE, null);
                seenMask0 = 3;
            } else {
                text = null;
                attemptsLeft = null;
                seenMask0 = 0;
                // Elements may come in any order; remember which ones were read.
                boolean decoding = true;
                while (decoding) {
                    // The loop runs until DECODE_DONE, and only elements actually present set
                    // their bit. An empty object therefore yields mask 0 and an instance with both
                    // fields null.
                    int index = localInput.decodeElementIndex(localDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index == 0) {
                        text = localInput.decodeNullableSerializableElement(localDesc, 0, StringSerializer.INSTANCE, text);
                        seenMask0 |= 1;
                    } else if (index != 1) {
                        // Indexes beyond 1 match no declared element, so decoding stops with an
                        // exception.
                        throw new UnknownFieldException(index);
                    } else {
                        attemptsLeft = localInput.decodeNullableSerializableElement(localDesc, 1, IntSerializer.INSTANCE, attemptsLeft);
                        seenMask0 |= 2;
                    }
                }
            }
            // endStructure closes the structure opened by beginStructure before the object is
            // built from the collected values and mask.
            localInput.endStructure(localDesc);
            return new ErrorDetailsResponse(seenMask0, text, attemptsLeft, null);
        }

        @Override
        public void serialize(Encoder encoder, ErrorDetailsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // beginStructure and endStructure bracket write$Self, so the format emits the object
            // boundaries around the two elements.
            ErrorDetailsResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            // INSTANCE is already assigned when this block runs, because static initialisers
            // execute in textual order. The true flags mark both elements optional, which matches
            // the zero required mask in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ErrorDetailsResponse", INSTANCE, 2);
            serialDescriptor.addElement("text", true);
            serialDescriptor.addElement("attemptsLeft", true);
            descriptor = serialDescriptor;
        }
    }
}
