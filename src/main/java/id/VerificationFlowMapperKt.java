/*
 * Turns the socket's verification flow response into a VerificationFlow, including the ordered
 * list of steps the user goes through. toVerificationFlow fills flow-level fields, with defaults
 * for missing values, and hands step building to buildVerificationSteps. That method reads the
 * verification patterns and flow tags to decide which steps to add and in what order. Location,
 * document, IP validation, e-signature and video KYC pieces are built by other mappers in this
 * package.
 */
package id;

import com.bravirex.sdk_components.common.models.clean.CustomDoc;
import com.bravirex.sdk_components.common.models.clean.Document;
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData;
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType;
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload;
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep;
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep;
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep;
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification;
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType;
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationPatterns;
import com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.IpValidationResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationPatternsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import app.verification.InputState;

public final class VerificationFlowMapperKt {

    public static final VerificationFlow toVerificationFlow(VerificationFlowResponse verificationFlowResponse, Json json, AppearanceData appearanceData) {
        Intrinsics.checkNotNullParameter(verificationFlowResponse, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(appearanceData, "appearanceData");
        // A missing flow id or flow name becomes the literal "NONE" rather than null.
        String flowId = verificationFlowResponse.getFlowId();
        if (flowId == null) {
            flowId = "NONE";
        }
        String flowName = verificationFlowResponse.getFlowName();
        if (flowName == null) {
            flowName = "NONE";
        }
        List<InputState> verificationSteps = buildVerificationSteps(verificationFlowResponse, json);
        Boolean denyUploadsFromMobileGallery = verificationFlowResponse.getDenyUploadsFromMobileGallery();
        boolean denyUploads = denyUploadsFromMobileGallery != null ? denyUploadsFromMobileGallery.booleanValue() : false;
        // Pinned countries stay null when absent, while supported countries fall back to an empty
        // list.
        List<String> pinnedCountries = verificationFlowResponse.getPinnedCountries();
        List<String> supportedCountries = verificationFlowResponse.getSupportedCountries();
        if (supportedCountries == null) {
            supportedCountries = CollectionsKt.emptyList();
        }
        String logoUrl = verificationFlowResponse.getLogoUrl();
        IpValidationResponse ipValidation = verificationFlowResponse.getIpValidation();
        VerificationPatternsResponse verificationPatterns = verificationFlowResponse.getVerificationPatterns();
        // Both credit-check flags default to false when the response has no verification patterns.
        // The patterns are read a second time for the Colombian flag, with the same null handling.
        boolean brazilCreditCheck = verificationPatterns != null ? verificationPatterns.getBrazilCreditCheck() : false;
        VerificationPatternsResponse colombianPatterns = verificationFlowResponse.getVerificationPatterns();
        return new VerificationFlow(flowId, flowName, verificationSteps, denyUploads, pinnedCountries, supportedCountries, logoUrl, ipValidation != null ? IpValidationMapper.toIpValidation(ipValidation) : null, new VerificationPatterns(brazilCreditCheck, colombianPatterns != null ? colombianPatterns.getColombianCreditCheck() : false), appearanceData);
    }

    /**
     * Builds the steps in a fixed order: location intelligence, one document step per document
     * group, biometry, SMS, email, electronic signature, consent and finally video KYC. Each step
     * is added only when its pattern asks for it and any data it needs is present, and the result
     * is a new ArrayList.
     */
    private static final List<InputState> buildVerificationSteps(VerificationFlowResponse verificationFlowResponse, Json json) {
        boolean canSkipDocumentVerification;
        ArrayList<InputState> steps = new ArrayList<>();
        VerificationPatternsResponse verificationPatterns = verificationFlowResponse.getVerificationPatterns();
        // The location step needs userLocationValidation to be exactly true (null counts as false)
        // and needs location metadata to be present.
        if ((verificationPatterns != null ? Intrinsics.areEqual(verificationPatterns.getUserLocationValidation(), true) : false) && verificationFlowResponse.getLocationIntelligenceFlowMetadata() != null) {
            steps.add(LocationIntelligenceMapper.toLocationIntelligenceStep(verificationFlowResponse.getLocationIntelligenceFlowMetadata()));
        }
        List<List<Document>> documentGroups = DocumentMapper.toDocumentGroups(verificationFlowResponse, json);
        Iterator<List<Document>> it = documentGroups.iterator();
        int groupIndex = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // groupIndex can only turn negative after int overflow, and in that case the Kotlin
            // helper throws instead of handing out a wrong index.
            int nextIndex = groupIndex + 1;
            if (groupIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            List list = (List) next;
            Iterable<Document> iterable = list;
            // an empty group or one made only of custom documents counts as custom
            boolean allCustomDocs = true;
            // The scan stops at the first document that is not a CustomDoc, which makes the group
            // a regular document photo group.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator<Document> documentIterator = iterable.iterator();
                while (documentIterator.hasNext()) {
                    if (!(documentIterator.next() instanceof CustomDoc)) {
                        allCustomDocs = false;
                        break;
                    }
                }
            }
            InputIdType inputIdType = allCustomDocs ? InputIdType.CUSTOM_DOCUMENT_PHOTO : InputIdType.DOCUMENT_PHOTO;
            // The skip tag comes from the flow's tags, so every group gets the same answer. A
            // custom group can never be skipped, so with the tag set it still gets false.
            List<String> tags = verificationFlowResponse.getTags();
            if (tags != null) {
                canSkipDocumentVerification = tags.contains("can-skip-document-verification");
            } else {
                canSkipDocumentVerification = false;
            }
            // The step keeps its zero-based group position, so the third group gets index 2. Its
            // input id is the value of the chosen InputIdType.
            steps.add(new DocumentVerificationStep(list, groupIndex, canSkipDocumentVerification && !(inputIdType == InputIdType.CUSTOM_DOCUMENT_PHOTO), inputIdType.getValue()));
            groupIndex = nextIndex;
        }
        // Biometrics is matched by exact string. "selfie" adds one selfie photo step, "liveness"
        // adds one selfie video step, and "voice+liveness" adds a voice step followed by a selfie
        // video step. Any other value or null adds nothing, because the hash switch only narrows
        // the candidates and equals confirms the match.
        String biometrics = verificationPatterns != null ? verificationPatterns.getBiometrics() : null;
        if (biometrics != null) {
            switch (biometrics.hashCode()) {
                case -906020504:
                    if (biometrics.equals("selfie")) {
                        steps.add(new BiometryUpload(BiometryType.SELFIE, InputIdType.SELFIE_PHOTO.getValue()));
                    }
                    break;
                case -530783876:
                    if (biometrics.equals("voice+liveness")) {
                        steps.add(new BiometryUpload(BiometryType.VOICE_LIVENESS, InputIdType.VOICE_VIDEO.getValue()));
                        steps.add(new BiometryUpload(BiometryType.SELFIE_VIDEO, InputIdType.SELFIE_VIDEO.getValue()));
                    }
                    break;
                case 1418454339:
                    if (biometrics.equals("liveness")) {
                        steps.add(new BiometryUpload(BiometryType.SELFIE_VIDEO, InputIdType.SELFIE_VIDEO.getValue()));
                    }
                    break;
            }
        }
        String phoneOwnershipValidation = null;
        if (verificationPatterns != null) {
            phoneOwnershipValidation = verificationPatterns.getPhoneOwnershipValidation();
        }
        // "sms" adds a required SMS step and "sms+optional" adds an optional one; any other value,
        // or no patterns, adds none.
        if (Intrinsics.areEqual(phoneOwnershipValidation, "sms")) {
            steps.add(new SmsUpload(false));
        } else if (Intrinsics.areEqual(phoneOwnershipValidation, "sms+optional")) {
            steps.add(new SmsUpload(true));
        }
        String emailOwnershipValidation = verificationPatterns != null ? verificationPatterns.getEmailOwnershipValidation() : null;
        // Only the exact value "none" suppresses this step, so a null value, including the case
        // with no patterns, still adds it as required. "optional" makes it optional, and 5 and
        // 30000 are fixed arguments passed to every email step.
        if (!Intrinsics.areEqual(emailOwnershipValidation, "none")) {
            steps.add(new EmailVerification(Intrinsics.areEqual(emailOwnershipValidation, "optional"), 5, 30000));
        }
        // The e-signature step needs both the pattern flag and signature data; with the flag but
        // no data, nothing is added.
        if (verificationPatterns != null && verificationPatterns.getElectronicSignatureDocumentValidation()) {
            ElectronicSignatureResponse electronicSignature = verificationFlowResponse.getElectronicSignature();
            ESignVerificationStep eSignVerificationStep = electronicSignature != null ? ElectronicSignatureMapper.toESignStep(electronicSignature) : null;
            if (eSignVerificationStep != null) {
                steps.add(eSignVerificationStep);
            }
        }
        // One consent step covers either credit check. Its flag is true only for the Brazilian
        // check, so a Colombian-only flow passes false.
        boolean brazilCreditCheck = verificationPatterns != null && verificationPatterns.getBrazilCreditCheck();
        if (brazilCreditCheck || (verificationPatterns != null && verificationPatterns.getColombianCreditCheck())) {
            steps.add(new ConsentVerificationStep(brazilCreditCheck));
        }
        // Video KYC is gated on the high-accuracy location flag being exactly true, and it also
        // needs video agreement data.
        if ((verificationPatterns != null ? Intrinsics.areEqual(verificationPatterns.isHighAccuracyLocationValidation(), true) : false) && verificationFlowResponse.getVideoAgreement() != null) {
            steps.add(VideoKycStepMapperKt.toVideoKycStep(verificationFlowResponse.getVideoAgreement()));
        }
        return steps;
    }
}
