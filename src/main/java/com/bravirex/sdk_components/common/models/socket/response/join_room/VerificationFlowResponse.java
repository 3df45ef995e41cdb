/*
 * Holds the verification-flow settings received in a join-room socket response and converts them
 * to and from kotlinx.serialization formats. All fifteen properties are nullable and optional, and
 * each is null when it is absent from the input. VerificationFlowResponseSerializer.deserialize
 * reads the elements into locals, records which ones were present in a bit mask, and passes the
 * mask to the serializer-only constructor, which keeps only the flagged values. Serialization goes
 * the other way, through serialize into writeSelf, which writes only non-null properties unless
 * the encoder asks for default values. Element indices 0 to 14 must stay in the same order in the
 * descriptor, childSerializers, deserialize, writeSelf and the constructor masks.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room;

import com.bravirex.sdk_components.common.models.socket.response.join_room.appearance.AppearanceResponse;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * The serialization plugin uses this annotation to link the class to the nested
 * VerificationFlowResponseSerializer, which Companion.serializer() also returns.
 */
@Serializable
public final class VerificationFlowResponse {
    /**
     * Static entry point for the serializer lookup. It is built through the marker-taking
     * constructor because the no-argument Companion constructor is private.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Element 0, read from and written to the key "_id" rather than "flowId".
     */
    private final String flowId;

    /**
     * Element 1, stored under the key "name".
     */
    private final String flowName;

    /**
     * Element 2, a list of lists of strings. It is encoded with a nested ArrayListSerializer, so
     * each inner list is a JSON array inside the outer array.
     */
    private final List<List<String>> verificationSteps;

    private final VerificationPatternsResponse verificationPatterns;

    private final ElectronicSignatureResponse electronicSignature;

    /**
     * Element 5, kept as a raw JsonObject and not mapped to a typed model. Because of this, the
     * class can only be encoded or decoded by a JSON-based format.
     */
    private final JsonObject customDocumentConfig;

    /**
     * Element 6. It is a boxed Boolean, so null (key absent) stays distinct from false.
     */
    private final Boolean denyUploadsFromMobileGallery;

    private final List<String> supportedCountries;

    private final List<String> pinnedCountries;

    private final String logoUrl;

    private final IpValidationResponse ipValidation;

    /**
     * Element 11. Its serial key is "locationAccuracyParams", not the field name.
     */
    private final LocationAccuracyParams locationIntelligenceFlowMetadata;

    private final VideoAgreementData videoAgreement;

    private final List<String> tags;

    /**
     * Element 14. Its serial key is "appearance".
     */
    private final AppearanceResponse appearanceResponse;

