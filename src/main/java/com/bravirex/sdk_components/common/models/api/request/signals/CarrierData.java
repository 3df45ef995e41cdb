/*
 * Models a carrier record with three optional fields, a Boolean isVoip and two Strings, and moves
 * it through kotlinx.serialization under the keys "isVoip", "name" and "isocc". To encode,
 * serialize frames a call to writeSelf, which writes each non-null field at its descriptor index.
 * To decode, deserialize reads the elements and sets one mask bit per element found, then hands
 * values and mask to the mask-taking constructor. The descriptor in the serializer's static block
 * fixes the indices 0, 1 and 2, and writeSelf, childSerializers, deserialize and that constructor
 * must all keep the same order. Every field defaults to null, so an empty input and the
 * no-argument constructor give equal instances.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

    /**
     * Immutable value whose equals, hashCode and toString cover all three fields, in the order
     * isVoip, name, isoCountryCode.
     */
    @Serializable
    public final class CarrierData {
        public static final Companion Companion = new Companion(null);
        /**
         * Serialized under the key "isocc" at descriptor index 2, not under this field's own name.
         */
        private final String isoCountryCode;
        private final Boolean isVoip;
        private final String name;

        public CarrierData() {
            // Mask 7 is binary 111 and sets bits 0 to 2, so all three arguments are replaced by
            // null.
            this(null, null, null, 7, null);
        }

        /**
         * The parameter order isVoip, name, isoCountryCode follows descriptor index order, not the
         * order the fields are declared in.
         */
        public CarrierData(Boolean isVoip, String name, String isoCountryCode) {
            this.isVoip = isVoip;
            this.name = name;
            this.isoCountryCode = isoCountryCode;
        }

        /**
         * Bit 0 stands for isVoip, bit 1 for name and bit 2 for isoCountryCode; a set bit discards
         * that argument for the default null, so mask 5 keeps only name.
         */
        public CarrierData(Boolean isVoip, String name, String isoCountryCode, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : isVoip, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : isoCountryCode);
        }

        /**
         * Used by deserialize, where bits mean the opposite of the defaults constructor: a set bit
         * means the key was read. Mask 2 keeps name and nulls the other two fields, whatever was
         * passed for them.
         */
        public CarrierData(int mask, Boolean isVoip, String name, String isoCountryCode, SerializationConstructorMarker marker) {
            if ((mask & 0) != 0) {
                PluginExceptionsKt.throwMissingFieldException(mask, 0, CarrierDataSerializer.INSTANCE.getDescriptor());
            }
            if ((mask & 1) != 0) {
                this.isVoip = isVoip;
            } else {
                this.isVoip = null;
            }
            if ((mask & 2) != 0) {
                this.name = name;
            } else {
                this.name = null;
            }
            if ((mask & 4) != 0) {
                this.isoCountryCode = isoCountryCode;
            } else {
                this.isoCountryCode = null;
            }
        }

        public static final void writeSelf(CarrierData self, CompositeEncoder output, SerialDescriptor serialDesc) {
            Intrinsics.checkNotNullParameter(self, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Each field is written only when it is non-null or the encoder asks for defaults, so
            // a record with only name set encodes as a single "name" entry in Json without
            // encodeDefaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.isVoip != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.isVoip);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.name != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.isoCountryCode != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.isoCountryCode);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarrierData)) {
                return false;
            }
            CarrierData carrierData = (CarrierData) obj;
            // Each field is compared null-safely; a field that is null on one side and set on the
            // other makes the objects unequal.
            if (!Intrinsics.areEqual(this.isVoip, carrierData.isVoip) || !Intrinsics.areEqual(this.name, carrierData.name) || !Intrinsics.areEqual(this.isoCountryCode, carrierData.isoCountryCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Boolean bool = this.isVoip;
            int isoCountryCodeHash = 0;
            // Uses the usual 31-multiplier chain with null counted as 0; with only name "a" set,
            // (0 * 31 + 97) * 31 + 0 = 3007.
            int voipPart = (bool == null ? 0 : bool.hashCode()) * 31;
            String str = this.name;
            int namePart = (voipPart + (str == null ? 0 : str.hashCode())) * 31;
            String code = this.isoCountryCode;
            if (code != null) {
                isoCountryCodeHash = code.hashCode();
            }
            return namePart + isoCountryCodeHash;
        }

        @Override
        public String toString() {
            // Absent fields print as null, in the same order as the constructor parameters.
            return "CarrierData(isVoip=" + this.isVoip + ", name=" + this.name + ", isoCountryCode=" + this.isoCountryCode + ')';
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Returns the one shared serializer rather than a new one on each call.
             */
            public final KSerializer<CarrierData> serializer() {
                return CarrierDataSerializer.INSTANCE;
            }
        }

        public static final class CarrierDataSerializer implements GeneratedSerializer<CarrierData> {
            public static final CarrierDataSerializer INSTANCE;
            public static final SerialDescriptor descriptor;

            static {
                CarrierDataSerializer carrierDataSerializer = new CarrierDataSerializer();
                INSTANCE = carrierDataSerializer;
                // The 3 is the element count and must equal the number of addElement calls that
                // follow; INSTANCE is assigned first because the descriptor holds a reference to
                // it.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.api.request.signals.CarrierData", carrierDataSerializer, 3);
                // True marks each key as optional, so absent keys decode to null instead of
                // throwing a missing-field error.
                pluginGeneratedSerialDescriptor.addElement("isVoip", true);
                pluginGeneratedSerialDescriptor.addElement("name", true);
                pluginGeneratedSerialDescriptor.addElement("isocc", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private CarrierDataSerializer() {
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
                // Follows descriptor index order: a nullable Boolean, then two nullable Strings.
                // Reordering these without changing the descriptor would pair keys with the wrong
                // element type.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
            }

            @Override
            public CarrierData deserialize(Decoder decoder) {
                Object isVoip;
                Object name;
                Object isoCountryCode;
                int mask;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(desc);
                // A sequential format delivers all three elements in index order, so each is read
                // once and mask 7 marks all of them present.
                if (composite.decodeSequentially()) {
                    isVoip = composite.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, null);
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    name = composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                    isoCountryCode = composite.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                    mask = 7;
                } else {
                    boolean reading = true;
                    int seen = 0;
                    isVoip = null;
                    name = null;
                    isoCountryCode = null;
                    while (reading) {
                        // Otherwise keys arrive in any order; the index picks the variable and the
                        // mask bit, DECODE_DONE ends the loop, a repeated key is decoded over its
                        // earlier value, and an index above 2 raises UnknownFieldException. For
                        // example, input with "isocc" then "isVoip" gives seen = 4 | 1 = 5, so
                        // name stays null.
                        int index = composite.decodeElementIndex(desc);
                        if (index == CompositeDecoder.DECODE_DONE) {
                            reading = false;
                        } else if (index == 0) {
                            isVoip = composite.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, isVoip);
                            seen |= 1;
                        } else if (index == 1) {
                            name = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                            seen |= 2;
                        } else if (index == 2) {
                            isoCountryCode = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, isoCountryCode);
                            seen |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    mask = seen;
                }
                // The structure is closed after the last read and before construction, so the
                // decoder has finished the object when the instance is built.
                composite.endStructure(desc);
                return new CarrierData(mask, (Boolean) isVoip, (String) name, (String) isoCountryCode, (SerializationConstructorMarker) null);
            }

            @Override
            public void serialize(Encoder encoder, CarrierData value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor desc = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(desc);
                // Which fields appear is decided in writeSelf; this method only opens and closes
                // the structure around it.
                CarrierData.writeSelf(value, composite, desc);
                composite.endStructure(desc);
            }
        }
    }
