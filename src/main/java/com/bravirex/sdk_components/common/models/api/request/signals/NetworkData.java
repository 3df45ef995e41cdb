/*
 * Holds three optional, immutable network readings (cellular and Wi-Fi connection flags and an ISO
 * country code) and converts them to and from a kotlinx.serialization format. The nested
 * serializer singleton describes three optional elements, decodes them while tracking seen keys in
 * a bit mask, and passes that mask to a constructor that nulls any field not seen. Encoding goes
 * through write$Self, which skips nulls unless the format wants defaults, and the Companion
 * exposes the serializer.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class NetworkData {
    /**
     * All three fields are nullable and final; indices 0, 1 and 2 follow this order throughout the
     * serializer.
     */
    private final Boolean isConnectedViaCellular;
    private final Boolean isConnectedViaWiFi;
    /**
     * Travels under the short serial name isocc, which toString also prints instead of the field
     * name.
     */
    private final String isoCountryCode;

    public static final class NetworkDataSerializer implements GeneratedSerializer<NetworkData> {
        /**
         * Declared before the static block, so the descriptor is built with a non-null INSTANCE.
         */
        public static final com.bravirex.sdk_components.common.models.api.request.signals.NetworkData.NetworkDataSerializer INSTANCE = new NetworkDataSerializer();
        public static final SerialDescriptor descriptor;

        private NetworkDataSerializer() {
            super();
        }

        /**
         * Returns nullable serializers for two booleans and one string, matching indices 0, 1 and
         * 2.
         */
        @Override  // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        /**
         * Reads either all three elements in order or keyed elements in any order, closing the
         * structure before building the result; an index above 2 throws UnknownFieldException.
         */
        @Override
        public NetworkData deserialize(Decoder decoder) {
            Object isoCountryCode;
            Object viaWiFi;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean sequential = input.decodeSequentially();
            Object viaCellular = null;
            // In sequential mode all three elements come in order, so the mask is 7, bits 1, 2 and
            // 4, and every value is kept as read, null included.
            if(sequential) {
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                viaCellular = input.decodeNullableSerializableElement(descriptor, 0, booleanSerializer, null);
                viaWiFi = input.decodeNullableSerializableElement(descriptor, 1, booleanSerializer, null);
                isoCountryCode = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                seenMask = 7;
            }
            else {
                // Unlisted keys start null; viaCellular was set to null above, before the branch.
                viaWiFi = null;
                isoCountryCode = null;
                seenMask = 0;
                boolean reading = true;
                // Each decoded index sets its bit and reassigns its local, so a repeated key keeps
                // the last value. Input carrying only isocc yields mask 4, so both connection
                // flags become null.
                while(reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        case CompositeDecoder.DECODE_DONE: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            viaCellular = input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, viaCellular);
                            seenMask |= 1;
                            break;
                        }
                        case 1: {
                            viaWiFi = input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, viaWiFi);
                            seenMask |= 2;
                            break;
                        }
                        case 2: {
                            isoCountryCode = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, isoCountryCode);
                            seenMask |= 4;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }

            // Closes the structure opened above; it must come after the last read.
            input.endStructure(descriptor);
            return new NetworkData(seenMask, ((Boolean)viaCellular), ((Boolean)viaWiFi), ((String)isoCountryCode), null);
        }

        /**
         * Opens the structure, delegates element output to write$Self, then closes it, leaving the
         * value unchanged.
         */
        @Override
        public void serialize(Encoder encoder, NetworkData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            NetworkData.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * Returns the single static descriptor shared by all calls.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return NetworkData.NetworkDataSerializer.descriptor;
        }

        /**
         * There are no type parameters, so the interface default applies.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The true flag makes all three elements optional, so absent keys cause no error;
            // these names are the wire keys, and the third one differs from its field name.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.NetworkData", NetworkDataSerializer.INSTANCE, 3);
            generatedDescriptor.addElement("isConnectedViaCellular", true);
            generatedDescriptor.addElement("isConnectedViaWiFi", true);
            generatedDescriptor.addElement("isocc", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final com.bravirex.sdk_components.common.models.api.request.signals.NetworkData.Companion Companion = new Companion(null);

    /**
     * Defaults mask 7 sets all three bits, so every field is null.
     */
    public NetworkData() {
        this(null, null, null, 7, null);
    }

    // Used by the generated serializer; each bit of seenMask marks a decoded field.
    public NetworkData(int seenMask, Boolean isConnectedViaCellular, Boolean isConnectedViaWiFi, String isoCountryCode, SerializationConstructorMarker marker) {
        if((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, NetworkDataSerializer.INSTANCE.getDescriptor());
        }

        // Example: mask 3 keeps both connection flags and drops isoCountryCode to null, whatever
        // was passed for it.
        this.isConnectedViaCellular = (seenMask & 1) == 0 ? null : isConnectedViaCellular;
        this.isConnectedViaWiFi = (seenMask & 2) == 0 ? null : isConnectedViaWiFi;
        this.isoCountryCode = (seenMask & 4) == 0 ? null : isoCountryCode;
    }

    /**
     * Stores the three arguments unchanged; any may be null.
     */
    public NetworkData(Boolean isConnectedViaCellular, Boolean isConnectedViaWiFi, String isoCountryCode) {
        super();
        this.isConnectedViaCellular = isConnectedViaCellular;
        this.isConnectedViaWiFi = isConnectedViaWiFi;
        this.isoCountryCode = isoCountryCode;
    }

    // Each set bit of defaultsMask replaces the matching argument with null.
    public NetworkData(Boolean isConnectedViaCellular, Boolean isConnectedViaWiFi, String isoCountryCode, int defaultsMask, DefaultConstructorMarker marker) {
        // A mask of 4, for example, nulls only isoCountryCode and passes both flags through.
        this((defaultsMask & 1) != 0 ? null : isConnectedViaCellular, (defaultsMask & 2) != 0 ? null : isConnectedViaWiFi, (defaultsMask & 4) != 0 ? null : isoCountryCode);
    }

    // Writes each field that is non-null or whose default the format wants encoded.
    public static final void write$Self(NetworkData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Null fields are left out unless the format asks for defaults, in which case they are
        // written as explicit nulls; non-null fields are always written.
        if(output.shouldEncodeElementDefault(serialDesc, 0) || self.isConnectedViaCellular != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.isConnectedViaCellular);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 1) || self.isConnectedViaWiFi != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, self.isConnectedViaWiFi);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 2) || self.isoCountryCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.isoCountryCode);
        }
    }

    /**
     * Equal when all three fields match pairwise, two nulls counting as a match; otherwise false
     * at the first difference.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof NetworkData)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.isConnectedViaCellular, ((NetworkData)other).isConnectedViaCellular)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.isConnectedViaWiFi, ((NetworkData)other).isConnectedViaWiFi)) {
            return false;
        }

        return Intrinsics.areEqual(this.isoCountryCode, ((NetworkData)other).isoCountryCode) ? true : false;
    }

    /**
     * Combines the three hashes with multiplier 31, nulls as 0; with cellular true, Wi-Fi null and
     * no country code this gives 1231 * 31 * 31 = 1182991, 1231 being Boolean.TRUE's hash.
     */
    @Override
    public int hashCode() {
        int isoCountryCodeHash = 0;
        int cellularHash = this.isConnectedViaCellular == null ? 0 : this.isConnectedViaCellular.hashCode();
        int wiFiHash = this.isConnectedViaWiFi == null ? 0 : this.isConnectedViaWiFi.hashCode();
        if(this.isoCountryCode != null) {
            isoCountryCodeHash = this.isoCountryCode.hashCode();
        }

        return (cellularHash * 0x1F + wiFiHash) * 0x1F + isoCountryCodeHash;
    }

    /**
     * Uses isocc as the label for the country code, while the other two labels are field names.
     */
    @Override
    public String toString() {
        return "NetworkData(isConnectedViaCellular=" + this.isConnectedViaCellular + ", isConnectedViaWiFi=" + this.isConnectedViaWiFi + ", isocc=" + this.isoCountryCode + ')';
    }

    /**
     * Static holder that hands out the serializer.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Always returns the shared singleton.
         */
        public final KSerializer<NetworkData> serializer() {
            return NetworkDataSerializer.INSTANCE;
        }
    }

}
