/*
 * Holds a device's name and model as two required strings and converts them to and from any
 * kotlinx.serialization format. Serializer.serialize opens a structure, lets writeSelf write the
 * fields at indexes 0 and 1, and closes it. Serializer.deserialize reads the same indexes back,
 * sets one bit per property read, and passes that mask to the four-argument constructor, which
 * throws unless both bits are set. The descriptor's element order, writeSelf and deserialize must
 * agree on the indexes, so adding or reordering a property means changing all three together.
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
public final class DeviceAnalyticsData {
    public static final Companion Companion = new Companion(null);
    private final String name;
    private final String model;

    // Used by the serializer; each bit of seenFields marks a decoded property.
    public DeviceAnalyticsData(int seenFields, String name, String model,
            SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 3 covers bits 0 and 1, one per property; for example seenFields 1 means only name
        // was read, 1 & 3 = 1 is not 3, and the exception reports model as missing. Any higher
        // bits are ignored by the mask.
        if (3 != (seenFields & 3)) {
            // throwMissingFieldException always throws, so the assignments below run only when
            // both properties were decoded.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.model = model;
    }

    /**
     * Unlike the serializer constructor, this one makes no checks and stores the values as given.
     */
    public DeviceAnalyticsData(String name, String model) {
        this.name = name;
        this.model = model;
    }

    /**
     * Writes name at index 0 and then model at index 1; these indexes refer to the descriptor's
     * element order and must match the ones deserialize reads.
     */
    public static final void writeSelf(DeviceAnalyticsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.model);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<DeviceAnalyticsData> serializer() {
            // Returns the single shared serializer, so every caller gets the same descriptor.
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<DeviceAnalyticsData> {
        /**
         * INSTANCE is assigned before the static block runs, because static initializers run in
         * textual order, and the descriptor needs INSTANCE to refer back to its serializer.
         */
        public static final DeviceAnalyticsData.Serializer INSTANCE = new DeviceAnalyticsData.Serializer();
        public static final SerialDescriptor DESCRIPTOR;

        static {
            // The serial name is the fully qualified class name and the element count is 2; each
            // addElement call passes false to mark the property as not optional, which is why a
            // missing property fails decoding.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.analytics.events.wrappedEvent.DeviceAnalyticsData", INSTANCE, 2);
            descriptor.addElement("name", false);
            descriptor.addElement("model", false);
            DESCRIPTOR = descriptor;
        }

        private Serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this delegates to the interface's default
            // implementation.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry per element in descriptor order; both properties are strings, so the same
            // StringSerializer fills both slots.
            KSerializer<?>[] serializers = new KSerializer[2];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public DeviceAnalyticsData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String name;
            String model;
            int isAllFieldReady;
            // When the format decodes sequentially, both elements are read in order without an
            // index lookup, and the mask is set straight to 3 because every element is taken as
            // present.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(serialDesc, 0);
                model = input.decodeStringElement(serialDesc, 1);
                isAllFieldReady = 3;
            } else {
                // Otherwise the fields start null and the mask starts at 0, and the decoder
                // reports which element comes next, so input may arrive in any order; model then
                // name gives a mask of 2 and then 3.
                name = null;
                model = null;
                isAllFieldReady = 0;
                boolean isReading = true;
                while (isReading) {
                    int readReadyField = input.decodeElementIndex(serialDesc);
                    switch (readReadyField) {
                        // DECODE_DONE ends the loop. An element that never arrived leaves its bit
                        // unset and its field null, and the constructor then throws.
                        case CompositeDecoder.DECODE_DONE:
                            isReading = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(serialDesc, 0);
                            isAllFieldReady |= 1;
                            break;
                        case 1:
                            model = input.decodeStringElement(serialDesc, 1);
                            isAllFieldReady |= 2;
                            break;
                        default:
                            // An index outside 0 and 1 does not exist in the descriptor and aborts
                            // decoding.
                            throw new UnknownFieldException(readReadyField);
                    }
                }
            }
            // Closes the structure opened by beginStructure once every element has been read and
            // before the object is built.
            input.endStructure(serialDesc);
            return new DeviceAnalyticsData(isAllFieldReady, name, model, null);
        }

        @Override
        public void serialize(Encoder encoder, DeviceAnalyticsData value) {
            SerialDescriptor serialDesc = getDescriptor();
            // Each beginStructure call is paired with endStructure, with writeSelf writing the
            // elements in between.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DeviceAnalyticsData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