    /**
     * Creates an instance with every property null by going through the default-arguments bridge.
     */
    public VerificationFlowResponse() {
        // The mask 32767 is 0x7FFF, with bits 0 through 14 set. The bridge therefore replaces all
        // fifteen arguments with null, and the final null fills the DefaultConstructorMarker slot.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public VerificationFlowResponse(int seen, String flowId, String flowName, List verificationSteps, VerificationPatternsResponse verificationPatterns, ElectronicSignatureResponse electronicSignature, JsonObject customDocumentConfig, Boolean denyUploadsFromMobileGallery, List supportedCountries, List pinnedCountries, String logoUrl, IpValidationResponse ipValidation, LocationAccuracyParams locationIntelligenceFlowMetadata, VideoAgreementData videoAgreement, List tags, AppearanceResponse appearanceResponse, SerializationConstructorMarker serializationConstructorMarker) {
        // No element is marked required, so the required mask is 0. `seen & 0` is always 0, and
        // this branch never throws for any input.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, VerificationFlowResponse.VerificationFlowResponseSerializer.INSTANCE.getDescriptor());
        }
        // Each block tests one bit in index order, where bit n equals 1 << n for element n. For
        // example, seen = 8193 (0x2001) keeps flowId and tags and leaves the other thirteen fields
        // null even if non-null arguments were passed.
        if ((seen & 1) == 0) {
            this.flowId = null;
        } else {
            this.flowId = flowId;
        }
        if ((seen & 2) == 0) {
            this.flowName = null;
        } else {
            this.flowName = flowName;
        }
        if ((seen & 4) == 0) {
            this.verificationSteps = null;
        } else {
            this.verificationSteps = verificationSteps;
        }
        if ((seen & 8) == 0) {
            this.verificationPatterns = null;
        } else {
            this.verificationPatterns = verificationPatterns;
        }
        if ((seen & 16) == 0) {
            this.electronicSignature = null;
        } else {
            this.electronicSignature = electronicSignature;
        }
        if ((seen & 32) == 0) {
            this.customDocumentConfig = null;
        } else {
            this.customDocumentConfig = customDocumentConfig;
        }
        if ((seen & 64) == 0) {
            this.denyUploadsFromMobileGallery = null;
        } else {
            this.denyUploadsFromMobileGallery = denyUploadsFromMobileGallery;
        }
        if ((seen & 128) == 0) {
            this.supportedCountries = null;
        } else {
            this.supportedCountries = supportedCountries;
        }
        if ((seen & 256) == 0) {
            this.pinnedCountries = null;
        } else {
            this.pinnedCountries = pinnedCountries;
        }
        if ((seen & 512) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = logoUrl;
        }
        if ((seen & 1024) == 0) {
            this.ipValidation = null;
        } else {
            this.ipValidation = ipValidation;
        }
        if ((seen & 2048) == 0) {
            this.locationIntelligenceFlowMetadata = null;
        } else {
            this.locationIntelligenceFlowMetadata = locationIntelligenceFlowMetadata;
        }
        if ((seen & 4096) == 0) {
            this.videoAgreement = null;
        } else {
            this.videoAgreement = videoAgreement;
        }
        if ((seen & 8192) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
        if ((seen & 16384) == 0) {
            this.appearanceResponse = null;
        } else {
            this.appearanceResponse = appearanceResponse;
        }
    }

    /**
     * Primary constructor. It stores every argument as given, with no defensive copy and no
     * validation, so a list passed here shares its reference with the caller.
     */
    public VerificationFlowResponse(String flowId, String flowName, List<? extends List<String>> verificationSteps, VerificationPatternsResponse verificationPatterns, ElectronicSignatureResponse electronicSignature, JsonObject customDocumentConfig, Boolean denyUploadsFromMobileGallery, List<String> supportedCountries, List<String> pinnedCountries, String logoUrl, IpValidationResponse ipValidation, LocationAccuracyParams locationIntelligenceFlowMetadata, VideoAgreementData videoAgreement, List<String> tags, AppearanceResponse appearanceResponse) {
        this.flowId = flowId;
        this.flowName = flowName;
        // The double cast turns the wildcard type `List<? extends List<String>>` into the field's
        // exact type. It is unchecked at run time and keeps the same list object.
        this.verificationSteps = (List<List<String>>) (List) verificationSteps;
        this.verificationPatterns = verificationPatterns;
        this.electronicSignature = electronicSignature;
        this.customDocumentConfig = customDocumentConfig;
        this.denyUploadsFromMobileGallery = denyUploadsFromMobileGallery;
        this.supportedCountries = supportedCountries;
        this.pinnedCountries = pinnedCountries;
        this.logoUrl = logoUrl;
        this.ipValidation = ipValidation;
        this.locationIntelligenceFlowMetadata = locationIntelligenceFlowMetadata;
        this.videoAgreement = videoAgreement;
        this.tags = tags;
        this.appearanceResponse = appearanceResponse;
    }

