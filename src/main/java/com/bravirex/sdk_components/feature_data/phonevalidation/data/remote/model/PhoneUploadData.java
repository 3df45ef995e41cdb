/*
 * Describes a phone number upload in which every part is optional and defaults to null: number,
 * country code, integer dialing code, locale and confirmation code. Values enter either through
 * the constructors or through deserialize. The masked constructor swaps chosen arguments for null.
 * deserialize records the elements it read in a five-bit mask and lets the marker constructor null
 * out the rest. writeSelf leaves out null elements unless the encoder asks for defaults, so an
 * all-null instance can encode as an empty structure. The descriptor, built once in the static
 * block, marks all five elements optional and fixes their indices 0–4.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model;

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
public final class PhoneUploadData {

    public static final Companion Companion = new Companion(null);

    private final String phoneNumber;

    private final String countryCode;

    private final Integer dialingCode;

    private final String locale;

    private final String confirmationCode;

    /**
     * No-argument constructor. Mask 31 (binary 11111) sets all five bits, so every field becomes
     * null.
     */
    public PhoneUploadData() {
        this((String) null, (String) null, (Integer) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    /**
     * Each element is written only when it is non-null or when shouldEncodeElementDefault says the
     * format wants defaults too. Null is the default for every field, so with that switch off a
     * null field is absent from the output and decodes back to null.
     */
    public static final void writeSelf(PhoneUploadData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.phoneNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.phoneNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.countryCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.countryCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.dialingCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.dialingCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.locale != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.locale);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.confirmationCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.confirmationCode);
        }
    }

    /**
     * Stores the arguments as given; any of them may be null.
     */
    public PhoneUploadData(String phoneNumber, String countryCode, Integer dialingCode, String locale, String confirmationCode) {
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        this.dialingCode = dialingCode;
        this.locale = locale;
        this.confirmationCode = confirmationCode;
    }

    /**
     * Bit n of defaultsMask replaces one argument with null: 1 phoneNumber, 2 countryCode, 4
     * dialingCode, 8 locale, 16 confirmationCode. For example, mask 6 keeps phoneNumber, locale
     * and confirmationCode and nulls countryCode and dialingCode.
     */
    public PhoneUploadData(String phoneNumber, String countryCode, Integer dialingCode, String locale, String confirmationCode, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : phoneNumber, (defaultsMask & 2) != 0 ? null : countryCode, (defaultsMask & 4) != 0 ? null : dialingCode, (defaultsMask & 8) != 0 ? null : locale, (defaultsMask & 16) != 0 ? null : confirmationCode);
    }

    /**
     * Receives the mask from deserialize. Any field whose bit is clear is set to null instead of
     * taking its argument, so an element missing from the input ends up null.
     */
    public PhoneUploadData(int seenFields, String phoneNumber, String countryCode, Integer dialingCode, String locale, String confirmationCode, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, PhoneUploadDataSerializer.INSTANCE.getDescriptor());
        }
        if ((seenFields & 1) == 0) {
            this.phoneNumber = null;
        } else {
            this.phoneNumber = phoneNumber;
        }
        if ((seenFields & 2) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        if ((seenFields & 4) == 0) {
            this.dialingCode = null;
        } else {
            this.dialingCode = dialingCode;
        }
        if ((seenFields & 8) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
        if ((seenFields & 16) == 0) {
            this.confirmationCode = null;
        } else {
            this.confirmationCode = confirmationCode;
        }
    }

    /**
     * Access point for the serializer: serializer() returns the shared PhoneUploadDataSerializer
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PhoneUploadData> serializer() {
            return PhoneUploadData.PhoneUploadDataSerializer.INSTANCE;
        }
    }

    public static final class PhoneUploadDataSerializer implements GeneratedSerializer<PhoneUploadData> {
        public static final PhoneUploadDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;
        static {
            PhoneUploadDataSerializer phoneUploadDataSerializer = new PhoneUploadDataSerializer();
            INSTANCE = phoneUploadDataSerializer;
            // Five elements, each added with true to mark it optional, which is why a missing
            // element is not an error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadData", phoneUploadDataSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("phoneNumber", true);
            pluginGeneratedSerialDescriptor.addElement("countryCode", true);
            pluginGeneratedSerialDescriptor.addElement("dialingCode", true);
            pluginGeneratedSerialDescriptor.addElement("locale", true);
            pluginGeneratedSerialDescriptor.addElement("confirmationCode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PhoneUploadDataSerializer() {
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element uses a nullable serializer, matching the nullable fields. The entry
            // order must follow the descriptor indices.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public PhoneUploadData deserialize(Decoder decoder) {
            int seenFields;
            String phoneNumber;
            String countryCode;
            Integer dialingCode;
            String locale;
            String confirmationCode;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Declared before the branch because both the sequential path and the looping path
            // fill it.
            Object phoneNumberValue = null;
            // Sequential mode reads all five elements in index order and sets the mask to 31,
            // meaning every bit is present.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                phoneNumberValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                Object countryCodeValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                Object dialingCodeValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
                Object localeValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                Object confirmationCodeValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                phoneNumber = (String) phoneNumberValue;
                locale = (String) localeValue;
                confirmationCode = (String) confirmationCodeValue;
                seenFields = 31;
                dialingCode = (Integer) dialingCodeValue;
                countryCode = (String) countryCodeValue;
            } else {
                Object countryCodeValue = null;
                Object dialingCodeValue = null;
                Object localeValue = null;
                Object confirmationCodeValue = null;
                boolean decoding = true;
                int fieldMask = 0;
                // Looping mode takes elements in input order until DECODE_DONE, ORing each
                // element's bit into fieldMask. Input holding only phoneNumber and locale gives 1
                // | 8 = 9, and the constructor nulls the other three fields.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            phoneNumberValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, phoneNumberValue);
                            fieldMask |= 1;
                        } else if (index == 1) {
                            countryCodeValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, countryCodeValue);
                            fieldMask |= 2;
                        } else if (index == 2) {
                            dialingCodeValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, dialingCodeValue);
                            fieldMask |= 4;
                        } else if (index == 3) {
                            localeValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, localeValue);
                            fieldMask |= 8;
                        } else {
                            // An index outside 0–4 is not in the descriptor and throws
                            // UnknownFieldException.
                            if (index != 4) {
                                throw new UnknownFieldException(index);
                            }
                            confirmationCodeValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, confirmationCodeValue);
                            fieldMask |= 16;
                        }
                    } else {
                        decoding = false;
                    }
                }
                phoneNumber = (String) phoneNumberValue;
                locale = (String) localeValue;
                confirmationCode = (String) confirmationCodeValue;
                seenFields = fieldMask;
                countryCode = (String) countryCodeValue;
                dialingCode = (Integer) dialingCodeValue;
            }
            // Closes the structure before the object is assembled from the collected values and
            // mask.
            compositeDecoder.endStructure(descriptor);
            return new PhoneUploadData(seenFields, phoneNumber, countryCode, dialingCode, locale, confirmationCode, (SerializationConstructorMarker) null);
        }

        /**
         * Wraps writeSelf between beginStructure and endStructure on the same descriptor.
         */
        @Override
        public void serialize(Encoder encoder, PhoneUploadData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            PhoneUploadData.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }
    }
}
