package com.bravirex.sdk_components.feature_data.document.domain.model;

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
 * One consent record; all five fields are required and none may be null.
 */
@g_2
public final class DocConsents {
    private final String stepId;
    private final boolean isConsentSigned;
    private final String signedAt;
    private final String selectedCountry;
    private final List<String> documents;


    // Used by the generated serializer; all five fields are required.
    public DocConsents(
            int seen, String stepId, boolean isConsentSigned, String signedAt,
            String selectedCountry, List documents, c1_2 marker
    ) {
        // 0x1f covers the five field bits, so seen must equal 31; for example 15 means documents
        // was absent and is reported.
        if (31 != (seen & 0x1f)) {
            s0_2.a(seen, 31, DocConsentsSerializer.INSTANCE.a());
        }
        this.stepId = stepId;
        this.isConsentSigned = isConsentSigned;
        this.signedAt = signedAt;
        this.selectedCountry = selectedCountry;
        this.documents = documents;
    }

    public DocConsents(
            String stepId, boolean isConsentSigned, String signedAt,
            String selectedCountry, List<String> documents
    ) {
        o.e(stepId, "stepId");
        o.e(signedAt, "signedAt");
        o.e(selectedCountry, "selectedCountry");
        o.e(documents, "documents");
        this.stepId = stepId;
        this.isConsentSigned = isConsentSigned;
        this.signedAt = signedAt;
        this.selectedCountry = selectedCountry;
        this.documents = documents;
    }


    public static final void write(
            DocConsents self, d_2 output, f_2 serialDesc
    ) {
        o.e(self, "self");
        o.e(output, "output");
        o.e(serialDesc, "serialDesc");
        // Write order and indexes 0 to 4 must match the descriptor order set up in the static
        // block.
        output.y(serialDesc, 0, self.stepId);
        output.q(serialDesc, 1, self.isConsentSigned);
        output.y(serialDesc, 2, self.signedAt);
        output.y(serialDesc, 3, self.selectedCountry);
        // Documents are encoded as a list of strings.
        output.p(serialDesc, 4, new eo.f_2<>(f1_2.a), self.documents);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocConsents)) {
            return false;
        }
        DocConsents consents = (DocConsents) obj;
        if (!o.a(stepId, consents.stepId)) {
            return false;
        }
        if (isConsentSigned != consents.isConsentSigned) {
            return false;
        }
        if (!o.a(signedAt, consents.signedAt)) {
            return false;
        }
        if (!o.a(selectedCountry, consents.selectedCountry)) {
            return false;
        }
        if (!o.a(documents, consents.documents)) {
            return false;
        }
        return true;
    }

        public int hashCode() {
            int hashCode = stepId.hashCode();
            boolean z = isConsentSigned;
            // The boolean adds 1 or 0 to the hash, like Boolean's own data-class hashing in the
            // generated scheme.
            int _boolean = z ? 1 : 0;
            if (z) {
                _boolean = 1;
            }
            return (((((((hashCode * 31) + _boolean) * 31) + signedAt.hashCode()) * 31) + selectedCountry.hashCode()) * 31) + documents.hashCode();
        }

    public String toString() {
        return "DocConsents(stepId=" + stepId + ", isConsentSigned=" + isConsentSigned + ", signedAt=" + signedAt + ", selectedCountry=" + selectedCountry + ", documents=" + documents + ")";
    }

  public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {

        }

        public Companion(i_2 defaultConstructorMarker) {
            this();
        }

        public final c_2<DocConsents> serializer() {
            return DocConsentsSerializer.INSTANCE;
        }

    }

    public static final class DocConsentsSerializer implements s_2<DocConsents> {
        public static final DocConsentsSerializer INSTANCE = new DocConsentsSerializer();

        public static final f_2 descriptor;


        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.document.domain.model.DocConsents", INSTANCE, 5);
            serialDescriptor.n("stepId", false);
            serialDescriptor.n("isConsentSigned", false);
            serialDescriptor.n("signedAt", false);
            serialDescriptor.n("selectedCountry", false);
            serialDescriptor.n("documents", false);
            descriptor = serialDescriptor;
        }

        private DocConsentsSerializer() {

        }

        public f_2 a() {
            return descriptor;
        }

        public c_2<?>[] c() {
            return s_2.a_2.a(this);
        }

        public c_2<?>[] e() {
            // Element serializers in index order: three strings around a boolean, then a string
            // list.
            return new c_2[]{f1_2.a, h_2.a, f1_2.a, f1_2.a, new eo.f_2<>(f1_2.a)};
        }


        public DocConsents b(e_2 decoder) {
            o.e(decoder, "decoder");
            f_2 serialDesc = a();
            do_.c_2 input = decoder.d(serialDesc);
            // Holds stepId despite its name.
            String consents = null;
            // Defaults to false until index 1 is read; seen bit 2 tells whether it really arrived.
            boolean isConsentSigned = false;
            String signedAt = null;
            String selectedCountry = null;
            Object documents = null;
            int flag_0 = 0;
            boolean readAll = input.z();
            if (readAll) {
                consents = input.l(serialDesc, 0);
                isConsentSigned = input.h(serialDesc, 1);
                signedAt = input.l(serialDesc, 2);
                selectedCountry = input.l(serialDesc, 3);
                documents = input.g(serialDesc, 4, new eo.f_2<>(f1_2.a), documents);
                // 31 sets all five seen bits, since in-order decoding reads every field.
                flag_0 = 31;
            } else {
                int flag = 1;
                while (flag != 0) {
                    int index = input.p(serialDesc);
                    if (index == -1) {
                        flag = 0;
                    } else if (index == 0) {
                        consents = input.l(serialDesc, 0);
                        flag_0 |= 1;
                    } else if (index == 1) {
                        isConsentSigned = input.h(serialDesc, 1);
                        // Each index sets its own bit, 1 << index, so the constructor can tell
                        // which fields were missing.
                        flag_0 |= 2;
                    } else if (index == 2) {
                        signedAt = input.l(serialDesc, 2);
                        flag_0 |= 4;
                    } else if (index == 3) {
                        selectedCountry = input.l(serialDesc, 3);
                        flag_0 |= 8;
                    } else if (index == 4) {
                        documents = input.g(serialDesc, 4, new eo.f_2<>(f1_2.a), documents);
                        flag_0 |= 16;
                    } else {
                        throw (new UnknownFieldException(index));
                    }
                }
            }
            input.b(serialDesc);
            // Missing required fields are caught by the constructor's seen check, not here.
            return new DocConsents(flag_0, consents, isConsentSigned, signedAt, selectedCountry, (List) documents, null);
        }

        public void d(do_.f_2 encoder, DocConsents value) {
            o.e(encoder, "encoder");
            o.e(value, "value");
            f_2 serialDesc = a();
            d_2 input = encoder.d(serialDesc);
            DocConsents.write(value, input, serialDesc);
            input.b(serialDesc);
        }
    }
}
