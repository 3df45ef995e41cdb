/*
 * Holds the payload of a failed upload-state analytics event and converts it to and from
 * kotlinx.serialization formats. The payload is a name, an error code, a retry count and an error
 * message. serialize wraps the static write in a structure. deserialize reads elements into
 * locals, sets one bit per element in a mask, and hands the mask to the marker constructor. All
 * four elements are required on input, including errorMessage, which may hold null but whose key
 * must still be present.
 */
package com.bravirex.sdk_components.analytics.events.uploadState;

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

@Serializable
public final class FailedData {
    public static final Companion Companion = new Companion(null);
    private final String name;
    private final String errorCode;
    private final int retryCount;
    /**
     * Nullable yet not optional. A null message is written out explicitly, and its key must appear
     * when decoding.
     */
    private final String errorMessage;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<FailedData> serializer() {
            return FailedDataSerializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public FailedData(int seen, String name, String errorCode, int retryCount, String errorMessage, SerializationConstructorMarker serializationConstructorMarker) {
        // All four bits must be set, since 15 = 1 | 2 | 4 | 8. Input without errorMessage gives
        // seen = 7, and 7 & 15 = 7 differs from 15, so the exception names the missing element.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, FailedDataSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.errorCode = errorCode;
        this.retryCount = retryCount;
        this.errorMessage = errorMessage;
    }

    /**
     * Constructor for application code. name and errorCode are rejected when null, errorMessage
     * may be null, and retryCount is stored as given with no range check.
     */
    public FailedData(String name, String errorCode, int retryCount, String errorMessage) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.name = name;
        this.errorCode = errorCode;
        this.retryCount = retryCount;
        this.errorMessage = errorMessage;
    }

    public static final void write(FailedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.errorCode);
        output.encodeIntElement(serialDesc, 2, self.retryCount);
        // errorMessage is written even when null, because it is non-optional and no default check
        // is made. In JSON this yields errorMessage: null.
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.errorMessage);
    }

    public static final class FailedDataSerializer implements GeneratedSerializer<FailedData> {
        public static final FailedDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            FailedDataSerializer failedDataSerializer = new FailedDataSerializer();
            INSTANCE = failedDataSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.uploadState.FailedData", failedDataSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("errorCode", false);
            pluginGeneratedSerialDescriptor.addElement("retryCount", false);
            // Every element is added as non-optional, which is why the constructor requires the
            // full mask 15 and write skips no field.
            pluginGeneratedSerialDescriptor.addElement("errorMessage", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private FailedDataSerializer() {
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer serves elements 0, 1 and 3, with element 3 wrapped as nullable;
            // retryCount uses the int serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public FailedData deserialize(Decoder decoder) {
            Object errorMessage;
            String name;
            int retryCount;
            String errorCode;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            if (composite.decodeSequentially()) {
                name = composite.decodeStringElement(desc, 0);
                errorCode = composite.decodeStringElement(desc, 1);
                retryCount = composite.decodeIntElement(desc, 2);
                errorMessage = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                // Sequential mode reads all four elements in order, so the mask is 15 without
                // tracking each element.
                seen = 15;
            } else {
                errorMessage = null;
                name = null;
                errorCode = null;
                // The 0 is only a placeholder. If index 2 never arrives, bit 4 stays clear and the
                // constructor throws before this 0 could be kept.
                retryCount = 0;
                boolean decoding = true;
                seen = 0;
                while (decoding) {
                    // Keyed mode: each index sets its bit, a repeated key overwrites the earlier
                    // value, and an index above 3 raises UnknownFieldException.
                    int index = composite.decodeElementIndex(desc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            name = composite.decodeStringElement(desc, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            errorCode = composite.decodeStringElement(desc, 1);
                            seen |= 2;
                        } else if (index == 2) {
                            retryCount = composite.decodeIntElement(desc, 2);
                            seen |= 4;
                        } else if (index != 3) {
                            throw new UnknownFieldException(index);
                        } else {
                            errorMessage = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, errorMessage);
                            seen |= 8;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            composite.endStructure(desc);
            // errorMessage is held as Object because the nullable decode call returns Object, so
            // it is cast back to String here.
            return new FailedData(seen, name, errorCode, retryCount, (String) errorMessage, null);
        }

        @Override
        public void serialize(Encoder encoder, FailedData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            FailedData.write(value, composite, desc);
            composite.endStructure(desc);
        }
    }
}
