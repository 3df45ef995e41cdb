/*
 * Chooses the variant id of an in-app message for the device language. It scans the variant groups
 * in a fixed preference order and looks the language up inside the first group that is present.
 */
package inapp;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class InAppVariantResolver {
    public static final InAppVariantResolver INSTANCE = new InAppVariantResolver();
    /**
     * Order matters: a message holding both "app" and "all" groups is resolved from "app" alone,
     * even if only "all" has the language.
     */
    private static final List<String> PREFERRED_VARIANT_ORDER = CollectionsKt.listOf("android", "app", "all");

    private InAppVariantResolver() {
    }

    /**
     * Picks the first variant group present in preference order and returns the entry for the
     * language, or the "default" entry when the language is missing.
     */
    public final String variantIdForMessage(com.onesignal.inAppMessages.internal.InAppMessage message, com.onesignal.core.internal.language.ILanguageContext languageContext) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(languageContext, "languageContext");
        String language = languageContext.getLanguage();
        Iterator<String> it = PREFERRED_VARIANT_ORDER.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reached when none of the three groups is a key of the variants map, so the
                // result is null.
                return null;
            }
            String variantGroup = it.next();
            if (message.getVariants().containsKey(variantGroup)) {
                Map map = (Map) message.getVariants().get(variantGroup);
                Intrinsics.checkNotNull(map);
                if (!map.containsKey(language)) {
                    language = "default";
                }
                // If the chosen group has neither the language nor "default", map.get returns
                // null.
                return (String) map.get(language);
            }
        }
    }
}
