/*
 * Holds a verification analytics payload of five required values and converts it to and from JSON:
 * a list of document strings, two JSON values for state and step, an integer count and a biometry
 * string. serialize opens a structure and calls write, which emits the five values as indices 0 to
 * 4. deserialize reads them in either fixed or arbitrary order and builds a bit mask of what it
 * saw. The mask constructor refuses to build an object unless all five bits are set. The single
 * serializer instance is exposed through Companion.serializer(). Its descriptor index order is
 * shared by write, childSerializers and deserialize.
 */
package com.bravirex.sdk_components.analytics.events.verification;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class VerificationAnalyticsEventData {
    /**
     * Static access point for the serializer. It is created once with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Encoded with a list serializer of strings as element 0.
     */
    private final List<String> requiredDocuments;
    /**
     * Both state and step are stored as raw JsonElement values. They go through
     * JsonElementSerializer, which works only with the Json format.
     */
    private final JsonElement verificationState;
    private final JsonElement verificationStep;
    /**
     * Stored and encoded separately from requiredDocuments. Nothing in this class derives one from
     * the other.
     */
    private final int requiredDocumentsCount;
    private final String biometryType;

    /**
     * Assigns all five arguments unchanged and performs no validation.
     */
    public VerificationAnalyticsEventData(List<String> requiredDocuments, JsonElement verificationState, JsonElement verificationStep, int requiredDocumentsCount, String biometryType) {
        this.requiredDocuments = requiredDocuments;
        this.verificationState = verificationState;
        this.verificationStep = verificationStep;
        this.requiredDocumentsCount = requiredDocumentsCount;
        this.biometryType = biometryType;
    }

    // Used by the serializer; each set bit of seenMask marks a decoded field.
    public VerificationAnalyticsEventData(int seenMask, List requiredDocuments, JsonElement verificationState, JsonElement verificationStep, int requiredDocumentsCount, String biometryType, SerializationConstructorMarker marker) {
        // 31 is bits 1, 2, 4, 8 and 16, one per element in index order. For example, input missing
        // only biometryType gives mask 15. Since 15 & 31 = 15, not 31, a missing-field exception
        // that names biometryType is thrown and no field is set.
        if (31 != (seenMask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, VerificationAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.requiredDocuments = requiredDocuments;
        this.verificationState = verificationState;
        this.verificationStep = verificationStep;
        this.requiredDocumentsCount = requiredDocumentsCount;
        this.biometryType = biometryType;
    }

    public static final void write(VerificationAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A new list serializer is built on each write. It encodes the list's string elements in
        // iteration order.
        output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), self.requiredDocuments);
        // The same JSON serializer handles both element 1 (state) and element 2 (step).
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 1, jsonElementSerializer, self.verificationState);
        output.encodeSerializableElement(serialDesc, 2, jsonElementSerializer, self.verificationStep);
        // The count is written as an int element at index 3, followed by the biometry string at
        // index 4.
        output.encodeIntElement(serialDesc, 3, self.requiredDocumentsCount);
        output.encodeStringElement(serialDesc, 4, self.biometryType);
    }

    public static final class VerificationAnalyticsEventDataSerializer implements GeneratedSerializer<VerificationAnalyticsEventData> {
        public static final VerificationAnalyticsEventDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            VerificationAnalyticsEventDataSerializer verificationAnalyticsEventDataSerializer = new VerificationAnalyticsEventDataSerializer();
            INSTANCE = verificationAnalyticsEventDataSerializer;
            // The element count of 5 must equal the number of addElement calls. Their order fixes
            // indices 0 to 4, which write and deserialize use directly.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.VerificationAnalyticsEventData", verificationAnalyticsEventDataSerializer, 5);
            // Every element is registered as not optional, so decoding demands all five keys.
            pluginGeneratedSerialDescriptor.addElement("requiredDocuments", false);
            pluginGeneratedSerialDescriptor.addElement("verificationState", false);
            pluginGeneratedSerialDescriptor.addElement("verificationStep", false);
            pluginGeneratedSerialDescriptor.addElement("requiredDocumentsCount", false);
            pluginGeneratedSerialDescriptor.addElement("biometryType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private VerificationAnalyticsEventDataSerializer() {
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
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor index order: list, JSON, JSON, int,
            // string.
            return new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE), JsonElementSerializer.INSTANCE, JsonElementSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public VerificationAnalyticsEventData deserialize(Decoder decoder) {
            Object verificationStep;
            Object verificationState;
            int requiredDocumentsCount;
            int seenMask;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Object requiredDocuments = null;
            String biometryType = null;
            // The sequential path reads elements 0 to 4 in order, passes no previous values, and
            // marks all five as seen with mask 31.
            if (beginStructure.decodeSequentially()) {
                requiredDocuments = beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                verificationState = beginStructure.decodeSerializableElement(descriptor2, 1, jsonElementSerializer, null);
                verificationStep = beginStructure.decodeSerializableElement(descriptor2, 2, jsonElementSerializer, null);
                requiredDocumentsCount = beginStructure.decodeIntElement(descriptor2, 3);
                biometryType = beginStructure.decodeStringElement(descriptor2, 4);
                seenMask = 31;
            } else {
                boolean decoding = true;
                // decodedCount starts at 0. If index 3 never arrives, its bit 8 stays clear and
                // the constructor throws, so the default 0 never reaches an object.
                int decodedCount = 0;
                int decodedMask = 0;
                Object decodedStep = null;
                Object decodedState = null;
                // Elements arrive in any order until DECODE_DONE, and each index sets its own bit.
                // A repeated list or JSON element gets its earlier value passed back as the
                // previous value. A repeated int or string is overwritten.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        requiredDocuments = beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer(StringSerializer.INSTANCE), requiredDocuments);
                        decodedMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedState = beginStructure.decodeSerializableElement(descriptor2, 1, JsonElementSerializer.INSTANCE, decodedState);
                        decodedMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedStep = beginStructure.decodeSerializableElement(descriptor2, 2, JsonElementSerializer.INSTANCE, decodedStep);
                        decodedMask |= 4;
                    } else if (decodeElementIndex == 3) {
                        decodedCount = beginStructure.decodeIntElement(descriptor2, 3);
                        decodedMask |= 8;
                    } else if (decodeElementIndex == 4) {
                        biometryType = beginStructure.decodeStringElement(descriptor2, 4);
                        decodedMask |= 16;
                    } else {
                        // An index beyond 4 matches no field and fails the decode.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // Copies the loop results into the shared locals, so both decoding paths reach the
                // same construction call.
                requiredDocumentsCount = decodedCount;
                seenMask = decodedMask;
                verificationStep = decodedStep;
                verificationState = decodedState;
            }
            // The structure is closed before construction, so any missing-field error comes after
            // the whole input object has been read.
            beginStructure.endStructure(descriptor2);
            // The list arrives as an Object and is cast to a raw List, so its element type is not
            // checked at runtime.
            return new VerificationAnalyticsEventData(seenMask, (List) requiredDocuments, (JsonElement) verificationState, (JsonElement) verificationStep, requiredDocumentsCount, biometryType, null);
        }

        @Override
        public void serialize(Encoder encoder, VerificationAnalyticsEventData verificationAnalyticsEventData) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            VerificationAnalyticsEventData.write(verificationAnalyticsEventData, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared serializer instance; no new serializer is created per call.
         */
        public final KSerializer<VerificationAnalyticsEventData> serializer() {
            return VerificationAnalyticsEventDataSerializer.INSTANCE;
        }
    }
}
