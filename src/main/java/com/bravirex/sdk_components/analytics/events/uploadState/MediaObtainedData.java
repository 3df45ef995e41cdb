/*
 * Holds the payload of a media-obtained upload-state analytics event, a name and a source string,
 * and converts it to and from kotlinx.serialization formats. serialize opens a structure and
 * delegates to the static write. deserialize reads the two strings in either order, records each
 * in a bit mask, and passes the mask to the marker constructor, which throws unless both were
 * present. Element indices 0 and 1 tie the descriptor, write and deserialize together.
 */
package com.bravirex.sdk_components.analytics.events.uploadState;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class MediaObtainedData {
    public static final Companion Companion = new Companion(null);
    private final String name;
    private final String source;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<MediaObtainedData> serializer() {
            return MediaObtainedDataSerializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public MediaObtainedData(int seen, String name, String source, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits are required. Input with only source gives seen = 2, and 2 & 3 = 2 differs
        // from 3, so a missing-field exception naming name is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, MediaObtainedDataSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.source = source;
    }

    /**
     * Constructor for application code. Both strings are rejected when null, so an instance built
     * here always encodes both keys.
     */
    public MediaObtainedData(String name, String source) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(source, "source");
        this.name = name;
        this.source = source;
    }

    public static final void write(MediaObtainedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Both elements are written unconditionally in index order, name at 0 and source at 1.
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.source);
    }

    public static final class MediaObtainedDataSerializer implements GeneratedSerializer<MediaObtainedData> {
        public static final MediaObtainedDataSerializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            MediaObtainedDataSerializer mediaObtainedDataSerializer = new MediaObtainedDataSerializer();
            INSTANCE = mediaObtainedDataSerializer;
            // The serial name is the fully qualified class name, and both elements are
            // non-optional, matching the required mask of 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.uploadState.MediaObtainedData", mediaObtainedDataSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("source", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private MediaObtainedDataSerializer() {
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The same string serializer covers both elements, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public MediaObtainedData deserialize(Decoder decoder) {
            String name;
            String source;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // In sequential mode the format supplies name then source in order, so the mask is set
            // straight to 3.
            if (composite.decodeSequentially()) {
                name = composite.decodeStringElement(desc, 0);
                source = composite.decodeStringElement(desc, 1);
                seen = 3;
            } else {
                source = null;
                name = null;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // Keyed mode: either key may come first, each sets its bit, and a repeated key
                    // overwrites the earlier string. Any index other than 0 or 1 raises
                    // UnknownFieldException.
                    int index = composite.decodeElementIndex(desc);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            source = composite.decodeStringElement(desc, 1);
                            seen |= 2;
                        } else {
                            name = composite.decodeStringElement(desc, 0);
                            seen |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            composite.endStructure(desc);
            // name or source may still be null when a key was absent. The constructor's mask check
            // throws before storing such a null.
            return new MediaObtainedData(seen, name, source, null);
        }

        @Override
        public void serialize(Encoder encoder, MediaObtainedData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // The structure calls bracket write, which emits only the two elements and no framing.
            MediaObtainedData.write(value, composite, desc);
            composite.endStructure(desc);
        }
    }
}
