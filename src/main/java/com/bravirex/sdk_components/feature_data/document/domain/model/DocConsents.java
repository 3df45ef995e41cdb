/*
 * Holds one consent record made of a step id, a consent-signed flag, a signedAt string, a
 * selected-country string and a list of document strings, and serializes it with
 * kotlinx.serialization. Data uses DocConsentsSerializer as the item serializer for its consents
 * list, so this class defines the shape of each list entry. write emits the five elements in index
 * order 0 to 4. deserialize reads them either in sequence or by index, setting one bit of seen for
 * each element, and the marker constructor requires all five bits. The direct constructor rejects
 * null for each reference field.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class DocConsents {
    private final String stepId;
    /**
     * Element 1 is a primitive with no null state, so decoding starts it at false until the
     * element is read; the seen bits, not this value, show whether it arrived.
     */
    private final boolean isConsentSigned;
    private final String signedAt;
    private final String selectedCountry;
    /**
     * Element 4 is serialized as a list of strings through ArrayListSerializer over
     * StringSerializer.
     */
    private final List<String> documents;


    // Used by the generated serializer; all five fields are required.
    public DocConsents(
            int seen, String stepId, boolean isConsentSigned, String signedAt,
            String selectedCountry, List documents, SerializationConstructorMarker marker
    ) {
        // 31 is 0x1f, which covers bits 0 to 4, one bit per element. For example, input without
        // selectedCountry leaves seen at 23 (1+2+4+16), and 23 & 31 is not 31, so
        // throwMissingFieldException reports the gap against the descriptor.
        if (31 != (seen & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, DocConsentsSerializer.INSTANCE.getDescriptor());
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
        // isConsentSigned is primitive and needs no check; the four reference fields must be
        // non-null.
        Intrinsics.checkNotNullParameter(stepId, "stepId");
        Intrinsics.checkNotNullParameter(signedAt, "signedAt");
        Intrinsics.checkNotNullParameter(selectedCountry, "selectedCountry");
        Intrinsics.checkNotNullParameter(documents, "documents");
        this.stepId = stepId;
        this.isConsentSigned = isConsentSigned;
        this.signedAt = signedAt;
        this.selectedCountry = selectedCountry;
        this.documents = documents;
    }


    public static final void write(
            DocConsents self, CompositeEncoder output, SerialDescriptor serialDesc
    ) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The indexes here must match the addElement order in the descriptor and the branches in
        // deserialize; all five elements are written every time because none is optional.
        output.encodeStringElement(serialDesc, 0, self.stepId);
        output.encodeBooleanElement(serialDesc, 1, self.isConsentSigned);
        output.encodeStringElement(serialDesc, 2, self.signedAt);
        output.encodeStringElement(serialDesc, 3, self.selectedCountry);
        output.encodeSerializableElement(serialDesc, 4, new ArrayListSerializer<>(StringSerializer.INSTANCE), self.documents);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocConsents)) {
            return false;
        }
        DocConsents consents = (DocConsents) obj;
        // Compares all five fields in declaration order and returns false at the first difference.
        if (!Intrinsics.areEqual(stepId, consents.stepId)) {
            return false;
        }
        if (isConsentSigned != consents.isConsentSigned) {
            return false;
        }
        if (!Intrinsics.areEqual(signedAt, consents.signedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedCountry, consents.selectedCountry)) {
            return false;
        }
        if (!Intrinsics.areEqual(documents, consents.documents)) {
            return false;
        }
        return true;
    }

        public int hashCode() {
            // Combines the fields in declaration order with multiplier 31, and the boolean
            // contributes 1 for true or 0 for false. For example, with stepId hash h and consent
            // signed, the running value after two fields is h*31+1.
            int hashCode = stepId.hashCode();
            boolean consentSigned = isConsentSigned;
            int consentSignedHash = consentSigned ? 1 : 0;
            if (consentSigned) {
                consentSignedHash = 1;
            }
            return (((((((hashCode * 31) + consentSignedHash) * 31) + signedAt.hashCode()) * 31) + selectedCountry.hashCode()) * 31) + documents.hashCode();
        }

    public String toString() {
        return "DocConsents(stepId=" + stepId + ", isConsentSigned=" + isConsentSigned + ", signedAt=" + signedAt + ", selectedCountry=" + selectedCountry + ", documents=" + documents + ")";
    }

  public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DocConsents> serializer() {
            return DocConsentsSerializer.INSTANCE;
        }

    }

    public static final class DocConsentsSerializer implements GeneratedSerializer<DocConsents> {
        public static final DocConsentsSerializer INSTANCE = new DocConsentsSerializer();

        public static final SerialDescriptor descriptor;


        static {
            // Registers five elements, all required (false); this order fixes indexes 0 to 4 for
            // every other method.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.document.domain.model.DocConsents", INSTANCE, 5);
            serialDescriptor.addElement("stepId", false);
            serialDescriptor.addElement("isConsentSigned", false);
            serialDescriptor.addElement("signedAt", false);
            serialDescriptor.addElement("selectedCountry", false);
            serialDescriptor.addElement("documents", false);
            descriptor = serialDescriptor;
        }

        private DocConsentsSerializer() {

        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer<?>[] childSerializers() {
            // The order follows the element indexes: a string, the boolean, two strings, then the
            // string list.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer<>(StringSerializer.INSTANCE)};
        }


        public DocConsents deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String stepId = null;
            boolean isConsentSigned = false;
            String signedAt = null;
            String selectedCountry = null;
            Object documents = null;
            int seen = 0;
            // In sequential mode the elements arrive in declaration order, so all five are read
            // and seen is set straight to 31.
            if (input.decodeSequentially()) {
                stepId = input.decodeStringElement(serialDesc, 0);
                isConsentSigned = input.decodeBooleanElement(serialDesc, 1);
                signedAt = input.decodeStringElement(serialDesc, 2);
                selectedCountry = input.decodeStringElement(serialDesc, 3);
                documents = input.decodeSerializableElement(serialDesc, 4, new ArrayListSerializer(StringSerializer.INSTANCE), documents);
                seen = 31;
            } else {
                int flag = 1;
                while (flag != 0) {
                    // Each index sets its own bit (0 to 1, 1 to 2, 2 to 4, 3 to 8, 4 to 16), and
                    // an index outside 0 to 4 throws UnknownFieldException. A repeated element
                    // overwrites the earlier value.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        flag = 0;
                    } else if (index == 0) {
                        stepId = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        isConsentSigned = input.decodeBooleanElement(serialDesc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        signedAt = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        selectedCountry = input.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                    } else if (index == 4) {
                        documents = input.decodeSerializableElement(serialDesc, 4, new ArrayListSerializer(StringSerializer.INSTANCE), documents);
                        seen |= 16;
                    } else {
                        throw (new UnknownFieldException(index));
                    }
                }
            }
            input.endStructure(serialDesc);
            // The marker constructor runs the seen check, so a missing element fails here instead
            // of arriving as null or false.
            return new DocConsents(seen, stepId, isConsentSigned, signedAt, selectedCountry, (List) documents, null);
        }

        public void serialize(Encoder encoder, DocConsents value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DocConsents.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
