/*
 * Holds the data of one email verification analytics event, a required upload state as a raw JSON
 * element and an optional code retry count, and moves it through any kotlinx.serialization format.
 * The nested singleton serializer declares two elements: index 0 is required and index 1 is
 * optional. Deserialize fills a bit mask, which the marker constructor uses to demand uploadState
 * and to set codeRetriesCount to null when it is absent. On output, writeSelf omits a null retry
 * count unless the encoder asks for defaults, so an absent key and a null value both decode to the
 * same object.
 */
package com.bravirex.sdk_components.analytics.events.email;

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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class EmailVerificationAnalyticsEventData {

    private final JsonElement uploadState;
    /**
     * Boxed so that null can stand for a count that was not reported.
     */
    private final Integer codeRetriesCount;

    /**
     * A null uploadState throws here, while codeRetriesCount may be null.
     */
    public EmailVerificationAnalyticsEventData(JsonElement uploadState, Integer codeRetriesCount) {
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        this.uploadState = uploadState;
        this.codeRetriesCount = codeRetriesCount;
    }

    public static final class EmailVerificationAnalyticsEventDataSerializer implements GeneratedSerializer<EmailVerificationAnalyticsEventData> {

        public static final EmailVerificationAnalyticsEventDataSerializer INSTANCE;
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
            // The nullable wrapper lets an explicit null for the retry count decode to null.
            return new KSerializer<?>[] {
                    JsonElementSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
            };
        }

        @Override
        public EmailVerificationAnalyticsEventData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // Bit 0 marks uploadState as read and bit 1 marks codeRetriesCount.
            int seenMask = 0;
            Object uploadState = null;
            Object codeRetriesCount = null;
            if (compositeDecoder.decodeSequentially()) {
                uploadState = compositeDecoder.decodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, null);
                codeRetriesCount = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
                // Sequential decoders supply both elements in order, so both bits are set
                // together, giving 3.
                seenMask = 3;
            } else {
                boolean decoding = true;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    // Non-sequential input may leave out the optional key or list the keys in any
                    // order. Only the keys actually read set bits.
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            uploadState = compositeDecoder.decodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, uploadState);
                            seenMask |= 1;
                        } else if (index == 1) {
                            codeRetriesCount = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, codeRetriesCount);
                            seenMask |= 2;
                        } else {
                            // An index other than 0 or 1 aborts decoding, since the descriptor has
                            // only two elements.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        decoding = false;
                    }
                }
            }

            compositeDecoder.endStructure(serialDesc);
            // For example, a payload with only uploadState yields mask 1. That passes the
            // constructor's check and leaves the count null.
            return new EmailVerificationAnalyticsEventData(seenMask, (JsonElement) uploadState, (Integer) codeRetriesCount, null);
        }

        @Override
        public void serialize(Encoder encoder, EmailVerificationAnalyticsEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            EmailVerificationAnalyticsEventData.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        static {
            // INSTANCE is set before the descriptor is built, because the descriptor keeps a
            // reference to this serializer. The 2 is the element count.
            EmailVerificationAnalyticsEventDataSerializer emailVerificationAnalyticsEventDataSerializer = new EmailVerificationAnalyticsEventDataSerializer();
            INSTANCE = emailVerificationAnalyticsEventDataSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.analytics.events.email.EmailVerificationAnalyticsEventData",
                    emailVerificationAnalyticsEventDataSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("uploadState", false);
            // true marks the element optional, which is what lets it be missing on input and
            // skipped on output.
            pluginGeneratedSerialDescriptor.addElement("codeRetriesCount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public EmailVerificationAnalyticsEventData(int seenMask, JsonElement uploadState, Integer codeRetriesCount, SerializationConstructorMarker serializationConstructorMarker) {
        // Only bit 0 is required and bit 1 is not checked here. A mask of 1 or 3 passes, while 0
        // or 2 throws the missing-field exception.
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, EmailVerificationAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }

        this.uploadState = uploadState;
        // A count that was never read becomes null, the same value the field holds when null is
        // passed to the public constructor.
        if ((seenMask & 2) == 0) {
            this.codeRetriesCount = null;
        } else {
            this.codeRetriesCount = codeRetriesCount;
        }
    }

    public static final void writeSelf(EmailVerificationAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");

        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
        boolean shouldEncode = false;
        // The count is written when it is non-null, or when the encoder's settings ask for
        // elements equal to their default to be written anyway. A null count under default
        // settings is dropped entirely.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.codeRetriesCount != null) {
            shouldEncode = true;
        }

        // When this is false, index 1 is simply never emitted, and decoding then falls back to
        // null through the mask.
        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.codeRetriesCount);
        }
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the shared singleton rather than a new instance.
         */
        public final KSerializer<EmailVerificationAnalyticsEventData> serializer() {
            return EmailVerificationAnalyticsEventDataSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion(null);
}
