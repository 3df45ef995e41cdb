/*
 * Holds the electronic-signature part of a join-room response: optional templates and optional
 * acceptance criteria, either of which may be null. The kotlinx.serialization serializer reads
 * both elements by index into locals and builds a two-bit presence mask. The mask-taking
 * constructor keeps the values whose bits are set and stores null for the others. writeSelf writes
 * each element only if it is non-null or the encoder wants defaults, so round-tripping an object
 * with nulls normally drops those keys. The other constructors build instances directly, and the
 * no-argument one leaves both fields null.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ElectronicSignatureResponse {
    public static final Companion Companion = new Companion(null);
    private final ElectronicSignatureTemplatesResponse templates;
    private final AcceptanceCriteria acceptanceCriteria;

    /**
     * Bit 1 marks templates and bit 2 marks acceptanceCriteria, and the required mask is 0, so
     * nothing is mandatory. For example, input with only acceptanceCriteria gives mask0 2, so
     * templates becomes null and the criteria are kept.
     */
    public ElectronicSignatureResponse(int mask0, ElectronicSignatureTemplatesResponse templates, AcceptanceCriteria acceptanceCriteria, SerializationConstructorMarker serializationConstructorMarker) {
        if (0 != (mask0 & 0)) {
            PluginExceptionsKt.throwMissingFieldException(mask0, 0, ElectronicSignatureResponse.ElectronicSignatureResponseSerializer.INSTANCE.getDescriptor());
        }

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

    /**
     * Stores both arguments as given; null is allowed for either.
     */
    public ElectronicSignatureResponse(ElectronicSignatureTemplatesResponse templates, AcceptanceCriteria acceptanceCriteria) {
        this.templates = templates;
        this.acceptanceCriteria = acceptanceCriteria;
    }

    /**
     * Bit 1 of defaultsMask forces templates to null and bit 2 forces acceptanceCriteria to null.
     * The no-argument constructor passes 3, so both become null.
     */
    public ElectronicSignatureResponse(ElectronicSignatureTemplatesResponse templates, AcceptanceCriteria acceptanceCriteria, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : templates, (defaultsMask & 2) != 0 ? null : acceptanceCriteria);
    }

    public ElectronicSignatureResponse() {
        this(null, null, 3, null);
    }

    /**
     * Each element is decided on its own: templates (index 0) is written first, then
     * acceptanceCriteria (index 1). Either is skipped when it is null and the encoder does not
     * encode defaults.
     */
    public static final void writeSelf(ElectronicSignatureResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Set to 1 once acceptanceCriteria should be written; the write itself happens in the
        // following step.
        byte encodeCriteria = 0;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.templates != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, ElectronicSignatureTemplatesResponse.Serializer.INSTANCE, self.templates);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.acceptanceCriteria != null) {
            encodeCriteria = 1;
        }

        if (encodeCriteria != 0) {
            output.encodeNullableSerializableElement(serialDesc, 1, AcceptanceCriteria.AcceptanceCriteriaSerializer.INSTANCE, self.acceptanceCriteria);
        }

    }

    public final AcceptanceCriteria getAcceptanceCriteria() {
        return this.acceptanceCriteria;
    }

    public final ElectronicSignatureTemplatesResponse getTemplates() {
        return this.templates;
    }

    /**
     * Compares templates, then acceptanceCriteria, with Intrinsics.areEqual, so two null fields
     * count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ElectronicSignatureResponse)) {
            return false;
        } else {
            ElectronicSignatureResponse response = (ElectronicSignatureResponse) other;
            if (!Intrinsics.areEqual(this.templates, response.templates)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.acceptanceCriteria, response.acceptanceCriteria);
            }
        }
    }

    /**
     * Null fields count as 0, and the result is templatesHash * 31 + criteriaHash; for example,
     * two null fields give 0.
     */
    @Override
    public int hashCode() {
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
        // templates is printed under the label "electronicSignatureTemplatesResponse", not its
        // serial name "templates".
        return "ElectronicSignatureResponse(electronicSignatureTemplatesResponse=" + this.templates + ", acceptanceCriteria=" + this.acceptanceCriteria + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<ElectronicSignatureResponse> serializer() {
            return ElectronicSignatureResponse.ElectronicSignatureResponseSerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose INSTANCE and descriptor are created once in the static block and
     * shared by serialize, deserialize and Companion.serializer().
     */
    public static final class ElectronicSignatureResponseSerializer implements GeneratedSerializer<ElectronicSignatureResponse> {
        public static final ElectronicSignatureResponse.ElectronicSignatureResponseSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            ElectronicSignatureResponse.ElectronicSignatureResponseSerializer serializer = new ElectronicSignatureResponse.ElectronicSignatureResponseSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureResponse", serializer, 2);
            // Both elements are added with true (optional), so a missing key leaves the field null
            // instead of raising an error.
            serialDescriptor.addElement("templates", true);
            serialDescriptor.addElement("acceptanceCriteria", true);
            descriptor = serialDescriptor;
        }

        private ElectronicSignatureResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads both nullable elements, builds the presence mask and passes it to the mask-taking
         * constructor.
         */
        @Override
        public ElectronicSignatureResponse deserialize(Decoder decoder) {
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            ElectronicSignatureTemplatesResponse templates;
            AcceptanceCriteria acceptanceCriteria;
            // In sequential mode both elements are read in order with nullable decoding, and mask
            // is set to 3, so explicit nulls are kept as nulls.
            if (compositeDecoder.decodeSequentially()) {
                templates = (ElectronicSignatureTemplatesResponse) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, ElectronicSignatureTemplatesResponse.Serializer.INSTANCE, null);
                acceptanceCriteria = (AcceptanceCriteria) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, AcceptanceCriteria.AcceptanceCriteriaSerializer.INSTANCE, null);
                mask = 3;
            } else {
                // mask itself accumulates the presence bits here, starting from 0 with both fields
                // null.
                mask = 0;
                templates = null;
                boolean reading = true;
                acceptanceCriteria = null;

                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        switch (index) {
                            case 0:
                                // The current templates value is passed as the previous value. A
                                // repeated key replaces it, and bit 1 stays set.
                                templates = (ElectronicSignatureTemplatesResponse) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, ElectronicSignatureTemplatesResponse.Serializer.INSTANCE, templates);
                                mask |= 1;
                                break;
                            case 1:
                                acceptanceCriteria = (AcceptanceCriteria) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, AcceptanceCriteria.AcceptanceCriteriaSerializer.INSTANCE, acceptanceCriteria);
                                mask |= 2;
                                break;
                            // Any index other than 0 or 1 is rejected with UnknownFieldException.
                            default:
                                throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            // The structure is ended before the object is built from the collected values and
            // mask.
            compositeDecoder.endStructure(serialDesc);
            return new ElectronicSignatureResponse(mask, templates, acceptanceCriteria, null);
        }

        @Override
        public void serialize(Encoder encoder, ElectronicSignatureResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ElectronicSignatureResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Both element serializers are wrapped with getNullable, matching the nullable reads in
         * deserialize and the nullable writes in writeSelf.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ElectronicSignatureTemplatesResponse.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(AcceptanceCriteria.AcceptanceCriteriaSerializer.INSTANCE)};
        }

    }
}
