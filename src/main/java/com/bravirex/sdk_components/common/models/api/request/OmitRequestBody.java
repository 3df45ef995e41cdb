/*
 * Holds three required values: a verification name, an integer group and a document type. They are
 * converted to and from kotlinx.serialization structures under the keys "skip", "group" and
 * "documentType". Companion.serializer returns the one Serializer instance. Its serialize method
 * passes field writing to writeSelf, and its deserialize method collects the values plus a bit
 * mask of which keys were read before calling the marker constructor. That constructor throws
 * unless all three bits are set, so input with any key absent fails to decode. equals, hashCode
 * and toString each cover all three fields.
 */
package com.bravirex.sdk_components.common.models.api.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OmitRequestBody {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String documentType;
    private final int group;
    /**
     * Serialized under the key "skip", the name given to element 0 in the descriptor, not under
     * its field name.
     */
    private final String verificationName;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only forwards to the private constructor; the static Companion field is built through it
         * with a null marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<OmitRequestBody> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<OmitRequestBody> {
        /**
         * Set in the static block before the descriptor, because the descriptor is constructed
         * with a reference to this instance.
         */
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element indexes follow the order of the addElement calls: 0 is "skip", 1 is "group"
            // and 2 is "documentType". deserialize, writeSelf and childSerializers all rely on
            // these same indexes, so reordering these calls changes which key each field uses.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.OmitRequestBody", serializer, 3);
            // The false flag marks the element as not optional, which matches the all-bits check
            // in the marker constructor.
            pluginGeneratedSerialDescriptor.addElement("skip", false);
            pluginGeneratedSerialDescriptor.addElement("group", false);
            pluginGeneratedSerialDescriptor.addElement("documentType", false);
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
            // Array order must match the descriptor element order: String for index 0, Int for 1
            // and String for 2.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public OmitRequestBody deserialize(Decoder decoder) {
            String verificationName;
            String documentType;
            int group;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // When the decoder reports sequential decoding, all three elements are read in index
            // order with no index lookup. The mask is then set straight to 7 (binary 111), marking
            // every field as seen.
            if (input.decodeSequentially()) {
                verificationName = input.decodeStringElement(serialDesc, 0);
                group = input.decodeIntElement(serialDesc, 1);
                documentType = input.decodeStringElement(serialDesc, 2);
                seen = 7;
            } else {
                boolean reading = true;
                String readDocumentType = null;
                String readVerificationName = null;
                int readGroup = 0;
                int readMask = 0;
                // Otherwise keys may arrive in any order. Each index read sets its own bit, for
                // example 1, 2 or 4. Input holding only "skip" and "documentType" ends with mask 1
                // | 4 = 5, which the marker constructor then rejects.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (index == 0) {
                        readVerificationName = input.decodeStringElement(serialDesc, 0);
                        readMask |= 1;
                    } else if (index == 1) {
                        readGroup = input.decodeIntElement(serialDesc, 1);
                        readMask |= 2;
                    } else if (index == 2) {
                        readDocumentType = input.decodeStringElement(serialDesc, 2);
                        readMask |= 4;
                    } else {
                        // Any index other than DECODE_DONE, 0, 1 or 2 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                documentType = readDocumentType;
                verificationName = readVerificationName;
                group = readGroup;
                seen = readMask;
            }
            // The structure is closed after all elements are read and before the object is built,
            // keeping beginStructure and endStructure paired.
            input.endStructure(serialDesc);
            // The mask goes in unchanged, so any check for missing fields happens in the marker
            // constructor, not here.
            return new OmitRequestBody(seen, verificationName, group, documentType, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, OmitRequestBody omitRequestBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(omitRequestBody, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The encoder structure stays open only while writeSelf writes the fields, and is
            // closed right after.
            OmitRequestBody.writeSelf(omitRequestBody, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Both strings are rejected if null through checkNotNullParameter. group accepts any int,
     * including zero and negative values.
     */
    public OmitRequestBody(String verificationName, int group, String documentType) {
        Intrinsics.checkNotNullParameter(verificationName, "verificationName");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        this.verificationName = verificationName;
        this.group = group;
        this.documentType = documentType;
    }

    public static final void writeSelf(OmitRequestBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Every element is written each time, with no shouldEncodeElementDefault check, because
        // none of them has a default.
        output.encodeStringElement(serialDesc, 0, self.verificationName);
        output.encodeIntElement(serialDesc, 1, self.group);
        output.encodeStringElement(serialDesc, 2, self.documentType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OmitRequestBody)) {
            return false;
        }
        OmitRequestBody omitRequestBody = (OmitRequestBody) other;
        if (!Intrinsics.areEqual(this.verificationName, omitRequestBody.verificationName)) {
            return false;
        }
        if (this.group != omitRequestBody.group) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentType, omitRequestBody.documentType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 combination in field order. For example, name hash a,
        // group 2 and type hash b give (a * 31 + 2) * 31 + b. Overflow wraps silently, as int
        // arithmetic does.
        return (((this.verificationName.hashCode() * 31) + this.group) * 31) + this.documentType.hashCode();
    }

    @Override
    public String toString() {
        return "OmitRequestBody(verificationName=" + this.verificationName + ", group=" + this.group + ", documentType=" + this.documentType + ")";
    }

    // Used by the generated serializer; seen holds one bit per decoded field.
    public OmitRequestBody(int seen, String verificationName, int group, String documentType, SerializationConstructorMarker serializationConstructorMarker) {
        // 7 is the three field bits 1, 2 and 4 together. For example, seen = 5 (group absent)
        // gives 5 & 7 = 5, which is not 7, so throwMissingFieldException reports the missing
        // element through the descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, OmitRequestBody.Serializer.INSTANCE.getDescriptor());
        }
        this.verificationName = verificationName;
        this.group = group;
        this.documentType = documentType;
    }
}
