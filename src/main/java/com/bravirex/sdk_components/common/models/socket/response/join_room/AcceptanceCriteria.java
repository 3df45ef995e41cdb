/*
 * Holds four yes/no requirement flags read from a join-room socket response and converts them to
 * and from any kotlinx.serialization format. Decoding runs through
 * AcceptanceCriteriaSerializer.deserialize, which collects the four booleans and a presence
 * bitmask, then hands both to the mask-checking constructor. Encoding runs through serialize,
 * which opens a structure and leaves the element writing to writeSelf. The serializer's descriptor
 * fixes the wire keys and their index order 0 to 3, and every decode and encode call addresses
 * elements by those indices, so the descriptor, writeSelf and deserialize must stay aligned. All
 * four keys are mandatory.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class AcceptanceCriteria {
    public static final Companion Companion = new Companion(null);
    /**
     * Each flag maps to descriptor index 0 to 3 in declaration order, and on the wire it carries
     * an is-prefixed key, for example isDocumentsRequired for this one.
     */
    private final boolean documentsRequired;
    private final boolean faceMatchRequired;
    private final boolean fullNameRequired;
    private final boolean touchSignRequired;

    // seen1 is a bitmask of the fields present in the input; all four are required
    public AcceptanceCriteria(int seen1, boolean documentsRequired, boolean faceMatchRequired, boolean fullNameRequired, boolean touchSignRequired, SerializationConstructorMarker serializationConstructorMarker) {
        // The mask must have all four low bits set. For example, input lacking isTouchSignRequired
        // yields seen1 = 7, and 7 & 15 = 7 differs from 15, so the library raises a missing-field
        // error naming that key instead of defaulting the flag to false.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, AcceptanceCriteriaSerializer.INSTANCE.getDescriptor());
        }
        this.documentsRequired = documentsRequired;
        this.faceMatchRequired = faceMatchRequired;
        this.fullNameRequired = fullNameRequired;
        this.touchSignRequired = touchSignRequired;
    }

    /**
     * Writes every flag unconditionally, in descriptor index order, so no key is omitted even when
     * its value is false. The caller must already have opened the structure with beginStructure
     * and closes it afterwards.
     */
    public static final void writeSelf(AcceptanceCriteria self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeBooleanElement(serialDesc, 0, self.documentsRequired);
        output.encodeBooleanElement(serialDesc, 1, self.faceMatchRequired);
        output.encodeBooleanElement(serialDesc, 2, self.fullNameRequired);
        output.encodeBooleanElement(serialDesc, 3, self.touchSignRequired);
    }

    public final boolean getTouchSignRequired() {
        return this.touchSignRequired;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptanceCriteria)) {
            return false;
        }
        AcceptanceCriteria acceptanceCriteria = (AcceptanceCriteria) obj;
        if (this.documentsRequired != acceptanceCriteria.documentsRequired || this.faceMatchRequired != acceptanceCriteria.faceMatchRequired || this.fullNameRequired != acceptanceCriteria.fullNameRequired || this.touchSignRequired != acceptanceCriteria.touchSignRequired) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the flags in field order as 1 or 0 with multiplier 31. With all four true this
        // gives 31, then (31+1)*31 = 992, then (992+1)*31 = 30783, plus 1 for 30784; with all four
        // false it gives 0.
        int result = (this.documentsRequired ? 1 : 0) * 31;
        result = (result + (this.faceMatchRequired ? 1 : 0)) * 31;
        result = (result + (this.fullNameRequired ? 1 : 0)) * 31;
        return result + (this.touchSignRequired ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints the wire key names rather than the field names.
        return "AcceptanceCriteria(isDocumentsRequired=" + this.documentsRequired + ", isFaceMatchRequired=" + this.faceMatchRequired + ", isFullNameRequired=" + this.fullNameRequired + ", isTouchSignRequired=" + this.touchSignRequired + ')';
    }

    /**
     * Gives callers the single shared serializer through serializer(), the lookup point
     * kotlinx.serialization uses for this type.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<AcceptanceCriteria> serializer() {
            return AcceptanceCriteriaSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; the descriptor is built once in the static block and shared by every
     * call.
     */
    public static final class AcceptanceCriteriaSerializer implements GeneratedSerializer<AcceptanceCriteria> {
        public static final AcceptanceCriteriaSerializer INSTANCE = new AcceptanceCriteriaSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares four elements in order, each with optional set to false, which is why the
            // constructor demands bits 1, 2, 4 and 8.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.AcceptanceCriteria", INSTANCE, 4);
            serialDescriptor.addElement("isDocumentsRequired", false);
            serialDescriptor.addElement("isFaceMatchRequired", false);
            serialDescriptor.addElement("isFullNameRequired", false);
            serialDescriptor.addElement("isTouchSignRequired", false);
            descriptor = serialDescriptor;
        }

        private AcceptanceCriteriaSerializer() {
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
            // One boolean serializer per element, listed in the same index order as the
            // descriptor.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public AcceptanceCriteria deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean documentsRequired;
            boolean faceMatchRequired;
            boolean fullNameRequired;
            boolean touchSignRequired;
            int seen1;
            // When the decoder promises complete elements in declaration order, each index is read
            // directly and the mask is set to 15 without looking at keys.
            if (beginStructure.decodeSequentially()) {
                documentsRequired = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                faceMatchRequired = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                fullNameRequired = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                touchSignRequired = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                seen1 = 15;
            } else {
                // Starts from false and an empty mask. A false here is only a placeholder, since
                // the constructor rejects the object if any flag's bit stays unset.
                documentsRequired = false;
                faceMatchRequired = false;
                fullNameRequired = false;
                touchSignRequired = false;
                seen1 = 0;
                boolean decoding = true;
                while (decoding) {
                    // Keys may arrive in any order. Each recognised index stores its flag and sets
                    // its bit (1, 2, 4 or 8), a repeated key overwrites the earlier value, and the
                    // loop ends at DECODE_DONE.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                if (decodeElementIndex != 2) {
                                    if (decodeElementIndex != 3) {
                                        // Any index other than 0 to 3 that the decoder reports
                                        // stops decoding with this exception.
                                        throw new UnknownFieldException(decodeElementIndex);
                                    } else {
                                        touchSignRequired = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                                        seen1 |= 8;
                                    }
                                } else {
                                    fullNameRequired = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                                    seen1 |= 4;
                                }
                            } else {
                                faceMatchRequired = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                                seen1 |= 2;
                            }
                        } else {
                            documentsRequired = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                            seen1 |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            // The structure is closed before construction, so a missing-field error from the
            // constructor is raised only after the input has been fully consumed.
            beginStructure.endStructure(serialDescriptor);
            return new AcceptanceCriteria(seen1, documentsRequired, faceMatchRequired, fullNameRequired, touchSignRequired, null);
        }

        @Override
        public void serialize(Encoder encoder, AcceptanceCriteria value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Opens the structure, lets writeSelf emit the elements, then closes it; writeSelf
            // itself neither opens nor closes anything.
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            AcceptanceCriteria.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
