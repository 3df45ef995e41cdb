/*
 * Holds three required location settings (a mandatory flag, an accuracy value and a timeout in
 * seconds) and maps them to and from kotlinx.serialization under the keys "mandatory", "accuracy"
 * and "timeout". LocationAccuracyParamsSerializer reads the keys in any order, records each one as
 * a bit in seenFields, and passes the mask to the marker constructor. That constructor throws
 * unless all three bits are set. Writing goes through serialize and then the static writeSelf,
 * which always emits all three primitives.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable()
public final class LocationAccuracyParams {
    /**
     * Element 0, serial name "mandatory", mask bit 1.
     */
    private final boolean isLocationFlowMandatory;
    /**
     * Element 1, serial name "accuracy", mask bit 2.
     */
    private final float locationAccuracy;
    /**
     * Element 2, serial name "timeout", mask bit 4. It is stored as the int that was read, with no
     * range check.
     */
    private final int timeOutInSeconds;
    @org.jetbrains.annotations.NotNull()
    public static final com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams.Companion Companion = new Companion(null);
    
    // Used by the generated serializer; each bit of seenFields marks a property that was read.
    public LocationAccuracyParams(int seenFields, boolean isLocationFlowMandatory, float locationAccuracy, int timeOutInSeconds,
            SerializationConstructorMarker serializationConstructorMarker) {
        // None of the fields has a default, so a missing key never produces an instance.
        super();
        // all three properties are required
        if (7 != (seenFields & 7)) {
            // For example, input with only "mandatory" and "timeout" gives seenFields = 1|4 = 5.
            // Since 5 & 7 = 5, which is not 7, this throws, and "accuracy" is the element whose
            // bit is missing.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, LocationAccuracyParamsSerializer.INSTANCE.getDescriptor());
        }
        this.isLocationFlowMandatory = isLocationFlowMandatory;
        this.locationAccuracy = locationAccuracy;
        this.timeOutInSeconds = timeOutInSeconds;
    }
    
    public final float getLocationAccuracy() {
        return locationAccuracy;
    }
    
    public final int getTimeOutInSeconds() {
        return timeOutInSeconds;
    }
    
    /**
     * Emits the three primitives in index order inside a structure opened by the caller. None is
     * optional, so nothing is skipped.
     */
    public static final void writeSelf(@org.jetbrains.annotations.NotNull()
    com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams self, @org.jetbrains.annotations.NotNull()
    CompositeEncoder output, @org.jetbrains.annotations.NotNull()
    SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeBooleanElement(serialDesc, 0, self.isLocationFlowMandatory);
        output.encodeFloatElement(serialDesc, 1, self.locationAccuracy);
        output.encodeIntElement(serialDesc, 2, self.timeOutInSeconds);
    }
    
    /**
     * Compares the flag and timeout directly. The float is boxed and compared with Float.equals
     * semantics, so NaN equals NaN but 0.0f differs from -0.0f.
     */
    @Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationAccuracyParams)) {
            return false;
        }
        LocationAccuracyParams params = (LocationAccuracyParams) other;
        if (isLocationFlowMandatory != params.isLocationFlowMandatory) {
            return false;
        }
        // The boxed comparison matches hashCode, which uses Float.floatToIntBits, so equal objects
        // always hash equally.
        if (!Intrinsics.areEqual((Object) locationAccuracy, (Object) params.locationAccuracy)) {
            return false;
        }
        return timeOutInSeconds == params.timeOutInSeconds;
    }
    
    /**
     * For example, mandatory = true, accuracy = 0.0f (bits 0) and timeout = 30 give (1*31 + 0)*31
     * + 30 = 991.
     */
    @Override()
    public int hashCode() {
        return ((isLocationFlowMandatory ? 1 : 0) * 31 + Float.floatToIntBits(locationAccuracy)) * 31 + timeOutInSeconds;
    }
    
    @org.jetbrains.annotations.NotNull()
    @Override()
    public java.lang.String toString() {
        return "LocationAccuracyParams(isLocationFlowMandatory=" + isLocationFlowMandatory + ", locationAccuracy="
                + locationAccuracy + ", timeOutInSeconds=" + timeOutInSeconds + ")";
    }
    
    /**
     * Singleton serializer whose descriptor order (mandatory, accuracy, timeout) defines the
     * element indices 0 to 2 used by writeSelf and deserialize.
     */
    public static final class LocationAccuracyParamsSerializer implements GeneratedSerializer<com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams> {
        /**
         * INSTANCE must be assigned before the static block runs, because the block passes it to
         * the descriptor.
         */
        @org.jetbrains.annotations.NotNull()
        public static final com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams.LocationAccuracyParamsSerializer INSTANCE = new LocationAccuracyParamsSerializer();
        public static final SerialDescriptor descriptor;
        
        static {
            // Declares three elements, all marked non-optional, so the required mask is 7.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams",
                    INSTANCE, 3);
            serialDescriptor.addElement("mandatory", false);
            serialDescriptor.addElement("accuracy", false);
            serialDescriptor.addElement("timeout", false);
            descriptor = serialDescriptor;
        }
        
        private LocationAccuracyParamsSerializer() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        @Override()
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override()
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        
        @org.jetbrains.annotations.NotNull()
        @Override()
        public KSerializer<?>[] childSerializers() {
            // Primitive serializers in index order: boolean, float, int.
            return new KSerializer<?>[]{BooleanSerializer.INSTANCE, FloatSerializer.INSTANCE, IntSerializer.INSTANCE};
        }
        
        /**
         * Reads either sequentially or key by key, then hands the collected mask to the
         * constructor for validation.
         */
        @org.jetbrains.annotations.NotNull()
        @Override()
        public com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams deserialize(@org.jetbrains.annotations.NotNull()
        Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean isLocationFlowMandatory;
            float locationAccuracy;
            int timeOutInSeconds;
            int seenFields;
            // With sequential decoding every element is present in order, so the mask is set to 7
            // directly.
            if (input.decodeSequentially()) {
                isLocationFlowMandatory = input.decodeBooleanElement(serialDesc, 0);
                locationAccuracy = input.decodeFloatElement(serialDesc, 1);
                timeOutInSeconds = input.decodeIntElement(serialDesc, 2);
                seenFields = 7;
            } else {
                // These placeholders never survive. If a key is absent, its bit stays clear and
                // the constructor throws.
                isLocationFlowMandatory = false;
                timeOutInSeconds = 0;
                locationAccuracy = 0.0F;
                seenFields = 0;
                boolean readMore = true;
                // Loops until DECODE_DONE. A repeated key is simply read again, and the last value
                // wins.
                while (readMore) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: // end of the structure
                            readMore = false;
                            break;
                        case 0:
                            isLocationFlowMandatory = input.decodeBooleanElement(serialDesc, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            locationAccuracy = input.decodeFloatElement(serialDesc, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            timeOutInSeconds = input.decodeIntElement(serialDesc, 2);
                            seenFields |= 4;
                            break;
                        default:
                            // Any index other than 0, 1 or 2 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the mask is checked in the constructor.
            input.endStructure(serialDesc);
            return new LocationAccuracyParams(seenFields, isLocationFlowMandatory, locationAccuracy, timeOutInSeconds, null);
        }
        
        /**
         * Wraps writeSelf between beginStructure and endStructure on the given encoder.
         */
        @Override()
        public void serialize(@org.jetbrains.annotations.NotNull()
        Encoder encoder, @org.jetbrains.annotations.NotNull()
        com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            LocationAccuracyParams.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
    
    /**
     * Exposes the singleton serializer through the static Companion field.
     */
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final KSerializer<com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams> serializer() {
            return LocationAccuracyParamsSerializer.INSTANCE;
        }
    }
}
