/*
 * Carries five optional device attributes (name, model, deviceId, isSimulator and orientation)
 * through kotlinx.serialization, with deviceId written under the key "identifierForVendor". To
 * encode, serialize frames writeSelf, which emits each non-null field at its descriptor index. To
 * decode, deserialize gathers the elements and records each index n it finds as bit 1 << n. It
 * then passes values and mask to the mask-taking constructor, which sets to null every field whose
 * bit is clear. The static descriptor fixes indices 0 to 4 in the order listed, and
 * childSerializers, writeSelf, deserialize and both mask-taking constructors follow it. Input with
 * no keys decodes to an instance equal to new DeviceData().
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Immutable value whose equals, hashCode and toString cover all five fields in descriptor order.
 */
@Serializable
public final class DeviceData {
    public static final Companion Companion = new Companion(null);
        /**
         * Appears in encoded output as "identifierForVendor" at descriptor index 2, not as
         * deviceId.
         */
        private final String deviceId;
        private final String model;
        private final String name;
        private final String orientation;
        /**
         * A nullable Boolean, so "not reported" (null) stays distinct from false.
         */
        private final Boolean isSimulator;

        public DeviceData() {
            // 31 is binary 11111, one bit per field, so all five arguments become null.
            this(null, null, null, null, null, 31, null);
        }

        /**
         * The parameter order name, model, deviceId, isSimulator, orientation matches the
         * descriptor indices 0 to 4, which differs from the field declaration order.
         */
        public DeviceData(String name, String model, String deviceId, Boolean isSimulator, String orientation) {
            this.name = name;
            this.model = model;
            this.deviceId = deviceId;
            this.isSimulator = isSimulator;
            this.orientation = orientation;
        }

