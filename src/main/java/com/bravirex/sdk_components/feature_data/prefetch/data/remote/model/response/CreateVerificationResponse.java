/*
 * Models the response to a verification creation request: an id, an identity id, a list of input
 * entries and an error message, all optional, plus its kotlinx.serialization serializer. Two query
 * methods scan the inputs list for the first entry whose id equals a VerificationType path. They
 * return that entry's consent list for ADDITIONAL_CONSENT and its text for VOICE_LIVENESS.
 * Serializer.deserialize records which of the four elements appeared and the mask constructor sets
 * the rest to null. The static write method leaves out null elements unless the encoder asks for
 * defaults. The errorMessage field is read and written under the key "error".
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response;

import com.bravirex.sdk_components.common.models.clean.verification.VerificationType;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CreateVerificationResponse {

    private final String id;
    private final String identity;
    /**
     * Decoded as an ArrayList of input entries; null when the "inputs" key is absent.
     */
    private final List<CreateVerificationInputResponse> inputs;
    /**
     * Serialized under the key "error", as declared in the descriptor.
     */
    private final String errorMessage;

    public static final Companion Companion = new Companion(null);

    public CreateVerificationResponse() {
        // Defaults mask 15 (binary 1111) sets all four bits, so every field starts as null.
        this(null, null, null, null, 15, null);
    }

    // Used by the serializer; each bit of the mask marks a field that was present in the input.
    public CreateVerificationResponse(int mask, String id, String identity, List list, String errorMessage, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Bit layout: 1 = id, 2 = identity, 4 = inputs, 8 = errorMessage. For example, mask 5
        // keeps id and inputs and sets identity and errorMessage to null.
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.identity = null;
        } else {
            this.identity = identity;
        }
        if ((mask & 4) == 0) {
            this.inputs = null;
        } else {
            this.inputs = list;
        }
        if ((mask & 8) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
    }

    public CreateVerificationResponse(String id, String identity, List<CreateVerificationInputResponse> list, String errorMessage) {
        this.id = id;
        this.identity = identity;
        this.inputs = list;
        this.errorMessage = errorMessage;
    }

    public CreateVerificationResponse(String id, String identity, List list, String errorMessage, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Uses the same bit layout as the mask constructor; each set bit replaces the matching
        // argument with null.
        this((defaultsMask & 1) != 0 ? null : id, (defaultsMask & 2) != 0 ? null : identity, (defaultsMask & 4) != 0 ? null : list, (defaultsMask & 8) != 0  ? null : errorMessage);
    }

    /**
     * Returns the consent list of the first input whose id equals the ADDITIONAL_CONSENT path. It
     * returns an empty list, never null, when inputs is null, when no input matches, when the
     * match has no data, or when that data has no consents.
     */
    public final List<Consent> getAdditionalConsents() {
        Object input;
        List<Consent> consentList = null;
        List<CreateVerificationInputResponse> list = this.inputs;

        if (list != null) {
            Iterator<CreateVerificationInputResponse> it = list.iterator();
            // Linear search that stops at the first match, so when two inputs share a path only
            // the first one counts. When the iterator runs out without a match, input is left as
            // null.
            while (true) {
                if (!it.hasNext()) {
                    input = null;
                    break;
                }
                input = it.next();
                if (Intrinsics.areEqual(((CreateVerificationInputResponse) input).getId(), VerificationType.ADDITIONAL_CONSENT.getPath())) {
                    break;
                }
            }
            CreateVerificationInputResponse createVerificationInputResponse = (CreateVerificationInputResponse) input;
            if (createVerificationInputResponse != null) {
                CreateVerificationInputDataResponse data = createVerificationInputResponse.getData();
                List<Consent> consents = data != null ? data.getConsents() : null;
                if (consents != null) {
                    consentList = consents;
                }
            }
        }
        // Turns a missing result into an empty list, so callers can iterate without a null check.
        return consentList == null ? CollectionsKt.emptyList() : consentList;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIdentityId() {
        return this.identity;
    }

    /**
     * Returns the text of the first input whose id equals the VOICE_LIVENESS path. The result is
     * null when inputs is null, nothing matches, the match has no data, or the text itself is
     * null. Unlike getAdditionalConsents, there is no empty fallback.
     */
    public final String getVoiceLivenessValue() {
        Object input;
        String text = null;
        List<CreateVerificationInputResponse> list = this.inputs;
        if (list != null) {
            Iterator<CreateVerificationInputResponse> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    input = null;
                    break;
                }
                input = it.next();
                if (Intrinsics.areEqual(((CreateVerificationInputResponse) input).getId(), VerificationType.VOICE_LIVENESS.getPath())) {
                    break;
                }
            }
            CreateVerificationInputResponse createVerificationInputResponse = (CreateVerificationInputResponse) input;
            if (createVerificationInputResponse != null) {
                CreateVerificationInputDataResponse data = createVerificationInputResponse.getData();
                if (data != null) {
                    text = data.getText();
                }
            }
        }
        return text;
    }

    /**
     * Compares all four fields in order with null-tolerant equality; the inputs comparison uses
     * the list's own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateVerificationResponse)) {
            return false;
        }
        CreateVerificationResponse createVerificationResponse = (CreateVerificationResponse) other;
        if (!Intrinsics.areEqual(this.id, createVerificationResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identity, createVerificationResponse.identity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputs, createVerificationResponse.inputs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, createVerificationResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int errorHashCode = 0;
        // Builds a 31-multiplier chain over id, identity, inputs and errorMessage, with null
        // counted as 0. For example, when only errorMessage is set, with hash h, the result is h.
        int hashCode = (((id == null ? 0 : id.hashCode()) * 31) + (this.identity == null ? 0 : this.identity.hashCode())) * 31;
        List<CreateVerificationInputResponse> list = this.inputs;
        int hashCode2 = (hashCode + (this.inputs == null ? 0 : list.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        if (errorMessage != null) {
            errorHashCode = errorMessage.hashCode();
        }
        return hashCode2 + errorHashCode;
    }

    @Override
    public String toString() {
        return "CreateVerificationResponse(id=" + this.id + ", identityId=" + this.identity + ", inputs=" + this.inputs + ", errorMessage=" + this.errorMessage + ')';
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<CreateVerificationResponse> serializer() {
            return CreateVerificationResponse.Serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer; the descriptor's element order defines indices 0 to 3 for every encode
     * and decode call.
     */
    public static final class Serializer implements GeneratedSerializer<CreateVerificationResponse> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 4 must match the four addElement calls. All elements are flagged optional,
            // so any key may be absent.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("identity", true);
            pluginGeneratedSerialDescriptor.addElement("inputs", true);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            // The inputs element is a nullable ArrayListSerializer over input entries, so each
            // entry is decoded by CreateVerificationInputResponse.Serializer.
            serializers[2] = BuiltinSerializersKt.getNullable(new ArrayListSerializer( CreateVerificationInputResponse.Serializer.INSTANCE));
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public CreateVerificationResponse deserialize(Decoder decoder) {
            Object inputs;
            Object id;
            Object identity;
            Object errorMessage;
            int mask;

            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Object decodedError = null;
            // Sequential mode reads all four elements in declaration order and sets mask 15 (all
            // present).
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                Object decodedId = composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                Object decodedIdentity = composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                Object decodedInputs = composite.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(CreateVerificationInputResponse.Serializer.INSTANCE), null);
                errorMessage = composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                inputs = decodedInputs;
                identity = decodedIdentity;
                id = decodedId;
                mask = 15;
            } else {
                inputs = null;
                mask = 0;
                id = null;
                identity = null;
                boolean reading = true;
                // Indexed mode loops until DECODE_DONE, ORs bit 1, 2, 4 or 8 into mask for each
                // index seen, and passes the value already decoded back in for repeated keys.
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            id = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                            mask |= 1;
                        } else if (index == 1) {
                            identity = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, identity);
                            mask |= 2;
                        } else if (index == 2) {
                            inputs = composite.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(CreateVerificationInputResponse.Serializer.INSTANCE), inputs);
                            mask |= 4;
                        } else if (index != 3) {
                            // The index is outside 0..3 and matches no declared element.
                            throw new UnknownFieldException(index);
                        } else {
                            decodedError = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, decodedError);
                            mask |= 8;
                        }
                    } else {
                        reading = false;
                    }
                }
                errorMessage = decodedError;
            }
            composite.endStructure(serialDescriptor);
            // Fields whose bit is clear in mask become null in the constructor, whatever the local
            // variable holds.
            return new CreateVerificationResponse(mask, (String) id, (String) identity, (List) inputs, (String) errorMessage, null);
        }

        @Override
        public void serialize(Encoder encoder, CreateVerificationResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The field encoding is shared with the static write method.
            CreateVerificationResponse.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Emits each of the four elements only when it is non-null or the encoder wants defaults. For
     * example, with an encoder that skips defaults and only id set, only the "id" key is written.
     */
    public static final void write(CreateVerificationResponse createVerificationResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(createVerificationResponse, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || createVerificationResponse.id != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, createVerificationResponse.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || createVerificationResponse.identity != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, createVerificationResponse.identity);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || createVerificationResponse.inputs != null) {
            // The element serializer must match the one deserialize uses for index 2, so the list
            // round-trips.
            output.encodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer<>(CreateVerificationInputResponse.Serializer.INSTANCE), createVerificationResponse.inputs);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || createVerificationResponse.errorMessage != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, createVerificationResponse.errorMessage);
        }
    }
}
