/*
 * Holds a user-selection payload of two required strings and maps it to and from any
 * kotlinx.serialization format. serialize opens a structure and calls write, which emits name as
 * element 0 and newItem as element 1. deserialize reads both elements in either order and records
 * each one in a bit mask. The mask constructor then throws unless both bits are set. The singleton
 * serializer is shared through Companion.serializer().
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

@Serializable
public final class UserSelectionEventData {
    /**
     * Entry point for obtaining the serializer. The null marker only selects the public
     * constructor, which delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    private final String name;
    private final String newItem;

    /**
     * Takes both strings as given. Nothing here rejects null or empty values.
     */
    public UserSelectionEventData(String name, String newItem) {
        this.name = name;
        this.newItem = newItem;
    }

    // Used by the serializer; each set bit of seenMask marks a decoded field.
    public UserSelectionEventData(int seenMask, String name, String newItem, SerializationConstructorMarker marker) {
        // 3 is bits 1 and 2, one per element. For example, input with only newItem gives mask 2.
        // Since 2 & 3 = 2, not 3, the constructor throws a missing-field exception that names
        // name.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, UserSelectionEventDataSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.newItem = newItem;
    }

    /**
     * Emits name as element 0 and newItem as element 1. These indices must match the descriptor
     * order set in the static block.
     */
    public static final void write(UserSelectionEventData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.newItem);
    }

    public static final class UserSelectionEventDataSerializer implements GeneratedSerializer<UserSelectionEventData> {
        public static final UserSelectionEventDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            UserSelectionEventDataSerializer userSelectionEventDataSerializer = new UserSelectionEventDataSerializer();
            INSTANCE = userSelectionEventDataSerializer;
            // The element count of 2 must match the two addElement calls. Their order makes name
            // index 0 and newItem index 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.userAction.UserSelectionEventData", userSelectionEventDataSerializer, 2);
            // Neither element is optional, so decoding requires both keys.
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("newItem", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private UserSelectionEventDataSerializer() {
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
            // Two string serializers, in descriptor index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public UserSelectionEventData deserialize(Decoder decoder) {
            String name;
            String newItem;
            int seenMask;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // The sequential path reads both strings in order and marks both as seen without
            // testing them.
            if (beginStructure.decodeSequentially()) {
                name = beginStructure.decodeStringElement(descriptor2, 0);
                newItem = beginStructure.decodeStringElement(descriptor2, 1);
                seenMask = 3;
            } else {
                boolean decoding = true;
                String decodedName = null;
                String decodedNewItem = null;
                seenMask = 0;
                // Keys can come in any order. Each index found sets its bit, and a repeated key
                // simply overwrites the earlier string. The loop ends only when the decoder
                // reports DECODE_DONE.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        decodedName = beginStructure.decodeStringElement(descriptor2, 0);
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedNewItem = beginStructure.decodeStringElement(descriptor2, 1);
                        seenMask |= 2;
                    } else {
                        // Any index other than 0 or 1 cannot be mapped to a field and aborts the
                        // decode.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                newItem = decodedNewItem;
                name = decodedName;
            }
            // Finishes reading the structure before construction. A missing field is therefore
            // reported only after the input object has been fully consumed.
            beginStructure.endStructure(descriptor2);
            // Unseen fields are still null here. The cleared bit for each one makes the
            // constructor throw.
            return new UserSelectionEventData(seenMask, name, newItem, null);
        }

        @Override
        public void serialize(Encoder encoder, UserSelectionEventData userSelectionEventData) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            UserSelectionEventData.write(userSelectionEventData, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<UserSelectionEventData> serializer() {
            return UserSelectionEventDataSerializer.INSTANCE;
        }
    }
}