    /**
     * Kotlin default-arguments bridge. Bit n of mask set means argument n was omitted and is
     * replaced by null. For example, mask = 3 drops flowId and flowName but keeps the rest.
     */
    public VerificationFlowResponse(
            String flowId, String flowName, List verificationSteps, VerificationPatternsResponse verificationPatterns,
            ElectronicSignatureResponse electronicSignature, JsonObject customDocumentConfig,
            Boolean denyUploadsFromMobileGallery, List supportedCountries, List pinnedCountries, String logoUrl, IpValidationResponse ipValidation,
            LocationAccuracyParams locationIntelligenceFlowMetadata, VideoAgreementData videoAgreement,
            List tags, AppearanceResponse appearanceResponse, int mask, DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Each argument whose mask bit is set becomes null before the call goes to the primary
        // constructor. With mask = 0, every argument passes through unchanged.
        this(
                (mask & 1) != 0 ? null : flowId,
                (mask & 2) != 0 ? null : flowName,
                (mask & 4) != 0 ? null : verificationSteps,
                (mask & 8) != 0 ? null : verificationPatterns,
                (mask & 16) != 0 ? null : electronicSignature,
                (mask & 32) != 0 ? null : customDocumentConfig,
                (mask & 64) != 0 ? null : denyUploadsFromMobileGallery,
                (mask & 128) != 0 ? null : supportedCountries,
                (mask & 256) != 0 ? null : pinnedCountries,
                (mask & 512) != 0 ? null : logoUrl,
                (mask & 1024) != 0 ? null : ipValidation,
                (mask & 2048) != 0 ? null : locationIntelligenceFlowMetadata,
                (mask & 4096) != 0 ? null : videoAgreement,
                (mask & 8192) != 0 ? null : tags,
                (mask & 16384) != 0 ? null : appearanceResponse
        );
    }

    /**
     * Writes all fifteen elements in index order into an already-opened composite encoder. The
     * caller must open and close the structure, as serialize does.
     */
    public static final void writeSelf(VerificationFlowResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // `shouldEncodeElementDefault` lets the encoder's configuration force null elements to be
        // written. If it returns false, a null property is skipped entirely, so its key does not
        // appear in the output.
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(serialDesc, 0);
        if (shouldEncodeElementDefault || self.flowId != null) {
            // encodeNullableSerializableElement accepts null, so when the encoder asks for
            // defaults an explicit null is written for the element.
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.flowId);
        }

