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
import eo.s0_2;
import eo.s_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Storage figures held as nullable strings; no numeric parsing or checking is done here.
 */
@g_2
public final class DiscData {
    public static final Companion Companion = new Companion(null);
        private final String freeSpace;
        private final String totalSpace;
        private final String usedSpace;

        public DiscData() {
            // Mask 7 sets every field to null.
            this(null, null, null, 7, null);
        }

        public DiscData(String usedSpace, String freeSpace, String totalSpace) {
            this.usedSpace = usedSpace;
            this.freeSpace = freeSpace;
            this.totalSpace = totalSpace;
        }

        public DiscData(String usedSpace, String freeSpace, String totalSpace, int mask, i_2 marker) {
            // Bits by field: 1 usedSpace, 2 freeSpace, 4 totalSpace; a set bit means the argument
            // was left out and null is used.
            this((mask & 1) != 0 ? null : usedSpace, (mask & 2) != 0 ? null : freeSpace, (mask & 4) != 0 ? null : totalSpace);
        }

        /**
         * Only the deserializer uses this; an unset bit forces null. The mask & 0 check is never
         * true.
         */
        public DiscData(int mask, String usedSpace, String freeSpace, String totalSpace, c1_2 marker) {
            if ((mask & 0) != 0) {
                s0_2.a(mask, 0, DiscDataSerializer.INSTANCE.a());
            }
            if ((mask & 1) != 0) {
                this.usedSpace = usedSpace;
            } else {
                this.usedSpace = null;
            }
            if ((mask & 2) != 0) {
                this.freeSpace = freeSpace;
            } else {
                this.freeSpace = null;
            }
            if ((mask & 4) != 0) {
                this.totalSpace = totalSpace;
            } else {
                this.totalSpace = null;
            }
        }

        /**
         * Encoding order usedSpace, freeSpace, totalSpace must match the descriptor indices 0, 1,
         * 2; nulls are skipped unless defaults are encoded.
         */
        public static final void writeSelf(DiscData self, d_2 output, f_2 serialDesc) {
            o.e(self, "self");
            o.e(output, "output");
            o.e(serialDesc, "serialDesc");
            if (output.o(serialDesc, 0) || self.usedSpace != null) {
                output.h(serialDesc, 0, f1_2.a, self.usedSpace);
            }
            if (output.o(serialDesc, 1) || self.freeSpace != null) {
                output.h(serialDesc, 1, f1_2.a, self.freeSpace);
            }
            if (output.o(serialDesc, 2) || self.totalSpace != null) {
                output.h(serialDesc, 2, f1_2.a, self.totalSpace);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DiscData)) {
                return false;
            }
            DiscData discData = (DiscData) obj;
            if (!o.a(this.usedSpace, discData.usedSpace) || !o.a(this.freeSpace, discData.freeSpace) || !o.a(this.totalSpace, discData.totalSpace)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 31-based hash over the equals fields; for example, all null gives 0, the same as a
            // default instance.
            String str = this.usedSpace;
            int totalSpaceHash = 0;
            int usedPart = (str == null ? 0 : str.hashCode()) * 31;
            String free = this.freeSpace;
            int freePart = (usedPart + (free == null ? 0 : free.hashCode())) * 31;
            String total = this.totalSpace;
            if (total != null) {
                totalSpaceHash = total.hashCode();
            }
            return freePart + totalSpaceHash;
        }

        @Override
        public String toString() {
            return "DiscData(usedSpace=" + this.usedSpace + ", freeSpace=" + this.freeSpace + ", totalSpace=" + this.totalSpace + ')';
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(i_2 marker) {
                this();
            }

            public final c_2<DiscData> serializer() {
                return DiscDataSerializer.INSTANCE;
            }
        }

        public static final class DiscDataSerializer implements s_2<DiscData> {
            public static final DiscDataSerializer INSTANCE;
            public static final f_2 descriptor;

            static {
                DiscDataSerializer discDataSerializer = new DiscDataSerializer();
                INSTANCE = discDataSerializer;
                // The descriptor keys equal the field names here; the count 3 must match the
                // n(...) calls.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.DiscData", discDataSerializer, 3);
                pluginGeneratedSerialDescriptor.n("usedSpace", true);
                pluginGeneratedSerialDescriptor.n("freeSpace", true);
                pluginGeneratedSerialDescriptor.n("totalSpace", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private DiscDataSerializer() {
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
                return new c_2[]{bo.a_2.p(stringSerializer), bo.a_2.p(stringSerializer), bo.a_2.p(stringSerializer)};
            }

            @Override
            public DiscData b(e_2 decoder) {
                Object usedSpace;
                Object freeSpace;
                Object totalSpace;
                int mask;
                o.e(decoder, "decoder");
                f_2 desc = a();
                do_.c_2 composite = decoder.d(desc);
                // Sequential mode reads indices 0–2 in order and marks all present.
                if (composite.z()) {
                    f1_2 stringSerializer = f1_2.a;
                    usedSpace = composite.o(desc, 0, stringSerializer, null);
                    freeSpace = composite.o(desc, 1, stringSerializer, null);
                    totalSpace = composite.o(desc, 2, stringSerializer, null);
                    mask = 7;
                } else {
                    boolean reading = true;
                    int seen = 0;
                    usedSpace = null;
                    freeSpace = null;
                    totalSpace = null;
                    while (reading) {
                        // Keys are handled in any order; a repeated key replaces the earlier value
                        // and an index above 2 throws.
                        int index = composite.p(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            usedSpace = composite.o(desc, 0, f1_2.a, usedSpace);
                            seen |= 1;
                        } else if (index == 1) {
                            freeSpace = composite.o(desc, 1, f1_2.a, freeSpace);
                            seen |= 2;
                        } else if (index == 2) {
                            totalSpace = composite.o(desc, 2, f1_2.a, totalSpace);
                            seen |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    mask = seen;
                }
                // Ending the composite here is required before the result is returned.
                composite.b(desc);
                return new DiscData(mask, (String) usedSpace, (String) freeSpace, (String) totalSpace, (c1_2) null);
            }

            @Override
            public void d(do_.f_2 encoder, DiscData value) {
                o.e(encoder, "encoder");
                o.e(value, "value");
                f_2 desc = a();
                d_2 composite = encoder.d(desc);
                DiscData.writeSelf(value, composite, desc);
                composite.b(desc);
            }
        }
    }
