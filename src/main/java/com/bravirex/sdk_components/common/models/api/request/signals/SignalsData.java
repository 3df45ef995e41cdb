/*
 * Combines twelve required nested values into one immutable object and defines how it is encoded
 * and decoded with kotlinx.serialization. ScreenData and SensorsData sit at indexes 6 and 7.
 * Encoding runs Serializer.serialize into writeSelf, which writes all twelve parts by delegating
 * each to that part's own serializer. Decoding runs Serializer.deserialize, which reads the parts
 * in whatever order the format gives, marks each in a twelve-bit mask, and passes the mask to a
 * constructor that throws if any part was absent. Element indexes 0 to 11 link the descriptor,
 * childSerializers, writeSelf and deserialize, so all four must change together.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
public final class SignalsData {
    /**
     * Static holder whose serializer() returns the shared Serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * None of the twelve parts has a default, so there is no no-argument constructor; both
     * constructors take and store every part.
     */
    private final DeviceData deviceData;
    private final BlueToothData bluetoothData;
    private final NetworkData networkData;
    /**
     * Encoded under the key "locale", not the field name; the descriptor sets the key.
     */
    private final LocalData localData;
    private final CarrierData carrierData;
    private final HardwareData hardwareData;
    private final ScreenData screenData;
    private final SensorsData sensorsData;
    private final AudioData audioData;
    /**
     * Encoded under the key "disk"; the spelling differs from the field name and is fixed by the
     * descriptor.
     */
    private final DiscData discData;
    private final BatteryData batteryData;
    private final ApplicationData applicationData;

    // Used by the serializer; all twelve fields are required.
    public SignalsData(int seenFields, DeviceData deviceData, BlueToothData bluetoothData, NetworkData networkData,
            LocalData localData, CarrierData carrierData, HardwareData hardwareData, ScreenData screenData,
            SensorsData sensorsData, AudioData audioData, DiscData discData, BatteryData batteryData,
            ApplicationData applicationData, SerializationConstructorMarker serializationConstructorMarker) {
        // 4095 is 0xfff, one bit per element for indexes 0 to 11. Example: input without "audio"
        // leaves bit 0x100 clear, so seenFields is 0xeff (3839), the test fails, and
        // throwMissingFieldException builds its error from the descriptor and the clear bits.
        if (4095 != (seenFields & 0xfff)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 4095, Serializer.INSTANCE.getDescriptor());
        }
        // This path checks only the presence bits; unlike the public constructor, it does no
        // per-argument null checks.
        this.deviceData = deviceData;
        this.bluetoothData = bluetoothData;
        this.networkData = networkData;
        this.localData = localData;
        this.carrierData = carrierData;
        this.hardwareData = hardwareData;
        this.screenData = screenData;
        this.sensorsData = sensorsData;
        this.audioData = audioData;
        this.discData = discData;
        this.batteryData = batteryData;
        this.applicationData = applicationData;
    }

    public SignalsData(DeviceData deviceData, BlueToothData bluetoothData, NetworkData networkData,
            LocalData localData, CarrierData carrierData, HardwareData hardwareData, ScreenData screenData,
            SensorsData sensorsData, AudioData audioData, DiscData discData, BatteryData batteryData,
            ApplicationData applicationData) {
        // Arguments are checked in declaration order, and the first null one throws, naming that
        // parameter.
        Intrinsics.checkNotNullParameter(deviceData, "deviceData");
        Intrinsics.checkNotNullParameter(bluetoothData, "bluetoothData");
        Intrinsics.checkNotNullParameter(networkData, "networkData");
        Intrinsics.checkNotNullParameter(localData, "localData");
        Intrinsics.checkNotNullParameter(carrierData, "carrierData");
        Intrinsics.checkNotNullParameter(hardwareData, "hardwareData");
        Intrinsics.checkNotNullParameter(screenData, "screenData");
        Intrinsics.checkNotNullParameter(sensorsData, "sensorsData");
        Intrinsics.checkNotNullParameter(audioData, "audioData");
        Intrinsics.checkNotNullParameter(discData, "discData");
        Intrinsics.checkNotNullParameter(batteryData, "batteryData");
        Intrinsics.checkNotNullParameter(applicationData, "applicationData");
        this.deviceData = deviceData;
        this.bluetoothData = bluetoothData;
        this.networkData = networkData;
        this.localData = localData;
        this.carrierData = carrierData;
        this.hardwareData = hardwareData;
        this.screenData = screenData;
        this.sensorsData = sensorsData;
        this.audioData = audioData;
        this.discData = discData;
        this.batteryData = batteryData;
        this.applicationData = applicationData;
    }

    public static final void writeSelf(SignalsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // No shouldEncodeElementDefault test is made here because no element is optional, so all
        // twelve are written on every call, in index order. The serializer used at each index must
        // be the same one that childSerializers and deserialize use for it.
        output.encodeSerializableElement(serialDesc, 0, DeviceData.DeviceDataSerializer.INSTANCE, self.deviceData);
        output.encodeSerializableElement(serialDesc, 1, BlueToothData.BlueToothDataSerializer.INSTANCE, self.bluetoothData);
        output.encodeSerializableElement(serialDesc, 2, NetworkData.NetworkDataSerializer.INSTANCE, self.networkData);
        output.encodeSerializableElement(serialDesc, 3, LocalData.LocalDataSerializer.INSTANCE, self.localData);
        output.encodeSerializableElement(serialDesc, 4, CarrierData.CarrierDataSerializer.INSTANCE, self.carrierData);
        output.encodeSerializableElement(serialDesc, 5, HardwareData.HardwareDataSerializer.INSTANCE, self.hardwareData);
        output.encodeSerializableElement(serialDesc, 6, ScreenData.Serializer.INSTANCE, self.screenData);
        output.encodeSerializableElement(serialDesc, 7, SensorsData.Serializer.INSTANCE, self.sensorsData);
        output.encodeSerializableElement(serialDesc, 8, AudioData.Serializer.INSTANCE, self.audioData);
        output.encodeSerializableElement(serialDesc, 9, DiscData.DiscDataSerializer.INSTANCE, self.discData);
        output.encodeSerializableElement(serialDesc, 10, BatteryData.Serializer.INSTANCE, self.batteryData);
        output.encodeSerializableElement(serialDesc, 11, ApplicationData.Serializer.INSTANCE, self.applicationData);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignalsData)) {
            return false;
        }
        SignalsData data = (SignalsData) other;
        // Each comparison delegates to that part's equals, and the method returns false at the
        // first part that differs.
        if (!Intrinsics.areEqual(deviceData, data.deviceData)) {
            return false;
        }
        if (!Intrinsics.areEqual(bluetoothData, data.bluetoothData)) {
            return false;
        }
        if (!Intrinsics.areEqual(networkData, data.networkData)) {
            return false;
        }
        if (!Intrinsics.areEqual(localData, data.localData)) {
            return false;
        }
        if (!Intrinsics.areEqual(carrierData, data.carrierData)) {
            return false;
        }
        if (!Intrinsics.areEqual(hardwareData, data.hardwareData)) {
            return false;
        }
        if (!Intrinsics.areEqual(screenData, data.screenData)) {
            return false;
        }
        if (!Intrinsics.areEqual(sensorsData, data.sensorsData)) {
            return false;
        }
        if (!Intrinsics.areEqual(audioData, data.audioData)) {
            return false;
        }
        if (!Intrinsics.areEqual(discData, data.discData)) {
            return false;
        }
        if (!Intrinsics.areEqual(batteryData, data.batteryData)) {
            return false;
        }
        if (!Intrinsics.areEqual(applicationData, data.applicationData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the twelve part hashes in field order with multiplier 31, and int overflow wraps.
        // Example: if the first two parts hash to 2 and 3, the running value is 2*31 + 3 = 65
        // before it is multiplied by 31 for the third part. No null guard is used; the fields are
        // treated as non-null.
        return ((((((((((deviceData.hashCode() * 31 + bluetoothData.hashCode()) * 31 + networkData.hashCode()) * 31
                + localData.hashCode()) * 31 + carrierData.hashCode()) * 31 + hardwareData.hashCode()) * 31
                + screenData.hashCode()) * 31 + sensorsData.hashCode()) * 31 + audioData.hashCode()) * 31
                + discData.hashCode()) * 31 + batteryData.hashCode()) * 31 + applicationData.hashCode();
    }

    @Override
    public String toString() {
        // Each part is printed through its own toString, so the result nests the parts' text
        // forms.
        return "SignalsData(deviceData=" + deviceData + ", bluetoothData=" + bluetoothData + ", networkData="
                + networkData + ", localData=" + localData + ", carrierData=" + carrierData + ", hardwareData="
                + hardwareData + ", screenData=" + screenData + ", sensorsData=" + sensorsData + ", audioData="
                + audioData + ", discData=" + discData + ", batteryData=" + batteryData + ", applicationData="
                + applicationData + ")";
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
        public final KSerializer<SignalsData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SignalsData> {
        /**
         * INSTANCE is declared before descriptor so the static block receives an initialised
         * serializer.
         */
        public static final SignalsData.Serializer INSTANCE = new SignalsData.Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Twelve elements, each flagged false, meaning required. The order of these calls
            // fixes indexes 0 to 11. The names here are the encoded keys, so renaming a Java field
            // leaves the wire format unchanged, while editing a name here changes it.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.common.models.api.request.signals.SignalsData", INSTANCE, 12);
            serialDescriptor.addElement("device", false);
            serialDescriptor.addElement("bluetooth", false);
            serialDescriptor.addElement("network", false);
            serialDescriptor.addElement("locale", false);
            serialDescriptor.addElement("carrier", false);
            serialDescriptor.addElement("hardware", false);
            serialDescriptor.addElement("screen", false);
            serialDescriptor.addElement("sensors", false);
            serialDescriptor.addElement("audio", false);
            serialDescriptor.addElement("disk", false);
            serialDescriptor.addElement("battery", false);
            serialDescriptor.addElement("application", false);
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
            // Array position equals element index; none of the entries is wrapped as nullable
            // because every part is required.
            return new KSerializer[]{DeviceData.DeviceDataSerializer.INSTANCE, BlueToothData.BlueToothDataSerializer.INSTANCE,
                    NetworkData.NetworkDataSerializer.INSTANCE, LocalData.LocalDataSerializer.INSTANCE, CarrierData.CarrierDataSerializer.INSTANCE,
                    HardwareData.HardwareDataSerializer.INSTANCE, ScreenData.Serializer.INSTANCE, SensorsData.Serializer.INSTANCE,
                    AudioData.Serializer.INSTANCE, DiscData.DiscDataSerializer.INSTANCE, BatteryData.Serializer.INSTANCE,
                    ApplicationData.Serializer.INSTANCE};
        }

        @Override
        public SignalsData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // device is initialised here and the rest in the else branch; either way every local
            // is assigned before the constructor call below.
            Object device = null;
            Object bluetooth;
            Object network;
            Object locale;
            Object carrier;
            Object hardware;
            Object screen;
            Object sensors;
            Object audio;
            Object disc;
            Object battery;
            Object application;
            int seenFields;
            // A sequential format supplies all twelve in order, so seenFields is set straight to
            // 4095 and the required-field check passes.
            if (input.decodeSequentially()) {
                device = input.decodeSerializableElement(serialDesc, 0, DeviceData.DeviceDataSerializer.INSTANCE, null);
                bluetooth = input.decodeSerializableElement(serialDesc, 1, BlueToothData.BlueToothDataSerializer.INSTANCE, null);
                network = input.decodeSerializableElement(serialDesc, 2, NetworkData.NetworkDataSerializer.INSTANCE, null);
                locale = input.decodeSerializableElement(serialDesc, 3, LocalData.LocalDataSerializer.INSTANCE, null);
                carrier = input.decodeSerializableElement(serialDesc, 4, CarrierData.CarrierDataSerializer.INSTANCE, null);
                hardware = input.decodeSerializableElement(serialDesc, 5, HardwareData.HardwareDataSerializer.INSTANCE, null);
                screen = input.decodeSerializableElement(serialDesc, 6, ScreenData.Serializer.INSTANCE, null);
                sensors = input.decodeSerializableElement(serialDesc, 7, SensorsData.Serializer.INSTANCE, null);
                audio = input.decodeSerializableElement(serialDesc, 8, AudioData.Serializer.INSTANCE, null);
                disc = input.decodeSerializableElement(serialDesc, 9, DiscData.DiscDataSerializer.INSTANCE, null);
                battery = input.decodeSerializableElement(serialDesc, 10, BatteryData.Serializer.INSTANCE, null);
                application = input.decodeSerializableElement(serialDesc, 11, ApplicationData.Serializer.INSTANCE, null);
                seenFields = 4095;
            } else {
                // All parts start null with no bits set; each element read below sets its own bit,
                // from 1 for index 0 up to 0x800 for index 11.
                application = null;
                battery = null;
                audio = null;
                sensors = null;
                screen = null;
                carrier = null;
                disc = null;
                hardware = null;
                locale = null;
                bluetooth = null;
                network = null;
                seenFields = 0;
                boolean decoding = true;
                while (decoding) {
                    // The loop reads indexes until DECODE_DONE, and an index above 11 throws
                    // UnknownFieldException. A repeated element is decoded again with its earlier
                    // value passed as the previous value.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            device = input.decodeSerializableElement(serialDesc, 0, DeviceData.DeviceDataSerializer.INSTANCE, device);
                            seenFields |= 1;
                            break;
                        case 1:
                            bluetooth = input.decodeSerializableElement(serialDesc, 1, BlueToothData.BlueToothDataSerializer.INSTANCE, bluetooth);
                            seenFields |= 2;
                            break;
                        case 2:
                            network = input.decodeSerializableElement(serialDesc, 2, NetworkData.NetworkDataSerializer.INSTANCE, network);
                            seenFields |= 4;
                            break;
                        case 3:
                            locale = input.decodeSerializableElement(serialDesc, 3, LocalData.LocalDataSerializer.INSTANCE, locale);
                            seenFields |= 8;
                            break;
                        case 4:
                            carrier = input.decodeSerializableElement(serialDesc, 4, CarrierData.CarrierDataSerializer.INSTANCE, carrier);
                            seenFields |= 0x10;
                            break;
                        case 5:
                            hardware = input.decodeSerializableElement(serialDesc, 5, HardwareData.HardwareDataSerializer.INSTANCE, hardware);
                            seenFields |= 0x20;
                            break;
                        case 6:
                            screen = input.decodeSerializableElement(serialDesc, 6, ScreenData.Serializer.INSTANCE, screen);
                            seenFields |= 0x40;
                            break;
                        case 7:
                            sensors = input.decodeSerializableElement(serialDesc, 7, SensorsData.Serializer.INSTANCE, sensors);
                            seenFields |= 0x80;
                            break;
                        case 8:
                            audio = input.decodeSerializableElement(serialDesc, 8, AudioData.Serializer.INSTANCE, audio);
                            seenFields |= 0x100;
                            break;
                        case 9:
                            disc = input.decodeSerializableElement(serialDesc, 9, DiscData.DiscDataSerializer.INSTANCE, disc);
                            seenFields |= 0x200;
                            break;
                        case 10:
                            battery = input.decodeSerializableElement(serialDesc, 10, BatteryData.Serializer.INSTANCE, battery);
                            seenFields |= 0x400;
                            break;
                        case 11:
                            application = input.decodeSerializableElement(serialDesc, 11, ApplicationData.Serializer.INSTANCE, application);
                            seenFields |= 0x800;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed first, so an absent part is reported by the constructor only
            // after the whole object has been read.
            input.endStructure(serialDesc);
            return new SignalsData(seenFields, (DeviceData) device, (BlueToothData) bluetooth, (NetworkData) network,
                    (LocalData) locale, (CarrierData) carrier, (HardwareData) hardware, (ScreenData) screen,
                    (SensorsData) sensors, (AudioData) audio, (DiscData) disc, (BatteryData) battery,
                    (ApplicationData) application, null);
        }

        @Override
        public void serialize(Encoder encoder, SignalsData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // The object is opened, filled by writeSelf, then closed, and this order must not
            // change.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SignalsData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
