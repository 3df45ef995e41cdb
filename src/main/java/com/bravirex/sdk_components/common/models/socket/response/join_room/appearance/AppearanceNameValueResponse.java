/*
 * Models one name/value appearance setting, where both strings are optional and nullable, together
 * with a generated kotlinx.serialization serializer. Deserialization collects whichever of the two
 * elements arrive into a two-bit mask. It hands that mask to the mask constructor, which nulls out
 * any element whose bit is clear. Serialization goes through the static write method, which omits
 * null elements unless the encoder writes defaults. The no-argument and default-marker
 * constructors build the same partly or fully null instances for code that creates the object
 * directly. AppearanceResponse reads and writes lists of these through Serializer.INSTANCE.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AppearanceNameValueResponse {
    public static final Companion Companion = new Companion(null);

    private final String name;
    private final String value;

    public AppearanceNameValueResponse() {
        // Mask 3 sets both default bits, so both name and value become null.
        this(null, null, 3, null);
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public AppearanceNameValueResponse(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public AppearanceNameValueResponse(String name, String value, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 replaces name with null and bit 1 replaces value. For example, i = 2 keeps the
        // given name and nulls value.
        this((i & 1) != 0 ? null : name, (i & 2) != 0 ? null : value);
    }

    @Override
    public String toString() {
        return "AppearanceNameValueResponse(name=" + this.name + ", value=" + this.value + ")";
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int i = 0;
        // A null name contributes 0, so (null, null) hashes to 0 and (null, v) hashes to
        // v.hashCode().
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String value = this.value;
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppearanceNameValueResponse)) {
            return false;
        }
        AppearanceNameValueResponse appearanceNameValueResponse = (AppearanceNameValueResponse) obj;
        // Null-tolerant comparison of both fields in turn; two all-null instances are equal.
        if (!Intrinsics.areEqual(this.name, appearanceNameValueResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, appearanceNameValueResponse.value)) {
            return false;
        }
        return true;
    }

    public static final void write(AppearanceNameValueResponse appearanceNameValueResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(appearanceNameValueResponse, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        // Each element is written only when non-null or when the encoder writes defaults, so a
        // default-configured encoder emits an empty object for an all-null pair.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || appearanceNameValueResponse.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, appearanceNameValueResponse.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || appearanceNameValueResponse.value != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, appearanceNameValueResponse.value);
        }
    }

    public static final class Serializer implements GeneratedSerializer<AppearanceNameValueResponse> {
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
            // Both elements are registered as optional, so an incoming object with neither key
            // still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.appearance.AppearanceNameValueResponse", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("value", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both positions are nullable, matching the nullable encode and decode calls for
            // indices 0 and 1.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, AppearanceNameValueResponse appearanceNameValueResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(appearanceNameValueResponse, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            AppearanceNameValueResponse.write(appearanceNameValueResponse, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        @Override
        public AppearanceNameValueResponse deserialize(Decoder decoder) {
            int i;
            Object name;
            Object value;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Sequential decoding reads both elements in order and reports both present with mask
            // 3.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                Object decodeNullableSerializableElement = beginStructure.decodeNullableSerializableElement(desc, 0, stringSerializer, (Object) null);
                value = beginStructure.decodeNullableSerializableElement(desc, 1, stringSerializer, (Object) null);
                name = decodeNullableSerializableElement;
                i = 3;
            } else {
                // Otherwise the mask starts empty and gains a bit per element read. For example,
                // input containing only a value key gives mask 2 and leaves name null.
                int mask = 0;
                Object readName = null;
                Object readValue = null;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        readName = beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, readName);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        readValue = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, readValue);
                        mask |= 2;
                    } else {
                        // Any index other than 0 or 1 aborts the decode.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                name = readName;
                i = mask;
                value = readValue;
            }
            beginStructure.endStructure(desc);
            // Passing the mask lets the constructor tell absent elements from ones that were read.
            return new AppearanceNameValueResponse(i, (String) name, (String) value, (SerializationConstructorMarker) null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<AppearanceNameValueResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Bit 0 of the mask marks a present name, bit 1 a present value.
    public AppearanceNameValueResponse(int i, String name, String value, SerializationConstructorMarker serializationConstructorMarker) {
        // No element is required, so this check against a mask of 0 never throws and any
        // combination of the two bits is accepted.
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, Serializer.INSTANCE.getDescriptor());
        }
        // A clear bit discards the argument and stores null, so absent and explicitly null
        // elements end up the same.
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }
}
