/*
 * Carries an optional privacy-policy URI from a join-room socket response and converts it to and
 * from kotlinx.serialization formats. The single element is both optional and nullable. Whether
 * the key is absent or its value is null, the field ends up null. writeSelf leaves the key out
 * when the value is null, unless the format asks for defaults to be encoded. Besides the
 * mask-taking constructor used by Serializer.deserialize, there are plain constructors. The
 * no-argument one routes through the default-marker constructor to get the null default.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SdkConfigResponse {
    public static final Companion Companion = new Companion(null);

    private final String privacyPolicyUri;

    /**
     * Passes mask 1 to the default-marker constructor. That sets bit 1, which marks the argument
     * as omitted, so the field becomes null.
     */
    public SdkConfigResponse() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public final String getPrivacyPolicyUri() {
        return this.privacyPolicyUri;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SdkConfigResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.privacyPolicyUri, ((SdkConfigResponse) other).privacyPolicyUri);
    }

    public int hashCode() {
        // A null URI hashes to 0, so every instance without a URI shares that hash, consistent
        // with equals treating them as equal.
        String str = this.privacyPolicyUri;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "SdkConfigResponse(privacyPolicyUri=" + this.privacyPolicyUri + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<SdkConfigResponse> serializer() {
            return SdkConfigResponse.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SdkConfigResponse> {

        /**
         * INSTANCE is declared ahead of the static block so it is non-null when the descriptor
         * takes it as owner.
         */
        public static final Serializer INSTANCE = new Serializer();

        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.SdkConfigResponse",
                    INSTANCE, 1);
            // Passing true marks the element optional, so input without "privacyPolicyUri" decodes
            // without error.
            generatedDescriptor.addElement("privacyPolicyUri", true);
            descriptor = generatedDescriptor;
        }

        private Serializer() {
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer<?>[] childSerializers() {
            // Index 0 uses the nullable string serializer, which matches the nullable read and
            // write below.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        public SdkConfigResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            Object privacyPolicyUri;
            // bit mask of the elements that were read
            int mask;
            // In sequential mode the element is read directly and the mask is set to 1.
            if (compositeDecoder.decodeSequentially()) {
                privacyPolicyUri = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                mask = 1;
            } else {
                privacyPolicyUri = null;
                mask = 0;
                boolean running = true;
                // In the indexed loop an empty object ends at DECODE_DONE with mask 0, and that
                // leads to the null default.
                while (running) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        running = false;
                    } else if (index != 0) {
                        // Only index 0 is declared, so any other index stops decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        // The value read so far is passed as the previous value, and bit 1 records
                        // that the key was present.
                        privacyPolicyUri = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, privacyPolicyUri);
                        mask |= 1;
                    }
                }
            }
            compositeDecoder.endStructure(serialDesc);
            return new SdkConfigResponse(mask, (String) privacyPolicyUri, null);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SdkConfigResponse self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SdkConfigResponse.writeSelf(self, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final void writeSelf(SdkConfigResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The element is written only when the format requests defaults or the value differs from
        // its null default. A null URI therefore normally produces no key at all.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.privacyPolicyUri != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.privacyPolicyUri);
        }
    }

    public SdkConfigResponse(int i, String privacyPolicyUri, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, SdkConfigResponse.Serializer.INSTANCE.getDescriptor());
        }
        // When bit 1 is clear (key absent, e.g. mask 0), the default null is stored. Otherwise the
        // decoded value is stored, and it may itself be an explicit null.
        if ((i & 1) == 0) {
            this.privacyPolicyUri = null;
        } else {
            this.privacyPolicyUri = privacyPolicyUri;
        }
    }

    public SdkConfigResponse(String privacyPolicyUri) {
        this.privacyPolicyUri = privacyPolicyUri;
    }

    public SdkConfigResponse(String privacyPolicyUri, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i marks the argument as omitted, so null replaces whatever was passed. With i =
        // 1 the field is null. With i = 0 the given URI is kept.
        this((i & 1) != 0 ? null : privacyPolicyUri);
    }
}
