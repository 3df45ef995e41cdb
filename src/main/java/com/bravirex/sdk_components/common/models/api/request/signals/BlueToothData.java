package com.bravirex.sdk_components.common.models.api.request.signals;

import ao.c_2;
import ao.g_2;

import co.f_2;

import dn.i_2;
import dn.o;

import do_.d_2;
import do_.e_2;

import eo.c1_2;
import eo.h_2;
import eo.s0_2;
import eo.s_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializable holder for one optional Bluetooth availability flag; the descriptor writes it under
 * the key "available", not "isAvailable".
 */
@g_2
public final class BlueToothData {
    public static final Companion Companion = new Companion(null);
    private final Boolean isAvailable;

    public BlueToothData() {
        this(null, 1, null);
    }

    public BlueToothData(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * Bit 1 of mask set means the caller left isAvailable out, so it falls back to null; the
     * no-arg constructor passes mask 1 to get an all-null instance.
     */
    public BlueToothData(Boolean isAvailable, int mask, i_2 marker) {
        this((mask & 1) != 0 ? null : isAvailable);
    }

    /**
     * Used only by the deserializer: mask carries the fields actually read, and any unread field
     * is set to null instead of keeping the passed value.
     */
    public BlueToothData(int mask, Boolean isAvailable, c1_2 marker) {
        // mask & 0 is always zero, so this check never fires; no field is required.
        if ((mask & 0) != 0) {
            s0_2.a(mask, 0, BlueToothDataSerializer.INSTANCE.a());
        }
        if ((mask & 1) != 0) {
            this.isAvailable = isAvailable;
        } else {
            this.isAvailable = null;
        }
    }

    public static final void writeSelf(BlueToothData self, d_2 output, f_2 serialDesc) {
        o.e(self, "self");
        o.e(output, "output");
        o.e(serialDesc, "serialDesc");
        // A null flag is skipped unless the output asks to encode defaults, so a default instance
        // can serialize to an empty object.
        if (output.o(serialDesc, 0) || self.isAvailable != null) {
            output.h(serialDesc, 0, h_2.a, self.isAvailable);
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
            if (o.a(this.isAvailable, ((BlueToothData) obj).isAvailable)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Matches equals: two instances with null flags are equal and both hash to 0.
        Boolean bool = this.isAvailable;
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    @Override
    public String toString() {
        return "BlueToothData(isAvailable=" + this.isAvailable + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<BlueToothData> serializer() {
            return BlueToothDataSerializer.INSTANCE;
        }
    }

    public static final class BlueToothDataSerializer implements s_2<BlueToothData> {
        public static final BlueToothDataSerializer INSTANCE;
        public static final f_2 descriptor;

        static {
            BlueToothDataSerializer blueToothDataSerializer = new BlueToothDataSerializer();
            INSTANCE = blueToothDataSerializer;
            // The element count 1 must match the number of n(...) calls below and the indices used
            // in b and writeSelf.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.BlueToothData", blueToothDataSerializer, 1);
            // The true marks the element optional, so input missing "available" still decodes.
            pluginGeneratedSerialDescriptor.n("available", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private BlueToothDataSerializer() {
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
            return new c_2[]{bo.a_2.p(h_2.a)};
        }

        @Override
        public BlueToothData b(e_2 decoder) {
            Object value;
            int mask;
            o.e(decoder, "decoder");
            f_2 desc = a();
            do_.c_2 composite = decoder.d(desc);
            // Sequential mode reads every element in order, so all bits are treated as present
            // (mask 1).
            if (composite.z()) {
                value = composite.o(desc, 0, h_2.a, null);
                mask = 1;
            } else {
                boolean reading = true;
                int seen = 0;
                value = null;
                while (reading) {
                    // -1 ends the object; any index other than 0 is rejected with
                    // UnknownFieldException.
                    int index = composite.p(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The previous value is passed in, so a repeated key takes the later
                        // value.
                        value = composite.o(desc, 0, h_2.a, value);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                mask = seen;
            }
            // The composite must be ended before the object is built, or the decoder is left
            // mid-structure.
            composite.b(desc);
            return new BlueToothData(mask, (Boolean) value, (c1_2) null);
        }

        @Override
        public void d(do_.f_2 encoder, BlueToothData value) {
            o.e(encoder, "encoder");
            o.e(value, "value");
            f_2 desc = a();
            d_2 composite = encoder.d(desc);
            BlueToothData.writeSelf(value, composite, desc);
            composite.b(desc);
        }
    }
}
