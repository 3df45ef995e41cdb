/*
 * Groups the analytics context for an event into one serializable record: nested SDK, OS, device
 * and screen objects plus seven required strings. Serializer.serialize calls writeSelf, which
 * writes every element by index and delegates the nested objects to their own Serializer
 * singletons. Serializer.deserialize reads the eleven elements, either in a fixed order or as
 * reported by the decoder, sets one bit per element in a mask, and passes the mask to the checking
 * constructor. All eleven elements are required, so the mask must equal 2047. The descriptor,
 * writeSelf, childSerializers and deserialize share the same index order, 0 for sdk to 10 for
 * screen, and must change together.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WrappedEventAnalyticsData {
    public static final Companion Companion = new Companion(null);
    /**
     * Fields follow descriptor indexes 0 to 10: sdk and os, then seven strings from merchantId to
     * carrierName, then device and screen.
     */
    private final SdkAnalyticsData sdk;
    private final OSAnalyticsData os;
    private final String merchantId;
    private final String verificationId;
    private final String identityId;
    private final String deviceLocale;
    private final String applicationLocale;
    private final String uuid;
    private final String carrierName;
    private final DeviceAnalyticsData device;
    private final ScreenAnalyticsData screen;

    // Used by the serializer; each bit of seenFields marks a decoded property.
    public WrappedEventAnalyticsData(int seenFields, SdkAnalyticsData sdk, OSAnalyticsData os, String merchantId,
            String verificationId, String identityId, String deviceLocale, String applicationLocale, String uuid,
            String carrierName, DeviceAnalyticsData device, ScreenAnalyticsData screen,
            SerializationConstructorMarker serializationConstructorMarker) {
        // 2047 (0x7ff) is bits 0 to 10, one per element. If only screen (index 10, value 1024) is
        // missing, seenFields is 1023, 1023 & 0x7ff = 1023 is not 2047, and the exception reports
        // screen. Bits above 10 are masked off.
        if (2047 != (seenFields & 0x7ff)) {
            // Throws before any field is assigned, so no partly decoded record is ever created.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2047, Serializer.INSTANCE.getDescriptor());
        }
        this.sdk = sdk;
        this.os = os;
        this.merchantId = merchantId;
        this.verificationId = verificationId;
        this.identityId = identityId;
        this.deviceLocale = deviceLocale;
        this.applicationLocale = applicationLocale;
        this.uuid = uuid;
        this.carrierName = carrierName;
        this.device = device;
        this.screen = screen;
    }

    /**
     * Stores the eleven values without validation. The parameter names differ from the field
     * names, but the serial names come only from the descriptor, so renaming these parameters does
     * not change the encoded form.
     */
    public WrappedEventAnalyticsData(SdkAnalyticsData sdkAnalyticsData, OSAnalyticsData osAnalyticsData,
            String merchantId, String verificationId, String identityId, String deviceLocale, String applicationLocale,
            String uuid, String carrierName, DeviceAnalyticsData deviceAnalyticsData,
            ScreenAnalyticsData screenAnalyticsData) {
        this.sdk = sdkAnalyticsData;
        this.os = osAnalyticsData;
        this.merchantId = merchantId;
        this.verificationId = verificationId;
        this.identityId = identityId;
        this.deviceLocale = deviceLocale;
        this.applicationLocale = applicationLocale;
        this.uuid = uuid;
        this.carrierName = carrierName;
        this.device = deviceAnalyticsData;
        this.screen = screenAnalyticsData;
    }

    /**
     * Writes all eleven elements in index order. The four nested objects go through
     * encodeSerializableElement with their own serializer singletons, so each is written as a
     * nested structure using that class's writeSelf.
     */
    public static final void writeSelf(WrappedEventAnalyticsData self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // The nested serializer passed for each index must match childSerializers and the one used
        // for that index in deserialize.
        output.encodeSerializableElement(serialDesc, 0, SdkAnalyticsData.Serializer.INSTANCE, self.sdk);
        output.encodeSerializableElement(serialDesc, 1, OSAnalyticsData.Serializer.INSTANCE, self.os);
        // Indexes 2 to 8 are the seven string properties, written in declaration order.
        output.encodeStringElement(serialDesc, 2, self.merchantId);
        output.encodeStringElement(serialDesc, 3, self.verificationId);
        output.encodeStringElement(serialDesc, 4, self.identityId);
        output.encodeStringElement(serialDesc, 5, self.deviceLocale);
        output.encodeStringElement(serialDesc, 6, self.applicationLocale);
        output.encodeStringElement(serialDesc, 7, self.uuid);
        output.encodeStringElement(serialDesc, 8, self.carrierName);
        // Indexes 9 and 10 are nested objects again, so the record ends with two sub-structures
        // after the strings.
        output.encodeSerializableElement(serialDesc, 9, DeviceAnalyticsData.Serializer.INSTANCE, self.device);
        output.encodeSerializableElement(serialDesc, 10, ScreenAnalyticsData.Serializer.INSTANCE, self.screen);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<WrappedEventAnalyticsData> serializer() {
            // Hands out the shared singleton, which refers to the nested types' singletons in
            // turn.
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<WrappedEventAnalyticsData> {
        /**
         * Initialized before the static block runs, so the descriptor can be built with a non-null
         * serializer.
         */
        public static final WrappedEventAnalyticsData.Serializer INSTANCE = new WrappedEventAnalyticsData.Serializer();
        public static final SerialDescriptor DESCRIPTOR;

        static {
            // The element count of 11 must equal the number of addElement calls below, and their
            // order defines indexes 0 to 10.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.analytics.events.wrappedEvent.WrappedEventAnalyticsData", INSTANCE, 11);
            // Every element is added with optional set to false, so all eleven are required; this
            // matches the 2047 mask checked in the constructor.
            descriptor.addElement("sdk", false);
            descriptor.addElement("os", false);
            descriptor.addElement("merchantId", false);
            descriptor.addElement("verificationId", false);
            descriptor.addElement("identityId", false);
            descriptor.addElement("deviceLocale", false);
            descriptor.addElement("applicationLocale", false);
            descriptor.addElement("uuid", false);
            descriptor.addElement("carrierName", false);
            descriptor.addElement("device", false);
            descriptor.addElement("screen", false);
            DESCRIPTOR = descriptor;
        }

        private Serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The record has no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // An eleven-slot array in index order: two nested serializers, seven copies of
            // StringSerializer, then two more nested serializers. A format can read the element
            // serializers from this array, so a slot out of step with writeSelf would describe the
            // wrong type.
            KSerializer<?>[] serializers = new KSerializer[11];
            serializers[0] = SdkAnalyticsData.Serializer.INSTANCE;
            serializers[1] = OSAnalyticsData.Serializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = stringSerializer;
            serializers[8] = stringSerializer;
            serializers[9] = DeviceAnalyticsData.Serializer.INSTANCE;
            serializers[10] = ScreenAnalyticsData.Serializer.INSTANCE;
            return serializers;
        }

        @Override
        public WrappedEventAnalyticsData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // sdk is set to null at declaration and the other locals in the indexed branch; either
            // way each holds null before the loop first passes it as a previous value.
            SdkAnalyticsData sdk = null;
            OSAnalyticsData os;
            String merchantId;
            String verificationId;
            String identityId;
            String deviceLocale;
            String applicationLocale;
            String uuid;
            String carrierName;
            DeviceAnalyticsData device;
            ScreenAnalyticsData screen;
            int isAllFieldReady;
            // In sequential mode the elements arrive in index order, so each is decoded directly,
            // nested ones with no previous value, and the mask is set to the full 2047.
            if (input.decodeSequentially()) {
                sdk = input.decodeSerializableElement(serialDesc, 0, SdkAnalyticsData.Serializer.INSTANCE, null);
                os = input.decodeSerializableElement(serialDesc, 1, OSAnalyticsData.Serializer.INSTANCE, null);
                merchantId = input.decodeStringElement(serialDesc, 2);
                verificationId = input.decodeStringElement(serialDesc, 3);
                identityId = input.decodeStringElement(serialDesc, 4);
                deviceLocale = input.decodeStringElement(serialDesc, 5);
                applicationLocale = input.decodeStringElement(serialDesc, 6);
                uuid = input.decodeStringElement(serialDesc, 7);
                carrierName = input.decodeStringElement(serialDesc, 8);
                device = input.decodeSerializableElement(serialDesc, 9, DeviceAnalyticsData.Serializer.INSTANCE, null);
                screen = input.decodeSerializableElement(serialDesc, 10, ScreenAnalyticsData.Serializer.INSTANCE, null);
                isAllFieldReady = 2047;
            } else {
                // Indexed mode: every field starts null and the mask at 0, and the decoder says
                // which element comes next, so the fields may arrive in any order.
                device = null;
                screen = null;
                os = null;
                merchantId = null;
                verificationId = null;
                identityId = null;
                deviceLocale = null;
                applicationLocale = null;
                uuid = null;
                carrierName = null;
                isAllFieldReady = 0;
                boolean isReading = true;
                while (isReading) {
                    int readReadyField = input.decodeElementIndex(serialDesc);
                    switch (readReadyField) {
                        // End of this structure; any element not seen leaves its bit clear and its
                        // field null, which the constructor turns into a missing-field error.
                        case CompositeDecoder.DECODE_DONE:
                            isReading = false;
                            break;
                        case 0:
                            // The current value is passed as the previous one. The nested
                            // deserialize methods shown build a fresh object without using it, so
                            // if an element repeats, the later occurrence replaces the earlier
                            // one.
                            sdk = input.decodeSerializableElement(serialDesc, 0, SdkAnalyticsData.Serializer.INSTANCE, sdk);
                            isAllFieldReady |= 1;
                            break;
                        case 1:
                            os = input.decodeSerializableElement(serialDesc, 1, OSAnalyticsData.Serializer.INSTANCE, os);
                            isAllFieldReady |= 2;
                            break;
                        case 2:
                            // String elements set bits 4 through 256 for indexes 2 to 8; each bit
                            // value is 1 shifted left by the element index.
                            merchantId = input.decodeStringElement(serialDesc, 2);
                            isAllFieldReady |= 4;
                            break;
                        case 3:
                            verificationId = input.decodeStringElement(serialDesc, 3);
                            isAllFieldReady |= 8;
                            break;
                        case 4:
                            identityId = input.decodeStringElement(serialDesc, 4);
                            isAllFieldReady |= 16;
                            break;
                        case 5:
                            deviceLocale = input.decodeStringElement(serialDesc, 5);
                            isAllFieldReady |= 32;
                            break;
                        case 6:
                            applicationLocale = input.decodeStringElement(serialDesc, 6);
                            isAllFieldReady |= 64;
                            break;
                        case 7:
                            uuid = input.decodeStringElement(serialDesc, 7);
                            isAllFieldReady |= 128;
                            break;
                        case 8:
                            carrierName = input.decodeStringElement(serialDesc, 8);
                            isAllFieldReady |= 256;
                            break;
                        case 9:
                            // Same pattern as sdk and os: the nested device structure is read by
                            // its own serializer with the current value passed in.
                            device = input.decodeSerializableElement(serialDesc
                                    , 9
                                    , DeviceAnalyticsData.Serializer.INSTANCE
                                    , device
                            );
                            // Bit value 512 is 1 shifted left by 9, the device index.
                            isAllFieldReady |= 512;
                            break;
                        case 10:
                            screen = input.decodeSerializableElement(serialDesc
                                    , 10
                                    , ScreenAnalyticsData.Serializer.INSTANCE
                                    , screen
                            );
                            // 1024 is the highest bit; together with the others the mask reaches
                            // 2047 when all eleven elements were read.
                            isAllFieldReady |= 1024;
                            break;
                        default:
                            // Any index outside 0 to 10 is not in the descriptor and stops
                            // decoding.
                            throw new UnknownFieldException(readReadyField);
                    }
                }
            }
            // Closes the outer structure only after every nested element has been fully read.
            input.endStructure(serialDesc);
            // The mask is checked inside the constructor, so a missing element throws here and not
            // when a field is later used.
            return new WrappedEventAnalyticsData(
                    isAllFieldReady,
                    sdk,
                    os,
                    merchantId,
                    verificationId,
                    identityId,
                    deviceLocale,
                    applicationLocale,
                    uuid,
                    carrierName,
                    device,
                    screen,
                    null
            );
        }

        @Override
        public void serialize(Encoder encoder, WrappedEventAnalyticsData value) {
            SerialDescriptor serialDesc = getDescriptor();
            // Opens the outer structure, writes all eleven elements through writeSelf, and closes
            // it, mirroring the order deserialize reads.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            WrappedEventAnalyticsData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
