/*
 * Holds the outcome of one verification item: an id, an optional flag, a group number, a nested
 * data object and a nested error, any of which may be null. All five elements are optional on the
 * wire. Serializer.deserialize records which keys it saw in a bitmask, and the marker constructor
 * keeps a decoded value only when its bit is set, leaving the rest null. Encoding goes through the
 * static write, which skips null elements unless the encoder asks for defaults. A second
 * constructor, taking an int mask and a DefaultConstructorMarker, replaces flagged arguments with
 * null, and the no-argument constructor uses it to build an all-null instance.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable holder; equality, hashing and toString cover all five fields and treat nulls as
 * ordinary values.
 */
@Serializable
public final class VerificationResultResponse {
    public static final Companion Companion = new Companion(null);
    private final String id;
    private final Boolean optional;
    private final Integer group;
    /**
     * Travels under the serial name "data"; its own serializer,
     * VerificationDataResponseSerializer, decides how it is read and written.
     */
    private final VerificationDataResponse verificationData;
    /**
     * Travels under the serial name "error".
     */
    private final ErrorResponse errorResponse;

    /**
     * Mask 31 is 1+2+4+8+16, so every bit is set and all five arguments become null. The result
     * equals an instance built from five explicit nulls.
     */
    public VerificationResultResponse() {
        this((String) null, (Boolean) null, (Integer) null, (VerificationDataResponse) null, (ErrorResponse) null, 31, (DefaultConstructorMarker) null);
    }

