/*
 * Holds a screen's width and height as two required int values and converts them with
 * kotlinx.serialization. Writing goes from Serializer.serialize through writeSelf, which emits
 * both ints by element index. Reading goes through Serializer.deserialize, which gathers the ints
 * and a presence bit mask and passes them to the checking constructor. Because ints cannot be
 * null, the mask is the only thing that tells a missing value apart from a real 0.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ScreenAnalyticsData {
    public static final Companion Companion = new Companion(null);
    /**
     * Width and height are plain ints with no range check, so negative or zero sizes are stored as
     * given.
     */
    private final int width;
    private final int height;

    /**
     * Plain constructor; it stores the two ints without validation.
     */
    public ScreenAnalyticsData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Used by the serializer; each bit of seenFields marks a decoded property.
    public ScreenAnalyticsData(int seenFields, int width, int height,
            SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for width and bit 1 for height. For seenFields 1, height was absent and
        // would otherwise be a silent 0, but 1 & 3 = 1 is not 3, so the exception is thrown
        // instead.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.width = width;
        this.height = height;
    }

    /**
     * Writes width at index 0 and height at index 1 as int elements; the indexes must match the
     * descriptor and deserialize.
     */
    public static final void writeSelf(ScreenAnalyticsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.width);
        output.encodeIntElement(serialDesc, 1, self.height);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ScreenAnalyticsData> serializer() {
            // The same singleton is handed out on every call.
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<ScreenAnalyticsData> {
        /**
         * INSTANCE is initialized first, so the static block below can pass it to the descriptor.
         */
        public static final ScreenAnalyticsData.Serializer INSTANCE = new ScreenAnalyticsData.Serializer();
        public static final SerialDescriptor DESCRIPTOR;

        static {
            // Two non-optional elements; the false flag on each addElement call is what makes the
            // missing-field check apply to both.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.analytics.events.wrappedEvent.ScreenAnalyticsData", INSTANCE, 2);
            descriptor.addElement("width", false);
            descriptor.addElement("height", false);
            DESCRIPTOR = descriptor;
        }

        private Serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters exist, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both elements are ints, so IntSerializer fills both slots in index order.
            KSerializer<?>[] serializers = new KSerializer[2];
            serializers[1] = serializers[0] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public ScreenAnalyticsData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int width;
            int height;
            int isAllFieldReady;
            // In sequential mode both ints are read in order and every element is counted as
            // present, so the mask is set to 3.
            if (input.decodeSequentially()) {
                width = input.decodeIntElement(serialDesc, 0);
                height = input.decodeIntElement(serialDesc, 1);
                isAllFieldReady = 3;
            } else {
                // The locals start at 0 only because Java needs a value; without a matching bit in
                // the mask, that 0 is rejected by the constructor rather than used.
                width = 0;
                height = 0;
                isAllFieldReady = 0;
                boolean isReading = true;
                while (isReading) {
                    int readReadyField = input.decodeElementIndex(serialDesc);
                    switch (readReadyField) {
                        // The decoder has no more elements for this structure.
                        case CompositeDecoder.DECODE_DONE:
                            isReading = false;
                            break;
                        case 0:
                            width = input.decodeIntElement(serialDesc, 0);
                            isAllFieldReady |= 1;
                            break;
                        case 1:
                            height = input.decodeIntElement(serialDesc, 1);
                            isAllFieldReady |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 is rejected, since the descriptor
                            // defines only two elements.
                            throw new UnknownFieldException(readReadyField);
                    }
                }
            }
            // Ends the structure opened above before the object is built.
            input.endStructure(serialDesc);
            // The null marker only selects the checking constructor; the mask decides whether
            // construction succeeds.
            return new ScreenAnalyticsData(isAllFieldReady, width, height, null);
        }

        @Override
        public void serialize(Encoder encoder, ScreenAnalyticsData value) {
            SerialDescriptor serialDesc = getDescriptor();
            // Uses the same begin, writeSelf, end order as the other analytics types, so encoding
            // mirrors deserialize.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ScreenAnalyticsData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
