/*
 * Carries two nullable battery strings, level and state, both null by default, under the keys
 * "level" and "state". The Serializer decodes them either in sequence or through an index loop
 * that records a two-bit mask, and the marker constructor sets any absent key to null. writeSelf
 * writes each field on its own, only when it is non-null or the encoder asks for defaults, so
 * either key can be missing from the output. equals and hashCode compare both fields and treat
 * null as an ordinary value that hashes to 0.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BatteryData {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Kept as a String, not a number, and may be null. Null is also its default.
     */
    private final String level;
    /**
     * Independent of level: either field can be null while the other is set.
     */
    private final String state;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<BatteryData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<BatteryData> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.BatteryData", serializer, 2);
            // Both keys are marked optional, so an empty object decodes with both fields null.
            pluginGeneratedSerialDescriptor.addElement("level", true);
            pluginGeneratedSerialDescriptor.addElement("state", true);
            descriptor = pluginGeneratedSerialDescriptor;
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The same StringSerializer is wrapped with getNullable for both elements, so both
            // keys accept explicit null values. The order matches indexes 0 (level) and 1 (state).
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public BatteryData deserialize(Decoder decoder) {
            String level;
            int seen;
            String state;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The sequential path reads level then state in index order and sets seen to 3 (binary
            // 11), marking both as present.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                level = (String) input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, (Object) null);
                state = (String) input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, (Object) null);
                seen = 3;
            } else {
                boolean reading = true;
                int readMask = 0;
                String readState = null;
                String readLevel = null;
                // Each index sets its bit: 1 for level, 2 for state. For example, input with only
                // "state" ends with mask 2, and level is later set to null. The value read so far
                // is passed as the previous value.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        readLevel = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, readLevel);
                        readMask |= 1;
                    } else if (index == 1) {
                        readState = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, readState);
                        readMask |= 2;
                    } else {
                        // Only indexes 0 and 1 are known; any other index except DECODE_DONE
                        // throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                level = readLevel;
                state = readState;
                seen = readMask;
            }
            input.endStructure(serialDesc);
            // No bit is required, so any mask from 0 to 3 builds an object.
            return new BatteryData(seen, level, state, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, BatteryData batteryData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(batteryData, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            BatteryData.writeSelf(batteryData, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Mask 3 sets both default bits, so both fields fall back to null.
     */
    public BatteryData() {
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public BatteryData(String level, String state) {
        this.level = level;
        this.state = state;
    }

    // Bits in mask mark which arguments fall back to their defaults.
    public BatteryData(String level, String state, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces that argument with null. For example, mask 1 drops level but keeps
        // the given state.
        this((mask & 1) != 0 ? null : level, (mask & 2) != 0 ? null : state);
    }

    public static final void writeSelf(BatteryData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean writeLevel;
        boolean writeState;
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // level is written when non-null or when the encoder requests defaults; otherwise the key
        // is left out.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.level != null) {
            writeLevel = true;
        } else {
            writeLevel = false;
        }
        if (writeLevel) {
            StringSerializer levelSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 0, levelSerializer, self.level);
        }
        StringSerializer stateSerializer = StringSerializer.INSTANCE;
        // state follows the same rule as level, written in negated form. It is checked on its own,
        // so the output may hold level only, state only, both or neither.
        if (!output.shouldEncodeElementDefault(serialDesc, 1) && self.state == null) {
            writeState = false;
        } else {
            writeState = true;
        }
        if (writeState) {
            output.encodeNullableSerializableElement(serialDesc, 1, stateSerializer, self.state);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryData)) {
            return false;
        }
        BatteryData batteryData = (BatteryData) other;
        if (!Intrinsics.areEqual(this.level, batteryData.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, batteryData.state)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String levelValue = this.level;
        int stateHash = 0;
        int levelHash;
        if (levelValue == null) {
            levelHash = 0;
        } else {
            levelHash = levelValue.hashCode();
        }
        // Null fields count as 0. For example, level null and state hash s give 0 * 31 + s = s.
        int result = levelHash * 31;
        String stateValue = this.state;
        if (stateValue != null) {
            stateHash = stateValue.hashCode();
        }
        return result + stateHash;
    }

    @Override
    public String toString() {
        return "BatteryData(level=" + this.level + ", state=" + this.state + ")";
    }

    // Used by the generated serializer; seen holds one bit per decoded field.
    public BatteryData(int seen, String level, String state, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, BatteryData.Serializer.INSTANCE.getDescriptor());
        }
        // Bit 1 marks level as read; without it, level is set to null whatever argument was
        // passed.
        if ((seen & 1) == 0) {
            this.level = null;
        } else {
            this.level = level;
        }
        // Bit 2 does the same for state, so a missing "state" key gives null, just as the default
        // constructor does.
        if ((seen & 2) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }
    }
}