    /**
     * Writes each element only when its value is non-null or shouldEncodeElementDefault returns
     * true for it; since every default is null, a null field is skipped unless the format asks for
     * defaults. Example: with only id and group set and defaults off, only elements 0 and 2 are
     * written.
     */
    public static final void write(VerificationResultResponse verificationResultResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Holds the decision for element 4; it is set by the same non-null-or-defaults test used
        // for the four elements above and then acted on.
        boolean encodeError = false;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || verificationResultResponse.id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, verificationResultResponse.id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || verificationResultResponse.optional != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, verificationResultResponse.optional);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || verificationResultResponse.group != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, verificationResultResponse.group);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || verificationResultResponse.verificationData != null) {
            // The nested data is written inside this structure at index 3, using the nested type's
            // own serializer.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, VerificationDataResponse.VerificationDataResponseSerializer.INSTANCE, verificationResultResponse.verificationData);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || verificationResultResponse.errorResponse != null) {
            encodeError = true;
        }
        if (encodeError) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, ErrorResponse.Serializer.INSTANCE, verificationResultResponse.errorResponse);
        }
    }

    public final String getId() {
        return this.id;
    }

    public final Boolean getOptional() {
        return this.optional;
    }

    public final Integer getGroup() {
        return this.group;
    }

    public final VerificationDataResponse getVerificationData() {
        return this.verificationData;
    }

    public final ErrorResponse getErrorResponse() {
        return this.errorResponse;
    }

    /**
     * Stores every argument as given, nulls included, with no validation.
     */
    public VerificationResultResponse(String id, Boolean optional, Integer group, VerificationDataResponse verificationData, ErrorResponse errorResponse) {
        this.id = id;
        this.optional = optional;
        this.group = group;
        this.verificationData = verificationData;
        this.errorResponse = errorResponse;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationResultResponse)) {
            return false;
        }
        VerificationResultResponse verificationResultResponse = (VerificationResultResponse) obj;
        // Each field goes through Intrinsics.areEqual, which is null-safe and otherwise calls
        // equals, so the nested objects' own equals decide their part.
        return Intrinsics.areEqual(this.id, verificationResultResponse.id) && Intrinsics.areEqual(this.optional, verificationResultResponse.optional) && Intrinsics.areEqual(this.group, verificationResultResponse.group) && Intrinsics.areEqual(this.verificationData, verificationResultResponse.verificationData) && Intrinsics.areEqual(this.errorResponse, verificationResultResponse.errorResponse);
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        // Null fields add 0, and each step multiplies the running hash by 31 before adding the
        // next field. Example: with only group = 2 set, the steps give 0, 0, (0+2)*31 = 62 and
        // 62*31 = 1922, so the result is 1922.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        Boolean optional = this.optional;
        int hashCode2 = (hashCode + (optional == null ? 0 : optional.hashCode())) * 31;
        Integer group = this.group;
        int hashCode3 = (hashCode2 + (group == null ? 0 : group.hashCode())) * 31;
        VerificationDataResponse verificationData = this.verificationData;
        int hashCode4 = (hashCode3 + (verificationData == null ? 0 : verificationData.hashCode())) * 31;
        ErrorResponse errorResponse = this.errorResponse;
        if (errorResponse != null) {
            i = errorResponse.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        // Nested objects are printed through their own toString, and null fields appear as "null".
        return "VerificationResultResponse(id=" + this.id + ", optional=" + this.optional + ", group=" + this.group + ", verificationData=" + this.verificationData + ", errorResponse=" + this.errorResponse + ')';
    }

    /**
     * Singleton serializer for the five-element layout, with its descriptor built once when the
     * class loads.
     */
    public static final class Serializer implements GeneratedSerializer<VerificationResultResponse> {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationResultResponse", INSTANCE, 5);
            // The true flag marks each element optional, so a missing key is allowed and leaves
            // its field null. The index order here must match write, childSerializers and
            // deserialize.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("optional", true);
            pluginGeneratedSerialDescriptor.addElement("group", true);
            // The serial name "data" carries verificationData, and "error" below carries
            // errorResponse.
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // All five child serializers are wrapped with getNullable, so a key that is present
            // may also carry null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VerificationDataResponse.VerificationDataResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ErrorResponse.Serializer.INSTANCE)};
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
        public VerificationResultResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String id;
            Boolean optional;
            Integer group;
            VerificationDataResponse verificationData;
            ErrorResponse errorResponse;
            int i;
            // When the decoder supplies elements in order, all five are read and the mask is set
            // to 31.
            if (beginStructure.decodeSequentially()) {
                id = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                optional = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, null);
                group = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
                verificationData = (VerificationDataResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, VerificationDataResponse.VerificationDataResponseSerializer.INSTANCE, null);
                errorResponse = (ErrorResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, ErrorResponse.Serializer.INSTANCE, null);
                i = 31;
            } else {
                id = null;
                optional = null;
                group = null;
                verificationData = null;
                errorResponse = null;
                // Starts with no bits set; keys that never arrive leave their locals at null.
                i = 0;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        id = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        // Bit 1 << index records element 0. A repeated key overwrites the value
                        // and leaves the bit set.
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        optional = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, optional);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        group = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, group);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        // The nested data object is decoded by its own serializer, with the
                        // current value passed as the previous one.
                        verificationData = (VerificationDataResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, VerificationDataResponse.VerificationDataResponseSerializer.INSTANCE, verificationData);
                        i |= 8;
                    } else if (decodeElementIndex == 4) {
                        errorResponse = (ErrorResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, ErrorResponse.Serializer.INSTANCE, errorResponse);
                        i |= 16;
                    } else {
                        // Any index other than 0 to 4 or DECODE_DONE stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Passes the mask to the decoding constructor, which keeps only the elements whose
            // bits are set.
            return new VerificationResultResponse(i, id, optional, group, verificationData, errorResponse, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, VerificationResultResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // write decides for each element whether to emit it.
            VerificationResultResponse.write(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer<VerificationResultResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Decoding constructor: bit n of i says whether element n was read.
     */
    public VerificationResultResponse(int i, String id, Boolean optional, Integer group, VerificationDataResponse verificationData, ErrorResponse errorResponse, SerializationConstructorMarker serializationConstructorMarker) {
        // The required mask is zero, so i & 0 is always 0 and no combination of missing keys
        // raises a missing-field error.
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, Serializer.INSTANCE.getDescriptor());
        }
        // A clear bit stores null even if a value was passed in, so only elements that were
        // actually read survive. Example: i = 5 (binary 101) keeps id and group and sets the other
        // three to null.
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.optional = null;
        } else {
            this.optional = optional;
        }
        if ((i & 4) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        if ((i & 8) == 0) {
            this.verificationData = null;
        } else {
            this.verificationData = verificationData;
        }
        if ((i & 16) == 0) {
            this.errorResponse = null;
        } else {
            this.errorResponse = errorResponse;
        }
    }

    /**
     * Here a set bit n means "use the default" and replaces argument n with null, the reverse of
     * the decoding constructor. Example: i = 3 sets id and optional to null and keeps group, data
     * and error as passed.
     */
    public VerificationResultResponse(String id, Boolean optional, Integer group, VerificationDataResponse verificationData, ErrorResponse errorResponse, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : optional, (i & 4) != 0 ? null : group, (i & 8) != 0 ? null : verificationData, (i & 16) != 0 ? null : errorResponse);
    }
}
