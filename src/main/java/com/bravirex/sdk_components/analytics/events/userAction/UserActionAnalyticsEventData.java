/*
 * Holds a user-action analytics payload of three required values and converts it to and from JSON:
 * a JSON value for the action type, and two strings for the screen and the UI element. Encoding
 * runs from serialize into the static write method, which emits elements 0, 1 and 2 in descriptor
 * order. Decoding runs from deserialize into the mask constructor, which rejects input that lacks
 * any of the three elements. One shared serializer instance is reached through
 * Companion.serializer(). The descriptor's element indices are the contract that write,
 * childSerializers and deserialize must all keep in step.
 */
package com.bravirex.sdk_components.analytics.events.userAction;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
public final class UserActionAnalyticsEventData {
    /**
     * Static holder through which callers reach the serializer. It is built with a null marker
     * because that constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Held as a JsonElement, so it can be any JSON value (primitive, object or array).
     * JsonElementSerializer works only with the Json format's encoders and decoders.
     */
    private final JsonElement userActionType;
    private final String currentScreen;
    private final String uiElement;

    /**
     * Stores the arguments exactly as given, with no checks. Only the decoding path checks that
     * every field was supplied.
     */
    public UserActionAnalyticsEventData(JsonElement userActionType, String currentScreen, String uiElement) {
        this.userActionType = userActionType;
        this.currentScreen = currentScreen;
        this.uiElement = uiElement;
    }

    // Used by the serializer; each set bit of seenMask marks a decoded field.
    public UserActionAnalyticsEventData(int seenMask, JsonElement userActionType, String currentScreen, String uiElement, SerializationConstructorMarker marker) {
        // 7 is bits 1, 2 and 4, one bit per element. For example, a decode that saw only
        // userActionType and uiElement passes mask 5. Since 5 & 7 = 5, not 7, a missing-field
        // exception that names currentScreen is thrown before any field is assigned.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, UserActionAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.userActionType = userActionType;
        this.currentScreen = currentScreen;
        this.uiElement = uiElement;
    }

    /**
     * Writes the three values under indices 0, 1 and 2, matching the descriptor. It must run
     * between beginStructure and endStructure, as serialize does. Changing an index here without
     * changing the descriptor and deserialize would swap fields on a round trip.
     */
    public static final void write(UserActionAnalyticsEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 0, jsonElementSerializer, self.userActionType);
        output.encodeStringElement(serialDesc, 1, self.currentScreen);
        output.encodeStringElement(serialDesc, 2, self.uiElement);
    }

    public static final class UserActionAnalyticsEventDataSerializer implements GeneratedSerializer<UserActionAnalyticsEventData> {
        public static final UserActionAnalyticsEventDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            UserActionAnalyticsEventDataSerializer userActionAnalyticsEventDataSerializer = new UserActionAnalyticsEventDataSerializer();
            INSTANCE = userActionAnalyticsEventDataSerializer;
            // The element count of 3 must equal the number of addElement calls below. The order of
            // those calls fixes each name's index: userActionType 0, currentScreen 1, uiElement 2.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.userAction.UserActionAnalyticsEventData", userActionAnalyticsEventDataSerializer, 3);
            // The false flag marks an element as not optional, so input must carry all three
            // names.
            pluginGeneratedSerialDescriptor.addElement("userActionType", false);
            pluginGeneratedSerialDescriptor.addElement("currentScreen", false);
            pluginGeneratedSerialDescriptor.addElement("uiElement", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private UserActionAnalyticsEventDataSerializer() {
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
            // Lists one serializer per element, in the same index order as the descriptor.
            return new KSerializer[]{JsonElementSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public UserActionAnalyticsEventData deserialize(Decoder decoder) {
            String currentScreen;
            String uiElement;
            int seenMask;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Object userActionType = null;
            // When the decoder promises every element in index order, each one is read exactly
            // once and the mask is set to 7 outright.
            if (beginStructure.decodeSequentially()) {
                userActionType = beginStructure.decodeSerializableElement(descriptor2, 0, JsonElementSerializer.INSTANCE, null);
                String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 1);
                seenMask = 7;
                currentScreen = decodeStringElement;
                uiElement = beginStructure.decodeStringElement(descriptor2, 2);
            } else {
                seenMask = 0;
                boolean decoding = true;
                String decodedUiElement = null;
                String decodedCurrentScreen = null;
                // Elements may arrive in any order, so indices are read until DECODE_DONE and one
                // bit is set per element seen. A repeated string element replaces the earlier
                // value. A repeated JSON element gets the earlier value passed in as its previous
                // value.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        userActionType = beginStructure.decodeSerializableElement(descriptor2, 0, JsonElementSerializer.INSTANCE, userActionType);
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedCurrentScreen = beginStructure.decodeStringElement(descriptor2, 1);
                        seenMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedUiElement = beginStructure.decodeStringElement(descriptor2, 2);
                        seenMask |= 4;
                    } else {
                        // An index outside 0..2 has no matching field, so the decode fails here.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                currentScreen = decodedCurrentScreen;
                uiElement = decodedUiElement;
            }
            // Closes the structure before the object is built. This means the constructor's
            // missing-field check runs only after the whole input object has been read.
            beginStructure.endStructure(descriptor2);
            // Any element that was never seen is still null at this point, and its missing bit
            // makes the constructor throw.
            return new UserActionAnalyticsEventData(seenMask, (JsonElement) userActionType, currentScreen, uiElement, null);
        }

        @Override
        public void serialize(Encoder encoder, UserActionAnalyticsEventData userActionAnalyticsEventData) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            UserActionAnalyticsEventData.write(userActionAnalyticsEventData, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<UserActionAnalyticsEventData> serializer() {
            return UserActionAnalyticsEventDataSerializer.INSTANCE;
        }
    }
}
