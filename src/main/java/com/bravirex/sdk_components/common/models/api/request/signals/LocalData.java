/*
 * Holds seven optional, immutable locale readings and converts them to and from a
 * kotlinx.serialization format. The nested serializer singleton owns a descriptor of seven
 * optional elements, most of them named with a current prefix. It decodes those elements into
 * locals, tracks which ones arrived in a bit mask, and passes that mask to a constructor that
 * nulls every field it did not see. Encoding runs through write$Self, which omits null fields
 * unless the format wants defaults, and the Companion hands out the serializer.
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
public final class LocalData {
    /**
     * Every field is nullable and final, and its element index is its position in this list, 0
     * through 6; the descriptor, childSerializers, deserialize, write$Self, hashCode and toString
     * all follow the same order.
     */
    private final String language;
    /**
     * Held as plain text; nothing here parses or checks the time zone, and it travels under the
     * serial name currentTZ.
     */
    private final String timeZone;
    private final String timeZoneName;
    private final String country;
    private final String currency;
    private final String currentCurrencySymbol;
    private final Boolean usesMetricSystem;

    public static final class LocalDataSerializer implements GeneratedSerializer<LocalData> {
        /**
         * Shared singleton; declared ahead of the static block so INSTANCE is not null when the
         * descriptor is created with it.
         */
        public static final com.bravirex.sdk_components.common.models.api.request.signals.LocalData.LocalDataSerializer INSTANCE = new LocalDataSerializer();
        public static final SerialDescriptor descriptor;

        private LocalDataSerializer() {
            super();
        }

        /**
         * Returns seven nullable child serializers in index order, six for strings and the last
         * for the boolean; they must stay aligned with indices 0 to 6 as used in deserialize and
         * write$Self.
         */
        @Override  // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        /**
         * Decodes one object either sequentially or key by key, closes the structure, then hands
         * the collected values and mask to the mask constructor; an index outside 0 to 6 throws
         * UnknownFieldException.
         */
        @Override
        public LocalData deserialize(Decoder decoder) {
            Object usesMetricSystem;
            Object currencySymbol;
            Object currency;
            Object country;
            Object timeZoneName;
            Object timeZone;
            Object language = null;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The decoder chooses the mode; in sequential mode every element comes in index order,
            // so no index lookup is done.
            boolean sequential = input.decodeSequentially();
            if(sequential) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                language = input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                timeZone = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                timeZoneName = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                country = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                currency = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                currencySymbol = input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                usesMetricSystem = input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, null);
                // 127 is 0x7F, all seven bits from 1 to 64, so every decoded value, null or not,
                // survives the mask constructor.
                seenMask = 127;
            }
            else {
                // Every local starts as null (language already was), so keys missing from the
                // input end up null.
                usesMetricSystem = null;
                timeZone = null;
                timeZoneName = null;
                country = null;
                currency = null;
                currencySymbol = null;
                seenMask = 0;
                boolean reading = true;
                // Loops until the decoder reports DECODE_DONE; each key read ORs in its bit and
                // reassigns its local, so a repeated key keeps only its last value. For input with
                // only currentCountry and usesMetricSystem the mask is 8 | 64 = 72 and the other
                // five fields become null.
                while(reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        case CompositeDecoder.DECODE_DONE: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            language = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, language);
                            seenMask |= 1;
                            break;
                        }
                        case 1: {
                            timeZone = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, timeZone);
                            seenMask |= 2;
                            break;
                        }
                        case 2: {
                            timeZoneName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, timeZoneName);
                            seenMask |= 4;
                            break;
                        }
                        case 3: {
                            country = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, country);
                            seenMask |= 8;
                            break;
                        }
                        case 4: {
                            currency = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, currency);
                            seenMask |= 16;
                            break;
                        }
                        case 5: {
                            currencySymbol = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, currencySymbol);
                            seenMask |= 0x20;
                            break;
                        }
                        case 6: {
                            usesMetricSystem = input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, usesMetricSystem);
                            seenMask |= 64;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }

            // Must follow the last element read, pairing with beginStructure above, before the
            // object is built.
            input.endStructure(descriptor);
            return new LocalData(seenMask, ((String)language), ((String)timeZone), ((String)timeZoneName), ((String)country), ((String)currency), ((String)currencySymbol), ((Boolean)usesMetricSystem), null);
        }

        /**
         * Brackets write$Self between beginStructure and endStructure on the same descriptor; the
         * object is only read.
         */
        @Override
        public void serialize(Encoder encoder, LocalData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            LocalData.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * Hands back the static descriptor, so every call sees the same seven names and optional
         * flags.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return LocalData.LocalDataSerializer.descriptor;
        }

        /**
         * No type parameters exist here, so the interface default is used.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Each element is added with the optional flag true, so none is required when
            // decoding. These names are the keys read and written; changing them changes the wire
            // format while the field names stay as they are.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.LocalData", LocalDataSerializer.INSTANCE, 7);
            generatedDescriptor.addElement("currentLanguage", true);
            generatedDescriptor.addElement("currentTZ", true);
            generatedDescriptor.addElement("currentTZName", true);
            generatedDescriptor.addElement("currentCountry", true);
            generatedDescriptor.addElement("currentCurrency", true);
            generatedDescriptor.addElement("currentCurrencySymbol", true);
            generatedDescriptor.addElement("usesMetricSystem", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final com.bravirex.sdk_components.common.models.api.request.signals.LocalData.Companion Companion = new Companion(null);

    /**
     * Every argument ends up null, since defaults mask 127 has all seven bits set.
     */
    public LocalData() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    // Used by the generated serializer; each bit of seenMask marks a decoded field.
    public LocalData(int seenMask, String language, String timeZone, String timeZoneName, String country, String currency, String currentCurrencySymbol, Boolean usesMetricSystem, SerializationConstructorMarker marker) {
        if((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, LocalDataSerializer.INSTANCE.getDescriptor());
        }

        // For example a mask of 0x11 keeps language (bit 1) and currency (bit 16) and sets the
        // other five fields to null, ignoring the arguments passed for them.
        this.language = (seenMask & 1) == 0 ? null : language;
        this.timeZone = (seenMask & 2) == 0 ? null : timeZone;
        this.timeZoneName = (seenMask & 4) == 0 ? null : timeZoneName;
        this.country = (seenMask & 8) == 0 ? null : country;
        this.currency = (seenMask & 16) == 0 ? null : currency;
        this.currentCurrencySymbol = (seenMask & 0x20) == 0 ? null : currentCurrencySymbol;
        this.usesMetricSystem = (seenMask & 64) == 0 ? null : usesMetricSystem;
    }

    /**
     * Assigns each argument as given; nulls are allowed and no value is validated.
     */
    public LocalData(String language, String timeZone, String timeZoneName, String country, String currency, String currentCurrencySymbol, Boolean usesMetricSystem) {
        super();
        this.language = language;
        this.timeZone = timeZone;
        this.timeZoneName = timeZoneName;
        this.country = country;
        this.currency = currency;
        this.currentCurrencySymbol = currentCurrencySymbol;
        this.usesMetricSystem = usesMetricSystem;
    }

    // Each set bit of defaultsMask replaces the matching argument with null.
    public LocalData(String language, String timeZone, String timeZoneName, String country, String currency, String currentCurrencySymbol, Boolean usesMetricSystem, int defaultsMask, DefaultConstructorMarker marker) {
        // With mask 0x60, for instance, bits 0x20 and 64 null currentCurrencySymbol and
        // usesMetricSystem while the first five arguments pass through.
        this((defaultsMask & 1) != 0 ? null : language, (defaultsMask & 2) != 0 ? null : timeZone, (defaultsMask & 4) != 0 ? null : timeZoneName, (defaultsMask & 8) != 0 ? null : country,
                (defaultsMask & 16) != 0 ? null : currency, (defaultsMask & 0x20) != 0 ? null : currentCurrencySymbol, (defaultsMask & 64) != 0 ? null : usesMetricSystem);
    }

    // Writes each field that is non-null or whose default the format wants encoded.
    public static final void write$Self(LocalData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Each element goes out when it is non-null or the format asks for defaults; in the second
        // case a null field is written as an explicit null, otherwise it is omitted.
        if(output.shouldEncodeElementDefault(serialDesc, 0) || self.language != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.language);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 1) || self.timeZone != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.timeZone);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 2) || self.timeZoneName != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.timeZoneName);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 3) || self.country != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.country);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 4) || self.currency != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.currency);
        }

        if(output.shouldEncodeElementDefault(serialDesc, 5) || self.currentCurrencySymbol != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.currentCurrencySymbol);
        }

        // The boolean is last at index 6 and uses the boolean serializer, unlike the six string
        // elements before it.
        if(output.shouldEncodeElementDefault(serialDesc, 6) || self.usesMetricSystem != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, self.usesMetricSystem);
        }
    }

    /**
     * Equal only to another LocalData whose seven fields all match pairwise, a null matching only
     * a null; it stops at the first difference.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof LocalData)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.language, ((LocalData)other).language)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.timeZone, ((LocalData)other).timeZone)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.timeZoneName, ((LocalData)other).timeZoneName)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.country, ((LocalData)other).country)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.currency, ((LocalData)other).currency)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.currentCurrencySymbol, ((LocalData)other).currentCurrencySymbol)) {
            return false;
        }

        return Intrinsics.areEqual(this.usesMetricSystem, ((LocalData)other).usesMetricSystem) ? true : false;
    }

    /**
     * Folds the seven field hashes with multiplier 31 in field order, with null counting as 0, so
     * the result agrees with equals; all-null instances hash to 0.
     */
    @Override
    public int hashCode() {
        int metricSystemHash = 0;
        int languageHash = this.language == null ? 0 : this.language.hashCode();
        int timeZoneHash = this.timeZone == null ? 0 : this.timeZone.hashCode();
        int timeZoneNameHash = this.timeZoneName == null ? 0 : this.timeZoneName.hashCode();
        int countryHash = this.country == null ? 0 : this.country.hashCode();
        int currencyHash = this.currency == null ? 0 : this.currency.hashCode();
        int currencySymbolHash = this.currentCurrencySymbol == null ? 0 : this.currentCurrencySymbol.hashCode();
        if(this.usesMetricSystem != null) {
            metricSystemHash = this.usesMetricSystem.hashCode();
        }

        return (((((languageHash * 0x1F + timeZoneHash) * 0x1F + timeZoneNameHash) * 0x1F + countryHash) * 0x1F + currencyHash) * 0x1F + currencySymbolHash) * 0x1F + metricSystemHash;
    }

    /**
     * Labels values with the field names, not the serial names, and prints null fields as null.
     */
    @Override
    public String toString() {
        return "LocalData(language=" + this.language + ", timeZone=" + this.timeZone + ", timeZoneName=" + this.timeZoneName + ", country=" + this.country + ", currency=" + this.currency + ", currentCurrencySymbol=" + this.currentCurrencySymbol + ", usesMetricSystem=" + this.usesMetricSystem + ')';
    }

    /**
     * Static holder whose only job is to hand out the serializer.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Public route to the private constructor, used by the static Companion field with a null
         * marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the one shared serializer instance.
         */
        public final KSerializer<LocalData> serializer() {
            return LocalDataSerializer.INSTANCE;
        }
    }

}
