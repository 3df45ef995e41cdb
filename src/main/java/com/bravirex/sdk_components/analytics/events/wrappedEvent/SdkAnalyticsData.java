/*
 * Holds an SDK's type and version as two required strings and encodes and decodes them with
 * kotlinx.serialization. Serializer.serialize delegates field writing to writeSelf inside a
 * begin/end structure pair. Serializer.deserialize gathers both strings and a presence mask, then
 * calls the checking constructor, which throws when either property is absent. Index 0 is type and
 * index 1 is version in the descriptor, in writeSelf and in deserialize alike.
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
public final class SdkAnalyticsData {
    public static final Companion Companion = new Companion(null);
    /**
     * Both are required strings, in the same order as descriptor indexes 0 and 1.
     */
    private final String type;
    private final String version;

    // Used by the serializer; each bit of seenFields marks a decoded property.
    public SdkAnalyticsData(int seenFields, String type, String version,
            SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 3 means both type (bit value 1) and version (bit value 2) were seen; seenFields 0,
        // as with an empty object, gives 0 & 3 = 0, and both properties are reported missing.
        if (3 != (seenFields & 3)) {
            // This call throws, so execution never reaches the assignments with a field missing.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.version = version;
    }

    /**
     * Used when building the object directly; it performs no checks.
     */
    public SdkAnalyticsData(String type, String version) {
        this.type = type;
        this.version = version;
    }

    /**
     * Emits type and then version, in the order and at the indexes the descriptor declares.
     */
    public static final void writeSelf(SdkAnalyticsData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.type);
        output.encodeStringElement(serialDesc, 1, self.version);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<SdkAnalyticsData> serializer() {
            // Returns the singleton so every caller shares one descriptor.
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SdkAnalyticsData> {
        /**
         * Must be initialized before the static block, which passes it to the descriptor.
         */
        public static final SdkAnalyticsData.Serializer INSTANCE = new SdkAnalyticsData.Serializer();
        public static final SerialDescriptor DESCRIPTOR;

        static {
            // Declares two elements, type and version, neither optional, under the class's fully
            // qualified name.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.analytics.events.wrappedEvent.SdkAnalyticsData", INSTANCE, 2);
            descriptor.addElement("type", false);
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
            // The interface default applies because the class takes no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both elements are strings and share StringSerializer at indexes 0 and 1.
            KSerializer<?>[] serializers = new KSerializer[2];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public SdkAnalyticsData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String type;
            String version;
            int isAllFieldReady;
            // Sequential mode reads both elements in order and sets the mask to 3 at once.
            if (input.decodeSequentially()) {
                type = input.decodeStringElement(serialDesc, 0);
                version = input.decodeStringElement(serialDesc, 1);
                isAllFieldReady = 3;
            } else {
                // Indexed mode starts with no fields seen and adds a bit per element the decoder
                // reports, in whatever order they come.
                type = null;
                version = null;
                isAllFieldReady = 0;
                boolean isReading = true;
                while (isReading) {
                    int readReadyField = input.decodeElementIndex(serialDesc);
                    switch (readReadyField) {
                        // Stops reading; whatever bits are still unset surface as a missing-field
                        // error in the constructor.
                        case CompositeDecoder.DECODE_DONE:
                            isReading = false;
                            break;
                        case 0:
                            type = input.decodeStringElement(serialDesc, 0);
                            isAllFieldReady |= 1;
                            break;
                        case 1:
                            version = input.decodeStringElement(serialDesc, 1);
                            isAllFieldReady |= 2;
                            break;
                        default:
                            // The decoder produced an index this two-element descriptor does not
                            // have.
                            throw new UnknownFieldException(readReadyField);
                    }
                }
            }
            // Finishes the structure before construction, pairing with beginStructure above.
            input.endStructure(serialDesc);
            return new SdkAnalyticsData(isAllFieldReady, type, version, null);
        }

        @Override
        public void serialize(Encoder encoder, SdkAnalyticsData value) {
            SerialDescriptor serialDesc = getDescriptor();
            // Opens, fills through writeSelf, then closes the structure, mirroring deserialize.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SdkAnalyticsData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
