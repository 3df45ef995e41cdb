/*
 * Models one web-container configuration entry from a join-room socket response and includes a
 * kotlinx.serialization serializer for it. Serializer.deserialize reads up to five elements and
 * records which ones arrived in a bit mask. It passes that mask to the synthetic constructor,
 * which rejects the object unless all four id/URI strings are present and leaves order null when
 * it was absent. Serializer.serialize delegates to the static write method, which emits the four
 * strings by index and emits order only when it is non-null or the encoder asks for defaults. The
 * descriptor built in Serializer's static block fixes element names and indices 0-4. Both
 * directions depend on those indices, so a change there must be matched in write and deserialize.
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
public final class WebContainerConfigResponse {
    /**
     * Singleton through which callers reach the generated serializer via Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Element 0, required: the constructor throws if its mask bit is missing, so a decoded
     * instance always had this key.
     */
    private final String inputId;
    private final String iconUri;
    private final String retrievingUri;
    private final String translationUri;
    /**
     * Element 4, the only optional one; null both when the key was absent and when it was sent as
     * null.
     */
    private final String order;

    public final String getInputId() {
        return this.inputId;
    }

    public final String getIconUri() {
        return this.iconUri;
    }

    public final String getRetrievingUri() {
        return this.retrievingUri;
    }

    public final String getTranslationUri() {
        return this.translationUri;
    }

    public final String getOrder() {
        return this.order;
    }

    // Bits 0-3 of the mask mark the four required fields, bit 4 the optional order.
    public WebContainerConfigResponse(int i, String inputId, String iconUri, String retrievingUri, String translationUri, String order, SerializationConstructorMarker serializationConstructorMarker) {
        // 15 is binary 1111, the four required bits. Example: a mask of 23 (binary 10111) lacks
        // bit 3, so 23 & 15 = 7 and the library throws a missing-field exception built from the
        // descriptor.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.inputId = inputId;
        this.iconUri = iconUri;
        this.retrievingUri = retrievingUri;
        this.translationUri = translationUri;
        // Bit 4 (value 16) says whether order was read. When it is clear the argument is ignored
        // and the field is null, so an absent key and an explicit null give equal objects.
        if ((i & 16) == 0) {
            this.order = null;
        } else {
            this.order = order;
        }
    }

    @Override
    public String toString() {
        // The labels differ in case from the field names and serial keys (inputID versus inputId),
        // so log text will not match the wire keys.
        return "WebContainerConfigResponse(inputID=" + this.inputId + ", iconURI=" + this.iconUri + ", retrievingURI=" + this.retrievingUri + ", translationURI=" + this.translationUri + ", order=" + this.order + ")";
    }

    @Override
    public int hashCode() {
        // Combines the four required strings with the usual multiplier 31 in declaration order,
        // leaving room for order, which adds 0 when null.
        int hashCode = ((((((this.inputId.hashCode() * 31) + this.iconUri.hashCode()) * 31) + this.retrievingUri.hashCode()) * 31) + this.translationUri.hashCode()) * 31;
        String order = this.order;
        return hashCode + (order == null ? 0 : order.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebContainerConfigResponse)) {
            return false;
        }
        WebContainerConfigResponse webContainerConfigResponse = (WebContainerConfigResponse) obj;
        // Intrinsics.areEqual tolerates nulls on either side; all five fields must match for
        // equality, consistent with hashCode.
        if (!Intrinsics.areEqual(this.inputId, webContainerConfigResponse.inputId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUri, webContainerConfigResponse.iconUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retrievingUri, webContainerConfigResponse.retrievingUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationUri, webContainerConfigResponse.translationUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, webContainerConfigResponse.order)) {
            return false;
        }
        return true;
    }

    /**
     * Called only from Serializer.serialize, between beginStructure and endStructure; the indices
     * passed here must match the descriptor's addElement order.
     */
    public static final void write(WebContainerConfigResponse webContainerConfigResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(webContainerConfigResponse, "self");
        Intrinsics.checkNotNullParameter(compositeEncoder, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        compositeEncoder.encodeStringElement(serialDescriptor, 0, webContainerConfigResponse.inputId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, webContainerConfigResponse.iconUri);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, webContainerConfigResponse.retrievingUri);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, webContainerConfigResponse.translationUri);
        // Null order is skipped unless the encoder writes defaults. Decoding then leaves bit 4
        // clear, so order comes back null and the round trip still matches.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || webContainerConfigResponse.order != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, webContainerConfigResponse.order);
        }
    }

    public static final class Serializer implements GeneratedSerializer<WebContainerConfigResponse> {
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 5 and the addElement sequence fix indices 0-4. The boolean marks an
            // element optional; only order is, which the constructor's mask-15 check mirrors.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("inputId", false);
            pluginGeneratedSerialDescriptor.addElement("iconUri", false);
            pluginGeneratedSerialDescriptor.addElement("retrievingUri", false);
            pluginGeneratedSerialDescriptor.addElement("translationUri", false);
            pluginGeneratedSerialDescriptor.addElement("order", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array positions follow descriptor indices; only position 4 is wrapped as nullable,
            // matching the nullable encode and decode calls for order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WebContainerConfigResponse webContainerConfigResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(webContainerConfigResponse, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            WebContainerConfigResponse.write(webContainerConfigResponse, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        @Override
        public WebContainerConfigResponse deserialize(Decoder decoder) {
            String translationUri;
            int i;
            Object order;
            String iconUri;
            String inputId;
            String retrievingUri;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // In sequential mode the decoder supplies every element in index order, so each is
            // read once and the mask is set to 31, all five bits.
            if (beginStructure.decodeSequentially()) {
                inputId = beginStructure.decodeStringElement(desc, 0);
                iconUri = beginStructure.decodeStringElement(desc, 1);
                retrievingUri = beginStructure.decodeStringElement(desc, 2);
                translationUri = beginStructure.decodeStringElement(desc, 3);
                // The trailing null is the previous value; there is none on a single sequential
                // pass.
                order = beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, (Object) null);
                i = 31;
            } else {
                String readInputId = null;
                retrievingUri = null;
                Object readOrder = null;
                translationUri = null;
                iconUri = null;
                int mask = 0;
                // Otherwise elements can arrive in any order or be missing, and each read sets its
                // bit. For example, inputId, iconUri and order give 1 | 2 | 16 = 19, which later
                // fails the required-field check.
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        readInputId = beginStructure.decodeStringElement(desc, 0);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        iconUri = beginStructure.decodeStringElement(desc, 1);
                        mask |= 2;
                    } else if (decodeElementIndex == 2) {
                        retrievingUri = beginStructure.decodeStringElement(desc, 2);
                        mask |= 4;
                    } else if (decodeElementIndex == 3) {
                        translationUri = beginStructure.decodeStringElement(desc, 3);
                        mask |= 8;
                    } else if (decodeElementIndex == 4) {
                        // The value read so far is handed back as the previous value; a repeated
                        // string key simply overwrites the earlier one.
                        readOrder = beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, readOrder);
                        mask |= 16;
                    } else {
                        // An index outside 0-4 aborts the whole decode instead of being skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = mask;
                order = readOrder;
                inputId = readInputId;
            }
            beginStructure.endStructure(desc);
            // The required fields are checked here, by the constructor, from the mask; the loop
            // itself accepts any subset.
            return new WebContainerConfigResponse(i, inputId, iconUri, retrievingUri, translationUri, (String) order, (SerializationConstructorMarker) null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same shared serializer instance on every call.
         */
        public final KSerializer<WebContainerConfigResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