        boolean shouldEncodeElementDefault2 = output.shouldEncodeElementDefault(serialDesc, 1);
        if (shouldEncodeElementDefault2 || self.flowName != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.flowName);
        }

        boolean shouldEncodeElementDefault3 = output.shouldEncodeElementDefault(serialDesc, 2);
        // A new two-level ArrayListSerializer is built on every call. It must match the one
        // deserialize uses for index 2, or round trips would not agree in shape.
        if (shouldEncodeElementDefault3 || self.verificationSteps != null) {
            output.encodeNullableSerializableElement(
                    serialDesc, 2, new ArrayListSerializer(new ArrayListSerializer(StringSerializer.INSTANCE)), self.verificationSteps
            );
        }

        boolean shouldEncodeElementDefault4 = output.shouldEncodeElementDefault(serialDesc, 3);
        if (shouldEncodeElementDefault4 || self.verificationPatterns != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, VerificationPatternsResponse.Serializer.INSTANCE, self.verificationPatterns);
        }

        boolean shouldEncodeElementDefault5 = output.shouldEncodeElementDefault(serialDesc, 4);
        if (shouldEncodeElementDefault5 || self.electronicSignature != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, ElectronicSignatureResponse.ElectronicSignatureResponseSerializer.INSTANCE, self.electronicSignature);
        }

        boolean shouldEncodeElementDefault6 = output.shouldEncodeElementDefault(serialDesc, 5);
        if (shouldEncodeElementDefault6 || self.customDocumentConfig != null) {
            // JsonObjectSerializer writes the stored JSON tree as it is, without interpreting its
            // contents.
            output.encodeNullableSerializableElement(serialDesc, 5, JsonObjectSerializer.INSTANCE, self.customDocumentConfig);
        }

        boolean shouldEncodeElementDefault7 = output.shouldEncodeElementDefault(serialDesc, 6);
        if (shouldEncodeElementDefault7 || self.denyUploadsFromMobileGallery != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, self.denyUploadsFromMobileGallery);
        }

        boolean shouldEncodeElementDefault8 = output.shouldEncodeElementDefault(serialDesc, 7);
        if (shouldEncodeElementDefault8 || self.supportedCountries != null) {
            output.encodeNullableSerializableElement(
                    serialDesc, 7, new ArrayListSerializer(StringSerializer.INSTANCE), self.supportedCountries
            );
        }

        boolean shouldEncodeElementDefault9 = output.shouldEncodeElementDefault(serialDesc, 8);
        if (shouldEncodeElementDefault9 || self.pinnedCountries != null) {
            output.encodeNullableSerializableElement(
                    serialDesc, 8, new ArrayListSerializer(StringSerializer.INSTANCE), self.pinnedCountries
            );
        }

        boolean shouldEncodeElementDefault10 = output.shouldEncodeElementDefault(serialDesc, 9);
        if (shouldEncodeElementDefault10 || self.logoUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.logoUrl);
        }

        boolean shouldEncodeElementDefault11 = output.shouldEncodeElementDefault(serialDesc, 10);
        if (shouldEncodeElementDefault11 || self.ipValidation != null) {
            output.encodeNullableSerializableElement(
                    serialDesc, 10, IpValidationResponse.Serializer.INSTANCE, self.ipValidation
            );
        }

        boolean shouldEncodeElementDefault12 = output.shouldEncodeElementDefault(serialDesc, 11);
        if (shouldEncodeElementDefault12 || self.locationIntelligenceFlowMetadata != null) {
            output.encodeNullableSerializableElement(
                    serialDesc, 11, LocationAccuracyParams.LocationAccuracyParamsSerializer.INSTANCE, self.locationIntelligenceFlowMetadata
            );
        }

        boolean shouldEncodeElementDefault13 = output.shouldEncodeElementDefault(serialDesc, 12);
        if (shouldEncodeElementDefault13 || self.videoAgreement != null) {
            output.encodeNullableSerializableElement(
                    serialDesc, 12, VideoAgreementData.Serializer.INSTANCE, self.videoAgreement
            );
        }

        boolean shouldEncodeElementDefault14 = output.shouldEncodeElementDefault(serialDesc, 13);
        if (shouldEncodeElementDefault14 || self.tags != null) {
            output.encodeNullableSerializableElement(
                    serialDesc, 13, new ArrayListSerializer(StringSerializer.INSTANCE), self.tags
            );
        }

        boolean shouldEncodeElementDefault15 = output.shouldEncodeElementDefault(serialDesc, 14);
        if (shouldEncodeElementDefault15 || self.appearanceResponse != null) {
            // The appearance element uses the serializer that AppearanceResponse itself provides,
            // keeping the index at 14 to match the "appearance" descriptor entry.
            AppearanceResponse.Serializer serializer = AppearanceResponse.Serializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 14, serializer, self.appearanceResponse);
        }
    }
    public final AppearanceResponse getAppearanceResponse() {
        return this.appearanceResponse;
    }

    public final JsonObject getCustomDocumentConfig() {
        return this.customDocumentConfig;
    }

    public final Boolean getDenyUploadsFromMobileGallery() {
        return this.denyUploadsFromMobileGallery;
    }

    public final ElectronicSignatureResponse getElectronicSignature() {
        return this.electronicSignature;
    }

    public final String getFlowId() {
        return this.flowId;
    }

    /**
     * Structural equality over all fifteen properties, matching the fields that hashCode combines.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerificationFlowResponse)) {
            return false;
        }
        VerificationFlowResponse verificationFlowResponse = (VerificationFlowResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value. List and JsonObject comparisons therefore depend on element-wise equality.
        return Intrinsics.areEqual(this.flowId, verificationFlowResponse.flowId) && Intrinsics.areEqual(this.flowName, verificationFlowResponse.flowName) && Intrinsics.areEqual(this.verificationSteps, verificationFlowResponse.verificationSteps) && Intrinsics.areEqual(this.verificationPatterns, verificationFlowResponse.verificationPatterns) && Intrinsics.areEqual(this.electronicSignature, verificationFlowResponse.electronicSignature) && Intrinsics.areEqual(this.customDocumentConfig, verificationFlowResponse.customDocumentConfig) && Intrinsics.areEqual(this.denyUploadsFromMobileGallery, verificationFlowResponse.denyUploadsFromMobileGallery) && Intrinsics.areEqual(this.supportedCountries, verificationFlowResponse.supportedCountries) && Intrinsics.areEqual(this.pinnedCountries, verificationFlowResponse.pinnedCountries) && Intrinsics.areEqual(this.logoUrl, verificationFlowResponse.logoUrl) && Intrinsics.areEqual(this.ipValidation, verificationFlowResponse.ipValidation) && Intrinsics.areEqual(this.locationIntelligenceFlowMetadata, verificationFlowResponse.locationIntelligenceFlowMetadata) && Intrinsics.areEqual(this.videoAgreement, verificationFlowResponse.videoAgreement) && Intrinsics.areEqual(this.tags, verificationFlowResponse.tags) && Intrinsics.areEqual(this.appearanceResponse, verificationFlowResponse.appearanceResponse);
    }

    public final IpValidationResponse getIpValidation() {
        return this.ipValidation;
    }

    public final LocationAccuracyParams getLocationIntelligenceFlowMetadata() {
        return this.locationIntelligenceFlowMetadata;
    }


    public final String getLogoUrl() {
        return this.logoUrl;
    }


    /**
     * Combines each field's hash in declaration order with the multiplier 31, so it is consistent
     * with equals.
     */
    public int hashCode() {
        String str = this.flowId;
        // A null field contributes 0. When every field is null, each step adds 0 and multiplies 0
        // by 31, so the result is 0.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.flowName == null ? 0 : this.flowName.hashCode())) * 31;
        List<List<String>> list = this.verificationSteps;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        VerificationPatternsResponse verificationPatternsResponse = this.verificationPatterns;
        int hashCode3 = (hashCode2 + (verificationPatternsResponse == null ? 0 : verificationPatternsResponse.hashCode())) * 31;
        ElectronicSignatureResponse electronicSignatureResponse = this.electronicSignature;
        int hashCode4 = (hashCode3 + (electronicSignatureResponse == null ? 0 : electronicSignatureResponse.hashCode())) * 31;
        JsonObject json = this.customDocumentConfig;
        int hashCode5 = (hashCode4 + (json == null ? 0 : json.hashCode())) * 31;
        Boolean bool = this.denyUploadsFromMobileGallery;
        int hashCode6 = (hashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
        List<String> list2 = this.supportedCountries;
        int hashCode7 = (hashCode6 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<String> list3 = this.pinnedCountries;
        int hashCode8 = (hashCode7 + (list3 == null ? 0 : list3.hashCode())) * 31;
        String str2 = this.logoUrl;
        int hashCode9 = (hashCode8 + (str2 == null ? 0 : str2.hashCode())) * 31;
        IpValidationResponse ipValidationResponse = this.ipValidation;
        int hashCode10 = (hashCode9 + (ipValidationResponse == null ? 0 : ipValidationResponse.hashCode())) * 31;
        LocationAccuracyParams locationAccuracyParams = this.locationIntelligenceFlowMetadata;
        int hashCode11 = (hashCode10 + (locationAccuracyParams == null ? 0 : locationAccuracyParams.hashCode())) * 31;
        VideoAgreementData videoAgreementData = this.videoAgreement;
        int hashCode12 = (hashCode11 + (videoAgreementData == null ? 0 : videoAgreementData.hashCode())) * 31;
        List<String> list4 = this.tags;
        int hashCode13 = (hashCode12 + (list4 == null ? 0 : list4.hashCode())) * 31;
        AppearanceResponse appearanceResponse = this.appearanceResponse;
        // The last field is added without a trailing multiplication by 31, which ends the chain.
        return hashCode13 + (appearanceResponse != null ? appearanceResponse.hashCode() : 0);
    }


    public final String getFlowName() {
        return this.flowName;
    }


    public final List<String> getPinnedCountries() {
        return this.pinnedCountries;
    }


    public final List<String> getSupportedCountries() {
        return this.supportedCountries;
    }


    public final List<String> getTags() {
        return this.tags;
    }


    public final VerificationPatternsResponse getVerificationPatterns() {
        return this.verificationPatterns;
    }


    public final List<List<String>> getVerificationSteps() {
        return this.verificationSteps;
    }


    public final VideoAgreementData getVideoAgreement() {
        return this.videoAgreement;
    }


    /**
     * Builds a debug string with every field in declaration order. Some labels differ from the
     * field names: id, name, verificationPatternsResponse, electronicSignatureResponse and
     * ipValidationResponse.
     */
    public String toString() {
        String str = this.flowId;
        String str2 = this.flowName;
        List<List<String>> list = this.verificationSteps;
        // The nested step list is turned into text up front. A null list gives a null reference,
        // which string concatenation prints as "null".
        String obj = list == null ? null : list.toString();
        VerificationPatternsResponse verificationPatternsResponse = this.verificationPatterns;
        ElectronicSignatureResponse electronicSignatureResponse = this.electronicSignature;
        JsonObject json = this.customDocumentConfig;
        Boolean bool = this.denyUploadsFromMobileGallery;
        List<String> list2 = this.supportedCountries;
        List<String> list3 = this.pinnedCountries;
        String str3 = this.logoUrl;
        IpValidationResponse ipValidationResponse = this.ipValidation;
        LocationAccuracyParams locationAccuracyParams = this.locationIntelligenceFlowMetadata;
        VideoAgreementData videoAgreementData = this.videoAgreement;
        List<String> list4 = this.tags;
        AppearanceResponse appearanceResponse = this.appearanceResponse;

        // The casts to Object make string concatenation print null Strings as "null".
        return "VerificationFlowResponse(id=" + ((Object) str) + ", name=" + ((Object) str2) + ", verificationSteps=" + ((Object) obj) + ", verificationPatternsResponse=" + verificationPatternsResponse + ", electronicSignatureResponse=" + electronicSignatureResponse + ", customDocumentConfig=" + json + ", denyUploadsFromMobileGallery=" + bool + ", supportedCountries=" + list2 + ", pinnedCountries=" + list3 + ", logoUrl=" + ((Object) str3) + ", ipValidationResponse=" + ipValidationResponse + ", locationIntelligenceFlowMetadata=" + locationAccuracyParams + ", videoAgreement=" + videoAgreementData + ", tags=" + list4 + ", appearanceResponse=" + appearanceResponse + ")";
    }

    /**
     * Holds the static access point that returns the generated serializer.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor taking a marker, used by the static Companion field on the enclosing
         * class. The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the shared singleton, so every caller gets the same serializer and descriptor.
         */
        public final KSerializer<VerificationFlowResponse> serializer() {
            return VerificationFlowResponseSerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer that describes the fifteen optional elements and connects decoding to
     * the masked constructor and encoding to writeSelf.
     */
    public static final class VerificationFlowResponseSerializer implements GeneratedSerializer<VerificationFlowResponse> {
        public static final VerificationFlowResponseSerializer INSTANCE;
        /**
         * The descriptor is created once in the static initializer and shared by all encoding and
         * decoding calls.
         */
        public static final SerialDescriptor descriptor;

        static {
            VerificationFlowResponseSerializer verificationFlowResponseSerializer = new VerificationFlowResponseSerializer();
            INSTANCE = verificationFlowResponseSerializer;
            // The descriptor is declared with 15 elements. The addElement calls below add exactly
            // that many, and their order assigns indices 0 to 14.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse", verificationFlowResponseSerializer, 15);
            // The second argument, true, marks each element as optional, so a missing key does not
            // trigger the missing-field check.
            pluginGeneratedSerialDescriptor.addElement("_id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("verificationSteps", true);
            pluginGeneratedSerialDescriptor.addElement("verificationPatterns", true);
            pluginGeneratedSerialDescriptor.addElement("electronicSignature", true);
            pluginGeneratedSerialDescriptor.addElement("customDocumentConfig", true);
            pluginGeneratedSerialDescriptor.addElement("denyUploadsFromMobileGallery", true);
            pluginGeneratedSerialDescriptor.addElement("supportedCountries", true);
            pluginGeneratedSerialDescriptor.addElement("pinnedCountries", true);
            pluginGeneratedSerialDescriptor.addElement("logoUrl", true);
            pluginGeneratedSerialDescriptor.addElement("ipValidation", true);
            // Index 11 is serialized as "locationAccuracyParams", which links that key to the
            // locationIntelligenceFlowMetadata field.
            pluginGeneratedSerialDescriptor.addElement("locationAccuracyParams", true);
            pluginGeneratedSerialDescriptor.addElement("videoAgreement", true);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            // Index 14, the last element. Its key "appearance" feeds the appearanceResponse field.
            pluginGeneratedSerialDescriptor.addElement("appearance", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private VerificationFlowResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Lists one nullable serializer per element, in descriptor index order. Formats that
            // inspect child serializers rely on this array lining up with the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(new ArrayListSerializer(StringSerializer.INSTANCE))), BuiltinSerializersKt.getNullable(VerificationPatternsResponse.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(ElectronicSignatureResponse.ElectronicSignatureResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IpValidationResponse.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(LocationAccuracyParams.LocationAccuracyParamsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VideoAgreementData.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(AppearanceResponse.Serializer.INSTANCE)};
        }

        @Override
        public VerificationFlowResponse deserialize(Decoder decoder) {
            // Throws immediately if decoder is null, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = VerificationFlowResponse.VerificationFlowResponseSerializer.descriptor;
            // Opens the object. Every path below must reach endStructure with this same
            // descriptor.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String flowId = null;
            String flowName = null;
            List verificationSteps = null;
            VerificationPatternsResponse verificationPatterns = null;
            ElectronicSignatureResponse electronicSignature = null;
            JsonObject customDocumentConfig = null;
            Boolean denyUploadsFromMobileGallery = null;
            List supportedCountries = null;
            List pinnedCountries = null;
            String logoUrl = null;
            IpValidationResponse ipValidation = null;
            LocationAccuracyParams locationAccuracyParams = null;
            VideoAgreementData videoAgreement = null;
            List tags = null;
            AppearanceResponse appearance = null;
            int i;
            // Some decoders report that elements arrive in full index order. In that case all
            // fifteen are read one after another, with no index lookup.
            if (beginStructure.decodeSequentially()) {
                flowId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                flowName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                verificationSteps = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(new ArrayListSerializer(StringSerializer.INSTANCE)), null);
                verificationPatterns = (VerificationPatternsResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, VerificationPatternsResponse.Serializer.INSTANCE, null);
                electronicSignature = (ElectronicSignatureResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, ElectronicSignatureResponse.ElectronicSignatureResponseSerializer.INSTANCE, null);
                customDocumentConfig = (JsonObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, null);
                denyUploadsFromMobileGallery = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, null);
                supportedCountries = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                pinnedCountries = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                logoUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, null);
                ipValidation = (IpValidationResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, IpValidationResponse.Serializer.INSTANCE, null);
                locationAccuracyParams = (LocationAccuracyParams) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, LocationAccuracyParams.LocationAccuracyParamsSerializer.INSTANCE, null);
                videoAgreement = (VideoAgreementData) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, VideoAgreementData.Serializer.INSTANCE, null);
                tags = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                appearance = (AppearanceResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, AppearanceResponse.Serializer.INSTANCE, null);
                // In sequential mode every element counts as present, so all fifteen bits are set.
                // A null value read there is still stored as null.
                i = 32767;
            } else {
                // In keyed mode the mask starts at 0 and gains one bit per element the decoder
                // reports. An element that never appears keeps its local null and its bit stays
                // clear.
                i = 0;
                boolean reading = true;
                while (reading) {
                    // The decoder returns the next element's descriptor index, or DECODE_DONE when
                    // the object has no more entries. A key that is not in the descriptor is
                    // handled by the decoder's own configuration before any index reaches this
                    // switch.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        // Ends the loop. `continue` re-tests the loop condition, which is now
                        // false.
                        case CompositeDecoder.DECODE_DONE:
                            reading = false;
                            continue;
                        case 0:
                            // The value decoded so far is passed as the previous value, so a
                            // repeated key hands the earlier result to the element serializer. The
                            // OR that follows leaves the mask unchanged the second time.
                            flowId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, flowId);
                            // Bit 0 (value 1) marks flowId as present. For input containing only
                            // "_id" and "tags", the loop ends with i = 1 | 0x2000 = 8193.
                            i |= 1;
                            continue;
                        case 1:
                            flowName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, flowName);
                            i |= 2;
                            continue;
                        case 2:
                            verificationSteps = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, new ArrayListSerializer(new ArrayListSerializer(StringSerializer.INSTANCE)), verificationSteps);
                            i |= 4;
                            continue;
                        case 3:
                            verificationPatterns = (VerificationPatternsResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, VerificationPatternsResponse.Serializer.INSTANCE, verificationPatterns);
                            i |= 8;
                            // Here `break` only leaves the switch, and the while loop goes on to
                            // the next index. This behaves the same as the `continue` used in the
                            // earlier cases.
                            break;
                        case 4:
                            electronicSignature = (ElectronicSignatureResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, ElectronicSignatureResponse.ElectronicSignatureResponseSerializer.INSTANCE, electronicSignature);
                            i |= 0x10;
                            break;
                        case 5:
                            customDocumentConfig = (JsonObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, JsonObjectSerializer.INSTANCE, customDocumentConfig);
                            i |= 0x20;
                            break;
                        case 6:
                            denyUploadsFromMobileGallery = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, denyUploadsFromMobileGallery);
                            i |= 0x40;
                            break;
                        case 7:
                            supportedCountries = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, new ArrayListSerializer(StringSerializer.INSTANCE), supportedCountries);
                            i |= 0x80;
                            break;
                        case 8:
                            pinnedCountries = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, new ArrayListSerializer(StringSerializer.INSTANCE), pinnedCountries);
                            i |= 0x100;
                            break;
                        case 9:
                            logoUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, logoUrl);
                            i |= 0x200;
                            break;
                        case 10:
                            ipValidation = (IpValidationResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, IpValidationResponse.Serializer.INSTANCE, ipValidation);
                            i |= 0x400;
                            break;
                        case 11:
                            locationAccuracyParams = (LocationAccuracyParams) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, LocationAccuracyParams.LocationAccuracyParamsSerializer.INSTANCE, locationAccuracyParams);
                            i |= 0x800;
                            break;
                        case 12:
                            videoAgreement = (VideoAgreementData) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, VideoAgreementData.Serializer.INSTANCE, videoAgreement);
                            i |= 0x1000;
                            break;
                        case 13:
                            tags = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, new ArrayListSerializer(StringSerializer.INSTANCE), tags);
                            i |= 0x2000;
                            break;
                        case 14:
                            appearance = (AppearanceResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, AppearanceResponse.Serializer.INSTANCE, appearance);
                            i |= 0x4000;
                            break;
                        default:
                            // Any index outside 0 to 14 that is not DECODE_DONE is rejected, so
                            // the switch cannot silently drop an element.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the object, which lets the decoder check or consume the rest of the
            // structure, before the result is built.
            beginStructure.endStructure(serialDescriptor);
            // The mask i decides which locals the constructor keeps. The final null fills the
            // SerializationConstructorMarker parameter, which only tells this constructor apart
            // from the others.
            return new VerificationFlowResponse(i, flowId, flowName, verificationSteps, verificationPatterns, electronicSignature, customDocumentConfig, denyUploadsFromMobileGallery, supportedCountries, pinnedCountries, logoUrl, ipValidation, locationAccuracyParams, videoAgreement, tags, appearance, null);
        }

        @Override
        public void serialize(Encoder encoder, VerificationFlowResponse value) {
            // Uses the same shared descriptor that deserialize uses, so the element indices match
            // in both directions.
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // writeSelf writes the elements between the matching beginStructure and endStructure
            // calls. It does not open or close the structure itself.
            VerificationFlowResponse.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
