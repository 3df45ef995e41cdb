/*
 * Maps the optional additional consents of a verification response to ConsentData objects, one per
 * consent, in the same order. A null consent list gives null rather than an empty list, so callers
 * must tell the two apart.
 */
package app.prefetch;

import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData;
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.Consent;
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConsentMapper {
    public static final List<ConsentData> toConsentData(CreateVerificationResponse createVerificationResponse) {
        ArrayList consentDataList;
        Intrinsics.checkNotNullParameter(createVerificationResponse, "<this>");
        List<Consent> additionalConsents = createVerificationResponse.getAdditionalConsents();
        if (additionalConsents != null) {
            // The new list is presized to the consent count; collectionSizeOrDefault uses 10 only
            // when the iterable has no known size.
            consentDataList = new ArrayList(CollectionsKt.collectionSizeOrDefault(additionalConsents, 10));
            for (Consent consent : additionalConsents) {
                String country = consent.getCountry();
                // A consent without a country or a step id makes checkNotNull throw, which aborts
                // the whole mapping; a missing documents list instead becomes empty.
                Intrinsics.checkNotNull(country);
                List documents = consent.getDocuments();
                if (documents == null) {
                    documents = CollectionsKt.emptyList();
                }
                String stepId = consent.getStepId();
                Intrinsics.checkNotNull(stepId);
                // The third ConsentData argument is false for every mapped consent.
                consentDataList.add(new ConsentData(country, documents, false, stepId));
            }
        } else {
            consentDataList = null;
        }
        return consentDataList;
    }
}
