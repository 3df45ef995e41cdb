package com.bravirex.sdk_components.common.models.api.request.signals;

import ao.c_2;
import ao.g_2;

import co.f_2;

import dn.i_2;
import dn.o;

import do_.d_2;
import do_.e_2;

import eo.c1_2;
import eo.f1_2;
import eo.h_2;
import eo.s0_2;
import eo.s_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Optional device details; deviceId goes over the wire under the key "identifierForVendor".
 */
@g_2
public final class DeviceData {
    public static final Companion Companion = new Companion(null);
        private final String deviceId;
        private final String model;
        private final String name;
        private final String orientation;
        private final Boolean isSimulator;

        public DeviceData() {
            // 31 = 1|2|4|8|16, so all five fields are left out and set to null.
            this(null, null, null, null, null, 31, null);
        }

        public DeviceData(String name, String model, String deviceId, Boolean isSimulator, String orientation) {
            this.name = name;
            this.model = model;
            this.deviceId = deviceId;
            this.isSimulator = isSimulator;
            this.orientation = orientation;
        }

        public DeviceData(String name, String model, String deviceId, Boolean isSimulator, String orientation, int mask, i_2 marker) {
            // Bits by field: 1 name, 2 model, 4 deviceId, 8 isSimulator, 16 orientation.
            this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : model, (mask & 4) != 0 ? null : deviceId, (mask & 8) != 0 ? null : isSimulator, (mask & 16) != 0 ? null : orientation);
        }

        /**
         * Deserializer path: a field whose bit is missing from mask is set to null whatever was
         * passed; mask & 0 is always zero, so nothing is enforced as required.
         */
        public DeviceData(int mask, String name, String model, String deviceId, Boolean isSimulator, String orientation, c1_2 marker) {
            if ((mask & 0) != 0) {
                s0_2.a(mask, 0, DeviceDataSerializer.INSTANCE.a());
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

        /**
         * Null fields are left out unless defaults must be encoded; indices 0–4 must match the
         * descriptor order.
         */
        public static final void writeSelf(DeviceData self, d_2 output, f_2 serialDesc) {
            o.e(self, "self");
            o.e(output, "output");
            o.e(serialDesc, "serialDesc");
            if (output.o(serialDesc, 0) || self.name != null) {
                output.h(serialDesc, 0, f1_2.a, self.name);
            }
            if (output.o(serialDesc, 1) || self.model != null) {
                output.h(serialDesc, 1, f1_2.a, self.model);
            }
            if (output.o(serialDesc, 2) || self.deviceId != null) {
                output.h(serialDesc, 2, f1_2.a, self.deviceId);
            }
            if (output.o(serialDesc, 3) || self.isSimulator != null) {
                output.h(serialDesc, 3, h_2.a, self.isSimulator);
            }
            if (output.o(serialDesc, 4) || self.orientation != null) {
                output.h(serialDesc, 4, f1_2.a, self.orientation);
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
            if (!o.a(this.name, deviceData.name) || !o.a(this.model, deviceData.model) || !o.a(this.deviceId, deviceData.deviceId) || !o.a(this.isSimulator, deviceData.isSimulator) || !o.a(this.orientation, deviceData.orientation)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash folds fields in equals order with multiplier 31, and null counts as 0, so it
            // stays consistent with equals.
            String str = this.name;
            int orientationHash = 0;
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
            return "DeviceData(name=" + this.name + ", model=" + this.model + ", deviceId=" + this.deviceId + ", isSimulator=" + this.isSimulator + ", orientation=" + this.orientation + ')';
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(i_2 marker) {
                this();
            }

            public final c_2<DeviceData> serializer() {
                return DeviceDataSerializer.INSTANCE;
            }
        }

        public static final class DeviceDataSerializer implements s_2<DeviceData> {
            public static final DeviceDataSerializer INSTANCE;
            public static final f_2 descriptor;

            static {
                DeviceDataSerializer deviceDataSerializer = new DeviceDataSerializer();
                INSTANCE = deviceDataSerializer;
                // The count 5 must equal the n(...) calls; the names given are the JSON keys, not
                // the field names.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.DeviceData", deviceDataSerializer, 5);
                pluginGeneratedSerialDescriptor.n("name", true);
                pluginGeneratedSerialDescriptor.n("model", true);
                pluginGeneratedSerialDescriptor.n("identifierForVendor", true);
                pluginGeneratedSerialDescriptor.n("isSimulator", true);
                pluginGeneratedSerialDescriptor.n("orientation", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private DeviceDataSerializer() {
            }

            @Override
            public f_2 a() {
                return descriptor;
            }

            @Override
            public c_2<?>[] c() {
                return s_2.a_2.a(this);
            }

            @Override
            public c_2<?>[] e() {
                f1_2 stringSerializer = f1_2.a;
                // Element serializers in descriptor order: three strings, a Boolean at index 3,
                // then a string.
                return new c_2[]{bo.a_2.p(stringSerializer), bo.a_2.p(stringSerializer), bo.a_2.p(stringSerializer), bo.a_2.p(h_2.a), bo.a_2.p(stringSerializer)};
            }

            @Override
            public DeviceData b(e_2 decoder) {
                Object name;
                Object model;
                Object deviceId;
                Object isSimulator;
                Object orientation;
                int mask;
                o.e(decoder, "decoder");
                f_2 desc = a();
                do_.c_2 composite = decoder.d(desc);
                // Sequential mode: all five are read positionally, so mask is 31.
                if (composite.z()) {
                    f1_2 stringSerializer = f1_2.a;
                    name = composite.o(desc, 0, stringSerializer, null);
                    model = composite.o(desc, 1, stringSerializer, null);
                    deviceId = composite.o(desc, 2, stringSerializer, null);
                    isSimulator = composite.o(desc, 3, h_2.a, null);
                    orientation = composite.o(desc, 4, stringSerializer, null);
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
                        // Order-independent reading; each index ORs in its bit, a duplicate key
                        // overwrites, and an unknown index throws.
                        int index = composite.p(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            name = composite.o(desc, 0, f1_2.a, name);
                            seen |= 1;
                        } else if (index == 1) {
                            model = composite.o(desc, 1, f1_2.a, model);
                            seen |= 2;
                        } else if (index == 2) {
                            deviceId = composite.o(desc, 2, f1_2.a, deviceId);
                            seen |= 4;
                        } else if (index == 3) {
                            isSimulator = composite.o(desc, 3, h_2.a, isSimulator);
                            seen |= 8;
                        } else if (index == 4) {
                            orientation = composite.o(desc, 4, f1_2.a, orientation);
                            seen |= 16;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    mask = seen;
                }
                // End the composite before construction; fields not seen stay null through the
                // mask.
                composite.b(desc);
                return new DeviceData(mask, (String) name, (String) model, (String) deviceId, (Boolean) isSimulator, (String) orientation, (c1_2) null);
            }

            @Override
            public void d(do_.f_2 encoder, DeviceData value) {
                o.e(encoder, "encoder");
                o.e(value, "value");
                f_2 desc = a();
                d_2 composite = encoder.d(desc);
                DeviceData.writeSelf(value, composite, desc);
                composite.b(desc);
            }
        }
    }
