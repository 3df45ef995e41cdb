/*
 * Pairs two required nested objects, a step response and a settings response, and maps them to and
 * from kotlinx.serialization under the keys "step" and "settings". Each nested object is read and
 * written by its own type's Serializer. PrsBuildConfigResponseSerializer records the keys it reads
 * in a two-bit mask, and the marker constructor throws unless both bits are set. Encoding runs
 * through serialize and then writeSelf, which always writes both elements.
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

@Serializable()
public final class PrsBuildConfigResponse {
    /**
     * Element 0, serial name "step", mask bit 1. It is decoded by the PrsStepResponse serializer.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.bravirex.sdk_components.common.models.socket.response.join_room.PrsStepResponse stepResponse;
    /**
     * Element 1, serial name "settings", mask bit 2.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.bravirex.sdk_components.common.models.socket.response.join_room.PrsSettingsResponse settingsResponse;
    @org.jetbrains.annotations.NotNull()
    public static final com.bravirex.sdk_components.common.models.socket.response.join_room.PrsBuildConfigResponse.Companion Companion = new Companion(null);
    
    // Used by the generated serializer; each bit of seenFields marks a property that was read.
    public PrsBuildConfigResponse(int seenFields, @org.jetbrains.annotations.NotNull()
    com.bravirex.sdk_components.common.models.socket.response.join_room.PrsStepResponse stepResponse, @org.jetbrains.annotations.NotNull()
    com.bravirex.sdk_components.common.models.socket.response.join_room.PrsSettingsResponse settingsResponse,
    SerializationConstructorMarker serializationConstructorMarker) {
        // Both values are stored only after the mask check, so an instance never lacks a key.
        super();
        // both properties are required
        if (3 != (seenFields & 3)) {
            // For example, input with only "step" gives seenFields = 1, and 1 & 3 = 1, which is
            // not 3. This throws for the missing "settings".
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, PrsBuildConfigResponseSerializer.INSTANCE.getDescriptor());
        }
        this.stepResponse = stepResponse;
        this.settingsResponse = settingsResponse;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.bravirex.sdk_components.common.models.socket.response.join_room.PrsSettingsResponse getSettingsResponse() {
        return settingsResponse;
    }
    
    /**
     * Writes step then settings with their own serializers. It must be called between
     * beginStructure and endStructure.
     */
    public static final void writeSelf(@org.jetbrains.annotations.NotNull()
    com.bravirex.sdk_components.common.models.socket.response.join_room.PrsBuildConfigResponse self, @org.jetbrains.annotations.NotNull()
    CompositeEncoder output, @org.jetbrains.annotations.NotNull()
    SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, PrsStepResponse.Serializer.INSTANCE, self.stepResponse);
        output.encodeSerializableElement(serialDesc, 1, PrsSettingsResponse.Serializer.INSTANCE, self.settingsResponse);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.bravirex.sdk_components.common.models.socket.response.join_room.PrsStepResponse getStepResponse() {
        return stepResponse;
    }
    
    /**
     * Equal when both nested objects are equal, according to their own equals methods.
     */
    @Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrsBuildConfigResponse)) {
            return false;
        }
        PrsBuildConfigResponse response = (PrsBuildConfigResponse) other;
        if (!Intrinsics.areEqual(stepResponse, response.stepResponse)) {
            return false;
        }
        return Intrinsics.areEqual(settingsResponse, response.settingsResponse);
    }
    
    /**
     * Combines the two hashes as 31*step + settings. For example, hashes 2 and 5 give 67.
     */
    @Override()
    public int hashCode() {
        return stepResponse.hashCode() * 31 + settingsResponse.hashCode();
    }
    
    @org.jetbrains.annotations.NotNull()
    @Override()
    public java.lang.String toString() {
        return "PrsBuildConfigResponse(stepResponse=" + stepResponse + ", settingsResponse=" + settingsResponse + ")";
    }
    
    /**
     * Singleton serializer. Its descriptor order (step, settings) fixes the indices used by
     * childSerializers, writeSelf and deserialize.
     */
    public static final class PrsBuildConfigResponseSerializer implements GeneratedSerializer<com.bravirex.sdk_components.common.models.socket.response.join_room.PrsBuildConfigResponse> {
        /**
         * Declared before descriptor so that the static block receives an assigned INSTANCE.
         */
        @org.jetbrains.annotations.NotNull()
        public static final com.bravirex.sdk_components.common.models.socket.response.join_room.PrsBuildConfigResponse.PrsBuildConfigResponseSerializer INSTANCE = new PrsBuildConfigResponseSerializer();
        public static final SerialDescriptor descriptor;
        
        static {
            // Declares two required elements, which gives the mask 3 checked in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.PrsBuildConfigResponse",
                    INSTANCE, 2);
            serialDescriptor.addElement("step", false);
            serialDescriptor.addElement("settings", false);
            descriptor = serialDescriptor;
        }
        
        private PrsBuildConfigResponseSerializer() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        @Override()
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override()
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        
        @org.jetbrains.annotations.NotNull()
        @Override()
        public KSerializer<?>[] childSerializers() {
            // The nested serializers are listed in index order, with neither wrapped as nullable,
            // so a null value is not accepted for either element.
            return new KSerializer<?>[]{PrsStepResponse.Serializer.INSTANCE,
                    PrsSettingsResponse.Serializer.INSTANCE};
        }
        
        /**
         * Decodes both nested elements, closes the structure, and lets the constructor verify that
         * both were present.
         */
        @org.jetbrains.annotations.NotNull()
        @Override()
        public com.bravirex.sdk_components.common.models.socket.response.join_room.PrsBuildConfigResponse deserialize(@org.jetbrains.annotations.NotNull()
        Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            PrsStepResponse stepResponse;
            PrsSettingsResponse settingsResponse;
            int seenFields;
            // On the sequential path both elements arrive in order, so the mask is 3.
            if (input.decodeSequentially()) {
                stepResponse = input.decodeSerializableElement(serialDesc, 0, PrsStepResponse.Serializer.INSTANCE, null);
                settingsResponse = input.decodeSerializableElement(serialDesc, 1, PrsSettingsResponse.Serializer.INSTANCE, null);
                seenFields = 3;
            } else {
                // These null placeholders remain only if a key is missing, and then the
                // constructor throws.
                stepResponse = null;
                settingsResponse = null;
                seenFields = 0;
                boolean readMore = true;
                while (readMore) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: // end of the structure
                            readMore = false;
                            break;
                        case 0:
                            // The previously read value is passed as the old value. If "step"
                            // repeats, the nested decoder decides whether to replace it or merge.
                            stepResponse = input.decodeSerializableElement(serialDesc, 0, PrsStepResponse.Serializer.INSTANCE, stepResponse);
                            seenFields |= 1;
                            break;
                        case 1:
                            settingsResponse = input.decodeSerializableElement(serialDesc, 1, PrsSettingsResponse.Serializer.INSTANCE, settingsResponse);
                            seenFields |= 2;
                            break;
                        default:
                            // An index other than 0 or 1 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is ended before the object is constructed.
            input.endStructure(serialDesc);
            return new PrsBuildConfigResponse(seenFields, stepResponse, settingsResponse, null);
        }
        
        /**
         * Brackets writeSelf with beginStructure and endStructure.
         */
        @Override()
        public void serialize(@org.jetbrains.annotations.NotNull()
        Encoder encoder, @org.jetbrains.annotations.NotNull()
        com.bravirex.sdk_components.common.models.socket.response.join_room.PrsBuildConfigResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PrsBuildConfigResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
    
    /**
     * Gives callers the singleton serializer through the static Companion field.
     */
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final KSerializer<com.bravirex.sdk_components.common.models.socket.response.join_room.PrsBuildConfigResponse> serializer() {
            return PrsBuildConfigResponseSerializer.INSTANCE;
        }
    }
}
