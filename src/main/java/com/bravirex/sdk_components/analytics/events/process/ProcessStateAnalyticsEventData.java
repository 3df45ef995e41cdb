/*
 * Holds the payload of a process state analytics event, a JSON state and a biometry type string,
 * and converts it to and from kotlinx.serialization formats. serialize opens a structure and
 * delegates to the static write. deserialize gathers both elements into locals with a bit mask and
 * hands them to the marker constructor, which throws if either is missing. Both elements are
 * required, and the biometry type is carried under the serial name "details", so encoded output
 * and expected input use that key rather than the field name.
 */
package com.bravirex.sdk_components.analytics.events.process;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class ProcessStateAnalyticsEventData {
    public static final Companion Companion = new Companion(null);
    private final JsonElement state;
    /**
     * Read and written under the serial name "details" set in the descriptor, not under
     * "biometryType".
     */
    private final String biometryType;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ProcessStateAnalyticsEventData> serializer() {
            return ProcessStateAnalyticsEventDataSerializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public ProcessStateAnalyticsEventData(int seen, JsonElement state, String biometryType, SerializationConstructorMarker serializationConstructorMarker) {
        // Both elements are required, so the low two bits must be set. seen = 3 passes, while
        // input with only a state gives seen = 1, and 1 & 3 = 1 differs from 3, so a missing-field
        // exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ProcessStateAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.state = state;
        this.biometryType = biometryType;
    }

    /**
     * Constructor for application code. Both arguments are rejected when null, matching their
     * non-optional status in the descriptor.
     */
    public ProcessStateAnalyticsEventData(JsonElement state, String biometryType) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(biometryType, "biometryType");
        this.state = state;
        this.biometryType = biometryType;
    }

    public static final void write(ProcessStateAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Both elements are written with no default check, since neither is optional; state goes
        // first at index 0.
        output.encodeSerializableElement(serialDesc, 0, JsonElementSerializer.INSTANCE, self.state);
        output.encodeStringElement(serialDesc, 1, self.biometryType);
    }

    public static final class ProcessStateAnalyticsEventDataSerializer implements GeneratedSerializer<ProcessStateAnalyticsEventData> {
        public static final ProcessStateAnalyticsEventDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            ProcessStateAnalyticsEventDataSerializer processStateAnalyticsEventDataSerializer = new ProcessStateAnalyticsEventDataSerializer();
            INSTANCE = processStateAnalyticsEventDataSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.process.ProcessStateAnalyticsEventData", processStateAnalyticsEventDataSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("state", false);
            // Element 1 is published as "details". Changing this string changes the key read and
            // written for biometryType, and both elements are marked non-optional.
            pluginGeneratedSerialDescriptor.addElement("details", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ProcessStateAnalyticsEventDataSerializer() {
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
            return new KSerializer[]{JsonElementSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public ProcessStateAnalyticsEventData deserialize(Decoder decoder) {
            Object state;
            String details;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // In sequential mode the format supplies both elements in order, so the mask is set
            // straight to 3.
            if (composite.decodeSequentially()) {
                state = composite.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, null);
                details = composite.decodeStringElement(desc, 1);
                seen = 3;
            } else {
                state = null;
                details = null;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // Keyed mode: indices may come in any order and each sets its bit. Any index
                    // other than 0 or 1 raises UnknownFieldException, and DECODE_DONE ends the
                    // loop.
                    int index = composite.decodeElementIndex(desc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            details = composite.decodeStringElement(desc, 1);
                            seen |= 2;
                        } else {
                            state = composite.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, state);
                            seen |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            composite.endStructure(desc);
            // details may still be null here when its key was absent. The constructor's mask check
            // throws before that null could be stored.
            return new ProcessStateAnalyticsEventData(seen, (JsonElement) state, details, null);
        }

        @Override
        public void serialize(Encoder encoder, ProcessStateAnalyticsEventData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // The structure calls bracket the element writes so the format frames them as one
            // object.
            ProcessStateAnalyticsEventData.write(value, composite, desc);
            composite.endStructure(desc);
        }
    }
}
