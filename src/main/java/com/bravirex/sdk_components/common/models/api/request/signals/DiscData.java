/*
 * Carries three optional disk-space readings, each kept as a String rather than a number, through
 * kotlinx.serialization under the keys "usedSpace", "freeSpace" and "totalSpace". To encode,
 * serialize frames writeSelf, which writes each non-null field at its descriptor index. To decode,
 * deserialize reads the elements, sets one mask bit per element found, and passes values and mask
 * to the mask-taking constructor, which nulls out any field whose bit is clear. The descriptor
 * built in the serializer's static block fixes the indices 0, 1 and 2, and writeSelf,
 * childSerializers and deserialize all follow it. Every field defaults to null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Immutable value whose equality, hash and string form cover all three fields in the order
 * usedSpace, freeSpace, totalSpace.
 */
@Serializable
public final class DiscData {
    public static final Companion Companion = new Companion(null);
        /**
         * Kept as text; nothing here parses the value or checks that used and free add up to
         * total.
         */
        private final String freeSpace;
        private final String totalSpace;
        private final String usedSpace;

        public DiscData() {
            // Mask 7 is binary 111, so each of the three arguments is replaced by the default
            // null.
            this(null, null, null, 7, null);
        }

        /**
         * The parameters follow descriptor order (used, free, total), which differs from the order
         * the fields are declared in.
         */
        public DiscData(String usedSpace, String freeSpace, String totalSpace) {
            this.usedSpace = usedSpace;
            this.freeSpace = freeSpace;
            this.totalSpace = totalSpace;
        }

        /**
         * Bit 0 stands for usedSpace, bit 1 for freeSpace and bit 2 for totalSpace; a set bit
         * drops that argument for null, so mask 6 keeps only usedSpace.
         */
        public DiscData(String usedSpace, String freeSpace, String totalSpace, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : usedSpace, (mask & 2) != 0 ? null : freeSpace, (mask & 4) != 0 ? null : totalSpace);
        }

        /**
         * Used by deserialize, where a set bit means the key was read. Mask 1 keeps usedSpace and
         * nulls freeSpace and totalSpace.
         */
        public DiscData(int mask, String usedSpace, String freeSpace, String totalSpace, SerializationConstructorMarker marker) {
            if ((mask & 0) != 0) {
                PluginExceptionsKt.throwMissingFieldException(mask, 0, DiscDataSerializer.INSTANCE.getDescriptor());
            }
            if ((mask & 1) != 0) {
                this.usedSpace = usedSpace;
            } else {
                this.usedSpace = null;
            }
            if ((mask & 2) != 0) {
                this.freeSpace = freeSpace;
            } else {
                this.freeSpace = null;
            }
            if ((mask & 4) != 0) {
                this.totalSpace = totalSpace;
            } else {
                this.totalSpace = null;
            }
        }

        public static final void writeSelf(DiscData self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // A null reading is written only when the encoder asks for defaults, because decoding
            // restores an absent key as null anyway.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.usedSpace != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.usedSpace);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.freeSpace != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.freeSpace);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.totalSpace != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.totalSpace);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DiscData)) {
                return false;
            }
            DiscData discData = (DiscData) obj;
            // Each field is compared null-safely, so two instances with all readings absent are
            // equal.
            if (!Intrinsics.areEqual(this.usedSpace, discData.usedSpace) || !Intrinsics.areEqual(this.freeSpace, discData.freeSpace) || !Intrinsics.areEqual(this.totalSpace, discData.totalSpace)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.usedSpace;
            int totalSpaceHash = 0;
            // The 31-multiplier chain with null as 0. With only usedSpace "a", 97 * 31 = 3007,
            // then (3007 + 0) * 31 = 93217, then adding 0 gives 93217.
            int usedPart = (str == null ? 0 : str.hashCode()) * 31;
            String free = this.freeSpace;
            int freePart = (usedPart + (free == null ? 0 : free.hashCode())) * 31;
            String total = this.totalSpace;
            if (total != null) {
                totalSpaceHash = total.hashCode();
            }
            return freePart + totalSpaceHash;
        }

        @Override
        public String toString() {
            // Each reading prints as stored, or as null when absent.
            return "DiscData(usedSpace=" + this.usedSpace + ", freeSpace=" + this.freeSpace + ", totalSpace=" + this.totalSpace + ')';
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the one shared serializer rather than creating a new one.
             */
            public final KSerializer<DiscData> serializer() {
                return DiscDataSerializer.INSTANCE;
            }
        }

        public static final class DiscDataSerializer implements GeneratedSerializer<DiscData> {
            public static final DiscDataSerializer INSTANCE;
            public static final SerialDescriptor descriptor;

            static {
                DiscDataSerializer discDataSerializer = new DiscDataSerializer();
                INSTANCE = discDataSerializer;
                // 3 must match the number of addElement calls; INSTANCE is assigned first since
                // the descriptor holds the serializer.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.DiscData", discDataSerializer, 3);
                // True makes each key optional, so partial input decodes with the missing readings
                // left null.
                pluginGeneratedSerialDescriptor.addElement("usedSpace", true);
                pluginGeneratedSerialDescriptor.addElement("freeSpace", true);
                pluginGeneratedSerialDescriptor.addElement("totalSpace", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private DiscDataSerializer() {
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
                // All three elements are nullable Strings, listed in index order.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            @Override
            public DiscData deserialize(Decoder decoder) {
                Object usedSpace;
                Object freeSpace;
                Object totalSpace;
                int mask;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(desc);
                // A sequential format supplies every element in index order, so each is read once
                // and mask 7 marks all three present.
                if (composite.decodeSequentially()) {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    usedSpace = composite.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
                    freeSpace = composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                    totalSpace = composite.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                    mask = 7;
                } else {
                    boolean reading = true;
                    int seen = 0;
                    usedSpace = null;
                    freeSpace = null;
                    totalSpace = null;
                    while (reading) {
                        // Otherwise keys arrive in any order: DECODE_DONE ends the loop, a
                        // repeated key is decoded over its earlier value, and an index above 2
                        // throws UnknownFieldException. Input holding only "totalSpace" gives seen
                        // = 4, leaving usedSpace and freeSpace null.
                        int index = composite.decodeElementIndex(desc);
                        if (index == CompositeDecoder.DECODE_DONE) {
                            reading = false;
                        } else if (index == 0) {
                            usedSpace = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, usedSpace);
                            seen |= 1;
                        } else if (index == 1) {
                            freeSpace = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, freeSpace);
                            seen |= 2;
                        } else if (index == 2) {
                            totalSpace = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, totalSpace);
                            seen |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    mask = seen;
                }
                // The structure is closed after the last read and before construction, so the
                // decoder has finished with the object first.
                composite.endStructure(desc);
                return new DiscData(mask, (String) usedSpace, (String) freeSpace, (String) totalSpace, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, DiscData value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(desc);
                // writeSelf decides which readings appear; this method opens and closes the
                // structure around it.
                DiscData.writeSelf(value, composite, desc);
                composite.endStructure(desc);
            }
        }
    }
