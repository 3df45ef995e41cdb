package com.bravirex.sdk_components.feature_data.email.data.remote.model;

import ao.c_2;
import ao.g_2;

import co.f_2;

import dn.i_2;

import do_.d_2;
import do_.e_2;

import eo.c1_2;
import eo.f1_2;
import eo.s0_2;
import eo.s_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@g_2
public final class EmailUploadData {
    public static final Companion Companion = new Companion(null);
    private final String emailAddress;
    private final String locale;
    private final String confirmationCode;

    public EmailUploadData() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields start as null.
        this(null, null, null, 7, null);
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public EmailUploadData(int seen, String emailAddress, String locale, String confirmationCode, c1_2 marker) {
        // A mask of 0 can never be nonzero, so this check never fires and no field is required.
        if ((seen & 0) != 0) {
            s0_2.a(seen, 0, EmailUploadDataSerializer.INSTANCE.a());
        }

        // Bit 1 is emailAddress, bit 2 is locale and bit 4 is confirmationCode, in the same order
        // as the descriptor elements 0, 1 and 2.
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

    public EmailUploadData(String emailAddress, String locale, String confirmationCode) {
        this.emailAddress = emailAddress;
        this.locale = locale;
        this.confirmationCode = confirmationCode;
    }

    /**
     * Each set bit in mask replaces that argument with null; for example, mask 5 keeps only
     * locale.
     */
    public EmailUploadData(String emailAddress, String locale, String confirmationCode, int mask, i_2 marker) {
        this((mask & 1) != 0 ? null : emailAddress, (mask & 2) != 0 ? null : locale, (mask & 4) != 0 ? null : confirmationCode);
    }

    // Null fields are written only when the encoder asks for default values.
    public static final void writeSelf(EmailUploadData self, d_2 output, f_2 serialDesc) {
        boolean encodeDefaults = false;
        // A field is written when the encoder wants defaults or when the value is not null, so a
        // null field is usually left out of the output.
        if (output.o(serialDesc, 0) || self.emailAddress != null) {
            encodeDefaults = true;
        }

        if (encodeDefaults) {
            output.h(serialDesc, 0, f1_2.a, self.emailAddress);
        }

        encodeDefaults = false;
        if (output.o(serialDesc, 1) || self.locale != null) {
            encodeDefaults = true;
        }

        if (encodeDefaults) {
            output.h(serialDesc, 1, f1_2.a, self.locale);
        }

        encodeDefaults = false;
        if (output.o(serialDesc, 2) || self.confirmationCode != null) {
            encodeDefaults = true;
        }

        if (encodeDefaults) {
            output.h(serialDesc, 2, f1_2.a, self.confirmationCode);
        }

    }


    public static final class EmailUploadDataSerializer implements s_2<EmailUploadData> {
        public static final EmailUploadData.EmailUploadDataSerializer INSTANCE;
        public static final f_2 descriptor;

        static {
            EmailUploadData.EmailUploadDataSerializer instance = new EmailUploadData.EmailUploadDataSerializer();
            INSTANCE = instance;
            // The element count of 3 and the order of the addElement calls fix the indices used by
            // writeSelf and by the decoder; reordering them changes which field each index names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadData", instance, 3);
            // The true flag marks each element as optional, which is why a missing field decodes
            // as null and does not fail.
            serialDescriptor.addElement("emailAddress", true);
            serialDescriptor.addElement("locale", true);
            serialDescriptor.addElement("confirmationCode", true);
            descriptor = serialDescriptor;
        }

        private EmailUploadDataSerializer() {
        }

        @Override
        public f_2 a() {
            return descriptor;
        }

        @Override
        public c_2<?>[] c() {
            return s_2.a_2.a(this);
        }

        @Override
        public c_2<?>[] e() {
            f1_2 stringSerializer = f1_2.a;
            // Every element uses a nullable string serializer, so an explicit null in the input is
            // accepted for each field.
            return new c_2[]{bo.a_2.p(stringSerializer), bo.a_2.p(stringSerializer), bo.a_2.p(stringSerializer)};
        }

        @Override
        public EmailUploadData b(e_2 decoder) {
            f_2 serialDesc = this.a();
            do_.c_2 compositeDecoder = decoder.d(serialDesc);
            Object emailAddress = null;
            Object locale = null;
            Object confirmationCode = null;
            byte seen = 0;

            int _version;
            Object decodedLocale;
            Object decodedConfirmationCode;
            // When the decoder reads elements in order, all three indices are read directly and
            // seen is taken as 7, as if every field were present.
            if (compositeDecoder.z()) {
                _version = 7;
                f1_2 stringSerializer = f1_2.a;
                Object decodedEmailAddress = compositeDecoder.o(serialDesc, 0, stringSerializer, null);
                decodedLocale = compositeDecoder.o(serialDesc, 1, stringSerializer, null);
                decodedConfirmationCode = compositeDecoder.o(serialDesc, 2, stringSerializer, null);
                emailAddress = decodedEmailAddress;
            } else {
                boolean decoding = true;

                while(decoding) {
                    // An index of -1 ends the object, and any index outside 0 to 2 throws
                    // UnknownFieldException.
                    int index = compositeDecoder.p(serialDesc);
                    switch(index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            emailAddress = compositeDecoder.o(serialDesc, 0, f1_2.a, emailAddress);
                            seen |= 1;
                            break;
                        case 1:
                            locale = compositeDecoder.o(serialDesc, 1, f1_2.a, locale);
                            seen |= 2;
                            break;
                        case 2:
                            confirmationCode = compositeDecoder.o(serialDesc, 2, f1_2.a, confirmationCode);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // The bits collected for the fields that were seen become the mask, so fields that
                // were absent stay null in the constructor.
                _version = seen;
                decodedLocale = locale;
                decodedConfirmationCode = confirmationCode;
            }

            // The structure has to be closed before the object is built, so the decoder finishes
            // consuming this object.
            compositeDecoder.b(serialDesc);
            return new EmailUploadData(_version, (String)emailAddress, (String)decodedLocale, (String)decodedConfirmationCode, null);
        }

        @Override
        public void d(do_.f_2 encoder, EmailUploadData value) {
            f_2 serialDesc = this.a();
            d_2 compositeEncoder = encoder.d(serialDesc);
            EmailUploadData.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.b(serialDesc);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public final c_2<EmailUploadData> serializer() {
            return EmailUploadData.EmailUploadDataSerializer.INSTANCE;
        }

        public Companion(i_2 marker) {
            this();
        }
    }
}
