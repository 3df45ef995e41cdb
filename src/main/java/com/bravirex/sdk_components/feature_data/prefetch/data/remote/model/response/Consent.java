package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response;

import ao.c_2;
import ao.g_2;

import co.f_2;

import dn.i_2;
import dn.o;

import do_.d_2;
import do_.e_2;

import eo.c1_2;
import eo.f1_2;
import eo.h_2;
import eo.s0_2;
import eo.s_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Consent entry from the response. All five properties are optional and nullable. Descriptor order
 * is country, documents, isConsentSigned, stepId, signedAt, and that order sets the indices and
 * mask bits.
 */
@g_2
public final class Consent {

    public static final Companion Companion = new Companion(null);

    private final String country;

    private final List<String> documents;

    private final Boolean isConsentSigned;

    private final String signedAt;

    private final String stepId;

    public Consent() {
        // Mask 31 sets all five bits, so every property defaults to null.
        this((String) null, (List) null, (Boolean) null, (String) null, (String) null, 31, (i_2) null);
    }

    // Used by the deserializer; bit N of seenFields is set when the N-th property was decoded.
    public Consent(int seenFields, String country, List documents, Boolean isConsentSigned, String stepId, String signedAt, c1_2 serializationMarker) {
        if ((seenFields & 0) != 0) {
            s0_2.a(seenFields, 0, Serializer.INSTANCE.a());
        }
        // Bits 1, 2, 4, 8 and 16 match indices 0 to 4. stepId is index 3 and signedAt is index 4,
        // in the same order as the parameters.
        if ((seenFields & 1) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        if ((seenFields & 2) == 0) {
            this.documents = null;
        } else {
            this.documents = documents;
        }
        if ((seenFields & 4) == 0) {
            this.isConsentSigned = null;
        } else {
            this.isConsentSigned = isConsentSigned;
        }
        if ((seenFields & 8) == 0) {
            this.stepId = null;
        } else {
            this.stepId = stepId;
        }
        if ((seenFields & 16) == 0) {
            this.signedAt = null;
        } else {
            this.signedAt = signedAt;
        }
    }

    public Consent(String country, List<String> documents, Boolean isConsentSigned, String stepId, String signedAt) {
        this.country = country;
        this.documents = documents;
        this.isConsentSigned = isConsentSigned;
        this.stepId = stepId;
        this.signedAt = signedAt;
    }

    // Bit N of defaultsMask replaces the N-th argument with null.
    public Consent(String country, List documents, Boolean isConsentSigned, String stepId, String signedAt, int defaultsMask, i_2 constructorMarker) {
        // For example, mask 24 (binary 11000) nulls stepId and signedAt only.
        this((defaultsMask & 1) != 0 ? null : country, (defaultsMask & 2) != 0 ? null : documents, (defaultsMask & 4) != 0 ? null : isConsentSigned, (defaultsMask & 8) != 0 ? null : stepId, (defaultsMask & 16) != 0 ? null : signedAt);
    }

    // A property is written when the output asks for it or its value is not null.
    public static final void writeSelf(Consent self, d_2 output, f_2 serialDesc) {
        o.e(self, "self");
        o.e(output, "output");
        o.e(serialDesc, "serialDesc");
        // A null property is skipped unless the output asks for it to be written.
        if (output.o(serialDesc, 0) || self.country != null) {
            output.h(serialDesc, 0, f1_2.a, self.country);
        }
        if (output.o(serialDesc, 1) || self.documents != null) {
            f1_2 stringSerializer = f1_2.a;
            // documents is written through a list serializer built around the element serializer.
            // Each entry goes through that same element serializer.
            output.h(serialDesc, 1, new eo.f_2<>(stringSerializer), self.documents);
        }
        if (output.o(serialDesc, 2) || self.isConsentSigned != null) {
            output.h(serialDesc, 2, h_2.a, self.isConsentSigned);
        }
        if (output.o(serialDesc, 3) || self.stepId != null) {
            output.h(serialDesc, 3, f1_2.a, self.stepId);
        }
        if (output.o(serialDesc, 4) || self.signedAt != null) {
            output.h(serialDesc, 4, f1_2.a, self.signedAt);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Consent)) {
            return false;
        }
        Consent consent = (Consent) other;
        if (!o.a(this.country, consent.country)) {
            return false;
        }
        if (!o.a(this.documents, consent.documents)) {
            return false;
        }
        if (!o.a(this.isConsentSigned, consent.isConsentSigned)) {
            return false;
        }
        if (!o.a(this.stepId, consent.stepId)) {
            return false;
        }
        if (!o.a(this.signedAt, consent.signedAt)) {
            return false;
        }
        return true;
    }

    public final String getCountry() {
        return this.country;
    }

    public final List<String> getDocuments() {
        return this.documents;
    }

    public final String getStepId() {
        return this.stepId;
    }

