/*
 * Holds three nullable text values (width, height, brightness) and converts them to and from any
 * kotlinx.serialization format. Encoding runs Serializer.serialize, which calls writeSelf;
 * writeSelf skips null fields unless the format wants defaults. Decoding runs
 * Serializer.deserialize, which records in a bitmask the elements the input actually held and
 * passes that mask to a constructor that leaves the rest null. Element indexes 0, 1 and 2 are
 * shared by the descriptor, childSerializers, writeSelf and deserialize, so they must stay in
 * step. Instances are immutable, and equals, hashCode and toString cover all three fields.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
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

@kotlinx.serialization.Serializable
public final class ScreenData {
    /**
     * Static holder whose serializer() hands out the single Serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Each of the three fields is a nullable string whose default is null; they are stored as
     * text, not numbers.
     */
    private final String width;
    private final String height;
    private final String brightness;

    public ScreenData() {
        // Mask 7 sets bits 1, 2 and 4, so the masking constructor swaps all three arguments for
        // null and yields an empty instance.
        this(null, null, null, 7, null);
    }

    // Used by the serializer; each bit of seenFields tells whether that field was decoded.
    public ScreenData(int seenFields, String width, String height, String brightness,
            SerializationConstructorMarker serializationConstructorMarker) {
        // With a required mask of 0, no element of this class is required; an absent element just
        // leaves its field null below.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Example: input holding only height gives seenFields 2, so width and brightness become
        // null even if non-null arguments were passed.
        if ((seenFields & 1) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((seenFields & 2) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((seenFields & 4) == 0) {
            this.brightness = null;
        } else {
            this.brightness = brightness;
        }
    }

    public ScreenData(String width, String height, String brightness) {
        this.width = width;
        this.height = height;
        this.brightness = brightness;
    }

    // Bits of defaultMask select the parameters that fall back to null.
    public ScreenData(String width, String height, String brightness, int defaultMask,
            DefaultConstructorMarker marker) {
        // Example: mask 5 (1 | 4) keeps height, replaces width and brightness with null, then
        // delegates to the plain constructor.
        this((defaultMask & 1) != 0 ? null : width, (defaultMask & 2) != 0 ? null : height,
                (defaultMask & 4) != 0 ? null : brightness);
    }

    // Null fields are only written when the format asks for default values.
    public static final void writeSelf(ScreenData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // These checks throw before anything is written if any argument is null.
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Example: new ScreenData("1080", null, null) under a format that skips defaults writes
        // only element 0; each index here must match the descriptor's order.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.width != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.width);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.height != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.height);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.brightness != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.brightness);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenData)) {
            return false;
        }
        ScreenData data = (ScreenData) other;
        // areEqual is null-safe, so two null widths count as equal.
        if (!Intrinsics.areEqual(width, data.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(height, data.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(brightness, data.brightness)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31; null adds 0, and int overflow wraps.
        // Example: width "a" (hash 97) with the other two null gives 97*31 = 3007, then 3007*31 =
        // 93217.
        int result = (width == null ? 0 : width.hashCode()) * 31;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        return result + (brightness != null ? brightness.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as the word null.
        return "ScreenData(width=" + width + ", height=" + height + ", brightness=" + brightness + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer<ScreenData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<ScreenData> {
        /**
         * INSTANCE is declared before descriptor, so the static block below passes an initialised
         * serializer into the descriptor; swapping the two declarations would pass null.
         */
        public static final ScreenData.Serializer INSTANCE = new ScreenData.Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Registers the elements in index order; the true flag marks each one optional, which
            // agrees with the zero required mask in the bitmask constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.bravirex.sdk_components.common.models.api.request.signals.ScreenData", INSTANCE, 3);
            serialDescriptor.addElement("width", true);
            serialDescriptor.addElement("height", true);
            serialDescriptor.addElement("brightness", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries must follow the element indexes, and each is wrapped with getNullable
            // because all three fields accept null.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public ScreenData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object width;
            Object height;
            Object brightness;
            int seenFields;
            // A format that decodes sequentially supplies every element in index order, so all
            // three are read directly and seenFields is set to 7 (all bits).
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                width = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                height = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                brightness = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                seenFields = 7;
            } else {
                width = null;
                height = null;
                brightness = null;
                seenFields = 0;
                boolean decoding = true;
                while (decoding) {
                    // Other formats return indexes in any order until DECODE_DONE, and any index
                    // outside 0 to 2 throws UnknownFieldException. A repeated element is decoded
                    // again with the earlier value passed in, and its bit is set again.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            decoding = false;
                            break;
                        case 0:
                            width = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, width);
                            seenFields |= 1;
                            break;
                        case 1:
                            height = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, height);
                            seenFields |= 2;
                            break;
                        case 2:
                            brightness = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, brightness);
                            seenFields |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction; the bitmask constructor then sets to
            // null any field whose bit stayed clear.
            input.endStructure(serialDesc);
            return new ScreenData(seenFields, (String) width, (String) height, (String) brightness, null);
        }

        @Override
        public void serialize(Encoder encoder, ScreenData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // beginStructure, writeSelf and endStructure must run in this order so the format
            // opens and closes the object around the fields.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ScreenData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
