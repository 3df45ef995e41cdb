/*
 * Wraps one LocationIntelligenceData under a single required element named data, so the encoded
 * form is a structure whose only member is the nested location report. Serializing runs serialize
 * → writeSelf, which hands the nested value to LocationIntelligenceDataSerializer. Deserializing
 * reads element 0 with that same serializer and records it in a one-bit mask. The marker
 * constructor then fails if data never appeared. The serializer and its descriptor are singletons
 * created in a static block.
 */
package com.bravirex.sdk_components.feature_data.location.domain.model;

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

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class LocationIntelligenceRequestBody {

    public static final Companion Companion = new Companion(null);

    /**
     * Never null when built through the public constructor, which checks it.
     */
    private final LocationIntelligenceData data;

    public LocationIntelligenceRequestBody(LocationIntelligenceData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    /**
     * Writes data unconditionally at index 0, using the nested serializer so that the whole
     * location report is encoded inside this structure.
     */
    public static final void writeSelf(LocationIntelligenceRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, LocationIntelligenceData.LocationIntelligenceDataSerializer.INSTANCE, self.data);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both equality and hashCode rest solely on data, so two bodies match exactly when their
        // location reports are equal.
        return (obj instanceof LocationIntelligenceRequestBody) && Intrinsics.areEqual(this.data, ((LocationIntelligenceRequestBody) obj).data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "LocationIntelligenceRequestBody(data=" + this.data + ')';
    }

    /**
     * Mask bit 1 means element 0 was read. With seenFields 0, as when the input has no data
     * member, throwMissingFieldException is raised before the field is assigned.
     */
    public LocationIntelligenceRequestBody(int seenFields, LocationIntelligenceData locationIntelligenceData, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, LocationIntelligenceRequestBodySerializer.INSTANCE.getDescriptor());
        }
        this.data = locationIntelligenceData;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<LocationIntelligenceRequestBody> serializer() {
            return LocationIntelligenceRequestBody.LocationIntelligenceRequestBodySerializer.INSTANCE;
        }
    }

    public static final class LocationIntelligenceRequestBodySerializer implements GeneratedSerializer<LocationIntelligenceRequestBody> {
        public static final LocationIntelligenceRequestBodySerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            LocationIntelligenceRequestBodySerializer locationIntelligenceRequestBodySerializer = new LocationIntelligenceRequestBodySerializer();
            INSTANCE = locationIntelligenceRequestBodySerializer;
            // Adds the single element data with false, marking it required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody", locationIntelligenceRequestBodySerializer, 1);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private LocationIntelligenceRequestBodySerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LocationIntelligenceData.LocationIntelligenceDataSerializer.INSTANCE};
        }

        @Override
        public LocationIntelligenceRequestBody deserialize(Decoder decoder) {
            Object decodedData;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Serves as the loop flag first and holds the field mask afterwards
            int seenFields = 1;
            // In sequential mode the one element is read directly, and seenFields keeps its
            // initial 1, which is already the complete mask.
            if (compositeDecoder.decodeSequentially()) {
                decodedData = compositeDecoder.decodeSerializableElement(descriptor, 0, LocationIntelligenceData.LocationIntelligenceDataSerializer.INSTANCE, null);
            } else {
                Object dataValue = null;
                int fieldMask = 0;
                while (seenFields != 0) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        seenFields = 0;
                    } else {
                        // Only index 0 is accepted; any other index throws UnknownFieldException.
                        // A repeated data element is decoded with the earlier value passed as
                        // previousValue.
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        dataValue = compositeDecoder.decodeSerializableElement(descriptor, 0, LocationIntelligenceData.LocationIntelligenceDataSerializer.INSTANCE, dataValue);
                        fieldMask |= 1;
                    }
                }
                // After the loop, seenFields takes the real mask, so input lacking data gives 0
                // and the constructor rejects it.
                seenFields = fieldMask;
                decodedData = dataValue;
            }
            compositeDecoder.endStructure(descriptor);
            // The cast accepts whatever the nested serializer produced; the mask check in the
            // constructor, not this line, enforces that data was present.
            return new LocationIntelligenceRequestBody(seenFields, (LocationIntelligenceData) decodedData, null);
        }

        @Override
        public void serialize(Encoder encoder, LocationIntelligenceRequestBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            LocationIntelligenceRequestBody.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }
    }
}
