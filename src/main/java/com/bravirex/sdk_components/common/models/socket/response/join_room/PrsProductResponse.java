/*
 * Holds one product entry of a join-room socket response, made of a name and a PrsConfigResponse,
 * and converts it to and from kotlinx.serialization formats. Serializer.deserialize reads the two
 * elements, either in declared order or by reported index, and records in a bit mask which ones
 * arrived. It passes that mask to the four-argument constructor, which throws a missing-field
 * exception unless both bits are set. Serializer.serialize opens a structure, lets writeSelf write
 * the elements into it, and then closes it. Companion.serializer hands out the single Serializer
 * instance.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PrsProductResponse {
    public static final Companion Companion = new Companion(null);

    private final String name;

    /**
     * In serialized form this field appears under the key "webContainerConfig", not under its Java
     * name, as the descriptor below declares.
     */
    private final PrsConfigResponse prsConfigResponse;

    public final String getName() {
        return this.name;
    }

    public final PrsConfigResponse getPrsConfigResponse() {
        return this.prsConfigResponse;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrsProductResponse)) {
            return false;
        }
        PrsProductResponse response = (PrsProductResponse) other;
        // Intrinsics.areEqual accepts nulls on either side, so this comparison never throws on its
        // own.
        if (!Intrinsics.areEqual(this.name, response.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prsConfigResponse, response.prsConfigResponse)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mixes the two field hashes as name*31 + config, using the same two fields that equals
        // compares.
        return (this.name.hashCode() * 31) + this.prsConfigResponse.hashCode();
    }

    public String toString() {
        return "PrsProductResponse(name=" + this.name + ", prsConfigResponse=" + this.prsConfigResponse + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PrsProductResponse> serializer() {
            return PrsProductResponse.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<PrsProductResponse> {

        /**
         * INSTANCE is declared before the static block, so it is already assigned when the
         * descriptor is built with it as its owner.
         */
        public static final Serializer INSTANCE = new Serializer();

        public static final SerialDescriptor descriptor;

        static {
            // The descriptor declares two elements. Indices 0 and 1 in deserialize, writeSelf and
            // childSerializers must follow the order of the addElement calls.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse",
                    INSTANCE, 2);
            generatedDescriptor.addElement("name", false);
            // Passing false marks the element as required. Its absence is caught by the
            // constructor's mask check, not here.
            generatedDescriptor.addElement("webContainerConfig", false);
            descriptor = generatedDescriptor;
        }

        private Serializer() {
        }

        public KSerializer<?>[] childSerializers() {
            // The entries are in index order: index 0 is the string name and index 1 is the
            // PrsConfigResponse.
            return new KSerializer[]{StringSerializer.INSTANCE, PrsConfigResponse.PrsConfigResponseSerializer.INSTANCE};
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public PrsProductResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            String name;
            Object prsConfigResponse;
            // bit mask of the elements that were read
            int mask;
            // When the decoder guarantees every element in declared order, both are read directly
            // and the mask is set to 3 (bits 1 and 2) without per-element tracking.
            if (compositeDecoder.decodeSequentially()) {
                name = compositeDecoder.decodeStringElement(serialDesc, 0);
                prsConfigResponse = compositeDecoder.decodeSerializableElement(serialDesc, 1, PrsConfigResponse.PrsConfigResponseSerializer.INSTANCE, null);
                mask = 3;
            } else {
                name = null;
                prsConfigResponse = null;
                mask = 0;
                boolean running = true;
                // Otherwise the decoder reports element indices in any order until DECODE_DONE,
                // and each read sets its own bit. A payload carrying only "name" ends with mask 1.
                while (running) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index == CompositeDecoder.DECODE_DONE) {
                        running = false;
                    } else if (index == 0) {
                        name = compositeDecoder.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        // The value read so far is passed in as the previous value, so a repeated
                        // key is decoded against the earlier result.
                        prsConfigResponse = compositeDecoder.decodeSerializableElement(serialDesc, 1, PrsConfigResponse.PrsConfigResponseSerializer.INSTANCE, prsConfigResponse);
                        mask |= 2;
                    } else {
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed only after every element has been consumed, so the decoder's
            // position is correct for whatever encloses this object.
            compositeDecoder.endStructure(serialDesc);
            return new PrsProductResponse(mask, name, (PrsConfigResponse) prsConfigResponse, null);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, PrsProductResponse self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PrsProductResponse.writeSelf(self, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final void writeSelf(PrsProductResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeSerializableElement(serialDesc, 1, PrsConfigResponse.PrsConfigResponseSerializer.INSTANCE, self.prsConfigResponse);
    }

    public PrsProductResponse(int i, String name, PrsConfigResponse prsConfigResponse, SerializationConstructorMarker serializationConstructorMarker) {
        // With mask 1 (only name read), 1 & 3 = 1, which is not 3, so the missing-field exception
        // is raised using the descriptor. Only mask 3 lets construction continue.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, PrsProductResponse.Serializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.prsConfigResponse = prsConfigResponse;
    }
}
