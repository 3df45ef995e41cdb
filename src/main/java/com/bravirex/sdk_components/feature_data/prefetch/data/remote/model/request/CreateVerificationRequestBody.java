/*
 * Holds the optional identifiers and JSON metadata sent when creating a verification, and carries
 * its own kotlinx.serialization serializer. Serializer.serialize opens a structure, hands the
 * instance to writeSelf, and closes the structure again. writeSelf writes each of the five
 * properties by descriptor index 0 to 4. deserialize reads the same indices, either in one
 * sequential pass or key by key, records which ones arrived in a bit mask, and passes that mask to
 * the marker constructor so that absent properties become null. The descriptor element order, the
 * childSerializers array, writeSelf and deserialize must all give a property the same index.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class CreateVerificationRequestBody {

    public static final Companion Companion = new Companion(null);

    /**
     * All five properties are nullable, and null stands for absent: writeSelf skips a null value
     * unless the encoder asks for defaults, and deserialize leaves a property null when its key is
     * missing.
     */
    private final String flowId;

    private final String identityId;

    /**
     * Arbitrary JSON value kept as a JsonElement tree, so it is written and read through
     * JsonElementSerializer rather than mapped to a typed object.
     */
    private final JsonElement metadata;

    private final String configurationId;

    private final String encryptionConfigurationId;

    /**
     * Mask 31 is binary 11111, so the defaulting constructor below replaces all five arguments
     * with null, giving an instance with every property absent.
     */
    public CreateVerificationRequestBody() {
        this(null, null, null, null, null, 31, null);
    }

    // Used by the deserializer; bit N of seenFields is set when the N-th property was decoded.
    public CreateVerificationRequestBody(int seenFields, String flowId, String identityId, JsonElement metadata, String configurationId, String encryptionConfigurationId, SerializationConstructorMarker serializationMarker) {
        // A mask argument of 0 means no property is required; every descriptor element is added as
        // optional, so a missing key never raises an error here.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Each bit is tested on its own: for example seenFields 5 (binary 00101) keeps flowId and
        // metadata and stores null for the other three, even if non-null arguments were passed.
        if ((seenFields & 1) == 0) {
            this.flowId = null;
        } else {
            this.flowId = flowId;
        }
        if ((seenFields & 2) == 0) {
            this.identityId = null;
        } else {
            this.identityId = identityId;
        }
        if ((seenFields & 4) == 0) {
            this.metadata = null;
        } else {
            this.metadata = metadata;
        }
        if ((seenFields & 8) == 0) {
            this.configurationId = null;
        } else {
            this.configurationId = configurationId;
        }
        if ((seenFields & 16) == 0) {
            this.encryptionConfigurationId = null;
        } else {
            this.encryptionConfigurationId = encryptionConfigurationId;
        }
    }

    /**
     * Stores the given references directly; no argument is checked, so any of them may be null.
     */
    public CreateVerificationRequestBody(String flowId, String identityId, JsonElement metadata, String configurationId, String encryptionConfigurationId) {
        this.flowId = flowId;
        this.identityId = identityId;
        this.metadata = metadata;
        this.configurationId = configurationId;
        this.encryptionConfigurationId = encryptionConfigurationId;
    }

    // Bit N of defaultsMask replaces the N-th argument with null.
    public CreateVerificationRequestBody(String flowId, String identityId, JsonElement metadata, String configurationId, String encryptionConfigurationId, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        // Example: defaultsMask 10 (binary 01010) nulls identityId and configurationId and keeps
        // the other three arguments.
        this((defaultsMask & 1) != 0 ? null : flowId, (defaultsMask & 2) != 0 ? null : identityId, (defaultsMask & 4) != 0 ? null : metadata, (defaultsMask & 8) != 0 ? null : configurationId, (defaultsMask & 16) != 0 ? null : encryptionConfigurationId);
    }

    // A property is written when the output asks for it or its value is not null.
    public static final void writeSelf(CreateVerificationRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null argument raises an exception before anything is written to the output.
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // shouldEncodeElementDefault lets the format decide whether to emit a value equal to its
        // default; with a format that does not encode defaults, a null property is left out of the
        // output entirely, while a non-null one is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.flowId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.flowId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.identityId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.identityId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.metadata != null) {
            // metadata goes through JsonElementSerializer, so the JSON tree is written with
            // whatever shape it has.
            output.encodeNullableSerializableElement(serialDesc, 2, JsonElementSerializer.INSTANCE, self.metadata);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.configurationId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.configurationId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.encryptionConfigurationId != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.encryptionConfigurationId);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateVerificationRequestBody)) {
            return false;
        }
        CreateVerificationRequestBody createVerificationRequestBody = (CreateVerificationRequestBody) other;
        // Properties are compared in order with null-safe equality, so two instances with the same
        // properties null are equal; metadata relies on JsonElement equality.
        if (!Intrinsics.areEqual(this.flowId, createVerificationRequestBody.flowId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityId, createVerificationRequestBody.identityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, createVerificationRequestBody.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configurationId, createVerificationRequestBody.configurationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptionConfigurationId, createVerificationRequestBody.encryptionConfigurationId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String flowId = this.flowId;
        // This is a 31-multiplier fold with null counted as 0; e.g. flowId "a" (hash 97) with
        // everything else null gives 97 * 31^4 = 89581537. The int arithmetic wraps on overflow
        // without any error.
        int afterFlowId = (flowId == null ? 0 : flowId.hashCode()) * 31;
        String identityId = this.identityId;
        int afterIdentityId = (afterFlowId + (identityId == null ? 0 : identityId.hashCode())) * 31;
        JsonElement jsonElement = this.metadata;
        int afterMetadata = (afterIdentityId + (jsonElement == null ? 0 : jsonElement.hashCode())) * 31;
        String configurationId = this.configurationId;
        int afterConfigurationId = (afterMetadata + (configurationId == null ? 0 : configurationId.hashCode())) * 31;
        String encryptionConfigurationId = this.encryptionConfigurationId;
        return afterConfigurationId + (encryptionConfigurationId != null ? encryptionConfigurationId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every property in declaration order, including null ones.
        return "CreateVerificationRequestBody(flowId=" + this.flowId + ", identityId=" + this.identityId + ", metadata=" + this.metadata + ", configurationId=" + this.configurationId + ", encryptionConfigurationId=" + this.encryptionConfigurationId + ')';
    }

    /**
     * Stateless singleton; every use of this class goes through INSTANCE and the one descriptor
     * built below.
     */
    public static final class Serializer implements GeneratedSerializer<CreateVerificationRequestBody> {

        public static final Serializer INSTANCE = new Serializer();

        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and the element count 5 must
            // match the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request.CreateVerificationRequestBody", INSTANCE, 5);
            // Passing true marks each element optional, which lets a decoder accept input with any
            // of these keys missing; the order of these calls fixes the indices 0 to 4 used
            // everywhere else.
            pluginGeneratedSerialDescriptor.addElement("flowId", true);
            pluginGeneratedSerialDescriptor.addElement("identityId", true);
            pluginGeneratedSerialDescriptor.addElement("metadata", true);
            pluginGeneratedSerialDescriptor.addElement("configurationId", true);
            pluginGeneratedSerialDescriptor.addElement("encryptionConfigurationId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the default result from GeneratedSerializer is
            // used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // There is one serializer per element, in descriptor index order, each wrapped as
            // nullable because every property may hold null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public CreateVerificationRequestBody deserialize(Decoder decoder) {
            int seenFields;
            Object flowId = null;
            Object identityId;
            Object configurationId;
            Object metadata;
            Object encryptionConfigurationId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // A decoder that reports sequential decoding supplies all five elements in index
            // order, so each is read once and the mask is set to 31, meaning all were seen.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                flowId = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                Object decodedIdentityId = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                Object decodedMetadata = input.decodeNullableSerializableElement(desc, 2, JsonElementSerializer.INSTANCE, null);
                configurationId = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                encryptionConfigurationId = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                seenFields = 31;
                metadata = decodedMetadata;
                identityId = decodedIdentityId;
            } else {
                // Otherwise elements may come in any order or be absent: decodeElementIndex
                // returns the index of the next element present in the input until it returns
                // DECODE_DONE.
                boolean reading = true;
                int seen = 0;
                Object identityIdValue = null;
                Object encryptionConfigurationIdValue = null;
                Object configurationIdValue = null;
                Object metadataValue = null;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        // The value read so far is passed back as the previous value, so a
                        // repeated key is handed to the element serializer together with its
                        // earlier result.
                        flowId = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, flowId);
                        seen |= 1;
                    } else if (index == 1) {
                        identityIdValue = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, identityIdValue);
                        seen |= 2;
                    } else if (index == 2) {
                        metadataValue = input.decodeNullableSerializableElement(desc, 2, JsonElementSerializer.INSTANCE, metadataValue);
                        seen |= 4;
                    } else if (index == 3) {
                        configurationIdValue = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, configurationIdValue);
                        seen |= 8;
                    } else if (index != 4) {
                        // Any index outside 0 to 4 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        encryptionConfigurationIdValue = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, encryptionConfigurationIdValue);
                        seen |= 16;
                    }
                }
                // Example: input with only configurationId and flowId gives seen = 8 | 1 = 9, so
                // the constructor keeps those two and nulls the rest.
                seenFields = seen;
                identityId = identityIdValue;
                configurationId = configurationIdValue;
                metadata = metadataValue;
                encryptionConfigurationId = encryptionConfigurationIdValue;
            }
            // endStructure must follow all element reads so the decoder can finish the object
            // before the instance is built.
            input.endStructure(desc);
            // The null marker argument only selects the mask-checking constructor.
            return new CreateVerificationRequestBody(seenFields, (String) flowId, (String) identityId, (JsonElement) metadata, (String) configurationId, (String) encryptionConfigurationId, null);
        }

        @Override
        public void serialize(Encoder encoder, CreateVerificationRequestBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // All per-property logic is in writeSelf; this method only wraps it in beginStructure
            // and endStructure on the same descriptor.
            CreateVerificationRequestBody.writeSelf(value, output, desc);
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
         * Returns the shared Serializer, the entry point when a format encodes or decodes this
         * class.
         */
        public final KSerializer<CreateVerificationRequestBody> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
