/*
 * Holds four nullable Boolean availability flags and converts them to and from any
 * kotlinx.serialization format. Each flag has three states: true, false, or null, and null is also
 * what an element absent from the input decodes to. Serializer.serialize writes through writeSelf,
 * which skips null flags unless the format requests defaults. Serializer.deserialize collects the
 * flags with a four-bit presence mask and hands it to the bitmask constructor. Indexes 0 to 3 tie
 * the descriptor, childSerializers, writeSelf and deserialize together, so they must change
 * together.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
public final class SensorsData {
    /**
     * Static holder whose serializer() returns the shared Serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Boxed Boolean rather than boolean, so null can stand for "not given" apart from false.
     */
    private final Boolean isAccelerometerAvailable;
    private final Boolean isGyroAvailable;
    private final Boolean isMagnetometerAvailable;
    private final Boolean isDeviceMotionAvailable;

    public SensorsData() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four arguments are replaced with null.
        this(null, null, null, null, 15, null);
    }

    // Used by the serializer; each bit of seenFields tells whether that field was decoded.
    public SensorsData(int seenFields, Boolean isAccelerometerAvailable, Boolean isGyroAvailable,
            Boolean isMagnetometerAvailable, Boolean isDeviceMotionAvailable,
            SerializationConstructorMarker serializationConstructorMarker) {
        // A required mask of 0 means no flag is required; absent flags end up null in the branches
        // below.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Bits map 1, 2, 4, 8 to the four flags in declaration order. Example: input with only
        // isGyroAvailable and isDeviceMotionAvailable gives seenFields 10 (2 | 8), so the
        // accelerometer and magnetometer flags become null.
        if ((seenFields & 1) == 0) {
            this.isAccelerometerAvailable = null;
        } else {
            this.isAccelerometerAvailable = isAccelerometerAvailable;
        }
        if ((seenFields & 2) == 0) {
            this.isGyroAvailable = null;
        } else {
            this.isGyroAvailable = isGyroAvailable;
        }
        if ((seenFields & 4) == 0) {
            this.isMagnetometerAvailable = null;
        } else {
            this.isMagnetometerAvailable = isMagnetometerAvailable;
        }
        if ((seenFields & 8) == 0) {
            this.isDeviceMotionAvailable = null;
        } else {
            this.isDeviceMotionAvailable = isDeviceMotionAvailable;
        }
    }

    public SensorsData(Boolean isAccelerometerAvailable, Boolean isGyroAvailable, Boolean isMagnetometerAvailable,
            Boolean isDeviceMotionAvailable) {
        this.isAccelerometerAvailable = isAccelerometerAvailable;
        this.isGyroAvailable = isGyroAvailable;
        this.isMagnetometerAvailable = isMagnetometerAvailable;
        this.isDeviceMotionAvailable = isDeviceMotionAvailable;
    }

    // Bits of defaultMask select the parameters that fall back to null.
    public SensorsData(Boolean isAccelerometerAvailable, Boolean isGyroAvailable, Boolean isMagnetometerAvailable,
            Boolean isDeviceMotionAvailable, int defaultMask, DefaultConstructorMarker marker) {
        // Example: mask 6 (2 | 4) keeps the accelerometer and device-motion arguments and replaces
        // the gyro and magnetometer ones with null.
        this((defaultMask & 1) != 0 ? null : isAccelerometerAvailable, (defaultMask & 2) != 0 ? null : isGyroAvailable,
                (defaultMask & 4) != 0 ? null : isMagnetometerAvailable,
                (defaultMask & 8) != 0 ? null : isDeviceMotionAvailable);
    }

    // Null fields are only written when the format asks for default values.
    public static final void writeSelf(SensorsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // These checks throw before anything is written if any argument is null.
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A flag of false is not null, so it is written even when defaults are skipped. Example:
        // (true, false, null, null) with defaults off writes elements 0 and 1 only.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.isAccelerometerAvailable != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.isAccelerometerAvailable);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.isGyroAvailable != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, self.isGyroAvailable);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.isMagnetometerAvailable != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.isMagnetometerAvailable);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.isDeviceMotionAvailable != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.isDeviceMotionAvailable);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SensorsData)) {
            return false;
        }
        SensorsData data = (SensorsData) other;
        // areEqual is null-safe, so null equals null but never equals false.
        if (!Intrinsics.areEqual(isAccelerometerAvailable, data.isAccelerometerAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(isGyroAvailable, data.isGyroAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(isMagnetometerAvailable, data.isMagnetometerAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(isDeviceMotionAvailable, data.isDeviceMotionAvailable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses Boolean.hashCode, which is 1231 for true and 1237 for false, and 0 for null. The
        // value is folded with multiplier 31 and int overflow wraps. Example: all four true gives
        // 38161, then 1221152, then 37893873, and finally 37895104.
        int result = (isAccelerometerAvailable == null ? 0 : isAccelerometerAvailable.hashCode()) * 31;
        result = (result + (isGyroAvailable == null ? 0 : isGyroAvailable.hashCode())) * 31;
        result = (result + (isMagnetometerAvailable == null ? 0 : isMagnetometerAvailable.hashCode())) * 31;
        return result + (isDeviceMotionAvailable != null ? isDeviceMotionAvailable.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null flags print as the word null, so the three states stay distinguishable in the text.
        return "SensorsData(isAccelerometerAvailable=" + isAccelerometerAvailable + ", isGyroAvailable="
                + isGyroAvailable + ", isMagnetometerAvailable=" + isMagnetometerAvailable
                + ", isDeviceMotionAvailable=" + isDeviceMotionAvailable + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer<SensorsData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SensorsData> {
        /**
         * INSTANCE must stay declared above descriptor so the static block passes a non-null
         * serializer into the descriptor.
         */
        public static final SensorsData.Serializer INSTANCE = new SensorsData.Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Registers four elements, each flagged optional; their names match the Java field
            // names, and this call order fixes indexes 0 to 3.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.common.models.api.request.signals.SensorsData", INSTANCE, 4);
            serialDescriptor.addElement("isAccelerometerAvailable", true);
            serialDescriptor.addElement("isGyroAvailable", true);
            serialDescriptor.addElement("isMagnetometerAvailable", true);
            serialDescriptor.addElement("isDeviceMotionAvailable", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class is not generic, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions 0 to 3 must line up with the element indexes, and each is nullable because
            // every flag may be null.
            KSerializer[] serializers = new KSerializer[4];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(booleanSerializer);
            return serializers;
        }

        @Override
        public SensorsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object accelerometer;
            Object gyro;
            Object magnetometer;
            Object deviceMotion;
            int seenFields;
            // A sequential format gives all four elements in order, so they are read back to back
            // and seenFields is set to 15.
            if (input.decodeSequentially()) {
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                accelerometer = input.decodeNullableSerializableElement(serialDesc, 0, booleanSerializer, null);
                gyro = input.decodeNullableSerializableElement(serialDesc, 1, booleanSerializer, null);
                magnetometer = input.decodeNullableSerializableElement(serialDesc, 2, booleanSerializer, null);
                deviceMotion = input.decodeNullableSerializableElement(serialDesc, 3, booleanSerializer, null);
                seenFields = 15;
            } else {
                // The flags start as null with no bits set, so any element the loop never sees
                // stays null in the result.
                accelerometer = null;
                gyro = null;
                magnetometer = null;
                deviceMotion = null;
                seenFields = 0;
                boolean decoding = true;
                while (decoding) {
                    // The loop reads indexes until DECODE_DONE, and any index outside 0 to 3
                    // throws UnknownFieldException. A repeated element is decoded again with its
                    // earlier value passed in; setting its bit again changes nothing.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            accelerometer = input.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, accelerometer);
                            seenFields |= 1;
                            break;
                        case 1:
                            gyro = input.decodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, gyro);
                            seenFields |= 2;
                            break;
                        case 2:
                            magnetometer = input.decodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, magnetometer);
                            seenFields |= 4;
                            break;
                        case 3:
                            deviceMotion = input.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, deviceMotion);
                            seenFields |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, and the constructor then sets to null
            // any flag whose bit is clear.
            input.endStructure(serialDesc);
            return new SensorsData(seenFields, (Boolean) accelerometer, (Boolean) gyro, (Boolean) magnetometer,
                    (Boolean) deviceMotion, null);
        }

        @Override
        public void serialize(Encoder encoder, SensorsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // The begin, write and end steps must keep this order so the fields sit inside one
            // encoded object.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SensorsData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
