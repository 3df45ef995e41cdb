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
     * Optional carrier details; isoCountryCode goes over the wire as "isocc".
     */
    @g_2
    public final class CarrierData {
        public static final Companion Companion = new Companion(null);
        private final String isoCountryCode;
        private final Boolean isVoip;
        private final String name;

        public CarrierData() {
            // Mask 7 (1|2|4) marks all three fields as left out, so each becomes null.
            this(null, null, null, 7, null);
        }

        public CarrierData(Boolean isVoip, String name, String isoCountryCode) {
            this.isVoip = isVoip;
            this.name = name;
            this.isoCountryCode = isoCountryCode;
        }

        public CarrierData(Boolean isVoip, String name, String isoCountryCode, int mask, i_2 marker) {
            // Bits by field: 1 isVoip, 2 name, 4 isoCountryCode; a set bit replaces that argument
            // with null.
            this((mask & 1) != 0 ? null : isVoip, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : isoCountryCode);
        }

        /**
         * Deserializer path: fields whose bit is clear in mask end up null. The mask & 0 check
         * below never fires.
         */
        public CarrierData(int mask, Boolean isVoip, String name, String isoCountryCode, c1_2 marker) {
            if ((mask & 0) != 0) {
                s0_2.a(mask, 0, CarrierDataSerializer.INSTANCE.a());
            }
            if ((mask & 1) != 0) {
                this.isVoip = isVoip;
            } else {
                this.isVoip = null;
            }
            if ((mask & 2) != 0) {
                this.name = name;
            } else {
                this.name = null;
            }
            if ((mask & 4) != 0) {
                this.isoCountryCode = isoCountryCode;
            } else {
                this.isoCountryCode = null;
            }
        }

        public static final void writeSelf(CarrierData self, d_2 output, f_2 serialDesc) {
            o.e(self, "self");
            o.e(output, "output");
            o.e(serialDesc, "serialDesc");
            // Each field is written only when it is non-null or the output asks to encode
            // defaults, keeping the index order 0, 1, 2.
            if (output.o(serialDesc, 0) || self.isVoip != null) {
                output.h(serialDesc, 0, h_2.a, self.isVoip);
            }
            if (output.o(serialDesc, 1) || self.name != null) {
                output.h(serialDesc, 1, f1_2.a, self.name);
            }
            if (output.o(serialDesc, 2) || self.isoCountryCode != null) {
                output.h(serialDesc, 2, f1_2.a, self.isoCountryCode);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarrierData)) {
                return false;
            }
            CarrierData carrierData = (CarrierData) obj;
            if (!o.a(this.isVoip, carrierData.isVoip) || !o.a(this.name, carrierData.name) || !o.a(this.isoCountryCode, carrierData.isoCountryCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Boolean bool = this.isVoip;
            int isoCountryCodeHash = 0;
            // Standard 31-multiplier chain with null as 0; for example, all fields null gives
            // (0*31+0)*31+0 = 0.
            int voipPart = (bool == null ? 0 : bool.hashCode()) * 31;
            String str = this.name;
            int namePart = (voipPart + (str == null ? 0 : str.hashCode())) * 31;
            String code = this.isoCountryCode;
            if (code != null) {
                isoCountryCodeHash = code.hashCode();
            }
            return namePart + isoCountryCodeHash;
        }

        @Override
        public String toString() {
            return "CarrierData(isVoip=" + this.isVoip + ", name=" + this.name + ", isoCountryCode=" + this.isoCountryCode + ')';
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(i_2 marker) {
                this();
            }

            public final c_2<CarrierData> serializer() {
                return CarrierDataSerializer.INSTANCE;
            }
        }

        public static final class CarrierDataSerializer implements s_2<CarrierData> {
            public static final CarrierDataSerializer INSTANCE;
            public static final f_2 descriptor;

            static {
                CarrierDataSerializer carrierDataSerializer = new CarrierDataSerializer();
                INSTANCE = carrierDataSerializer;
                // The count 3 and the element order isVoip, name, isocc fix the indices used by b,
                // e and writeSelf.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.CarrierData", carrierDataSerializer, 3);
                pluginGeneratedSerialDescriptor.n("isVoip", true);
                pluginGeneratedSerialDescriptor.n("name", true);
                pluginGeneratedSerialDescriptor.n("isocc", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private CarrierDataSerializer() {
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
                // The order here must follow the descriptor: Boolean, then two nullable strings.
                return new c_2[]{bo.a_2.p(h_2.a), bo.a_2.p(f1_2.a), bo.a_2.p(f1_2.a)};
            }

            @Override
            public CarrierData b(e_2 decoder) {
                Object isVoip;
                Object name;
                Object isoCountryCode;
                int mask;
                o.e(decoder, "decoder");
                f_2 desc = a();
                do_.c_2 composite = decoder.d(desc);
                // Sequential decoding reads all three in order and sets mask 7 without checking
                // keys.
                if (composite.z()) {
                    isVoip = composite.o(desc, 0, h_2.a, null);
                    f1_2 stringSerializer = f1_2.a;
                    name = composite.o(desc, 1, stringSerializer, null);
                    isoCountryCode = composite.o(desc, 2, stringSerializer, null);
                    mask = 7;
                } else {
                    boolean reading = true;
                    int seen = 0;
                    isVoip = null;
                    name = null;
                    isoCountryCode = null;
                    while (reading) {
                        // Keys may come in any order; the seen bits record which were present, and
                        // an index past 2 throws.
                        int index = composite.p(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            isVoip = composite.o(desc, 0, h_2.a, isVoip);
                            seen |= 1;
                        } else if (index == 1) {
                            name = composite.o(desc, 1, f1_2.a, name);
                            seen |= 2;
                        } else if (index == 2) {
                            isoCountryCode = composite.o(desc, 2, f1_2.a, isoCountryCode);
                            seen |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    mask = seen;
                }
                // End the structure before building the instance so the decoder stays consistent.
                composite.b(desc);
                return new CarrierData(mask, (Boolean) isVoip, (String) name, (String) isoCountryCode, (c1_2) null);
            }

            @Override
            public void d(do_.f_2 encoder, CarrierData value) {
                o.e(encoder, "encoder");
                o.e(value, "value");
                f_2 desc = a();
                d_2 composite = encoder.d(desc);
                CarrierData.writeSelf(value, composite, desc);
                composite.b(desc);
            }
        }
    }
