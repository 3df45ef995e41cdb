/*
 * Holds a nested build configuration plus five required strings: a build name, three build URIs
 * and a version. It maps them to and from kotlinx.serialization. PrsConfigResponseSerializer reads
 * the six keys in any order, decoding "buildConfig" through PrsBuildConfigResponseSerializer and
 * the rest as plain strings. It ORs one bit per key into seenFields, and the marker constructor
 * throws unless all six bits (63) are set. Writing goes through serialize and then writeSelf,
 * which emits the nested object and then the five strings in index order.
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

@Serializable()
public final class PrsConfigResponse {
    /**
     * Element 0, written as "buildConfig" rather than under the property name, mask bit 1. It is
     * decoded by PrsBuildConfigResponseSerializer.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.bravirex.sdk_components.common.models.socket.response.join_room.PrsBuildConfigResponse buildConfigResponse;
    /**
     * Elements 1 to 5 (buildName, resultsBuildUri, settingsBuildUri, stepBuildUri, version) use
     * their property names as keys and take mask bits 2, 4, 8, 16 and 32.
     */
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String buildName;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String resultsBuildUri;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String settingsBuildUri;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String stepBuildUri;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String version;
    @org.jetbrains.annotations.NotNull()
    public static final com.bravirex.sdk_components.common.models.socket.response.join_room.PrsConfigResponse.Companion Companion = new Companion(null);
    
    // Used by the generated serializer; each bit of seenFields marks a property that was read.
    public PrsConfigResponse(int seenFields, @org.jetbrains.annotations.NotNull()
    com.bravirex.sdk_components.common.models.socket.response.join_room.PrsBuildConfigResponse buildConfigResponse, @org.jetbrains.annotations.NotNull()
    java.lang.String buildName, @org.jetbrains.annotations.NotNull()
    java.lang.String resultsBuildUri, @org.jetbrains.annotations.NotNull()
    java.lang.String settingsBuildUri, @org.jetbrains.annotations.NotNull()
    java.lang.String stepBuildUri, @org.jetbrains.annotations.NotNull()
    java.lang.String version, SerializationConstructorMarker serializationConstructorMarker) {
        // None of the six elements is optional, so the fields are assigned only after every key is
        // confirmed.
        super();
        // all six properties are required
        if (63 != (seenFields & 63)) {
            // For example, input without "version" gives seenFields = 31, and 31 & 63 = 31, which
            // is not 63. This throws for the element whose bit 32 is clear.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, PrsConfigResponseSerializer.INSTANCE.getDescriptor());
        }
        this.buildConfigResponse = buildConfigResponse;
        this.buildName = buildName;
        this.resultsBuildUri = resultsBuildUri;
        this.settingsBuildUri = settingsBuildUri;
        this.stepBuildUri = stepBuildUri;
        this.version = version;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.bravirex.sdk_components.common.models.socket.response.join_room.PrsBuildConfigResponse getBuildConfigResponse() {
        return buildConfigResponse;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getBuildName() {
        return buildName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getResultsBuildUri() {
        return resultsBuildUri;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getSettingsBuildUri() {
        return settingsBuildUri;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getStepBuildUri() {
        return stepBuildUri;
    }
    
    /**
     * Compares the nested build configuration first, then the five strings in declaration order,
     * stopping at the first difference.
     */
    @Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrsConfigResponse)) {
            return false;
        }
        PrsConfigResponse response = (PrsConfigResponse) other;
        if (!Intrinsics.areEqual(buildConfigResponse, response.buildConfigResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(buildName, response.buildName)) {
            return false;
        }
        if (!Intrinsics.areEqual(resultsBuildUri, response.resultsBuildUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(settingsBuildUri, response.settingsBuildUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(stepBuildUri, response.stepBuildUri)) {
            return false;
        }
        return Intrinsics.areEqual(version, response.version);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getVersion() {
        return version;
    }
    
    /**
     * Writes the nested build configuration with its serializer, then the five strings with
     * encodeStringElement, all in index order. The caller must have opened the structure.
     */
    public static final void writeSelf(@org.jetbrains.annotations.NotNull()
    com.bravirex.sdk_components.common.models.socket.response.join_room.PrsConfigResponse self, @org.jetbrains.annotations.NotNull()
    CompositeEncoder output, @org.jetbrains.annotations.NotNull()
    SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, PrsBuildConfigResponse.PrsBuildConfigResponseSerializer.INSTANCE, self.buildConfigResponse);
        output.encodeStringElement(serialDesc, 1, self.buildName);
        output.encodeStringElement(serialDesc, 2, self.resultsBuildUri);
        output.encodeStringElement(serialDesc, 3, self.settingsBuildUri);
        output.encodeStringElement(serialDesc, 4, self.stepBuildUri);
        output.encodeStringElement(serialDesc, 5, self.version);
    }
    
    /**
     * Folds the six hashes with the 31 multiplier in declaration order. Changing the field order
     * changes the hash but not equality.
     */
    @Override()
    public int hashCode() {
        return ((((buildConfigResponse.hashCode() * 31 + buildName.hashCode()) * 31 + resultsBuildUri.hashCode()) * 31
                + settingsBuildUri.hashCode()) * 31 + stepBuildUri.hashCode()) * 31 + version.hashCode();
    }
    
    @org.jetbrains.annotations.NotNull()
    @Override()
    public java.lang.String toString() {
        return "PrsConfigResponse(buildConfigResponse=" + buildConfigResponse + ", buildName=" + buildName
                + ", resultsBuildUri=" + resultsBuildUri + ", settingsBuildUri=" + settingsBuildUri
                + ", stepBuildUri=" + stepBuildUri + ", version=" + version + ")";
    }
    
    /**
     * Singleton serializer. Its descriptor order fixes the indices 0 to 5 used everywhere below.
     */
    public static final class PrsConfigResponseSerializer implements GeneratedSerializer<com.bravirex.sdk_components.common.models.socket.response.join_room.PrsConfigResponse> {
        /**
         * INSTANCE precedes descriptor, so it is non-null when the static block passes it to the
         * descriptor.
         */
        @org.jetbrains.annotations.NotNull()
        public static final com.bravirex.sdk_components.common.models.socket.response.join_room.PrsConfigResponse.PrsConfigResponseSerializer INSTANCE = new PrsConfigResponseSerializer();
        public static final SerialDescriptor descriptor;
        
        static {
            // Declares six required elements. Only the first element's key, "buildConfig", differs
            // from its property name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.PrsConfigResponse",
                    INSTANCE, 6);
            serialDescriptor.addElement("buildConfig", false);
            serialDescriptor.addElement("buildName", false);
            serialDescriptor.addElement("resultsBuildUri", false);
            serialDescriptor.addElement("settingsBuildUri", false);
            serialDescriptor.addElement("stepBuildUri", false);
            serialDescriptor.addElement("version", false);
            descriptor = serialDescriptor;
        }
        
        private PrsConfigResponseSerializer() {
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
            // A single StringSerializer reference fills the five string slots, which follow the
            // nested serializer in index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer<?>[]{PrsBuildConfigResponse.PrsBuildConfigResponseSerializer.INSTANCE, stringSerializer,
                    stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }
        
        /**
         * Reads the six elements, closes the structure, and lets the constructor check that none
         * was missing.
         */
        @org.jetbrains.annotations.NotNull()
        @Override()
        public com.bravirex.sdk_components.common.models.socket.response.join_room.PrsConfigResponse deserialize(@org.jetbrains.annotations.NotNull()
        Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // This placeholder is initialised at its declaration so it can be passed as the
            // previous value on the first read of index 0.
            PrsBuildConfigResponse buildConfigResponse = null;
            String buildName;
            String resultsBuildUri;
            String settingsBuildUri;
            String stepBuildUri;
            String version;
            int seenFields;
            // With sequential decoding all six elements come in order, so the mask is set to 63
            // (0b111111).
            if (input.decodeSequentially()) {
                buildConfigResponse = input.decodeSerializableElement(serialDesc, 0, PrsBuildConfigResponse.PrsBuildConfigResponseSerializer.INSTANCE, null);
                buildName = input.decodeStringElement(serialDesc, 1);
                resultsBuildUri = input.decodeStringElement(serialDesc, 2);
                settingsBuildUri = input.decodeStringElement(serialDesc, 3);
                stepBuildUri = input.decodeStringElement(serialDesc, 4);
                version = input.decodeStringElement(serialDesc, 5);
                seenFields = 63;
            } else {
                // The string placeholders stay null only when their key is absent, and then the
                // constructor throws.
                buildName = null;
                resultsBuildUri = null;
                settingsBuildUri = null;
                stepBuildUri = null;
                version = null;
                seenFields = 0;
                boolean readMore = true;
                while (readMore) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: // end of the structure
                            readMore = false;
                            break;
                        case 0:
                            // A repeated "buildConfig" key passes the earlier value to the nested
                            // serializer. A repeated string key simply overwrites the earlier
                            // string.
                            buildConfigResponse = input.decodeSerializableElement(serialDesc, 0, PrsBuildConfigResponse.PrsBuildConfigResponseSerializer.INSTANCE, buildConfigResponse);
                            seenFields |= 1;
                            break;
                        case 1:
                            buildName = input.decodeStringElement(serialDesc, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            resultsBuildUri = input.decodeStringElement(serialDesc, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            settingsBuildUri = input.decodeStringElement(serialDesc, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            stepBuildUri = input.decodeStringElement(serialDesc, 4);
                            seenFields |= 16;
                            break;
                        case 5:
                            version = input.decodeStringElement(serialDesc, 5);
                            seenFields |= 32;
                            break;
                        default:
                            // An index outside 0 to 5 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so the whole object has been consumed
            // when the mask check runs.
            input.endStructure(serialDesc);
            return new PrsConfigResponse(seenFields, buildConfigResponse, buildName, resultsBuildUri, settingsBuildUri,
                    stepBuildUri, version, null);
        }
        
        /**
         * Opens the structure, delegates to writeSelf, and closes the structure, in that order.
         */
        @Override()
        public void serialize(@org.jetbrains.annotations.NotNull()
        Encoder encoder, @org.jetbrains.annotations.NotNull()
        com.bravirex.sdk_components.common.models.socket.response.join_room.PrsConfigResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PrsConfigResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
    
    /**
     * Static accessor for the singleton serializer, reached through the Companion field.
     */
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final KSerializer<com.bravirex.sdk_components.common.models.socket.response.join_room.PrsConfigResponse> serializer() {
            return PrsConfigResponseSerializer.INSTANCE;
        }
    }
}
