/*
 * Carries one optional Boolean, serialised as "front", for a join-room socket response.
 * Serializer.deserialize reads that element if it is present and records it in bit 0 of a mask.
 * The marker constructor keeps the value only when that bit is set; otherwise the field is null.
 * Serializer.serialize calls write$Self, which leaves out a null front unless the encoder writes
 * defaults.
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

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class InputDataPagesResponse {
    public static final Companion Companion = new Companion(null);
    private final Boolean front;

    /**
     * Mask 1 sets the only default bit, so front starts as null.
     */
    public InputDataPagesResponse() {
        this((Boolean) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Bit 0 of seen0 marks front as read. The required mask is 0, so the first check never throws.
     * For example, seen0 = 0 gives a null front even if a value was passed.
     */
    public InputDataPagesResponse(int seen0, Boolean front, SerializationConstructorMarker constructorMarker) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, Serializer.INSTANCE.getDescriptor());
        }
        if ((seen0 & 1) == 0) {
            this.front = null;
        } else {
            this.front = front;
        }
    }

    public static final void write$Self(InputDataPagesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A null front matches its default and is skipped unless the encoder asks for defaults.
        // true and false are always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.front != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.front);
        }
    }

    public InputDataPagesResponse(Boolean front) {
        this.front = front;
    }

    /**
     * This constructor bridges default arguments: bit 0 of mask replaces front with null, so mask
     * 1 gives null and mask 0 keeps the argument.
     */
    public InputDataPagesResponse(Boolean front, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : front);
    }

    public final Boolean getFront() {
        return this.front;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputDataPagesResponse)) {
            return false;
        }
        InputDataPagesResponse response = (InputDataPagesResponse) other;
        // areEqual treats two null fronts as equal and otherwise compares the Boolean values.
        if (!Intrinsics.areEqual(this.front, response.front)) {
            return false;
        }
        return true;
    }

    /**
     * Null hashes to 0. Otherwise Boolean.hashCode gives 1231 for true and 1237 for false, so the
     * three possible states hash differently.
     */
    public int hashCode() {
        Boolean front = this.front;
        if (front == null) {
            return 0;
        }
        return front.hashCode();
    }

    @Override
    public String toString() {
        return "InputDataPagesResponse(front=" + this.front + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<InputDataPagesResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<InputDataPagesResponse> {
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
            // The single child serializer is nullable, so an explicit null is accepted for front.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public InputDataPagesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor localDesc = getDescriptor();
            CompositeDecoder localInput = decoder.beginStructure(localDesc);
            Boolean front;
            int seenMask0;
            // In sequential mode the one element is read directly and mask 1 marks it present,
            // null included.
            if (localInput.decodeSequentially()) {
                front = (Boolean) localInput.decodeNullableSerializableElement(localDesc, 0, BooleanSerializer.INSTANCE, null);
                seenMask0 = 1;
            } else {
                front = null;
                seenMask0 = 0;
                // Elements may come in any order; remember which ones were read.
                boolean decoding = true;
                while (decoding) {
                    // Only index 0 exists, and DECODE_DONE ends the loop. An empty object
                    // therefore leaves mask 0 and front null.
                    int index = localInput.decodeElementIndex(localDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (index == 0) {
                        front = (Boolean) localInput.decodeNullableSerializableElement(localDesc, 0, BooleanSerializer.INSTANCE, front);
                        seenMask0 |= 1;
                    } else {
                        // Any other index has no element in the descriptor, so decoding stops with
                        // an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure closes the structure opened by beginStructure before the instance is
            // built from the value and mask.
            localInput.endStructure(localDesc);
            return new InputDataPagesResponse(seenMask0, front, null);
        }

        @Override
        public void serialize(Encoder encoder, InputDataPagesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            InputDataPagesResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            // This block runs after INSTANCE is assigned, because static initialisers execute in
            // textual order. The element count is 1, and front is flagged optional, which matches
            // the zero required mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.InputDataPagesResponse", INSTANCE, 1);
            serialDescriptor.addElement("front", true);
            descriptor = serialDescriptor;
        }
    }
}
