/*
 * Models an ID token payload: a required merchant id under the key "_id", a required business name
 * and an optional list of tags, plus its kotlinx.serialization serializer. Serializer.deserialize
 * reads the elements in order or by index and builds a bit mask of the ones that appeared. The
 * mask constructor throws a missing-field exception unless both required bits are set. The static
 * write method always encodes the two strings and writes tags only when the list is non-null or
 * the encoder asks for defaults. The only constructor is the serializer's mask constructor.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response;

import java.util.List;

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
public final class IdTokenResponse {
    /**
     * Read from and written to the key "_id".
     */
    private final String merchantId;
    private final String businessName;
    /**
     * Null when the "tags" key was absent.
     */
    private final List<String> tags;

    public static final Companion Companion = new Companion(null);

    // Used by the serializer; "_id" and "businessName" are required, "tags" is optional.
    public IdTokenResponse(int mask, String merchantId, String businessName, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1 and 2 (mask & 3) must both be set. For example, mask 5 (id and tags) lacks bit 2,
        // so the missing businessName is reported through the descriptor.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, Serializer.INSTANCE.getDescriptor());
        }
        // The required fields are assigned straight from the arguments, with no per-bit check.
        this.merchantId = merchantId;
        this.businessName = businessName;
        // Bit 4 marks tags; when it is clear, tags is set to null.
        if ((mask & 4) == 0) {
            this.tags = null;
        } else {
            this.tags = list;
        }
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getBusinessName() {
        return this.businessName;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdTokenResponse)) {
            return false;
        }
        IdTokenResponse idTokenResponse = (IdTokenResponse) other;
        if (!Intrinsics.areEqual(this.merchantId, idTokenResponse.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.businessName, idTokenResponse.businessName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, idTokenResponse.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // merchantId and businessName are hashed without a null check; tags counts as 0 when null.
        int hashCode = ((this.merchantId.hashCode() * 31) + this.businessName.hashCode()) * 31;
        List<String> list = this.tags;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        return "IdTokenResponse(merchantId=" + this.merchantId + ", businessName=" + this.businessName + ", tags=" + this.tags + ')';
    }
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<IdTokenResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<IdTokenResponse> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.IdTokenResponse", serializer, 3);
            // false marks "_id" and "businessName" as required; "tags" is flagged true, so it is
            // optional.
            pluginGeneratedSerialDescriptor.addElement("_id", false);
            pluginGeneratedSerialDescriptor.addElement("businessName", false);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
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
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The required strings use the plain StringSerializer rather than a nullable wrapper,
            // unlike tags.
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer));
            return serializers;
        }

        @Override
        public IdTokenResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String merchantId = null;
            List list;
            String businessName;
            int bitMask;

            // Sequential mode reads both strings with decodeStringElement, then the optional list,
            // and sets mask 7 (all present).
            if (composite.decodeSequentially()) {
                merchantId = composite.decodeStringElement(serialDescriptor, 0);
                businessName = composite.decodeStringElement(serialDescriptor, 1);
                list = (List) composite.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                bitMask = 7;
            } else {
                list = null;
                String decodedBusinessName = null;
                bitMask = 0;
                int moreElements = 1;
                // Indexed mode uses moreElements as its loop flag. Each index seen ORs in bit 1, 2
                // or 4. On DECODE_DONE the loop copies the loop-local business name out and
                // breaks.
                while (true) {
                    if (moreElements != 0) {
                        int index = composite.decodeElementIndex(serialDescriptor);
                        if (index == CompositeDecoder.DECODE_DONE) {
                            moreElements = 0;
                        } else if (index == 0) {
                            merchantId = composite.decodeStringElement(serialDescriptor, 0);
                            bitMask |= 1;
                        } else if (index == 1) {
                            decodedBusinessName = composite.decodeStringElement(serialDescriptor, 1);
                            bitMask |= 2;
                        } else if (index != 2) {
                            // The index is outside 0..2 and matches no declared element.
                            throw new UnknownFieldException(index);
                        } else {
                            list = (List) composite.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(StringSerializer.INSTANCE), list);
                            bitMask |= 4;
                        }
                    } else {
                        businessName = decodedBusinessName;
                        break;
                    }
                }


            }
            composite.endStructure(serialDescriptor);
            // If either required key was missing, bitMask lacks bit 1 or 2 and this constructor
            // throws.
            return new IdTokenResponse(bitMask, merchantId, businessName, list, (SerializationConstructorMarker) null);

        }


        @Override
        public void serialize(Encoder encoder, IdTokenResponse value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // The field encoding is shared with the static write method.
                IdTokenResponse.write(value, output, serialDescriptor);
                output.endStructure(serialDescriptor);

        }
    }
    public static final void write(IdTokenResponse idTokenResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(idTokenResponse, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The required elements are written every time, regardless of the encoder's defaults
        // setting.
        output.encodeStringElement(serialDesc, 0, idTokenResponse.merchantId);
        output.encodeStringElement(serialDesc, 1, idTokenResponse.businessName);
        // tags is left out when it is null, unless the encoder asks for defaults, in which case an
        // explicit null is written.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || idTokenResponse.tags != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), idTokenResponse.tags);
        }
    }
}
