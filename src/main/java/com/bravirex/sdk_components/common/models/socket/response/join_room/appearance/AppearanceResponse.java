/*
 * Models the appearance block of a join-room response: an optional list of name/value settings and
 * an optional powered-by display flag, with a generated kotlinx.serialization serializer. Reading
 * decodes each list entry with AppearanceNameValueResponse.Serializer wrapped in an
 * ArrayListSerializer. It records which of the two elements arrived in a two-bit mask and lets the
 * mask constructor null out whatever is missing. Writing goes through the static write method,
 * which skips null elements unless the encoder writes defaults. The flag's serial key in the
 * descriptor is not the field name, so input must use the descriptor key.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room.appearance;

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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

@Serializable
public final class AppearanceResponse {
    public static final Companion Companion = new Companion(null);

    /**
     * Null when the key was absent or null. An empty list is stored as-is and stays distinct from
     * null: its hash is 1 rather than 0, and the two are not equal.
     */
    private final List<AppearanceNameValueResponse> properties;
    /**
     * Boxed Boolean so that an absent flag (null) stays distinguishable from false.
     */
    private final Boolean shouldDisplayPoweredBy;

    public AppearanceResponse() {
        // Mask 3 marks both arguments as defaults, giving an all-null instance.
        this(null, null, 3, null);
    }

    public final List<AppearanceNameValueResponse> getProperties() {
        return this.properties;
    }

    public final Boolean getShouldDisplayPoweredBy() {
        return this.shouldDisplayPoweredBy;
    }

    public AppearanceResponse(List<AppearanceNameValueResponse> properties, Boolean shouldDisplayPoweredBy) {
        this.properties = properties;
        this.shouldDisplayPoweredBy = shouldDisplayPoweredBy;
    }

    public AppearanceResponse(List properties, Boolean shouldDisplayPoweredBy, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 nulls the list and bit 1 nulls the flag. For example, i = 1 keeps the given flag
        // and nulls the list.
        this((i & 1) != 0 ? null : properties, (i & 2) != 0 ? null : shouldDisplayPoweredBy);
    }

    @Override
    public String toString() {
        // These labels match neither the field names nor the serial keys.
        return "AppearanceResponse(appearancePropertiesResponse=" + this.properties + ", shouldDisplayedPoweredByAcme=" + this.shouldDisplayPoweredBy + ")";
    }

    @Override
    public int hashCode() {
        List<AppearanceNameValueResponse> list = this.properties;
        int i = 0;
        // The list hash combines its entries' hashCode values in order. An empty list gives 1 and
        // null gives 0, so the two hash differently.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        Boolean bool = this.shouldDisplayPoweredBy;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppearanceResponse)) {
            return false;
        }
        AppearanceResponse appearanceResponse = (AppearanceResponse) obj;
        // List equality compares entries pairwise in order using
        // AppearanceNameValueResponse.equals, so reordered settings make the objects unequal.
        if (!Intrinsics.areEqual(this.properties, appearanceResponse.properties)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shouldDisplayPoweredBy, appearanceResponse.shouldDisplayPoweredBy)) {
            return false;
        }
        return true;
    }

    public static final void write(AppearanceResponse appearanceResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(appearanceResponse, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || appearanceResponse.properties != null) {
            // A list serializer is built per call around the shared element serializer; its
            // element type must match the one used in childSerializers and deserialize.
            ArrayListSerializer arrayListSerializer = new ArrayListSerializer(AppearanceNameValueResponse.Serializer.INSTANCE);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, arrayListSerializer, appearanceResponse.properties);
        }
        // Null flag is omitted unless the encoder writes defaults; decoding it back leaves bit 1
        // clear and restores null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || appearanceResponse.shouldDisplayPoweredBy != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, appearanceResponse.shouldDisplayPoweredBy);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<AppearanceResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<AppearanceResponse> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.appearance.AppearanceResponse", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("properties", true);
            // Element 1's serial key differs from the field name. Renaming the Java field does not
            // change the wire format; changing this string does.
            pluginGeneratedSerialDescriptor.addElement("isDisplayedPoweredByMetamap", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions follow descriptor indices: the nullable list of settings at 0 and the
            // nullable Boolean at 1.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(AppearanceNameValueResponse.Serializer.INSTANCE)), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public AppearanceResponse deserialize(Decoder decoder) {
            int i;
            Object properties;
            Object poweredBy;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Sequential decoding reads both elements in index order and reports both present with
            // mask 3.
            if (beginStructure.decodeSequentially()) {
                Object decodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement(desc, 0, new ArrayListSerializer(AppearanceNameValueResponse.Serializer.INSTANCE), (Object) null);
                poweredBy = beginStructure.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, (Object) null);
                properties = decodeNullableSerializableElement;
                i = 3;
            } else {
                int mask = 0;
                Object readProperties = null;
                Object readPoweredBy = null;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The list read so far is passed as the previous value, so a repeated key
                        // hands the earlier list to the decoder.
                        readProperties = beginStructure.decodeNullableSerializableElement(desc, 0, new ArrayListSerializer(AppearanceNameValueResponse.Serializer.INSTANCE), readProperties);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        readPoweredBy = beginStructure.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, readPoweredBy);
                        mask |= 2;
                    } else {
                        // Any index other than 0 or 1 aborts the decode.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                properties = readProperties;
                i = mask;
                poweredBy = readPoweredBy;
            }
            beginStructure.endStructure(desc);
            // Unchecked casts: each value came from the serializer registered for its index, so
            // the types line up with the descriptor.
            return new AppearanceResponse(i, (List) properties, (Boolean) poweredBy, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, AppearanceResponse appearanceResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(appearanceResponse, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // Must sit between beginStructure and endStructure, because write emits the elements
            // into this open structure.
            AppearanceResponse.write(appearanceResponse, beginStructure, desc);
            beginStructure.endStructure(desc);
        }
    }

    // Bit 0 of the mask marks present properties, bit 1 the present flag.
    public AppearanceResponse(int i, List properties, Boolean shouldDisplayPoweredBy, SerializationConstructorMarker serializationConstructorMarker) {
        // No element is required, so this check against a mask of 0 never throws and any subset of
        // the two elements decodes.
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, Serializer.INSTANCE.getDescriptor());
        }
        // A clear bit discards the argument and stores null, so a missing properties key yields a
        // null list rather than an empty one.
        if ((i & 1) == 0) {
            this.properties = null;
        } else {
            this.properties = properties;
        }
        if ((i & 2) == 0) {
            this.shouldDisplayPoweredBy = null;
        } else {
            this.shouldDisplayPoweredBy = shouldDisplayPoweredBy;
        }
    }
}
