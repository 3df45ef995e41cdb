/*
 * Carries the data of one eSign verification analytics event (an upload state as a raw JSON
 * element, a count of documents to sign and an optional message) and converts it to and from any
 * kotlinx.serialization format. The nested singleton serializer's descriptor fixes the element
 * order uploadState, documentsToSignCount, message as indices 0, 1 and 2. Deserialize, writeSelf
 * and childSerializers all rely on that order. Decoding records the elements that arrived in a bit
 * mask and passes it to a marker constructor that rejects the object unless all three were seen.
 * The companion's serializer() returns the same singleton.
 */
package com.bravirex.sdk_components.analytics.events.eSign;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class ESignVerificationAnalyticsEventData {

    /**
     * Any JSON value is accepted, so the shape of the upload state is left to whoever builds the
     * event.
     */
    private final JsonElement uploadState;
    private final int documentsToSignCount;
    /**
     * May be null, yet the key is still required when decoding, because its descriptor element is
     * not optional.
     */
    private final String message;

    /**
     * Only uploadState is null-checked and throws at once. Message may be null, and
     * documentsToSignCount may be any int, including zero and negatives.
     */
    public ESignVerificationAnalyticsEventData(JsonElement uploadState, int documentsToSignCount, String message) {
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        this.uploadState = uploadState;
        this.documentsToSignCount = documentsToSignCount;
        this.message = message;
    }

    public static final class ESignVerificationAnalyticsEventDataSerializer implements GeneratedSerializer<ESignVerificationAnalyticsEventData> {

        public static final ESignVerificationAnalyticsEventDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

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
            // The order matches the descriptor indices. Message is wrapped as nullable so that an
            // explicit null is accepted for it.
            return new KSerializer<?>[] {
                    JsonElementSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public ESignVerificationAnalyticsEventData deserialize(Decoder decoder) {
            Object message;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // Bit i is set once element i has been read, so 7 means all three arrived.
            int seenMask = 0;
            Object uploadState = null;

            int documentsToSignCount = 0;
            // In sequential mode the decoder supplies every element in index order, so each is
            // read once and the mask is set to 7 directly instead of going through the loop.
            if (compositeDecoder.decodeSequentially()) {
                uploadState = compositeDecoder.decodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, null);
                documentsToSignCount = compositeDecoder.decodeIntElement(serialDesc, 1);
                message = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                seenMask = 7;
            } else {
                boolean decoding = true;
                message = null;
                while (decoding) {
                    // Elements may arrive in any order. A repeated key is decoded again, with the
                    // earlier value passed in as the previous one.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            uploadState = compositeDecoder.decodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, uploadState);
                            seenMask |= 1;
                            break;
                        case 1:
                            documentsToSignCount = compositeDecoder.decodeIntElement(serialDesc, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            message = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, message);
                            seenMask |= 4;
                            break;
                        default:
                            // Any index other than 0, 1 or 2 aborts decoding, since the descriptor
                            // declares only three elements.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            compositeDecoder.endStructure(serialDesc);
            // Passing the mask lets that constructor name the missing keys. For example, input
            // with uploadState and message but no count gives mask 1 | 4 = 5, which fails the
            // check against 7.
            return new ESignVerificationAnalyticsEventData(seenMask, (JsonElement) uploadState, documentsToSignCount, (String) message, null);
        }

        @Override
        public void serialize(Encoder encoder, ESignVerificationAnalyticsEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            // beginStructure must come before writeSelf and endStructure after it, so that the
            // elements land inside one structure.
            ESignVerificationAnalyticsEventData.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        static {
            // INSTANCE is assigned first because the descriptor is built with a reference to this
            // serializer. The serial name is the class's fully qualified name, and 3 is the
            // element count.
            ESignVerificationAnalyticsEventDataSerializer eSignVerificationAnalyticsEventDataSerializer = new ESignVerificationAnalyticsEventDataSerializer();
            INSTANCE = eSignVerificationAnalyticsEventDataSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationAnalyticsEventData", eSignVerificationAnalyticsEventDataSerializer, 3);
            // The order of these calls defines indices 0, 1 and 2, and false marks each element as
            // required.
            pluginGeneratedSerialDescriptor.addElement("uploadState", false);
            pluginGeneratedSerialDescriptor.addElement("documentsToSignCount", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Used by deserialize. The marker parameter keeps this signature apart from the public
     * constructor, and the values get no check beyond the mask test.
     */
    public ESignVerificationAnalyticsEventData(int seenMask, JsonElement uploadState, int documentsToSignCount, String message, SerializationConstructorMarker serializationConstructorMarker) {
        // 7 is binary 111, one bit per element. Masking first means any higher bits are ignored.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ESignVerificationAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }

        this.uploadState = uploadState;
        this.documentsToSignCount = documentsToSignCount;
        this.message = message;
    }

    /**
     * Writes all three elements every time and skips none. A null message goes through the
     * nullable path, so it is written as an explicit null.
     */
    public static final void writeSelf(ESignVerificationAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
        output.encodeIntElement(serialDesc, 1, self.documentsToSignCount);
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.message);
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the shared singleton rather than a new instance.
         */
        public final KSerializer<ESignVerificationAnalyticsEventData> serializer() {
            return ESignVerificationAnalyticsEventDataSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion(null);
}
