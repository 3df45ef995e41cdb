/*
 * Holds one navigation analytics event, made of the current screen and a navigation state, both
 * non-null strings, and converts it through any kotlinx.serialization format. The nested singleton
 * serializer's descriptor places currentScreen at index 0 and navigationState at index 1.
 * Deserialize reads both as plain strings and records each one in a bit mask. The marker
 * constructor rejects the result unless both were present. writeSelf writes both strings every
 * time.
 */
package com.bravirex.sdk_components.analytics.events.navigation;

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
public final class NavigationAnalyticsEventData {

    private final String currentScreen;
    /**
     * Any string is accepted here, and nothing in this class ties it to the values of the
     * NavigationState enum.
     */
    private final String navigationState;

    /**
     * Both arguments are null-checked, so neither field can be null through this path.
     */
    public NavigationAnalyticsEventData(String currentScreen, String navigationState) {
        Intrinsics.checkNotNullParameter(currentScreen, "currentScreen");
        Intrinsics.checkNotNullParameter(navigationState, "navigationState");
        this.currentScreen = currentScreen;
        this.navigationState = navigationState;
    }

    public static final class NavigationAnalyticsEventDataSerializer implements GeneratedSerializer<NavigationAnalyticsEventData> {

        public static final NavigationAnalyticsEventDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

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
            // Neither serializer is nullable, which matches the non-null fields. The order follows
            // the descriptor indices.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public NavigationAnalyticsEventData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // Bit 0 marks currentScreen as read and bit 1 marks navigationState.
            int seenMask = 0;
            Object currentScreen = null;
            Object navigationState = null;

            // Sequential decoders deliver both strings in order, so the mask is set straight to 3.
            if (compositeDecoder.decodeSequentially()) {
                currentScreen = compositeDecoder.decodeStringElement(serialDesc, 0);
                navigationState = compositeDecoder.decodeStringElement(serialDesc, 1);
                seenMask = 3;
            } else {
                boolean decoding = true;
                while (decoding) {
                    // Keys may come in any order. A repeated key overwrites the earlier value, and
                    // its bit stays set.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            currentScreen = compositeDecoder.decodeStringElement(serialDesc, 0);
                            seenMask |= 1;
                        } else if (index == 1) {
                            navigationState = compositeDecoder.decodeStringElement(serialDesc, 1);
                            seenMask |= 2;
                        } else {
                            // Any index other than 0 or 1 aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        decoding = false;
                    }
                }
            }

            compositeDecoder.endStructure(serialDesc);
            // For example, input with only currentScreen gives mask 1, and 1 & 3 = 1 is not 3, so
            // the constructor throws a missing-field exception.
            return new NavigationAnalyticsEventData(seenMask, (String) currentScreen, (String) navigationState, null);
        }

        @Override
        public void serialize(Encoder encoder, NavigationAnalyticsEventData navigationAnalyticsEventData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(navigationAnalyticsEventData, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            // writeSelf must run between beginStructure and endStructure so both strings fall
            // inside one structure.
            NavigationAnalyticsEventData.writeSelf(navigationAnalyticsEventData, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        static {
            // Created first so that INSTANCE exists before the descriptor is built with a
            // reference to it.
            NavigationAnalyticsEventDataSerializer navigationAnalyticsEventDataSerializer =
                    new NavigationAnalyticsEventDataSerializer();
            INSTANCE = navigationAnalyticsEventDataSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.analytics.events.navigation.NavigationAnalyticsEventData",
                    navigationAnalyticsEventDataSerializer, 2);
            // Call order defines indices 0 and 1, and false makes both elements required.
            pluginGeneratedSerialDescriptor.addElement("currentScreen", false);
            pluginGeneratedSerialDescriptor.addElement("navigationState", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Used by deserialize. The marker parameter keeps it apart from the public constructor, and
     * there is no null check beyond the mask test.
     */
    public NavigationAnalyticsEventData(int seenMask, String currentScreen, String navigationState, SerializationConstructorMarker serializationConstructorMarker) {
        // 3 is binary 11, one bit per element.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, NavigationAnalyticsEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.currentScreen = currentScreen;
        this.navigationState = navigationState;
    }

    /**
     * Writes both elements unconditionally, in index order.
     */
    public static final void writeSelf(NavigationAnalyticsEventData navigationAnalyticsEventData, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(navigationAnalyticsEventData, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, navigationAnalyticsEventData.currentScreen);
        output.encodeStringElement(serialDesc, 1, navigationAnalyticsEventData.navigationState);
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the shared singleton rather than a new instance.
         */
        public final KSerializer<NavigationAnalyticsEventData> serializer() {
            return NavigationAnalyticsEventDataSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion(null);
}
