/*
 * Holds one location report, made of optional Float accuracy, latitude and longitude, four
 * required strings (device, version, browser, platform) and a long timestamp, together with the
 * kotlinx.serialization serializer that encodes and decodes it. Encoding runs serialize →
 * writeSelf, which writes the eight elements at fixed indices 0–7. Decoding runs through
 * deserialize, which reads elements either in order or by index and records each one that arrives
 * in a bit mask. It then hands that mask to the marker constructor. The descriptor, built once in
 * the static block, fixes the element names and order that both directions rely on, and it
 * declares every element required, so input missing any one of them fails to decode.
 */
package com.bravirex.sdk_components.feature_data.location.domain.model;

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

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class LocationIntelligenceData {

    public static final Companion Companion = new Companion(null);

    /**
     * accuracy, latitude and longitude may be null. writeSelf still writes each of them, so a null
     * is encoded as an explicit null value rather than left out.
     */
    private final Float accuracy;

    private final Float latitude;

    private final Float longitude;

    /**
     * The four String fields are non-null: the public constructor rejects null for each, and
     * hashCode calls hashCode on them directly.
     */
    private final String device;

    private final String version;

    private final String browser;

    /**
     * A primitive long with no null state; if the element is absent while decoding it stays 0
     * until the mask check rejects the input.
     */
    private final long timestamp;

    private final String platform;

    /**
     * Constructor for building a report in code. Null is accepted only for the three coordinate
     * values; a null String argument fails its checkNotNullParameter call before any field is set.
     */
    public LocationIntelligenceData(Float accuracy, Float latitude, Float longitude, String device, String version, String browser, long timestamp, String platform) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(browser, "browser");
        Intrinsics.checkNotNullParameter(platform, "platform");
        this.accuracy = accuracy;
        this.latitude = latitude;
        this.longitude = longitude;
        this.device = device;
        this.version = version;
        this.browser = browser;
        this.timestamp = timestamp;
        this.platform = platform;
    }

    /**
     * Uses the same indices the descriptor assigns, from 0 for accuracy to 7 for platform, so
     * changing one index without the descriptor and deserialize would misalign fields. There is no
     * shouldEncodeElementDefault check, so all eight elements are written every time.
     */
    public static final void writeSelf(LocationIntelligenceData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, floatSerializer, self.accuracy);
        output.encodeNullableSerializableElement(serialDesc, 1, floatSerializer, self.latitude);
        output.encodeNullableSerializableElement(serialDesc, 2, floatSerializer, self.longitude);
        output.encodeStringElement(serialDesc, 3, self.device);
        output.encodeStringElement(serialDesc, 4, self.version);
        output.encodeStringElement(serialDesc, 5, self.browser);
        output.encodeLongElement(serialDesc, 6, self.timestamp);
        output.encodeStringElement(serialDesc, 7, self.platform);
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference. The
     * Float fields go through Intrinsics.areEqual, so two nulls count as equal, and timestamp is
     * compared as a primitive.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationIntelligenceData)) {
            return false;
        }
        LocationIntelligenceData locationIntelligenceData = (LocationIntelligenceData) obj;
        if (!Intrinsics.areEqual(this.accuracy, locationIntelligenceData.accuracy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, locationIntelligenceData.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, locationIntelligenceData.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, locationIntelligenceData.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, locationIntelligenceData.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.browser, locationIntelligenceData.browser)) {
            return false;
        }
        if (this.timestamp != locationIntelligenceData.timestamp) {
            return false;
        }
        return Intrinsics.areEqual(this.platform, locationIntelligenceData.platform);
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null Float contributes 0.
     * For example, with accuracy null and latitude 1.0f the first step is 0 * 31 +
     * Float.valueOf(1.0f).hashCode(). Every field compared in equals must stay in this sum so that
     * equal objects keep equal hashes.
     */
    @Override
    public int hashCode() {
        Float accuracyValue = this.accuracy;
        int hashCode = ((accuracyValue == null ? 0 : accuracyValue.hashCode()) * 31) + (this.latitude == null ? 0 : this.latitude.hashCode());
        Float longitudeValue = this.longitude;
        return (((((((((((hashCode * 31) + (longitudeValue != null ? longitudeValue.hashCode() : 0)) * 31) + this.device.hashCode()) * 31) + this.version.hashCode()) * 31) + this.browser.hashCode()) * 31) + Long.hashCode(this.timestamp)) * 31) + this.platform.hashCode();
    }

    @Override
    public String toString() {
        return "LocationIntelligenceData(accuracy=" + this.accuracy + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", device=" + this.device + ", version=" + this.version + ", browser=" + this.browser + ", timestamp=" + this.timestamp + ", platform=" + this.platform + ')';
    }

    /**
     * Receives from deserialize the mask of elements it read. 255 has bits 0–7 set, one per
     * element. If any bit is clear, for instance seenFields 127 when platform (bit value 128)
     * never arrived, throwMissingFieldException reports the missing elements against the
     * descriptor and no object is built.
     */
    public LocationIntelligenceData(int seenFields, Float accuracy, Float latitude, Float longitude, String device, String version, String browser, long timestamp, String platform, SerializationConstructorMarker serializationConstructorMarker) {
        if (255 != (seenFields & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 255, LocationIntelligenceDataSerializer.INSTANCE.getDescriptor());
        }
        this.accuracy = accuracy;
        this.latitude = latitude;
        this.longitude = longitude;
        this.device = device;
        this.version = version;
        this.browser = browser;
        this.timestamp = timestamp;
        this.platform = platform;
    }

    /**
     * Access point for the serializer: serializer() returns the shared
     * LocationIntelligenceDataSerializer instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<LocationIntelligenceData> serializer() {
            return LocationIntelligenceData.LocationIntelligenceDataSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton serializer. The static block assigns INSTANCE first and then builds the
     * descriptor that refers to it.
     */
    public static final class LocationIntelligenceDataSerializer implements GeneratedSerializer<LocationIntelligenceData> {
        public static final LocationIntelligenceDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;
        static {
            LocationIntelligenceDataSerializer locationIntelligenceDataSerializer = new LocationIntelligenceDataSerializer();
            INSTANCE = locationIntelligenceDataSerializer;
            // The serial name is the fully qualified class name, with 8 elements. The order of the
            // addElement calls defines each element's index, and false marks the element as having
            // no default, which is why all eight are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceData", locationIntelligenceDataSerializer, 8);
            pluginGeneratedSerialDescriptor.addElement("accuracy", false);
            pluginGeneratedSerialDescriptor.addElement("latitude", false);
            pluginGeneratedSerialDescriptor.addElement("longitude", false);
            pluginGeneratedSerialDescriptor.addElement("device", false);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            pluginGeneratedSerialDescriptor.addElement("browser", false);
            pluginGeneratedSerialDescriptor.addElement("timestamp", false);
            pluginGeneratedSerialDescriptor.addElement("platform", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private LocationIntelligenceDataSerializer() {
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
            // Returns one serializer per element in index order: nullable Float for the three
            // coordinates, String for the text fields and Long for timestamp. This order has to
            // match the descriptor.
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer), stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public LocationIntelligenceData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String device;
            String platform;
            Object latitude;
            Object longitude;
            Object decodedAccuracy;
            String browser;
            String version;
            Object accuracy;
            long timestamp;
            int seenFields;
            // decodeSequentially lets a format that supplies every element in declaration order
            // skip the index loop. In that case each element is read once and the mask is set
            // straight to 255.
            if (compositeDecoder.decodeSequentially()) {
                FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
                Object accuracyValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, floatSerializer, null);
                Object latitudeValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, floatSerializer, null);
                Object longitudeValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, floatSerializer, null);
                String deviceValue = compositeDecoder.decodeStringElement(descriptor, 3);
                String versionValue = compositeDecoder.decodeStringElement(descriptor, 4);
                String browserValue = compositeDecoder.decodeStringElement(descriptor, 5);
                long timestampValue = compositeDecoder.decodeLongElement(descriptor, 6);
                platform = compositeDecoder.decodeStringElement(descriptor, 7);
                seenFields = 255;
                browser = browserValue;
                accuracy = accuracyValue;
                latitude = latitudeValue;
                longitude = longitudeValue;
                device = deviceValue;
                timestamp = timestampValue;
                version = versionValue;
                decodedAccuracy = null;
            } else {
                String deviceValue = null;
                String platformValue = null;
                String versionValue = null;
                String browserValue = null;
                Object latitudeValue = null;
                Object longitudeValue = null;
                boolean decoding = true;
                decodedAccuracy = null;
                int fieldMask = 0;
                long timestampValue = 0;
                // Otherwise decodeElementIndex reports elements in whatever order the input holds
                // them, and the loop ends when it returns DECODE_DONE.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            // Any earlier value is passed as previousValue, so a repeated element
                            // is decoded with the prior one available. Each case ORs in its own
                            // bit (1, 2, 4 … 128); input holding only device and timestamp yields
                            // mask 8 | 64 = 72.
                            decodedAccuracy = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, FloatSerializer.INSTANCE, decodedAccuracy);
                            fieldMask |= 1;
                            break;
                        case 1:
                            latitudeValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, latitudeValue);
                            fieldMask |= 2;
                            break;
                        case 2:
                            longitudeValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, FloatSerializer.INSTANCE, longitudeValue);
                            fieldMask |= 4;
                            break;
                        case 3:
                            deviceValue = compositeDecoder.decodeStringElement(descriptor, 3);
                            fieldMask |= 8;
                            break;
                        case 4:
                            versionValue = compositeDecoder.decodeStringElement(descriptor, 4);
                            fieldMask |= 16;
                            break;
                        case 5:
                            browserValue = compositeDecoder.decodeStringElement(descriptor, 5);
                            fieldMask |= 32;
                            break;
                        case 6:
                            timestampValue = compositeDecoder.decodeLongElement(descriptor, 6);
                            fieldMask |= 64;
                            break;
                        case 7:
                            platformValue = compositeDecoder.decodeStringElement(descriptor, 7);
                            fieldMask |= 128;
                            break;
                        // An index above 7 is not in the descriptor and aborts decoding with
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                device = deviceValue;
                platform = platformValue;
                latitude = latitudeValue;
                longitude = longitudeValue;
                browser = browserValue;
                version = versionValue;
                accuracy = decodedAccuracy;
                timestamp = timestampValue;
                seenFields = fieldMask;
            }
            // Closes the structure after the last element is read and before the object is built.
            // The marker constructor then checks the mask.
            compositeDecoder.endStructure(descriptor);
            // The casts are needed because the nullable decode calls return Object; a null
            // coordinate passes the cast unchanged.
            return new LocationIntelligenceData(seenFields, (Float) accuracy, (Float) latitude, (Float) longitude, device, version, browser, timestamp, platform, (SerializationConstructorMarker) null);
        }

        /**
         * Wraps writeSelf between beginStructure and endStructure, using the same descriptor for
         * all three calls.
         */
        @Override
        public void serialize(Encoder encoder, LocationIntelligenceData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            LocationIntelligenceData.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }
    }
}
