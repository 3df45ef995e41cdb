package id;

import com.bravirex.sdk_components.common.models.clean.CustomDoc;
import com.bravirex.sdk_components.common.models.clean.Document;
import com.bravirex.sdk_components.common.models.clean.DrivingLicense;
import com.bravirex.sdk_components.common.models.clean.NationalId;
import com.bravirex.sdk_components.common.models.clean.Passport;
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency;
import com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentHintImage;
import com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentImagesResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse;

import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonElement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;

public final class DocumentMapper {
    public static final CustomDoc toCustomDoc(CustomDocumentResponse customDocumentResponse) {
        Intrinsics.checkNotNullParameter(customDocumentResponse, "<this>");
        boolean isSkippable = customDocumentResponse.isSkippable();
        CustomDocumentImagesResponse hintImages = customDocumentResponse.getHintImages();
        // hintImages and its front image are read without checks, so the response must carry them;
        // the front URL always comes first.
        List hintImagesList = CollectionsKt.mutableListOf(new String[]{hintImages.getFront().getPublicUrl()});
        CustomDocumentHintImage back = hintImages.getBack();
        // The back URL is appended only when present, giving one or two hint URLs.
        if (back != null) {
            hintImagesList.add(back.getPublicUrl());
        }
        return new CustomDoc(
                customDocumentResponse.getType(),
                customDocumentResponse.getName(),
                customDocumentResponse.getDescription(),
                isSkippable,
                hintImagesList, customDocumentResponse.getPages(),
                customDocumentResponse.isSingleFile(), null, null, 384, null
        );
    }

    public static final List<List<Document>> toDocumentGroups(
            VerificationFlowResponse verificationFlowResponse,
            Json json
    ) {
        Object document;
        Intrinsics.checkNotNullParameter(verificationFlowResponse, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        List groups = new ArrayList();
        List verificationSteps = verificationFlowResponse.getVerificationSteps();
        // A flow with no verification steps yields an empty list.
        if (verificationSteps != null) {
            int index = 0;
            for (Object step : verificationSteps) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                List<String> idGroup = (List) step;
                List group = new ArrayList();
                for (String docId : idGroup) {
                    // The four built-in ids produce documents carrying no data from the response.
                    switch (docId) {
                        case "driving-license":
                            document = new DrivingLicense(null, null, 3, null);
                            break;
                        case "passport":
                            document = new Passport(null, null, 3, null);
                            break;
                        case "proof-of-residency":
                            document = new ProofOfResidency(null, null, null, 7, null);
                            break;
                        case "national-id":
                            document = new NationalId(null, null, null, null, null, 31, null);
                            break;
                        default:
                            // Only ids starting with "custom-" are looked up in the config. Any
                            // other unknown id throws, as does a custom id when the flow has no
                            // config.
                            if (docId.startsWith("custom-")) {

                                if (verificationFlowResponse.getCustomDocumentConfig() != null) {
                                    // The config entry is printed to text and reparsed. A missing
                                    // entry for this id becomes the text "null" and reaches the
                                    // decoder as JSON null rather than being skipped.
                                    JsonElement element = json.parseToJsonElement(String.valueOf(verificationFlowResponse.getCustomDocumentConfig().get(docId)));
                                    // The serializer is looked up in the given Json's serializers
                                    // module, so serializers registered there take part in
                                    // decoding.
                                    CustomDocumentResponse docDto = (CustomDocumentResponse) json.decodeFromJsonElement(
                                            SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(CustomDocumentResponse.class)), element);
                                    document = toCustomDoc(docDto);
                                    break;
                                } else {
                                    throw new IllegalArgumentException("Unhandled document id");
                                }
                            } else {
                                throw new IllegalArgumentException("Unhandled document id");
                            }

                    }
                    group.add(document);
                }
                // index always equals the current size of groups here, so this appends and the
                // groups stay in step order.
                groups.add(index, group);
                index = nextIndex;
            }
        }
        // Returns a copy of the collected groups.
        return CollectionsKt.toList(groups);
    }
}
