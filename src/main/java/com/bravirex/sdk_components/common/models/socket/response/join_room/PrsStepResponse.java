/*
 * Describes one step from a join-room socket response: an icon URI, a translations URI and an
 * optional params string. The class converts it to and from kotlinx.serialization formats. All
 * three keys are required. Only params may carry a null value, and hashCode, childSerializers,
 * deserialize and writeSelf treat it as nullable. Serializer.deserialize collects the elements
 * into a three-bit mask. The five-argument constructor then demands all three bits, so an absent
 * params key fails even though a null params value succeeds. Serializer.serialize frames the
 * output around writeSelf.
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
public final class PrsStepResponse {
    public static final Companion Companion = new Companion(null);

    private final String iconUri;

    private final String translationsUri;

    /**
     * This is the only field that may be null. The other two are decoded with decodeStringElement,
     * which yields non-null strings.
     */
    private final String params;

    public final String getIconUri() {
        return this.iconUri;
    }

    public final String getParams() {
        return this.params;
    }

    public final String getTranslationsUri() {
        return this.translationsUri;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrsStepResponse)) {
            return false;
        }
        PrsStepResponse response = (PrsStepResponse) other;
        if (!Intrinsics.areEqual(this.iconUri, response.iconUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationsUri, response.translationsUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, response.params)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields as (iconUri*31 + translationsUri)*31 + params. A null params adds 0, so
        // a step whose params is null hashes to (iconUri*31 + translationsUri)*31.
        int hashCode = ((this.iconUri.hashCode() * 31) + this.translationsUri.hashCode()) * 31;
        String str = this.params;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "PrsStepResponse(iconUri=" + this.iconUri + ", translationsUri=" + this.translationsUri + ", params=" + this.params + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PrsStepResponse> serializer() {
            return PrsStepResponse.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<PrsStepResponse> {

        public static final Serializer INSTANCE = new Serializer();

        public static final SerialDescriptor descriptor;

        static {
            // The descriptor has three elements. Their addElement order fixes indices 0, 1 and 2
            // for every encode and decode call below.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.PrsStepResponse",
                    INSTANCE, 3);
            generatedDescriptor.addElement("iconUri", false);
            generatedDescriptor.addElement("translationsUri", false);
            // Params is still marked required (false). The key must be present, although its value
            // may be null.
            generatedDescriptor.addElement("params", false);
            descriptor = generatedDescriptor;
        }

        private Serializer() {
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            // Index 2 uses the nullable wrapper, which matches the nullable reads and writes used
            // for params.
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        public PrsStepResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // iconUri is given null up front, while the other locals are set in each branch.
            // Either way all three are definitely assigned before use.
            String iconUri = null;
            Object params;
            String translationsUri;
            // bit mask of the elements that were read
            int mask;
            // In sequential mode the three elements are read in declared order and the mask is set
            // to 7 (bits 1, 2 and 4).
            if (compositeDecoder.decodeSequentially()) {
                iconUri = compositeDecoder.decodeStringElement(serialDesc, 0);
                translationsUri = compositeDecoder.decodeStringElement(serialDesc, 1);
                // A nullable read accepts an explicit null for params. The two URI reads above
                // have no such allowance.
                params = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                mask = 7;
            } else {
                translationsUri = null;
                params = null;
                mask = 0;
                boolean running = true;
                // Otherwise indices arrive in any order until DECODE_DONE. Each one ORs in its
                // bit: index 0 gives 1, index 1 gives 2 and index 2 gives 4.
                while (running) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        running = false;
                    } else if (index == 0) {
                        iconUri = compositeDecoder.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        translationsUri = compositeDecoder.decodeStringElement(serialDesc, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        // The params value read so far is passed as the previous value, so a
                        // repeated key is decoded against it.
                        params = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, params);
                        mask |= 4;
                    } else {
                        // An index outside 0 to 2 means the input has a field this type does not
                        // declare, and decoding stops.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // The mask travels to the constructor, which rejects any missing key before the fields
            // are stored.
            return new PrsStepResponse(mask, iconUri, translationsUri, (String) params, null);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, PrsStepResponse self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PrsStepResponse.writeSelf(self, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final void writeSelf(PrsStepResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.iconUri);
        output.encodeStringElement(serialDesc, 1, self.translationsUri);
        // Params goes through the nullable serializer and is written even when null, so a round
        // trip keeps the required key present.
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.params);
    }

    public PrsStepResponse(int i, String iconUri, String translationsUri, String params, SerializationConstructorMarker serializationConstructorMarker) {
        // For input without a params key the mask is 1 | 2 = 3. Since 3 & 7 = 3, not 7, the
        // missing-field exception is thrown. A params key with a null value still sets bit 4 and
        // passes.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, PrsStepResponse.Serializer.INSTANCE.getDescriptor());
        }
        this.iconUri = iconUri;
        this.translationsUri = translationsUri;
        this.params = params;
    }
}
