package com.bravirex.sdk_components.analytics.events.verification;

import java.util.ArrayList;
import java.util.List;

public final class VerificationEventKt {
    private VerificationEventKt() {
    }

    /** One entry a required document group: the group's alternatives joined with "/". */
    public static List<String> mapRequiredDocuments(List<List<String>> requiredDocuments) {
        List<String> mapped = new ArrayList<>(requiredDocuments.size());
        for (List<String> group : requiredDocuments) {
            // For example, [["passport", "national-id"]] gives ["passport/national-id"], and an
            // empty group gives an empty string.
            mapped.add(String.join("/", group));
        }
        return mapped;
    }
}
