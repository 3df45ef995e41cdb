package com.bravirex.sdk_components.common.models.socket.response.join_room;

import ao.KSerializer;
import ao.Serializable;

import co.SerialDescriptor;

import dn.DefaultConstructorMarker;
import dn.Intrinsics;

import do_.CompositeDecoder;
import do_.CompositeEncoder;
import do_.Decoder;
import do_.Encoder;

import eo.BooleanSerializer;
import eo.GeneratedSerializer;
import eo.PluginExceptionsKt;
import eo.SerializationConstructorMarker;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializable model of four required boolean flags. Each flag's serial index (0 to 3) matches bit
 * 1, 2, 4 or 8 of the presence mask.
 */
@Serializable
public final class AcceptanceCriteria {
    public static final Companion Companion = new Companion(null);
    private final boolean documentsRequired;
    private final boolean faceMatchRequired;
    private final boolean fullNameRequired;
    private final boolean touchSignRequired;

    // seen1 is a bitmask of the fields present in the input; all four are required
    public AcceptanceCriteria(int seen1, boolean documentsRequired, boolean faceMatchRequired, boolean fullNameRequired, boolean touchSignRequired, SerializationConstructorMarker serializationConstructorMarker) {
        // 15 is binary 1111, one bit per required field. If any flag is missing, for example mask
        // 7 without touchSignRequired, the plugin helper is called to report the missing fields.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.a(seen1, 15, AcceptanceCriteriaSerializer.INSTANCE.a());
        }
        this.documentsRequired = documentsRequired;
        this.faceMatchRequired = faceMatchRequired;
        this.fullNameRequired = fullNameRequired;
        this.touchSignRequired = touchSignRequired;
    }

    /**
     * Writes all four flags in descriptor order. None is skipped, because none has a default that
     * could stand in for a missing field on decode.
     */
    public static final void writeSelf(AcceptanceCriteria self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.e(self, "self");
        Intrinsics.e(output, "output");
        Intrinsics.e(serialDesc, "serialDesc");
        output.q(serialDesc, 0, self.documentsRequired);
        output.q(serialDesc, 1, self.faceMatchRequired);
        output.q(serialDesc, 2, self.fullNameRequired);
        output.q(serialDesc, 3, self.touchSignRequired);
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
        // Standard 31-multiplier combination with true as 1 and false as 0. For example, all true
        // gives ((1*31+1)*31+1)*31+1 = 30784.
        int result = (this.documentsRequired ? 1 : 0) * 31;
        result = (result + (this.faceMatchRequired ? 1 : 0)) * 31;
        result = (result + (this.fullNameRequired ? 1 : 0)) * 31;
        return result + (this.touchSignRequired ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints the serial names (isDocumentsRequired and so on), not the field names.
        return "AcceptanceCriteria(isDocumentsRequired=" + this.documentsRequired + ", isFaceMatchRequired=" + this.faceMatchRequired + ", isFullNameRequired=" + this.fullNameRequired + ", isTouchSignRequired=" + this.touchSignRequired + ')';
    }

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

    public static final class AcceptanceCriteriaSerializer implements GeneratedSerializer<AcceptanceCriteria> {
        public static final AcceptanceCriteriaSerializer INSTANCE = new AcceptanceCriteriaSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial names carry an "is" prefix that the Java fields lack. Renaming a field
            // here changes the JSON key that is expected.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.AcceptanceCriteria", INSTANCE, 4);
            // The false argument marks the element as not optional, so its presence is required.
            serialDescriptor.n("isDocumentsRequired", false);
            serialDescriptor.n("isFaceMatchRequired", false);
            serialDescriptor.n("isFullNameRequired", false);
            serialDescriptor.n("isTouchSignRequired", false);
            descriptor = serialDescriptor;
        }

        private AcceptanceCriteriaSerializer() {
        }

        @Override
        public SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] c() {
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        @Override
        public KSerializer<?>[] e() {
            BooleanSerializer booleanSerializer = BooleanSerializer.a;
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public AcceptanceCriteria b(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = a();
            CompositeDecoder beginStructure = decoder.d(serialDescriptor);
            boolean documentsRequired;
            boolean faceMatchRequired;
            boolean fullNameRequired;
            boolean touchSignRequired;
            int seen1;
            // Sequential mode reads the elements in index order and treats all four as present, so
            // the mask is set straight to 15.
            if (beginStructure.z()) {
                documentsRequired = beginStructure.h(serialDescriptor, 0);
                faceMatchRequired = beginStructure.h(serialDescriptor, 1);
                fullNameRequired = beginStructure.h(serialDescriptor, 2);
                touchSignRequired = beginStructure.h(serialDescriptor, 3);
                seen1 = 15;
            } else {
                // In this branch elements may arrive in any order. Each one read sets its bit, and
                // the constructor later rejects the object unless all four bits are set.
                documentsRequired = false;
                faceMatchRequired = false;
                fullNameRequired = false;
                touchSignRequired = false;
                seen1 = 0;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.p(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                if (decodeElementIndex != 2) {
                                    if (decodeElementIndex != 3) {
                                        // Any index outside 0 to 3 is not part of this descriptor
                                        // and aborts decoding.
                                        throw new UnknownFieldException(decodeElementIndex);
                                    } else {
                                        touchSignRequired = beginStructure.h(serialDescriptor, 3);
                                        seen1 |= 8;
                                    }
                                } else {
                                    fullNameRequired = beginStructure.h(serialDescriptor, 2);
                                    seen1 |= 4;
                                }
                            } else {
                                faceMatchRequired = beginStructure.h(serialDescriptor, 1);
                                seen1 |= 2;
                            }
                        } else {
                            documentsRequired = beginStructure.h(serialDescriptor, 0);
                            seen1 |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            // The structure is ended before construction, so a missing-field failure is raised
            // only after the whole object has been consumed.
            beginStructure.b(serialDescriptor);
            return new AcceptanceCriteria(seen1, documentsRequired, faceMatchRequired, fullNameRequired, touchSignRequired, null);
        }

        @Override
        public void d(Encoder encoder, AcceptanceCriteria value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor serialDescriptor = a();
            CompositeEncoder beginStructure = encoder.d(serialDescriptor);
            AcceptanceCriteria.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.b(serialDescriptor);
        }
    }
}
