/*
 * Wraps one optional country string from a join-room socket response and converts it with
 * kotlinx.serialization. Deserialization in the nested serializer gathers the value and a presence
 * bit, then the bitmask constructor turns an absent key into null. Serialization goes through
 * writeSelf, which may skip the key when its value is null. Direct construction goes through the
 * one-argument constructor, with the no-argument and masked constructors resolving a default of
 * null first.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class AllowedRegionsCountryResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Null both when the key is absent and when it is present with a null value; after decoding,
     * the two cases cannot be told apart.
     */
    private final String country;

    public AllowedRegionsCountryResponse() {
        // Mask 1 tells the masked constructor to replace the passed country with its default,
        // null.
        this(null, 1, null);
    }

    public static final class AllowedRegionsCountryResponseSerializer implements GeneratedSerializer<AllowedRegionsCountryResponse> {
        public static final AllowedRegionsCountryResponseSerializer INSTANCE = new AllowedRegionsCountryResponseSerializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.AllowedRegionsCountryResponse", INSTANCE, 1);
            // Optional flag true lets the key be absent without a missing-field error.
            serialDescriptor.addElement("country", true);
            descriptor = serialDescriptor;
        }

        private AllowedRegionsCountryResponseSerializer() {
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
            // Nullable wrapper, so an explicit null value decodes instead of failing as a non-null
            // string.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public AllowedRegionsCountryResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Object country;
            int seen1;
            if (beginStructure.decodeSequentially()) {
                // Sequential mode marks the single element as seen, so the stored value is
                // whatever the decoder read, including null.
                country = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                seen1 = 1;
            } else {
                country = null;
                boolean decoding = true;
                seen1 = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // The previous value is passed back to the decoder, and the key's bit is
                        // recorded whether or not the value is null.
                        country = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, country);
                        seen1 |= 1;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The cast is needed because the nullable element decoder returns Object.
            return new AllowedRegionsCountryResponse(seen1, (String) country, null);
        }

        @Override
        public void serialize(Encoder encoder, AllowedRegionsCountryResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            AllowedRegionsCountryResponse.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<AllowedRegionsCountryResponse> serializer() {
            return AllowedRegionsCountryResponseSerializer.INSTANCE;
        }
    }

    // seen1 is a bitmask of the fields present in the input; country is optional
    public AllowedRegionsCountryResponse(int seen1, String country, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, AllowedRegionsCountryResponseSerializer.INSTANCE.getDescriptor());
        }
        // Bit 0 clear means the key never appeared, so the field takes its default null rather
        // than the placeholder argument; for example, decoding an empty object gives seen1 = 0 and
        // country = null.
        if ((seen1 & 1) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
    }

    public static final void writeSelf(AllowedRegionsCountryResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Emits the key when it is non-null, or when the format asks for default values to be
        // written. With country null and defaults not requested, nothing is written, so the
        // encoded empty object decodes back to an equal instance.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.country != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.country);
        }
    }

    public final String getCountry() {
        return this.country;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AllowedRegionsCountryResponse) {
            // Null-tolerant comparison, so two instances with null country are equal.
            return Intrinsics.areEqual(this.country, ((AllowedRegionsCountryResponse) obj).country);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String country = this.country;
        // A null country hashes to 0, consistent with equals treating two nulls as equal.
        return country == null ? 0 : country.hashCode();
    }

    @Override
    public String toString() {
        return "AllowedRegionsCountryResponse(country=" + this.country + ')';
    }

    public AllowedRegionsCountryResponse(String country) {
        this.country = country;
    }

    public AllowedRegionsCountryResponse(String country, int mask, DefaultConstructorMarker marker) {
        // With mask 1 the country becomes null whatever the argument; with mask 0 the argument is
        // kept.
        this((mask & 1) != 0 ? null : country);
    }
}
