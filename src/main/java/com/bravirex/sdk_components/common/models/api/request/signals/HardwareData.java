/*
 * Holds six optional, immutable device readings and converts them to and from a
 * kotlinx.serialization format. The nested serializer singleton owns a descriptor of six optional
 * elements, some of whose serial names differ from the field names. It decodes those elements into
 * locals, records which ones arrived in a bit mask, and passes that mask to a constructor that
 * nulls every field it did not see. Encoding runs through write$Self, which omits null fields
 * unless the format wants defaults. The Companion hands out the serializer, and equals, hashCode
 * and toString cover all six fields.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class HardwareData {
    /**
     * Every field is nullable and final; null stands both for a value never set and for a key
     * absent from decoded input, and each field's element index is its position in this list, 0
     * through 5.
     */
    private final String systemVersion;
    private final Integer bootTime;
    /**
     * Kept as text rather than a number, and read and written under the serial name
     * processorNumber, not this field name.
     */
    private final String numberOfProcessors;
    private final String systemName;
    private final Boolean isLowPowerModeEnabled;
    private final String physicalMemory;

    public static final class HardwareDataSerializer implements GeneratedSerializer<HardwareData> {
        /**
         * Single shared serializer; it is declared before the static block, so INSTANCE is already
         * set when the descriptor is built with it.
         */
        public static final com.bravirex.sdk_components.common.models.api.request.signals.HardwareData.HardwareDataSerializer INSTANCE = new HardwareDataSerializer();
        public static final SerialDescriptor descriptor;

        private HardwareDataSerializer() {
            super();
        }

        /**
         * Returns one nullable serializer per element in descriptor order (string, int, string,
         * string, boolean, string); the entries must line up with indices 0 to 5 as used in
         * deserialize and write$Self.
         */
        @Override  // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Reads one object in one of two modes and closes the structure before building the
         * result; any element index outside 0 to 5 ends decoding with UnknownFieldException.
         */
        @Override
        public HardwareData deserialize(Decoder decoder) {
            Object physicalMemory;
            Object isLowPowerModeEnabled;
            Object systemName;
            Object numberOfProcessors;
            Object bootTime;
            Object systemVersion = null;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // When the decoder reads sequentially, all six elements come in index order, so they
            // are read straight through and the mask is 63, every bit from 1 to 0x20 set, so the
            // constructor keeps all values, nulls included.
            if(input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                systemVersion = input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                bootTime = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
                numberOfProcessors = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                systemName = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                isLowPowerModeEnabled = input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, null);
                physicalMemory = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                seenMask = 63;
            }
            else {
                bootTime = null;
                numberOfProcessors = null;
                systemName = null;
                isLowPowerModeEnabled = null;
                physicalMemory = null;
                seenMask = 0;
                // Otherwise keys may arrive in any order or be missing: each index read sets its
                // own bit, and a repeated key reassigns its local, so the last occurrence wins.
                // For input holding only boottime and systemName the mask ends as 2 | 8 = 10, and
                // the four unseen fields become null.
                boolean reading = true;
                while(reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        case CompositeDecoder.DECODE_DONE: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            systemVersion = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, systemVersion);
                            seenMask |= 1;
                            break;
                        }
                        case 1: {
                            bootTime = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, bootTime);
                            seenMask |= 2;
                            break;
                        }
                        case 2: {
                            numberOfProcessors = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, numberOfProcessors);
                            seenMask |= 4;
                            break;
                        }
                        case 3: {
                            systemName = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, systemName);
                            seenMask |= 8;
                            break;
                        }
                        case 4: {
                            isLowPowerModeEnabled = input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, isLowPowerModeEnabled);
                            seenMask |= 16;
                            break;
                        }
                        case 5: {
                            physicalMemory = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, physicalMemory);
                            seenMask |= 0x20;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }

            // Pairs with beginStructure above and must run after the last element is read, before
            // the object is built.
            input.endStructure(descriptor);
            return new HardwareData(seenMask, ((String)systemVersion), ((Integer)bootTime), ((String)numberOfProcessors), ((String)systemName), ((Boolean)isLowPowerModeEnabled), ((String)physicalMemory), null);
        }

        /**
         * Opens a structure, lets write$Self emit the elements that apply, then closes it; the
         * value itself is only read.
         */
        @Override
        public void serialize(Encoder encoder, HardwareData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            HardwareData.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * Returns the one descriptor built in the static block, so all calls share the same
         * element names and optional flags.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return HardwareData.HardwareDataSerializer.descriptor;
        }

        /**
         * The class has no type parameters, so this defers to the interface default.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The true flag marks each of the six elements optional, which is why absent keys
            // decode without error. Serial names such as boottime, processorNumber and
            // lowPowermodeEnabled differ from the field names, and changing them changes the keys
            // that are read and written.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.HardwareData", HardwareDataSerializer.INSTANCE, 6);
            generatedDescriptor.addElement("systemVersion", true);
            generatedDescriptor.addElement("boottime", true);
            generatedDescriptor.addElement("processorNumber", true);
            generatedDescriptor.addElement("systemName", true);
            generatedDescriptor.addElement("lowPowermodeEnabled", true);
            generatedDescriptor.addElement("physicalMemory", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final com.bravirex.sdk_components.common.models.api.request.signals.HardwareData.Companion Companion = new Companion(null);

    /**
     * Builds an instance with every field null: defaults mask 63 sets all six bits, so each
     * argument is replaced with null.
     */
    public HardwareData() {
        this(null, null, null, null, null, null, 63, null);
    }

    // Used by the generated serializer; each bit of seenMask marks a decoded field.
    public HardwareData(int seenMask, String systemVersion, Integer bootTime, String numberOfProcessors, String systemName, Boolean isLowPowerModeEnabled, String physicalMemory, SerializationConstructorMarker marker) {
        if((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, HardwareDataSerializer.INSTANCE.getDescriptor());
        }

        // Worked example: a mask of 0x21 keeps systemVersion (bit 1) and physicalMemory (bit 0x20)
        // and stores null for the other four, whatever was passed for them.
        this.systemVersion = (seenMask & 1) == 0 ? null : systemVersion;
        this.bootTime = (seenMask & 2) == 0 ? null : bootTime;
        this.numberOfProcessors = (seenMask & 4) == 0 ? null : numberOfProcessors;
        this.systemName = (seenMask & 8) == 0 ? null : systemName;
        this.isLowPowerModeEnabled = (seenMask & 16) == 0 ? null : isLowPowerModeEnabled;
        this.physicalMemory = (seenMask & 0x20) == 0 ? null : physicalMemory;
    }

    /**
     * Stores the arguments as given, nulls included; no value is checked or converted.
     */
    public HardwareData(String systemVersion, Integer bootTime, String numberOfProcessors, String systemName, Boolean isLowPowerModeEnabled, String physicalMemory) {
        super();
        this.systemVersion = systemVersion;
        this.bootTime = bootTime;
        this.numberOfProcessors = numberOfProcessors;
        this.systemName = systemName;
        this.isLowPowerModeEnabled = isLowPowerModeEnabled;
        this.physicalMemory = physicalMemory;
    }

    // Each set bit of defaultsMask replaces the matching argument with null.
    public HardwareData(String systemVersion, Integer bootTime, String numberOfProcessors, String systemName, Boolean isLowPowerModeEnabled, String physicalMemory, int defaultsMask, DefaultConstructorMarker marker) {
        // A mask of 6 (bits 2 and 4), for instance, nulls bootTime and numberOfProcessors and
        // passes the other four arguments through unchanged.
        this((defaultsMask & 1) != 0 ? null : systemVersion, (defaultsMask & 2) != 0 ? null : bootTime, (defaultsMask & 4) != 0 ? null : numberOfProcessors, (defaultsMask & 8) != 0 ? null : systemName,
                (defaultsMask & 16) != 0 ? null : isLowPowerModeEnabled, (defaultsMask & 0x20) != 0 ? null : physicalMemory);
    }

    // Writes each field that is non-null or whose default the format wants encoded.
    public static final void write$Self(HardwareData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // If the format does not ask for defaults, a null field is left out entirely; if it does,
        // the field is written as an explicit null. A non-null field is always written.
        if(output.shouldEncodeElementDefault(serialDesc, 0) || self.systemVersion != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.systemVersion);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 1) || self.bootTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.bootTime);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 2) || self.numberOfProcessors != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.numberOfProcessors);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 3) || self.systemName != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.systemName);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 4) || self.isLowPowerModeEnabled != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, self.isLowPowerModeEnabled);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 5) || self.physicalMemory != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.physicalMemory);
        }
    }

    /**
     * Two instances are equal when all six fields match pairwise, two nulls counting as a match;
     * the first mismatch returns false without checking the rest.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof HardwareData)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.systemVersion, ((HardwareData)other).systemVersion)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.bootTime, ((HardwareData)other).bootTime)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.numberOfProcessors, ((HardwareData)other).numberOfProcessors)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.systemName, ((HardwareData)other).systemName)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.isLowPowerModeEnabled, ((HardwareData)other).isLowPowerModeEnabled)) {
            return false;
        }

        return Intrinsics.areEqual(this.physicalMemory, ((HardwareData)other).physicalMemory) ? true : false;
    }

    /**
     * Combines the six field hashes with the multiplier 31 in field order, counting null as 0; an
     * instance with every field null hashes to 0, and equal instances hash alike because both
     * methods use the same fields.
     */
    @Override
    public int hashCode() {
        int physicalMemoryHash = 0;
        int systemVersionHash = this.systemVersion == null ? 0 : this.systemVersion.hashCode();
        int bootTimeHash = this.bootTime == null ? 0 : this.bootTime.hashCode();
        int numberOfProcessorsHash = this.numberOfProcessors == null ? 0 : this.numberOfProcessors.hashCode();
        int systemNameHash = this.systemName == null ? 0 : this.systemName.hashCode();
        int lowPowerModeHash = this.isLowPowerModeEnabled == null ? 0 : this.isLowPowerModeEnabled.hashCode();
        if(this.physicalMemory != null) {
            physicalMemoryHash = this.physicalMemory.hashCode();
        }

        return ((((systemVersionHash * 0x1F + bootTimeHash) * 0x1F + numberOfProcessorsHash) * 0x1F + systemNameHash) * 0x1F + lowPowerModeHash) * 0x1F + physicalMemoryHash;
    }

    /**
     * Labels values with the field names, not the serial names, and shows null fields as the word
     * null.
     */
    @Override
    public String toString() {
        return "HardwareData(systemVersion=" + this.systemVersion + ", bootTime=" + this.bootTime + ", numberOfProcessors=" + this.numberOfProcessors + ", systemName=" + this.systemName + ", isLowPowerModeEnabled=" + this.isLowPowerModeEnabled + ", physicalMemory=" + this.physicalMemory + ')';
    }

    /**
     * Holds the static entry point for obtaining this class's serializer.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Always returns the shared singleton, so callers never create a second serializer.
         */
        public final KSerializer<HardwareData> serializer() {
            return HardwareDataSerializer.INSTANCE;
        }
    }

}
