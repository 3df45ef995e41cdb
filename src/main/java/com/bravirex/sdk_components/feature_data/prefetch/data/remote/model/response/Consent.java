/*
 * Models one consent entry in a response: a country, a list of document strings, a signed flag, a
 * step identifier and a signing time string, all nullable. Serializer.serialize wraps writeSelf,
 * which writes the five properties by descriptor index. deserialize reads them back either
 * sequentially or key by key, building a bit mask of the keys seen and passing it to the marker
 * constructor, which nulls each unseen property. Indices run country 0, documents 1,
 * isConsentSigned 2, stepId 3, signedAt 4, which differs from the field declaration order;
 * constructors, writeSelf, equals and deserialize all follow the index order.
 * CreateVerificationInputDataResponse holds a list of these entries.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class Consent {

    public static final Companion Companion = new Companion(null);

    private final String country;

    /**
     * A list of strings encoded through ArrayListSerializer; getDocuments returns this same list
     * reference.
     */
    private final List<String> documents;

    /**
     * A boxed Boolean, so an absent value can be told apart from false.
     */
    private final Boolean isConsentSigned;

    /**
     * Declared before stepId but sits at serial index 4, after stepId at index 3; the declaration
     * order has no effect on the order used for encoding.
     */
    private final String signedAt;

    private final String stepId;

    public Consent() {
        // Mask 31 (binary 11111) nulls all five arguments, so a Consent made with no arguments has
        // every property absent.
        this((String) null, (List) null, (Boolean) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    // Used by the deserializer; bit N of seenFields is set when the N-th property was decoded.
    public Consent(int seenFields, String country, List documents, Boolean isConsentSigned, String stepId, String signedAt, SerializationConstructorMarker serializationMarker) {
        // A mask argument of 0 means no property is required, which matches the optional flag
        // given to every descriptor element.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Bits follow serial indices, so bit 8 is stepId and bit 16 is signedAt; seenFields 12
        // (binary 01100) keeps isConsentSigned and stepId and nulls the rest.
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

    /**
     * Parameters follow serial order, so stepId comes before signedAt here too; swapping these two
     * String arguments at a call site would still compile.
     */
    public Consent(String country, List<String> documents, Boolean isConsentSigned, String stepId, String signedAt) {
        this.country = country;
        this.documents = documents;
        this.isConsentSigned = isConsentSigned;
        this.stepId = stepId;
        this.signedAt = signedAt;
    }

    // Bit N of defaultsMask replaces the N-th argument with null.
    public Consent(String country, List documents, Boolean isConsentSigned, String stepId, String signedAt, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        // Example: defaultsMask 6 (binary 00110) replaces documents and isConsentSigned with null.
        this((defaultsMask & 1) != 0 ? null : country, (defaultsMask & 2) != 0 ? null : documents, (defaultsMask & 4) != 0 ? null : isConsentSigned, (defaultsMask & 8) != 0 ? null : stepId, (defaultsMask & 16) != 0 ? null : signedAt);
    }

    // A property is written when the output asks for it or its value is not null.
    public static final void writeSelf(Consent self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A null property is written only when the format asks for default values; a non-null one
        // is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.country != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.country);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.documents != null) {
            // A new ArrayListSerializer over strings is built on each write; it has to match the
            // serializer used for index 1 in childSerializers and deserialize.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer<>(stringSerializer), self.documents);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.isConsentSigned != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.isConsentSigned);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.stepId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.stepId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.signedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.signedAt);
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
        // Each property is compared null-safely in serial order; documents uses List equality, so
        // the element order matters.
        if (!Intrinsics.areEqual(this.country, consent.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documents, consent.documents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isConsentSigned, consent.isConsentSigned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stepId, consent.stepId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signedAt, consent.signedAt)) {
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
        // A 31-multiplier fold in serial order with null counted as 0; e.g. with only country "a"
        // set the result is 97 * 31^4 = 89581537, and with only signedAt set it is just that
        // string's hash. Overflow wraps without any error.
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

    public static final class Serializer implements GeneratedSerializer<Consent> {

        public static final Serializer INSTANCE = new Serializer();

        public static final SerialDescriptor descriptor;

        static {
            // Five elements, each added as optional; the order of the addElement calls defines the
            // indices that writeSelf and deserialize use.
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
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers are listed in index order, each made nullable; documents is a nullable
            // list of non-null strings.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(stringSerializer)), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Consent deserialize(Decoder decoder) {
            int seenFields;
            Object country = null;
            Object stepId;
            Object documents;
            Object isConsentSigned;
            Object signedAt;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Sequential decoding reads indices 0 to 4 in order and marks all five as seen with
            // mask 31.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                country = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                Object decodedDocuments = input.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(stringSerializer), null);
                Object decodedIsConsentSigned = input.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, null);
                stepId = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                signedAt = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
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
                // Key-by-key decoding loops until DECODE_DONE; keys may arrive in any order or not
                // at all.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        country = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, country);
                        seen |= 1;
                    } else if (index == 1) {
                        // When documents appears more than once, the list decoded earlier is
                        // passed in as the previous value.
                        documentsValue = input.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), documentsValue);
                        seen |= 2;
                    } else if (index == 2) {
                        isConsentSignedValue = input.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, isConsentSignedValue);
                        seen |= 4;
                    } else if (index == 3) {
                        stepIdValue = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, stepIdValue);
                        seen |= 8;
                    } else if (index != 4) {
                        // An index beyond 4 is rejected with UnknownFieldException, which ends
                        // decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        signedAtValue = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, signedAtValue);
                        seen |= 16;
                    }
                }
                // Example: input holding only stepId and country gives seen = 8 | 1 = 9.
                seenFields = seen;
                stepId = stepIdValue;
                documents = documentsValue;
                isConsentSigned = isConsentSignedValue;
                signedAt = signedAtValue;
            }
            // The structure is closed before the instance is constructed, so the decoder reaches
            // the end of the object first.
            input.endStructure(desc);
            // Values are cast back from Object, and stepId comes before signedAt to match the
            // constructor's serial-order parameters.
            return new Consent(seenFields, (String) country, (List) documents, (Boolean) isConsentSigned, (String) stepId, (String) signedAt, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Consent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // All per-property handling is in writeSelf.
            Consent.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer.INSTANCE, the same object
         * CreateVerificationInputDataResponse uses for each element of its consent list.
         */
        public final KSerializer<Consent> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
