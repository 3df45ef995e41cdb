/*
 * Holds an optional email address, locale and confirmation code, and converts them to and from any
 * kotlinx.serialization format through one shared serializer. Companion.serializer() returns
 * EmailUploadDataSerializer.INSTANCE. Its serialize method opens a structure, lets writeSelf emit
 * each field and closes the structure. Its deserialize method reads fields by index into locals,
 * records which ones arrived in a bit mask and passes both to the seen-mask constructor. Indices
 * 0, 1 and 2 stand for emailAddress, locale and confirmationCode in the descriptor, writeSelf,
 * childSerializers and deserialize alike, so a field change must be made in all of them.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * All three fields are nullable and optional, so an empty input object decodes to an instance
 * whose fields are all null.
 */
@Serializable
public final class EmailUploadData {
    /**
     * The single Companion instance, built with a null marker, is the way callers obtain the
     * serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Serial element 0; it is written only when it is non-null or when the encoder asks for
     * default values.
     */
    private final String emailAddress;
    private final String locale;
    private final String confirmationCode;

    /**
     * Mask 7 is bits 1, 2 and 4 together, so the delegating constructor nulls all three fields.
     */
    public EmailUploadData() {
        this(null, null, null, 7, null);
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public EmailUploadData(int seen, String emailAddress, String locale, String confirmationCode, SerializationConstructorMarker marker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, EmailUploadDataSerializer.INSTANCE.getDescriptor());
        }

        // Bit 1 stands for element 0. When the bit is clear the argument is discarded and null is
        // stored, so the mask decides whether a decoded value is kept, not the argument. Example:
        // seen 5 keeps emailAddress and confirmationCode and leaves locale null.
        if ((seen & 1) == 0) {
            this.emailAddress = null;
        } else {
            this.emailAddress = emailAddress;
        }

        if ((seen & 2) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }

        if ((seen & 4) == 0) {
            this.confirmationCode = null;
        } else {
            this.confirmationCode = confirmationCode;
        }

    }

    /**
     * Stores the arguments as given; none is checked, so each may be null.
     */
    public EmailUploadData(String emailAddress, String locale, String confirmationCode) {
        this.emailAddress = emailAddress;
        this.locale = locale;
        this.confirmationCode = confirmationCode;
    }

    /**
     * Each set bit of mask replaces the matching argument with null before delegating: bit 1 for
     * emailAddress, 2 for locale, 4 for confirmationCode. Example: mask 2 keeps the email and the
     * code but nulls locale. The marker argument is not read.
     */
    public EmailUploadData(String emailAddress, String locale, String confirmationCode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : emailAddress, (mask & 2) != 0 ? null : locale, (mask & 4) != 0 ? null : confirmationCode);
    }

    // Null fields are written only when the encoder asks for default values.
    public static final void writeSelf(EmailUploadData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean writeField = false;
        // shouldEncodeElementDefault is asked first. When the format does not want defaults, a
        // null emailAddress is left out of the output entirely instead of being written as null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.emailAddress != null) {
            writeField = true;
        }

        if (writeField) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.emailAddress);
        }

        writeField = false;
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.locale != null) {
            writeField = true;
        }

        if (writeField) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.locale);
        }

        writeField = false;
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.confirmationCode != null) {
            writeField = true;
        }

        if (writeField) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.confirmationCode);
        }

    }


    /**
     * Stateless serializer shared through INSTANCE; its descriptor names the type by its fully
     * qualified class name and lists three optional elements.
     */
    public static final class EmailUploadDataSerializer implements GeneratedSerializer<EmailUploadData> {
        public static final EmailUploadData.EmailUploadDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            EmailUploadData.EmailUploadDataSerializer instance = new EmailUploadData.EmailUploadDataSerializer();
            INSTANCE = instance;
            // The element count 3 must match the addElement calls below, and the order of those
            // calls fixes each element's index.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadData", instance, 3);
            // The true flag marks the element optional, so a decoder may omit it without raising a
            // missing-field error.
            serialDescriptor.addElement("emailAddress", true);
            serialDescriptor.addElement("locale", true);
            serialDescriptor.addElement("confirmationCode", true);
            descriptor = serialDescriptor;
        }

        private EmailUploadDataSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so the library default is used, which gives an empty
         * array.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Each string serializer is wrapped with getNullable so that null can be read and written,
         * in the same order as the element indices.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public EmailUploadData deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            Object emailAddress = null;
            Object locale = null;
            Object confirmationCode = null;
            byte seen = 0;

            int seenMask;
            Object decodedLocale;
            Object decodedConfirmationCode;
            // When the decoder promises all elements in index order, each is read once without
            // asking for indices, and all bits are marked present, giving mask 7.
            if (compositeDecoder.decodeSequentially()) {
                seenMask = 7;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                Object decodedEmailAddress = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                decodedLocale = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                decodedConfirmationCode = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                emailAddress = decodedEmailAddress;
            } else {
                boolean decoding = true;

                while(decoding) {
                    // Otherwise indices are requested until DECODE_DONE. Any index other than 0, 1
                    // or 2 ends decoding with UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch(index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            // The value already held is passed as the previous value, so a
                            // repeated key is decoded against the earlier value.
                            emailAddress = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, emailAddress);
                            seen |= 1;
                            break;
                        case 1:
                            locale = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, locale);
                            seen |= 2;
                            break;
                        case 2:
                            confirmationCode = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, confirmationCode);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                seenMask = seen;
                decodedLocale = locale;
                decodedConfirmationCode = confirmationCode;
            }

            // Closes the structure opened by beginStructure before the object is built.
            compositeDecoder.endStructure(serialDesc);
            // The seen mask decides which decoded values survive in the constructor; an element
            // that never arrived becomes null.
            return new EmailUploadData(seenMask, (String)emailAddress, (String)decodedLocale, (String)decodedConfirmationCode, null);
        }

        @Override
        public void serialize(Encoder encoder, EmailUploadData value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            EmailUploadData.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer, for example to pass to a format such as Json.
         */
        public final KSerializer<EmailUploadData> serializer() {
            return EmailUploadData.EmailUploadDataSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