        /**
         * Bits 1, 2, 4, 8 and 16 stand for name, model, deviceId, isSimulator and orientation. A
         * set bit replaces that argument with null, so mask 24 (8 + 16) keeps name, model and
         * deviceId and nulls the last two.
         */
        public DeviceData(String name, String model, String deviceId, Boolean isSimulator, String orientation, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : model, (mask & 4) != 0 ? null : deviceId, (mask & 8) != 0 ? null : isSimulator, (mask & 16) != 0 ? null : orientation);
        }

        /**
         * Used by deserialize, where a set bit means the key was present in input. Mask 18 (2 +
         * 16) keeps model and orientation and sets the other three fields to null, whatever values
         * were passed.
         */
        public DeviceData(int mask, String name, String model, String deviceId, Boolean isSimulator, String orientation, SerializationConstructorMarker marker) {
            if ((mask & 0) != 0) {
                PluginExceptionsKt.throwMissingFieldException(mask, 0, DeviceDataSerializer.INSTANCE.getDescriptor());
            }
            if ((mask & 1) != 0) {
                this.name = name;
            } else {
                this.name = null;
            }
            if ((mask & 2) != 0) {
                this.model = model;
            } else {
                this.model = null;
            }
            if ((mask & 4) != 0) {
                this.deviceId = deviceId;
            } else {
                this.deviceId = null;
            }
            if ((mask & 8) != 0) {
                this.isSimulator = isSimulator;
            } else {
                this.isSimulator = null;
            }
            if ((mask & 16) != 0) {
                this.orientation = orientation;
            } else {
                this.orientation = null;
            }
        }

        public static final void writeSelf(DeviceData self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Null fields are left out unless the encoder asks for defaults. Decoding turns
            // missing keys back into null, so an encode and decode round trip yields an equal
            // instance either way.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.name != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.name);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.model != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.model);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.deviceId != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.deviceId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.isSimulator != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.isSimulator);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.orientation != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.orientation);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeviceData)) {
                return false;
            }
            DeviceData deviceData = (DeviceData) obj;
            // Each field is compared null-safely, and the first mismatch makes the result false.
            if (!Intrinsics.areEqual(this.name, deviceData.name) || !Intrinsics.areEqual(this.model, deviceData.model) || !Intrinsics.areEqual(this.deviceId, deviceData.deviceId) || !Intrinsics.areEqual(this.isSimulator, deviceData.isSimulator) || !Intrinsics.areEqual(this.orientation, deviceData.orientation)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.name;
            int orientationHash = 0;
            // The same 31-multiplier chain, with null as 0. If only isSimulator is true, the first
            // three steps stay 0, then (0 + 1231) * 31 = 38161, and adding 0 for orientation gives
            // 38161.
            int namePart = (str == null ? 0 : str.hashCode()) * 31;
            String modelValue = this.model;
            int modelPart = (namePart + (modelValue == null ? 0 : modelValue.hashCode())) * 31;
            String deviceIdValue = this.deviceId;
            int deviceIdPart = (modelPart + (deviceIdValue == null ? 0 : deviceIdValue.hashCode())) * 31;
            Boolean bool = this.isSimulator;
            int simulatorPart = (deviceIdPart + (bool == null ? 0 : bool.hashCode())) * 31;
            String orientationValue = this.orientation;
            if (orientationValue != null) {
                orientationHash = orientationValue.hashCode();
            }
            return simulatorPart + orientationHash;
        }

        @Override
        public String toString() {
            // Absent fields print as null; deviceId prints under its field name here, not under
            // its serial key.
            return "DeviceData(name=" + this.name + ", model=" + this.model + ", deviceId=" + this.deviceId + ", isSimulator=" + this.isSimulator + ", orientation=" + this.orientation + ')';
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the one shared serializer instance.
             */
            public final KSerializer<DeviceData> serializer() {
                return DeviceDataSerializer.INSTANCE;
            }
        }

        public static final class DeviceDataSerializer implements GeneratedSerializer<DeviceData> {
            public static final DeviceDataSerializer INSTANCE;
            public static final SerialDescriptor descriptor;

            static {
                DeviceDataSerializer deviceDataSerializer = new DeviceDataSerializer();
                INSTANCE = deviceDataSerializer;
                // 5 must equal the number of addElement calls below; INSTANCE is assigned first
                // because the descriptor keeps a reference to the serializer.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.DeviceData", deviceDataSerializer, 5);
                // Each true marks the key optional, so any subset of the five keys decodes without
                // a missing-field error.
                pluginGeneratedSerialDescriptor.addElement("name", true);
                pluginGeneratedSerialDescriptor.addElement("model", true);
                // The key for deviceId; any reader of the encoded form must use
                // "identifierForVendor", not "deviceId".
                pluginGeneratedSerialDescriptor.addElement("identifierForVendor", true);
                pluginGeneratedSerialDescriptor.addElement("isSimulator", true);
                pluginGeneratedSerialDescriptor.addElement("orientation", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private DeviceDataSerializer() {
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
                // One String serializer instance is reused for every String element. The array
                // order must match the indices: Strings at 0 to 2, a Boolean at 3 and a String at
                // 4.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public DeviceData deserialize(Decoder decoder) {
                Object name;
                Object model;
                Object deviceId;
                Object isSimulator;
                Object orientation;
                int mask;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(desc);
                // A sequential format supplies all five elements in index order, so each is read
                // once and mask 31 marks all of them present.
                if (composite.decodeSequentially()) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    name = composite.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                    model = composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                    deviceId = composite.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                    isSimulator = composite.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, null);
                    orientation = composite.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                    mask = 31;
                } else {
                    boolean reading = true;
                    int seen = 0;
                    name = null;
                    model = null;
                    deviceId = null;
                    isSimulator = null;
                    orientation = null;
                    while (reading) {
                        // Otherwise keys come in any order. Index n is decoded into its variable
                        // and sets bit 1 << n, DECODE_DONE stops the loop, and an index above 4
                        // throws UnknownFieldException. Input with "orientation" then "model"
                        // leaves seen = 16 | 2 = 18.
                        int index = composite.decodeElementIndex(desc);
                        if (index == CompositeDecoder.DECODE_DONE) {
                            reading = false;
                        } else if (index == 0) {
                            name = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                            seen |= 1;
                        } else if (index == 1) {
                            model = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, model);
                            seen |= 2;
                        } else if (index == 2) {
                            deviceId = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, deviceId);
                            seen |= 4;
                        } else if (index == 3) {
                            isSimulator = composite.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, isSimulator);
                            seen |= 8;
                        } else if (index == 4) {
                            orientation = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, orientation);
                            seen |= 16;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    mask = seen;
                }
                // Closing the structure before construction lets the decoder finish the object
                // first.
                composite.endStructure(desc);
                // The casts hold because each variable is filled only by the serializer for its
                // element's type, or left null.
                return new DeviceData(mask, (String) name, (String) model, (String) deviceId, (Boolean) isSimulator, (String) orientation, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, DeviceData value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(desc);
                // Field selection and ordering live in writeSelf; this only frames it as one
                // object.
                DeviceData.writeSelf(value, composite, desc);
                composite.endStructure(desc);
            }
        }
    }
