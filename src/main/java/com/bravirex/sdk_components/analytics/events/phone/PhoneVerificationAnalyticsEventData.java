/*
 * Holds the payload of a phone verification analytics event and converts it to and from any
 * kotlinx.serialization format. The payload is a required JSON upload state plus an optional
 * country code and an optional code retry count. Encoding goes through the nested serializer's
 * serialize, which opens a structure and hands the fields to the static write method. Decoding
 * goes through deserialize, which collects fields into locals, records each one in a bit mask, and
 * passes the mask to the marker constructor. That constructor rejects a missing upload state and
 * nulls any optional field that was not seen. The descriptor's element order 0, 1, 2 is the index
 * that every read and write uses, so the three must change together.
 */
package com.bravirex.sdk_components.analytics.events.phone;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class PhoneVerificationAnalyticsEventData {
    public static final Companion Companion = new Companion(null);
    /**
     * Required element 0. It is kept as a raw JsonElement so any JSON shape can be carried, which
     * means the serializer works only with Json encoders and decoders, since JsonElementSerializer
     * needs them.
     */
    private final JsonElement uploadState;
    /**
     * Optional elements 1 and 2. They are null both when absent from the input and when the caller
     * passes null.
     */
    private final String countryCode;
    private final Integer codeRetriesCount;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PhoneVerificationAnalyticsEventData> serializer() {
            return PhoneVerificationAnalyticsEventDataSerializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public PhoneVerificationAnalyticsEventData(int seen, JsonElement uploadState, String countryCode, Integer codeRetriesCount, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 is uploadState, the only required element. For example, input with uploadState and
        // codeRetriesCount gives seen = 1 | 4 = 5, which passes, whereas input with only
        // countryCode gives seen = 2 and throws a missing-field exception naming uploadState.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PhoneVerificationAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.uploadState = uploadState;
        // A clear bit means the key was absent, so the field falls back to null rather than
        // whatever the decoder left in the argument. With seen = 5, bit 2 is clear and countryCode
        // becomes null.
        if ((seen & 2) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        if ((seen & 4) == 0) {
            this.codeRetriesCount = null;
        } else {
            this.codeRetriesCount = codeRetriesCount;
        }
    }

    /**
     * Constructor for application code. Only uploadState is rejected when null; the other two may
     * be null to mean not reported.
     */
    public PhoneVerificationAnalyticsEventData(JsonElement uploadState, String countryCode, Integer codeRetriesCount) {
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        this.uploadState = uploadState;
        this.countryCode = countryCode;
        this.codeRetriesCount = codeRetriesCount;
    }

    /**
     * Writes elements by descriptor index, so these indices must stay in step with the descriptor
     * and with deserialize.
     */
    public static final void write(PhoneVerificationAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.uploadState);
        // A null optional field is omitted unless the format is set to encode defaults, so JSON
        // output normally has no countryCode key rather than countryCode: null. A non-null value
        // is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.countryCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.countryCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.codeRetriesCount != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.codeRetriesCount);
        }
    }

    public static final class PhoneVerificationAnalyticsEventDataSerializer implements GeneratedSerializer<PhoneVerificationAnalyticsEventData> {
        public static final PhoneVerificationAnalyticsEventDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            PhoneVerificationAnalyticsEventDataSerializer phoneVerificationAnalyticsEventDataSerializer = new PhoneVerificationAnalyticsEventDataSerializer();
            INSTANCE = phoneVerificationAnalyticsEventDataSerializer;
            // Lists the serial names in index order. The boolean marks an element as optional,
            // which matches the constructor: only uploadState is false and only its bit is
            // required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.phone.PhoneVerificationAnalyticsEventData", phoneVerificationAnalyticsEventDataSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("uploadState", false);
            pluginGeneratedSerialDescriptor.addElement("countryCode", true);
            pluginGeneratedSerialDescriptor.addElement("codeRetriesCount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PhoneVerificationAnalyticsEventDataSerializer() {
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
            // Element serializers in descriptor order. The two optional fields are wrapped as
            // nullable so the format accepts null for them.
            return new KSerializer[]{JsonElementSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public PhoneVerificationAnalyticsEventData deserialize(Decoder decoder) {
            Object uploadState;
            Object countryCode;
            Object codeRetriesCount;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Sequential mode applies when the format reports that every element arrives in
            // descriptor order. All three are then read once and the mask is set to 7, all bits.
            if (composite.decodeSequentially()) {
                uploadState = composite.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, null);
                countryCode = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                codeRetriesCount = composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
                seen = 7;
            } else {
                boolean decoding = true;
                uploadState = null;
                countryCode = null;
                codeRetriesCount = null;
                seen = 0;
                while (decoding) {
                    // Otherwise keys arrive in any order. Each index sets its bit, a repeated key
                    // sets the same bit again, and any index above 2 raises UnknownFieldException.
                    int index = composite.decodeElementIndex(desc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                codeRetriesCount = composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, codeRetriesCount);
                                seen |= 4;
                            } else {
                                countryCode = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, countryCode);
                                seen |= 2;
                            }
                        } else {
                            uploadState = composite.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, uploadState);
                            seen |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            // endStructure must follow the reads so the decoder can finish the object. The
            // constructor's mask check then decides whether the result is accepted.
            composite.endStructure(desc);
            return new PhoneVerificationAnalyticsEventData(seen, (JsonElement) uploadState, (String) countryCode, (Integer) codeRetriesCount, null);
        }

        @Override
        public void serialize(Encoder encoder, PhoneVerificationAnalyticsEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // The structure calls bracket write, which only emits elements and does no framing of
            // its own.
            PhoneVerificationAnalyticsEventData.write(value, composite, desc);
            composite.endStructure(desc);
        }
    }
}
