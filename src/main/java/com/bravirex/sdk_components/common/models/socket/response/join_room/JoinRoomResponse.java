/*
 * Maps the payload received when joining a room to an immutable object, and maps it back, using
 * kotlinx.serialization. JoinRoomResponseSerializer reads keys in any order and ORs one bit per
 * element into seenFields, then passes that mask to the marker constructor. The constructor
 * rejects a payload that lacks "flow", "webContainerConfig" or "sdkConfig", and nulls "inputs" and
 * "products" when they are absent. Writing goes from serialize through the static writeSelf, which
 * skips the two optional lists while they are null unless the encoder asks for defaults. The
 * element indices 0 to 4 fixed in the descriptor tie together the descriptor, the mask bits,
 * childSerializers, writeSelf and deserialize.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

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

@Serializable()
public final class JoinRoomResponse {
    /**
     * Element 0 ("inputs"), mask bit 1. It is optional, so it holds null whenever the key was not
     * in the input.
     */
    @org.jetbrains.annotations.Nullable()
    private final java.util.List<com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse> inputs;
    /**
     * Element 1, written on the wire as "flow" rather than under the property name. Mask bit 2.
     */
    @org.jetbrains.annotations.NotNull()
    private final com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse verificationFlow;
    /**
     * Element 2, serial name "webContainerConfig" (singular), mask bit 4. It is required and must
     * not be null.
     */
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse> webContainerConfigs;
    /**
     * Element 3, mask bit 8. The key must be present, but its value may be an explicit null.
     */
    @org.jetbrains.annotations.Nullable()
    private final com.bravirex.sdk_components.common.models.socket.response.join_room.SdkConfigResponse sdkConfig;
    /**
     * Element 4 ("products"), mask bit 16. It is optional, and absent means null.
     */
    @org.jetbrains.annotations.Nullable()
    private final java.util.List<com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse> products;
    /**
     * Static entry point to this class's serializer. It uses the marker constructor because the
     * no-argument constructor of Companion is private.
     */
    @org.jetbrains.annotations.NotNull()
    public static final com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse.Companion Companion = new Companion(null);
    
    // Used by the generated serializer; each bit of seenFields marks a property that was read.
    public JoinRoomResponse(int seenFields, @org.jetbrains.annotations.Nullable()
    java.util.List<com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse> inputs, @org.jetbrains.annotations.NotNull()
    com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse verificationFlow, @org.jetbrains.annotations.NotNull()
    java.util.List<com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse> webContainerConfigs, @org.jetbrains.annotations.Nullable()
    com.bravirex.sdk_components.common.models.socket.response.join_room.SdkConfigResponse sdkConfig, @org.jetbrains.annotations.Nullable()
    java.util.List<com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse> products,
    SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // "flow", "webContainerConfig" and "sdkConfig" are required
        if (14 != (seenFields & 14)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 14, JoinRoomResponseSerializer.INSTANCE.getDescriptor());
        }
        // Bit 1 means "inputs" was read. Without it the field is forced to null, even if a
        // non-null list was passed in.
        if ((seenFields & 1) == 0) {
            this.inputs = null;
        } else {
            this.inputs = inputs;
        }
        // The three required values are stored as given. The mask check above has already thrown
        // if any of their keys was missing, but sdkConfig can still be null.
        this.verificationFlow = verificationFlow;
        this.webContainerConfigs = webContainerConfigs;
        this.sdkConfig = sdkConfig;
        // Bit 16 plays the same role for "products" that bit 1 plays for "inputs".
        if ((seenFields & 16) == 0) {
            this.products = null;
        } else {
            this.products = products;
        }
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse> getInputs() {
        return inputs;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse getVerificationFlow() {
        return verificationFlow;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse> getWebContainerConfigs() {
        return webContainerConfigs;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.bravirex.sdk_components.common.models.socket.response.join_room.SdkConfigResponse getSdkConfig() {
        return sdkConfig;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse> getProducts() {
        return products;
    }
    
    /**
     * Writes the five elements into an already opened structure, in index order. It must be called
     * between beginStructure and endStructure, as serialize does. The serial descriptor passed in
     * must be this class's descriptor, because the element indices refer to it.
     */
    public static final void writeSelf(@org.jetbrains.annotations.NotNull()
    com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse self, @org.jetbrains.annotations.NotNull()
    CompositeEncoder output, @org.jetbrains.annotations.NotNull()
    SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Optional properties are written only when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.inputs != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer<>(InputResponse.Serializer.INSTANCE), self.inputs);
        }
        // Elements 1 to 3 are required, so they are always written. sdkConfig goes through the
        // nullable path, so a null value is emitted as an explicit null rather than being skipped.
        output.encodeSerializableElement(serialDesc, 1, VerificationFlowResponse.VerificationFlowResponseSerializer.INSTANCE, self.verificationFlow);
        output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(WebContainerConfigResponse.Serializer.INSTANCE), self.webContainerConfigs);
        output.encodeNullableSerializableElement(serialDesc, 3, SdkConfigResponse.Serializer.INSTANCE, self.sdkConfig);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.products != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, new ArrayListSerializer<>(PrsProductResponse.Serializer.INSTANCE), self.products);
        }
    }
    
    /**
     * Compares all five fields in declaration order. Intrinsics.areEqual is null-safe, so two
     * responses whose optional lists are both null compare equal.
     */
    @Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoinRoomResponse)) {
            return false;
        }
        JoinRoomResponse response = (JoinRoomResponse) other;
        if (!Intrinsics.areEqual(inputs, response.inputs)) {
            return false;
        }
        if (!Intrinsics.areEqual(verificationFlow, response.verificationFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(webContainerConfigs, response.webContainerConfigs)) {
            return false;
        }
        if (!Intrinsics.areEqual(sdkConfig, response.sdkConfig)) {
            return false;
        }
        return Intrinsics.areEqual(products, response.products);
    }
    
    /**
     * Combines the fields with the usual 31 multiplier and counts a null nullable field as 0. For
     * example, if every field hashes to 0, the result is 0.
     */
    @Override()
    public int hashCode() {
        int result = inputs == null ? 0 : inputs.hashCode();
        result = result * 31 + verificationFlow.hashCode();
        result = result * 31 + webContainerConfigs.hashCode();
        result = result * 31 + (sdkConfig == null ? 0 : sdkConfig.hashCode());
        return result * 31 + (products == null ? 0 : products.hashCode());
    }
    
    /**
     * The labels "verificationFlowResponse" and "sdkConfigResponse" match neither the property
     * names nor the serial keys "flow" and "sdkConfig". Keep this in mind when matching log lines
     * to payloads.
     */
    @org.jetbrains.annotations.NotNull()
    @Override()
    public java.lang.String toString() {
        return "JoinRoomResponse(inputs=" + inputs + ", verificationFlowResponse=" + verificationFlow
                + ", webContainerConfigs=" + webContainerConfigs + ", sdkConfigResponse=" + sdkConfig
                + ", products=" + products + ")";
    }
    
    /**
     * Stateless singleton that turns decoder events into a JoinRoomResponse and back. All element
     * indices used here follow the order of the addElement calls below.
     */
    public static final class JoinRoomResponseSerializer implements GeneratedSerializer<com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse> {
        /**
         * INSTANCE is declared before descriptor, so it is already assigned when the static block
         * passes it to the descriptor. If the two fields were swapped, null would be passed.
         */
        @org.jetbrains.annotations.NotNull()
        public static final com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse.JoinRoomResponseSerializer INSTANCE = new JoinRoomResponseSerializer();
        public static final SerialDescriptor descriptor;
        
        static {
            // Declares five elements. The order of the addElement calls fixes the indices 0 to 4,
            // and so also the mask bits 1, 2, 4, 8 and 16.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse",
                    INSTANCE, 5);
            // The second argument marks the element as optional. Only "inputs" and "products" are
            // optional, which is why the constructor's required mask is 14.
            serialDescriptor.addElement("inputs", true);
            serialDescriptor.addElement("flow", false);
            serialDescriptor.addElement("webContainerConfig", false);
            serialDescriptor.addElement("sdkConfig", false);
            serialDescriptor.addElement("products", true);
            descriptor = serialDescriptor;
        }
        
        private JoinRoomResponseSerializer() {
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
            // One serializer per element, in index order. Elements 0, 3 and 4 are wrapped as
            // nullable so that a null value can be read or written.
            return new KSerializer<?>[]{
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(InputResponse.Serializer.INSTANCE)),
                    VerificationFlowResponse.VerificationFlowResponseSerializer.INSTANCE,
                    new ArrayListSerializer<>(WebContainerConfigResponse.Serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(SdkConfigResponse.Serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(PrsProductResponse.Serializer.INSTANCE))};
        }
        
        /**
         * Builds a response from the decoder. It collects values into locals, ends the structure,
         * and leaves all required-field checks to the marker constructor.
         */
        @org.jetbrains.annotations.NotNull()
        @Override()
        public com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse deserialize(@org.jetbrains.annotations.NotNull()
        Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            List<InputResponse> inputs;
            VerificationFlowResponse verificationFlow;
            List<WebContainerConfigResponse> webContainerConfigs;
            SdkConfigResponse sdkConfig;
            List<PrsProductResponse> products;
            int seenFields;
            // On this path the decoder promises that every element arrives in index order, so each
            // element is read once and all five bits are set.
            if (input.decodeSequentially()) {
                inputs = (List) input.decodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer(InputResponse.Serializer.INSTANCE), null);
                verificationFlow = input.decodeSerializableElement(serialDesc, 1, VerificationFlowResponse.VerificationFlowResponseSerializer.INSTANCE, null);
                webContainerConfigs = (List) input.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer(WebContainerConfigResponse.Serializer.INSTANCE), null);
                sdkConfig = input.decodeNullableSerializableElement(serialDesc, 3, SdkConfigResponse.Serializer.INSTANCE, null);
                products = (List) input.decodeNullableSerializableElement(serialDesc, 4, new ArrayListSerializer(PrsProductResponse.Serializer.INSTANCE), null);
                // 31 is 0b11111, one bit for each of the five elements.
                seenFields = 31;
            } else {
                // These are placeholders for keys that are never seen. The constructor's mask
                // check stops a missing required key from reaching an instance.
                inputs = null;
                verificationFlow = null;
                webContainerConfigs = null;
                sdkConfig = null;
                products = null;
                seenFields = 0;
                boolean readMore = true;
                while (readMore) {
                    // Returns the index of the next key, or DECODE_DONE when the structure ends.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE: // end of the structure
                            readMore = false;
                            break;
                        case 0:
                            // The value read so far is passed in as the previous value. If a key
                            // repeats, the decoder decides whether the later value replaces it or
                            // merges with it, and the bit is simply set again.
                            inputs = (List) input.decodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer(InputResponse.Serializer.INSTANCE), inputs);
                            seenFields |= 1;
                            break;
                        case 1:
                            verificationFlow = input.decodeSerializableElement(serialDesc, 1, VerificationFlowResponse.VerificationFlowResponseSerializer.INSTANCE, verificationFlow);
                            seenFields |= 2;
                            break;
                        case 2:
                            webContainerConfigs = (List) input.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer(WebContainerConfigResponse.Serializer.INSTANCE), webContainerConfigs);
                            seenFields |= 4;
                            break;
                        case 3:
                            sdkConfig = input.decodeNullableSerializableElement(serialDesc, 3, SdkConfigResponse.Serializer.INSTANCE, sdkConfig);
                            seenFields |= 8;
                            break;
                        case 4:
                            products = (List) input.decodeNullableSerializableElement(serialDesc, 4, new ArrayListSerializer(PrsProductResponse.Serializer.INSTANCE), products);
                            seenFields |= 16;
                            break;
                        default:
                            // An index outside 0 to 4 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a missing-field exception is
            // raised only after the input was fully read.
            input.endStructure(serialDesc);
            // For example, input holding only "flow", "webContainerConfig" and "sdkConfig" gives
            // seenFields = 2|4|8 = 14. That passes the check, and inputs and products end up null.
            return new JoinRoomResponse(seenFields, inputs, verificationFlow, webContainerConfigs, sdkConfig, products, null);
        }
        
        /**
         * Opens the structure, lets writeSelf emit the elements, then closes the structure. The
         * three steps must stay in this order.
         */
        @Override()
        public void serialize(@org.jetbrains.annotations.NotNull()
        Encoder encoder, @org.jetbrains.annotations.NotNull()
        com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            JoinRoomResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
    
    /**
     * Holder through which callers reach the singleton serializer without naming the nested class.
     */
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /**
         * Public constructor used only to build the static Companion field. The marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final KSerializer<com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse> serializer() {
            return JoinRoomResponseSerializer.INSTANCE;
        }
    }
}