    @Override
    public int hashCode() {
        String country = this.country;
        int signedAtHash = 0;
        // This is a 31-multiplier rolling hash in equals order, with null counting as 0. With all
        // properties null the hash is 0.
        int afterCountry = (country == null ? 0 : country.hashCode()) * 31;
        List<String> list = this.documents;
        int afterDocuments = (afterCountry + (list == null ? 0 : list.hashCode())) * 31;
        Boolean bool = this.isConsentSigned;
        int afterConsentSigned = (afterDocuments + (bool == null ? 0 : bool.hashCode())) * 31;
        String stepId = this.stepId;
        int afterStepId = (afterConsentSigned + (stepId == null ? 0 : stepId.hashCode())) * 31;
        String signedAt = this.signedAt;
        if (signedAt != null) {
            signedAtHash = signedAt.hashCode();
        }
        return afterStepId + signedAtHash;
    }

    @Override
    public String toString() {
        return "Consent(country=" + this.country + ", documents=" + this.documents + ", isConsentSigned=" + this.isConsentSigned + ", stepId=" + this.stepId + ", signedAt=" + this.signedAt + ')';
    }

    public static final class Serializer implements s_2<Consent> {

        public static final Serializer INSTANCE = new Serializer();

        public static final f_2 descriptor;

        static {
            // The names here are the wire keys, and the flag true makes each one optional.
            // Reordering them changes the indices used by writeSelf, the decoder and the mask
            // bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.Consent", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("country", true);
            pluginGeneratedSerialDescriptor.addElement("documents", true);
            pluginGeneratedSerialDescriptor.addElement("isConsentSigned", true);
            pluginGeneratedSerialDescriptor.addElement("stepId", true);
            pluginGeneratedSerialDescriptor.addElement("signedAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public c_2<?>[] c() {
            return s_2.a_2.a(this);
        }

        @Override
        public c_2<?>[] e() {
            f1_2 stringSerializer = f1_2.a;
            // Each element serializer is wrapped per property and kept in descriptor order.
            // documents uses the list form around the element serializer.
            return new c_2[]{bo.a_2.p(stringSerializer), bo.a_2.p(new eo.f_2<>(stringSerializer)), bo.a_2.p(h_2.a), bo.a_2.p(stringSerializer), bo.a_2.p(stringSerializer)};
        }

        @Override
        public f_2 a() {
            return descriptor;
        }

        @Override
        public Consent b(e_2 decoder) {
            int seenFields;
            Object country = null;
            Object stepId;
            Object documents;
            Object isConsentSigned;
            Object signedAt;
            o.e(decoder, "decoder");
            f_2 desc = a();
            do_.c_2 input = decoder.d(desc);
            // In sequential mode all five indices are read in order and the mask is set to 31.
            if (input.z()) {
                f1_2 stringSerializer = f1_2.a;
                country = input.o(desc, 0, stringSerializer, null);
                Object decodedDocuments = input.o(desc, 1, new eo.f_2<>(stringSerializer), null);
                Object decodedIsConsentSigned = input.o(desc, 2, h_2.a, null);
                stepId = input.o(desc, 3, stringSerializer, null);
                signedAt = input.o(desc, 4, stringSerializer, null);
                seenFields = 31;
                isConsentSigned = decodedIsConsentSigned;
                documents = decodedDocuments;
            } else {
                boolean reading = true;
                int seen = 0;
                Object documentsValue = null;
                Object stepIdValue = null;
                Object signedAtValue = null;
                Object isConsentSignedValue = null;
                // Keys may arrive in any order and repeats overwrite earlier values. The loop ends
                // when the index is -1.
                while (reading) {
                    int index = input.p(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        country = input.o(desc, 0, f1_2.a, country);
                        seen |= 1;
                    } else if (index == 1) {
                        documentsValue = input.o(desc, 1, new eo.f_2<>(f1_2.a), documentsValue);
                        seen |= 2;
                    } else if (index == 2) {
                        isConsentSignedValue = input.o(desc, 2, h_2.a, isConsentSignedValue);
                        seen |= 4;
                    } else if (index == 3) {
                        stepIdValue = input.o(desc, 3, f1_2.a, stepIdValue);
                        seen |= 8;
                    } else if (index != 4) {
                        // Any index outside 0 to 4 is rejected with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        signedAtValue = input.o(desc, 4, f1_2.a, signedAtValue);
                        seen |= 16;
                    }
                }
                seenFields = seen;
                stepId = stepIdValue;
                documents = documentsValue;
                isConsentSigned = isConsentSignedValue;
                signedAt = signedAtValue;
            }
            input.b(desc);
            // Every property whose bit is absent from seenFields ends up null.
            return new Consent(seenFields, (String) country, (List) documents, (Boolean) isConsentSigned, (String) stepId, (String) signedAt, (c1_2) null);
        }

        @Override
        public void d(do_.f_2 encoder, Consent value) {
            o.e(encoder, "encoder");
            o.e(value, "value");
            f_2 desc = a();
            d_2 output = encoder.d(desc);
            Consent.writeSelf(value, output, desc);
            output.b(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(i_2 constructorMarker) {
            this();
        }

        public final c_2<Consent> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
