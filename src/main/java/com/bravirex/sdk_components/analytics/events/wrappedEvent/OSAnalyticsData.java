/*
 * Holds an operating system's name and version as two required strings and moves them through
 * kotlinx.serialization formats. Serializer.serialize wraps a call to writeSelf in a begin/end
 * structure pair. Serializer.deserialize rebuilds the object, tracking which of the two elements
 * it has read in a bit mask. The four-argument constructor checks that mask and throws on any
 * missing property. Indexes 0 for name and 1 for version are shared by the descriptor, writeSelf
 * and deserialize, and must stay aligned.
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
public final class OSAnalyticsData {
    public static final Companion Companion = new Companion(null);
    private final String name;
    private final String version;

    // Used by the serializer; each bit of seenFields marks a decoded property.
    public OSAnalyticsData(int seenFields, String name, String version,
            SerializationConstructorMarker serializationConstructorMarker) {
        // Both properties are required, so bits 0 and 1 must both be set; seenFields 2 means only
        // version arrived, 2 & 3 = 2 is not 3, and the exception names name as missing.
        if (3 != (seenFields & 3)) {
            // This call always throws, so a half-filled object is never built.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.version = version;
    }

    /**
     * Plain constructor with no validation; the values are stored as passed.
     */
    public OSAnalyticsData(String name, String version) {
        this.name = name;
        this.version = version;
    }

    /**
     * Element order is name at index 0, then version at index 1, matching the descriptor built in
     * the static block.
     */
    public static final void writeSelf(OSAnalyticsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.version);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<OSAnalyticsData> serializer() {
            // Gives callers the singleton serializer rather than a new instance.
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<OSAnalyticsData> {
        /**
         * Declared before the static block so it is already non-null when the descriptor is
         * constructed with it.
         */
        public static final OSAnalyticsData.Serializer INSTANCE = new OSAnalyticsData.Serializer();
        public static final SerialDescriptor DESCRIPTOR;

        static {
            // Two elements, each registered with optional set to false, so decoding insists on
            // both. The name passed here is the class's fully qualified name.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.analytics.events.wrappedEvent.OSAnalyticsData", INSTANCE, 2);
            descriptor.addElement("name", false);
            descriptor.addElement("version", false);
            DESCRIPTOR = descriptor;
        }

        private Serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the interface default is enough.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers are listed per element index; name and version are both strings and
            // share StringSerializer.
            KSerializer<?>[] serializers = new KSerializer[2];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public OSAnalyticsData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String name;
            String version;
            int isAllFieldReady;
            // A sequential decoder promises all elements in order, so both strings are read
            // directly and the mask is set to 3 without any per-field tracking.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(serialDesc, 0);
                version = input.decodeStringElement(serialDesc, 1);
                isAllFieldReady = 3;
            } else {
                // In indexed mode each element found sets its bit, e.g. name sets 1 and version
                // sets 2, giving 3 when both appear. A repeated element overwrites the earlier
                // value without changing the mask.
                name = null;
                version = null;
                isAllFieldReady = 0;
                boolean isReading = true;
                while (isReading) {
                    int readReadyField = input.decodeElementIndex(serialDesc);
                    switch (readReadyField) {
                        // End of input for this structure; missing elements leave their fields
                        // null and are caught by the constructor's check.
                        case CompositeDecoder.DECODE_DONE:
                            isReading = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(serialDesc, 0);
                            isAllFieldReady |= 1;
                            break;
                        case 1:
                            version = input.decodeStringElement(serialDesc, 1);
                            isAllFieldReady |= 2;
                            break;
                        default:
                            // The decoder returned an index the descriptor does not define.
                            throw new UnknownFieldException(readReadyField);
                    }
                }
            }
            // Must come after the read loop so the format can finish the structure before the
            // object is built.
            input.endStructure(serialDesc);
            return new OSAnalyticsData(isAllFieldReady, name, version, null);
        }

        @Override
        public void serialize(Encoder encoder, OSAnalyticsData value) {
            SerialDescriptor serialDesc = getDescriptor();
            // Opens the structure, writes both fields through writeSelf, then closes it in the
            // same order deserialize expects.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            OSAnalyticsData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
