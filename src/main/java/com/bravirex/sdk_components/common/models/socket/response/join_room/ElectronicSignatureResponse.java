package com.bravirex.sdk_components.common.models.socket.response.join_room;

import ao.c_2;
import ao.g_2;

import bo.a_2;

import co.f_2;

import dn.i_2;
import dn.o;

import do_.d_2;
import do_.e_2;

import eo.c1_2;
import eo.s0_2;
import eo.s_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Both members are optional and nullable; an empty object decodes to an instance with both null.
 */
@g_2
public final class ElectronicSignatureResponse {
    public static final Companion Companion = new Companion(null);
    private final ElectronicSignatureTemplatesResponse templates;
    private final AcceptanceCriteria acceptanceCriteria;

    public ElectronicSignatureResponse(int mask0, ElectronicSignatureTemplatesResponse templates, AcceptanceCriteria acceptanceCriteria, c1_2 serializationConstructorMarker) {
        // The required mask is 0, so this never fails; absent fields fall back to null below.
        if (0 != (mask0 & 0)) {
            s0_2.a(mask0, 0, ElectronicSignatureResponse.ElectronicSignatureResponseSerializer.INSTANCE.a());
        }

        // Each bit records whether its key was seen: bit 0 for templates, bit 1 for
        // acceptanceCriteria. A clear bit gives null.
        if ((mask0 & 1) == 0) {
            this.templates = null;
        } else {
            this.templates = templates;
        }

        if ((mask0 & 2) == 0) {
            this.acceptanceCriteria = null;
        } else {
            this.acceptanceCriteria = acceptanceCriteria;
        }

    }

    public ElectronicSignatureResponse(ElectronicSignatureTemplatesResponse templates, AcceptanceCriteria acceptanceCriteria) {
        this.templates = templates;
        this.acceptanceCriteria = acceptanceCriteria;
    }

    /**
     * Bits of defaultsMask select which arguments are replaced by null; 3 clears both.
     */
    public ElectronicSignatureResponse(ElectronicSignatureTemplatesResponse templates, AcceptanceCriteria acceptanceCriteria, int defaultsMask, i_2 marker) {
        this((defaultsMask & 1) != 0 ? null : templates, (defaultsMask & 2) != 0 ? null : acceptanceCriteria);
    }

    public ElectronicSignatureResponse() {
        this(null, null, 3, null);
    }

    /**
     * Each field is written only when non-null or when the format encodes defaults, so null
     * members are normally omitted.
     */
    public static final void writeSelf(ElectronicSignatureResponse self, d_2 output, f_2 serialDesc) {
        o.e(self, "self");
        o.e(output, "output");
        o.e(serialDesc, "serialDesc");
        // Flag holding whether acceptanceCriteria is to be written; it is 1 only when the field is
        // non-null or defaults are encoded.
        byte encodeCriteria = 0;
        if (output.o(serialDesc, 0) || self.templates != null) {
            output.h(serialDesc, 0, ElectronicSignatureTemplatesResponse.Serializer.instance, self.templates);
        }

        if (output.o(serialDesc, 1) || self.acceptanceCriteria != null) {
            encodeCriteria = 1;
        }

        if (encodeCriteria != 0) {
            output.h(serialDesc, 1, AcceptanceCriteria.AcceptanceCriteriaSerializer.instance, self.acceptanceCriteria);
        }

    }

    public final AcceptanceCriteria getAcceptanceCriteria() {
        return this.acceptanceCriteria;
    }

