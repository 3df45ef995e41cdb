/*
 * Carries an optional list of allowed-region country entries from a join-room response and
 * converts it to and from kotlinx.serialization formats. The list is the single element, index 0,
 * and is written and read through an ArrayListSerializer that wraps the entry type's serializer.
 * deserialize uses one bit to record whether the key was seen and passes it to the marker
 * constructor, while serialize calls writeSelf between beginStructure and endStructure. A missing
 * key, an explicit null and the no-argument constructor all give a null list.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class IpValidationResponse {

    public static final Companion Companion = new Companion(null);

    private final List<AllowedRegionsCountryResponse> allowedRegions;

    public IpValidationResponse() {
        // Mask 1 replaces the list with null, so this is the all-default instance.
        this(null, 1, null);
    }

    // Used by the generated serializer; seen0 marks which fields were present in the input.
    public IpValidationResponse(int seen0, List allowedRegions, SerializationConstructorMarker serializationConstructorMarker) {
        // No element is required, so the required mask is 0 and this check never throws for this
        // class.
        if (0 != (seen0 & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, Serializer.INSTANCE.getDescriptor());
        }

        // With bit 1 set the key was present and the decoded list, which may be null, is kept as
        // passed; otherwise the field defaults to null.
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
    public IpValidationResponse(List allowedRegions, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1 gives null whatever list was passed, while mask 0 keeps the argument.
        this((mask & 1) != 0 ? null : allowedRegions);
    }

    public static final void writeSelf(IpValidationResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");

        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.allowedRegions != null) {
            // A null list is left out unless defaults are requested; an empty list is non-null and
            // is written as an empty list. Each call builds a new ArrayListSerializer around the
            // entry serializer.
            output.encodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer<>(AllowedRegionsCountryResponse.AllowedRegionsCountryResponseSerializer.INSTANCE), self.allowedRegions);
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
        // Intrinsics.areEqual falls back to List.equals, so lists with equal elements in the same
        // order match and two null lists are equal.
        if (!Intrinsics.areEqual(this.allowedRegions, ipValidationResponse.allowedRegions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<AllowedRegionsCountryResponse> list = this.allowedRegions;
        // Null maps to 0, consistent with equals treating two null lists as equal; otherwise
        // List.hashCode folds the element hash codes.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        return "IpValidationResponse(allowedRegions=" + this.allowedRegions + ')';
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<IpValidationResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }


    public static final class Serializer implements GeneratedSerializer<IpValidationResponse> {
        public static final IpValidationResponse.Serializer INSTANCE = new IpValidationResponse.Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // One element, added with optional true, so input without "allowedRegions" still
            // decodes.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.IpValidationResponse", INSTANCE, 1);
            generatedDescriptor.addElement("allowedRegions", true);
            descriptor = generatedDescriptor;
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
            // The list serializer is wrapped nullable to match the nullable field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(AllowedRegionsCountryResponse.AllowedRegionsCountryResponseSerializer.INSTANCE))};
        }

        @Override
        public IpValidationResponse deserialize(Decoder decoder) {
            int seen;
            Object regions;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            Object decodedRegions = null;
            // Sequential decoding: every element arrives in declaration order.
            if (compositeDecoder.decodeSequentially()) {
                regions = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer(AllowedRegionsCountryResponse.AllowedRegionsCountryResponseSerializer.INSTANCE), null);
                // Set directly, because sequential mode always supplies the single element.
                seen = 1;
            } else {
                seen = 0;
                boolean reading = true;
                // Reads until DECODE_DONE; index 0 decodes the list with the earlier value as
                // previousValue, and any other index throws UnknownFieldException.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        decodedRegions = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer(AllowedRegionsCountryResponse.AllowedRegionsCountryResponseSerializer.INSTANCE), decodedRegions);
                        seen |= 1;
                    }
                }
                regions = decodedRegions;
            }
            compositeDecoder.endStructure(serialDesc);
            // Example: an empty structure leaves seen at 0, so the constructor sets allowedRegions
            // to null.
            return new IpValidationResponse(seen, (List) regions, null);
        }

        @Override
        public void serialize(Encoder encoder, IpValidationResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The list is written between this structure's begin and end calls.
            IpValidationResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
