package com.bravirex.sdk_components.common.models.socket.response.join_room;

import ao.c_2;
import ao.g_2;

import co.f_2;

import dn.i_2;
import dn.o;

import do_.d_2;
import do_.e_2;

import eo.c1_2;
import eo.s0_2;
import eo.s_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Response carrying a list of allowed regions; the list is optional and null when absent, which is
 * different from an empty list.
 */
@g_2
public final class IpValidationResponse {

    public static final Companion Companion = new Companion(null);

    private final List<AllowedRegionsCountryResponse> allowedRegions;

    public IpValidationResponse() {
        // Mask 1 selects the default, so the no-argument form yields a null list.
        this(null, 1, null);
    }

    // Used by the generated serializer; seen0 marks which fields were present in the input.
    public IpValidationResponse(int seen0, List allowedRegions, c1_2 serializationConstructorMarker) {
        // The required mask is 0, so this never throws; allowedRegions is optional.
        if (0 != (seen0 & 0)) {
            s0_2.a(seen0, 0, Serializer.INSTANCE.a());
        }

        if ((seen0 & 1) == 0) {
            this.allowedRegions = null;
        } else {
            this.allowedRegions = allowedRegions;
        }
    }

    public IpValidationResponse(List<AllowedRegionsCountryResponse> allowedRegions) {
        this.allowedRegions = allowedRegions;
    }

    // Bit 1 of mask selects the default (null) for the list.
    public IpValidationResponse(List list, int mask, i_2 defaultConstructorMarker) {
        // Example: mask 0 keeps the given list, and mask 1 discards it for null.
        this((mask & 1) != 0 ? null : list);
    }

    public static final void writeSelf(IpValidationResponse self, d_2 output, f_2 serialDesc) {
        o.e(self, "self");

        o.e(output, "output");
        o.e(serialDesc, "serialDesc");
        if (output.o(serialDesc, 0) || self.allowedRegions != null) {
            // A new list serializer wrapping the element serializer is created on every call; a
            // null list is written only when defaults are encoded.
            output.h(serialDesc, 0, new eo.f_2<>(AllowedRegionsCountryResponse.Serializer.INSTANCE), self.allowedRegions);
        }
    }

    public final List<AllowedRegionsCountryResponse> getAllowedRegions() {
        return this.allowedRegions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IpValidationResponse)) {
            return false;
        }
        IpValidationResponse ipValidationResponse = (IpValidationResponse) other;
        if (!o.a(this.allowedRegions, ipValidationResponse.allowedRegions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<AllowedRegionsCountryResponse> list = this.allowedRegions;
        // Delegates to the List hash, so element order and element equality affect the result;
        // null gives 0.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        return "IpValidationResponse(allowedRegions=" + this.allowedRegions + ')';
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<IpValidationResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }


    public static final class Serializer implements s_2<IpValidationResponse> {
        public static final IpValidationResponse.Serializer INSTANCE = new IpValidationResponse.Serializer();
        public static final f_2 descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.IpValidationResponse", INSTANCE, 1);
            generatedDescriptor.addElement("allowedRegions", true);
            descriptor = generatedDescriptor;
        }

        private Serializer() {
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
            return new c_2[]{bo.a_2.p(new eo.f_2(AllowedRegionsCountryResponse.Serializer.INSTANCE))};
        }

        @Override
        public IpValidationResponse b(e_2 decoder) {
            int seen;
            Object regions;
            o.e(decoder, "decoder");
            f_2 serialDesc = a();
            do_.c_2 compositeDecoder = decoder.d(serialDesc);
            Object decodedRegions = null;
            // Sequential decoding: every element arrives in declaration order.
            if (compositeDecoder.z()) {
                // Sequential mode reads the single element once, and seen is 1.
                regions = compositeDecoder.o(serialDesc, 0, new eo.f_2(AllowedRegionsCountryResponse.Serializer.INSTANCE), null);
                seen = 1;
            } else {
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.p(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        decodedRegions = compositeDecoder.o(serialDesc, 0, new eo.f_2(AllowedRegionsCountryResponse.Serializer.INSTANCE), decodedRegions);
                        seen |= 1;
                    }
                }
                regions = decodedRegions;
            }
            // Closing the structure before construction lets the decoder verify the object ended
            // properly.
            compositeDecoder.b(serialDesc);
            return new IpValidationResponse(seen, (List) regions, null);
        }

        @Override
        public void d(do_.f_2 encoder, IpValidationResponse value) {
            o.e(encoder, "encoder");
            o.e(value, "value");
            f_2 serialDesc = a();
            d_2 output = encoder.d(serialDesc);
            IpValidationResponse.writeSelf(value, output, serialDesc);
            output.b(serialDesc);
        }
    }
}