    public final ElectronicSignatureTemplatesResponse getTemplates() {
        return this.templates;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ElectronicSignatureResponse)) {
            return false;
        } else {
            ElectronicSignatureResponse response = (ElectronicSignatureResponse) other;
            if (!o.a(this.templates, response.templates)) {
                return false;
            } else {
                return o.a(this.acceptanceCriteria, response.acceptanceCriteria);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null member hashes as 0, so two instances with both fields null hash to 0.
        ElectronicSignatureTemplatesResponse templates = this.templates;
        int criteriaHash;
        int templatesHash;
        if (templates == null) {
            templatesHash = 0;
        } else {
            templatesHash = templates.hashCode();
        }

        int result = templatesHash * 31;
        AcceptanceCriteria criteria = this.acceptanceCriteria;
        criteriaHash = criteria == null ? 0 : criteria.hashCode();
        return result + criteriaHash;
    }

    @Override
    public String toString() {
        // The templates field is labelled "electronicSignatureTemplatesResponse" in the text
        // output.
        return "ElectronicSignatureResponse(electronicSignatureTemplatesResponse=" + this.templates + ", acceptanceCriteria=" + this.acceptanceCriteria + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(i_2 marker) {
            this();
        }

        public final c_2<ElectronicSignatureResponse> serializer() {
            return ElectronicSignatureResponse.ElectronicSignatureResponseSerializer.INSTANCE;
        }
    }

    public static final class ElectronicSignatureResponseSerializer implements s_2<ElectronicSignatureResponse> {
        public static final ElectronicSignatureResponse.ElectronicSignatureResponseSerializer INSTANCE;
        public static final f_2 descriptor;

        static {
            ElectronicSignatureResponse.ElectronicSignatureResponseSerializer serializer = new ElectronicSignatureResponse.ElectronicSignatureResponseSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureResponse", serializer, 2);
            // Both keys are marked optional so either may be absent from the payload.
            serialDescriptor.n("templates", true);
            serialDescriptor.n("acceptanceCriteria", true);
            descriptor = serialDescriptor;
        }

        private ElectronicSignatureResponseSerializer() {
        }

        @Override
        public f_2 a() {
            return descriptor;
        }

        @Override
        public ElectronicSignatureResponse b(e_2 decoder) {
            int mask;
            o.e(decoder, "decoder");
            f_2 serialDesc = this.a();
            do_.c_2 compositeDecoder = decoder.d(serialDesc);
            ElectronicSignatureTemplatesResponse templates;
            AcceptanceCriteria acceptanceCriteria;
            // Sequential mode reads both nullable fields in order and marks both as present (mask
            // 3).
            if (compositeDecoder.z()) {
                templates = (ElectronicSignatureTemplatesResponse) compositeDecoder.o(serialDesc, 0, ElectronicSignatureTemplatesResponse.Serializer.instance, null);
                acceptanceCriteria = (AcceptanceCriteria) compositeDecoder.o(serialDesc, 1, AcceptanceCriteria.AcceptanceCriteriaSerializer.instance, null);
                mask = 3;
            } else {
                mask = 0;
                templates = null;
                boolean reading = true;
                acceptanceCriteria = null;

                // Indexed mode: -1 ends the loop, indices 0 and 1 set bits 1 and 2, anything else
                // throws. A repeated key merges with the value already decoded.
                while (reading) {
                    int index = compositeDecoder.p(serialDesc);
                    if (index != -1) {
                        switch (index) {
                            case 0:
                                templates = (ElectronicSignatureTemplatesResponse) compositeDecoder.o(serialDesc, 0, ElectronicSignatureTemplatesResponse.Serializer.instance, templates);
                                mask |= 1;
                                break;
                            case 1:
                                acceptanceCriteria = (AcceptanceCriteria) compositeDecoder.o(serialDesc, 1, AcceptanceCriteria.AcceptanceCriteriaSerializer.instance, acceptanceCriteria);
                                mask |= 2;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            compositeDecoder.b(serialDesc);
            return new ElectronicSignatureResponse(mask, templates, acceptanceCriteria, null);
        }

        @Override
        public void d(do_.f_2 encoder, ElectronicSignatureResponse value) {
            o.e(encoder, "encoder");
            o.e(value, "value");
            f_2 serialDesc = this.a();
            d_2 output = encoder.d(serialDesc);
            ElectronicSignatureResponse.writeSelf(value, output, serialDesc);
            output.b(serialDesc);
        }

        @Override
        public c_2<?>[] c() {
            return s_2.a_2.a(this);
        }

        @Override
        public c_2<?>[] e() {
            // Both element serializers are wrapped as nullable, matching the optional fields.
            return new c_2[]{a_2.p(ElectronicSignatureTemplatesResponse.Serializer.instance), a_2.p(AcceptanceCriteria.AcceptanceCriteriaSerializer.instance)};
        }

    }
}
