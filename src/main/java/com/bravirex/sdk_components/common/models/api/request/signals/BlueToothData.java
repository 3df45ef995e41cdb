/*
 * Holds one optional Boolean flag and moves it through kotlinx.serialization under the key
 * "available". To encode, serialize opens a structure, hands the field to writeSelf and closes the
 * structure. To decode, deserialize reads the element, keeps a bitmask of whether it was seen, and
 * passes both to the mask-taking constructor. The Companion exposes the shared serializer
 * singleton. The descriptor built in that serializer's static block fixes the element's name, its
 * index 0 and that it is optional, and writeSelf, childSerializers and deserialize all rely on it.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class BlueToothData {
    public static final Companion Companion = new Companion(null);
    /**
     * Null is the default and is also what decoding produces when "available" is absent, so
     * "unset" and "missing from input" look the same.
     */
    private final Boolean isAvailable;

    public BlueToothData() {
        // Mask 1 sets bit 0, so the defaults constructor swaps the null argument for the default
        // null, giving an instance equal to new BlueToothData(null).
        this(null, 1, null);
    }

    public BlueToothData(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * A set bit 0 means "use the default", so the passed value is dropped for null; the marker
     * only keeps this signature distinct and is never read.
     */
    public BlueToothData(Boolean isAvailable, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : isAvailable);
    }

    /**
     * Used by deserialize, where a set bit means the key was read from input, the reverse of the
     * defaults constructor; mask 0 leaves isAvailable null whatever value is passed.
     */
    public BlueToothData(int mask, Boolean isAvailable, SerializationConstructorMarker marker) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, BlueToothDataSerializer.INSTANCE.getDescriptor());
        }
        if ((mask & 1) != 0) {
            this.isAvailable = isAvailable;
        } else {
            this.isAvailable = null;
        }
    }

    public static final void writeSelf(BlueToothData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Null is skipped because decoding restores it as the default anyway; the value is written
        // when it is non-null, or when the format asks for defaults, as Json does with
        // encodeDefaults enabled.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.isAvailable != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.isAvailable);
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            return true;
        }
        result = false;
        if (obj instanceof BlueToothData) {
            // Intrinsics.areEqual is null-safe, so two instances that both hold null compare
            // equal.
            if (Intrinsics.areEqual(this.isAvailable, ((BlueToothData) obj).isAvailable)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: null hashes to 0, and a Boolean gives the standard 1231 for true or
        // 1237 for false.
        Boolean bool = this.isAvailable;
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    @Override
    public String toString() {
        // An unset flag prints as BlueToothData(isAvailable=null).
        return "BlueToothData(isAvailable=" + this.isAvailable + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<BlueToothData> serializer() {
            return BlueToothDataSerializer.INSTANCE;
        }
    }

    public static final class BlueToothDataSerializer implements GeneratedSerializer<BlueToothData> {
        public static final BlueToothDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // serializer itself; the count 1 must match the number of addElement calls.
            BlueToothDataSerializer blueToothDataSerializer = new BlueToothDataSerializer();
            INSTANCE = blueToothDataSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.BlueToothData", blueToothDataSerializer, 1);
            // True marks "available" as optional, so input without the key decodes to null instead
            // of failing with a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("available", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private BlueToothDataSerializer() {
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
            // Holds one entry per descriptor element, in index order; getNullable lets the format
            // read and write an explicit null for the field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public BlueToothData deserialize(Decoder decoder) {
            Object value;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // A format that answers true promises every element in descriptor order, so the single
            // field is read directly and marked present with mask 1.
            if (composite.decodeSequentially()) {
                value = composite.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, null);
                mask = 1;
            } else {
                boolean reading = true;
                int seen = 0;
                value = null;
                while (reading) {
                    // Other formats report keys in any order: DECODE_DONE ends the loop, a
                    // repeated key is decoded again over the earlier value, and any index other
                    // than 0 raises UnknownFieldException.
                    int index = composite.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        value = composite.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, value);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                mask = seen;
            }
            // endStructure must follow the last element read, so the decoder finishes the object
            // before the instance is built.
            composite.endStructure(desc);
            return new BlueToothData(mask, (Boolean) value, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, BlueToothData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            // The beginStructure, writeSelf, endStructure order frames the fields as one object in
            // the output.
            CompositeEncoder composite = encoder.beginStructure(desc);
            BlueToothData.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }
    }
}
