/*
 * Wraps an optional Data payload as the body of a consent request and serializes it with
 * kotlinx.serialization. Its single element, data, is declared optional. write therefore skips
 * data when it is null, unless the encoder asks for defaults. deserialize accepts input that omits
 * data and leaves it null. Decoding uses the same sequential-or-indexed loop as Data and records
 * decoded elements in a seen bitmask for the marker constructor. The no-argument constructor goes
 * through the mask constructor, which in turn calls the single-argument constructor, giving a body
 * whose data is null.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class DocConsentRequestBody {
    /**
     * Nullable and not final; null is the default and also the value kept when decoding finds no
     * data element.
     */
    private Data data;

    public DocConsentRequestBody() {
        // Passes mask 1, which makes the mask constructor use null for data.
        this(null, 1, null);
    }

    // Used by the generated serializer; no field is required, data is optional.
    public DocConsentRequestBody(int seen, Data data, SerializationConstructorMarker marker) {
        // The required-field mask is 0 because no element is required, so this check passes for
        // any value of seen.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, DocConsentRequestBodySerializer.INSTANCE.getDescriptor());
        }
        // An unset bit 0 means the input had no data element, so the field takes its default of
        // null rather than the decoder's placeholder.
        if ((seen & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Accepts null for data; unlike Data and DocConsents, this constructor has no null check.
     */
    public DocConsentRequestBody(Data data) {
        this.data = data;
    }

    /**
     * Bit 0 of mask selects the default; for example, mask 1 gives data null whatever argument is
     * passed, and mask 0 keeps the argument.
     */
    public DocConsentRequestBody(Data data, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : data);
    }

    public static final void write(DocConsentRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A null data is written only when shouldEncodeElementDefault returns true for element 0,
        // as in a format set to encode defaults; a non-null data is always written, and the
        // nullable encode call allows the null case.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, Data.DataSerializer.INSTANCE, self.data);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocConsentRequestBody)) {
            return false;
        }
        DocConsentRequestBody body = (DocConsentRequestBody) obj;
        if (!Intrinsics.areEqual(data, body.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Data data = this.data;
        // A null data hashes to 0, which matches areEqual treating two nulls as equal.
        return data == null ? 0 : data.hashCode();
    }

    public String toString() {
        return "DocConsentRequestBody(data=" + data + ")";
    }

    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DocConsentRequestBody> serializer() {
            return DocConsentRequestBodySerializer.INSTANCE;
        }

    }

    public static final class DocConsentRequestBodySerializer implements GeneratedSerializer<DocConsentRequestBody> {
        public static final DocConsentRequestBodySerializer INSTANCE = new DocConsentRequestBodySerializer();

        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.document.domain.model.DocConsentRequestBody", INSTANCE, 1);
            // Passing true marks data optional, which is what lets deserialize succeed when the
            // element is missing.
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }

        private DocConsentRequestBodySerializer() {

        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer<?>[] childSerializers() {
            // The element serializer is wrapped by BuiltinSerializersKt.getNullable because data may be
            // null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Data.DataSerializer.INSTANCE)};
        }


        public DocConsentRequestBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object data = null;
            int seen = 0;
            if(input.decodeSequentially()) {
                // Uses input.decodeNullableSerializableElement rather than decodeSerializableElement,
                // matching the nullable element serializer.
                data = input.decodeNullableSerializableElement(serialDesc, 0, Data.DataSerializer.INSTANCE, data);
                seen = 1;
            } else {
                int flag = 1;
                while (flag!= 0) {
                    // This is the same index loop as Data: 0 is data, DECODE_DONE ends the loop
                    // and any other index throws. An explicit null in the input still sets bit 0,
                    // so the constructor keeps that null.
                    int index = input.decodeElementIndex(serialDesc);
                     if(index == CompositeDecoder.DECODE_DONE){
                         flag = 0;
                     }else if(index == 0) {
                         data = input.decodeNullableSerializableElement(serialDesc, 0, Data.DataSerializer.INSTANCE, data);
                         seen |= 1;
                     } else{
                        throw (new UnknownFieldException(index));
                     }
                }
            }
            input.endStructure(serialDesc);
            // seen tells the constructor whether data was present; without bit 0 it ignores the
            // decoded value.
            return new DocConsentRequestBody(seen, (Data) data, null);
        }

        public void serialize(Encoder encoder, DocConsentRequestBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DocConsentRequestBody.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
