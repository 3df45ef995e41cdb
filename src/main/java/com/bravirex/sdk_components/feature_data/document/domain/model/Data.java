/*
 * Holds the list of DocConsents that makes up a data payload and converts it to and from any
 * kotlinx.serialization format. Encoding goes through DataSerializer.serialize, which opens a
 * structure and delegates to the static write. write emits consents as element 0, using a list
 * serializer built on DocConsentsSerializer. Decoding runs DataSerializer.deserialize, which reads
 * the element either in sequence or by index and records it in a seen bitmask. It then passes the
 * result to the marker constructor, which rejects input without consents. Companion.serializer
 * returns the same singleton serializer.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class Data {
    /**
     * Element 0 of the descriptor and registered with optional false, so every decode must supply
     * it.
     */
    private final List<DocConsents> consents;

    // Used by the generated serializer; each bit of seen marks a decoded field.
    public Data(int seen, List consents, SerializationConstructorMarker marker) {
        // Bit 0 means consents was decoded; without it PluginExceptionsKt.throwMissingFieldException
        // reports the missing field against this descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DataSerializer.INSTANCE.getDescriptor());
        }
        this.consents = consents;
    }

    /**
     * Constructor for direct callers; it rejects a null list through checkNotNullParameter and
     * stores the given reference without checking the list's elements.
     */
    public Data(List<DocConsents> consents) {
        Intrinsics.checkNotNullParameter(consents, "consents");
        this.consents = consents;
    }

    public static final void write(Data self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Always written, because the element is not optional; this list serializer must match the
        // ones in childSerializers and deserialize, or a written value will not read back.
        output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(DocConsents.DocConsentsSerializer.INSTANCE), self.consents);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Data)) {
            return false;
        }
        Data data = (Data) obj;
        // Equality rests only on the list, so two Data objects with equal lists in the same order
        // are equal; hashCode uses the list's hashCode to stay consistent with this.
        if (!Intrinsics.areEqual(consents, data.consents)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return consents.hashCode();
    }

    public String toString() {
        return "Data(consents=" + consents + ")";
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<Data> serializer() {
            return DataSerializer.INSTANCE;
        }

    }

    public static final class DataSerializer implements GeneratedSerializer<Data> {
        public static final DataSerializer INSTANCE = new DataSerializer();

        public static final SerialDescriptor descriptor;

        static {
            // The descriptor is named with the fully qualified class name and declares exactly one
            // element, so index 0 in write and deserialize refers to consents.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.feature_data.document.domain.model.Data", INSTANCE, 1);
            serialDescriptor.addElement("consents", false);
            descriptor = serialDescriptor;
        }

        private DataSerializer() {

        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new ArrayListSerializer<>(DocConsents.DocConsentsSerializer.INSTANCE)};
        }

        public Data deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object consents = null;
            int seen = 0;
            // A format that reports decodeSequentially delivers elements in declaration order, so
            // the single element is read directly and seen becomes 1 without any index lookup.
            if(input.decodeSequentially()) {
                consents = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer(DocConsents.DocConsentsSerializer.INSTANCE), consents);
                seen = 1;
            } else {
                int flag = 1;
                // Otherwise the loop reads indexes until DECODE_DONE. Index 0 is consents, and any
                // other index throws UnknownFieldException. A repeated consents element is decoded
                // with the earlier value passed in and sets the same bit again.
                while (flag!= 0) {
                    int index = input.decodeElementIndex(serialDesc);
                     if(index == CompositeDecoder.DECODE_DONE){
                         flag = 0;
                     }else if(index == 0) {
                         consents = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer(DocConsents.DocConsentsSerializer.INSTANCE), consents);
                         seen |= 1;
                     } else{
                        throw (new UnknownFieldException(index));
                     }
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            input.endStructure(serialDesc);
            // A missing consents field leaves seen at 0, so the constructor's seen check rejects
            // it.
            return new Data(seen, (List) consents, null);
        }

        public void serialize(Encoder encoder, Data value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // serialize brackets write with beginStructure and endStructure, so write only has to
            // emit elements.
            Data.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
