/*
 * Wraps a list of input strings from a join-room socket response and converts it to and from
 * kotlinx.serialization formats. Serializer.deserialize reads the single "inputs" element, sets
 * bit 1 of a mask when it arrives, and passes the mask to the three-argument constructor. That
 * constructor throws a missing-field exception if the bit is clear. Serializer.serialize opens a
 * structure, calls writeSelf to write the list, and closes it. Companion.serializer returns the
 * shared Serializer instance.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PrsSettingsResponse {
    public static final Companion Companion = new Companion(null);

    /**
     * This list is the object's only state, so equals, hashCode and toString all rest on it alone.
     */
    private final List<String> inputs;

    public final List<String> getInputs() {
        return this.inputs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrsSettingsResponse)) {
            return false;
        }
        // Two instances are equal when their lists are equal element by element, as List.equals
        // defines it.
        return Intrinsics.areEqual(this.inputs, ((PrsSettingsResponse) other).inputs);
    }

    public int hashCode() {
        return this.inputs.hashCode();
    }

    public String toString() {
        return "PrsSettingsResponse(inputs=" + this.inputs + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PrsSettingsResponse> serializer() {
            return PrsSettingsResponse.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<PrsSettingsResponse> {

        /**
         * INSTANCE must be assigned before the static block below, because the descriptor is built
         * with it as its owner.
         */
        public static final Serializer INSTANCE = new Serializer();

        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.PrsSettingsResponse",
                    INSTANCE, 1);
            // The one element is required. If it is missing, the constructor's mask check raises
            // the error.
            generatedDescriptor.addElement("inputs", false);
            descriptor = generatedDescriptor;
        }

        private Serializer() {
        }

        public PrsSettingsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            Object inputs;
            // bit mask of the elements that were read
            int mask;
            // In sequential mode the list is read at index 0 directly and the mask is set to 1.
            if (compositeDecoder.decodeSequentially()) {
                // A new ArrayListSerializer of strings is built at each use, here and in
                // childSerializers and writeSelf. All of them describe element 0 as a list of
                // non-null strings.
                inputs = compositeDecoder.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<String>(StringSerializer.INSTANCE), null);
                mask = 1;
            } else {
                inputs = null;
                mask = 0;
                boolean running = true;
                // Non-sequential decoding loops over the reported indices until DECODE_DONE. For
                // an empty object the loop ends at once with mask 0.
                while (running) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        running = false;
                    } else if (index != 0) {
                        // Only index 0 exists, so any other index is an unknown field and stops
                        // decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // "inputs" key is decoded against it.
                        inputs = compositeDecoder.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<String>(StringSerializer.INSTANCE), inputs);
                        mask |= 1;
                    }
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // The cast is unchecked. The constructor still enforces that the element was seen.
            return new PrsSettingsResponse(mask, (List<String>) inputs, null);
        }

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new ArrayListSerializer<String>(StringSerializer.INSTANCE)};
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, PrsSettingsResponse self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PrsSettingsResponse.writeSelf(self, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final void writeSelf(PrsSettingsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The list is always written, because the element has no default that would allow it to be
        // skipped.
        output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<String>(StringSerializer.INSTANCE), self.inputs);
    }

    public PrsSettingsResponse(int i, List<String> inputs, SerializationConstructorMarker serializationConstructorMarker) {
        // With mask 0 (no "inputs" key), 0 & 1 = 0, which is not 1, so a missing-field exception
        // is thrown. Mask 1 passes.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, PrsSettingsResponse.Serializer.INSTANCE.getDescriptor());
        }
        this.inputs = inputs;
    }
}
