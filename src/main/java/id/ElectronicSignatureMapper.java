/*
 * Builds an electronic signature step by pairing each id in the templates' order list with the
 * original document at the same position in the documents list. It then emits one DocToSign per
 * id, carrying that document's public URL. It returns null when templates are missing or the order
 * list is empty. Touch signing is required only when the acceptance criteria say so.
 */
package id;

import com.bravirex.sdk_components.common.models.clean.verification.DocToSign;
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep;
import com.bravirex.sdk_components.common.models.socket.response.join_room.AcceptanceCriteria;
import com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureDocumentListResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureOriginalDocumentResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureResponse;
import com.bravirex.sdk_components.common.models.socket.response.join_room.ElectronicSignatureTemplatesResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

public final class ElectronicSignatureMapper {
    public static final ESignVerificationStep toESignStep(ElectronicSignatureResponse electronicSignatureResponse) {
        Intrinsics.checkNotNullParameter(electronicSignatureResponse, "<this>");
        ElectronicSignatureTemplatesResponse templates = electronicSignatureResponse.getTemplates();
        AcceptanceCriteria acceptanceCriteria = electronicSignatureResponse.getAcceptanceCriteria();

        if (templates != null) {
            Iterable docOrder = templates.getOrder();
            List<ElectronicSignatureDocumentListResponse> documents = templates.getDocuments();

            // Pairs each document id with the document at the same position
            Collection orderedDocs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(docOrder, 10));
            int index = 0;
            for (Object item : docOrder) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // documents is read by position, so it needs at least as many entries as order has
                // ids. For example, order ["a","b"] with documents [d0,d1] pairs a with d0 and b
                // with d1.
                orderedDocs.add(TuplesKt.to((String) item, documents.get(index).getOriginalDocument()));
                index = nextIndex;
            }
            // When an id appears twice, toMap keeps the later pair, so that id maps to the last
            // document paired with it.
            Map docsById = MapsKt.toMap(orderedDocs);
            // An empty order list gives an empty map, and the method returns null rather than a
            // step with no documents.
            if (!docsById.isEmpty()) {
                ArrayList<DocToSign> docsToSign = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(docOrder, 10));
                // Walks docOrder again, so a duplicated id yields one DocToSign per occurrence,
                // each pointing at the same last-paired document.
                for (String docId : (Iterable<String>) docOrder) {
                    ElectronicSignatureOriginalDocumentResponse docResponse = (ElectronicSignatureOriginalDocumentResponse) docsById.get(docId);
                    String docUrl;
                    // A missing document or URL becomes an empty URL; the document is still
                    // listed.
                    if (docResponse == null || (docUrl = docResponse.getPublicUrl()) == null) {
                        docUrl = "";
                    }
                    docsToSign.add(new DocToSign(docId, docUrl));
                }

                // Missing acceptance criteria mean no touch signature is required.
                boolean touchSignRequired = acceptanceCriteria != null ? acceptanceCriteria.getTouchSignRequired() : false;
                return new ESignVerificationStep(docsToSign, touchSignRequired);
            }
        }
        return null;
    }
}
