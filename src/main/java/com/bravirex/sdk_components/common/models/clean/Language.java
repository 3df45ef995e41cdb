/*
 * Enumerates supported languages, each holding a short code, a language_region locale tag, and
 * string and drawable resource ids for display. A static companion instance looks up a constant by
 * its short code.
 */
package com.bravirex.sdk_components.common.models.clean;

import com.bravirex.metamap_sdk.MetamapDrawables;
import com.bravirex.metamap_sdk.MetamapStringIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Language {
    GERMAN("de", "de_DE", MetamapStringIds.metamap_title_german, MetamapDrawables.metamap_ic_flag_germany),
    ENGLISH("en", "en_US", MetamapStringIds.metamap_title_english, MetamapDrawables.metamap_ic_flag_england),
    SPANISH("es", "es_MX", MetamapStringIds.metamap_title_spanish, MetamapDrawables.metamap_ic_flag_spain),
    FRENCH("fr", "fr_FR", MetamapStringIds.metamap_title_french, MetamapDrawables.metamap_ic_flag_france),
    ITALIAN("it", "it_IT", MetamapStringIds.metamap_title_italian, MetamapDrawables.metamap_ic_flag_italy),
    PORTUGUESE("pt", "pt_PT", MetamapStringIds.metamap_title_portuguese, MetamapDrawables.metamap_ic_flag_brazil),
    RUSSIAN("ru", "ru_RU", MetamapStringIds.metamap_title_russian, MetamapDrawables.metamap_ic_flag_russia),
    TURKISH("tr", "tr_TR", MetamapStringIds.metamap_title_turkish, MetamapDrawables.metamap_ic_flag_turkey),
    POLISH("pl", "pl_PL", MetamapStringIds.metamap_title_polish, MetamapDrawables.metamap_ic_flag_poland),
    THAI("th", "th_TH", MetamapStringIds.metamap_title_thai, MetamapDrawables.metamap_ic_flag_thailand);

    /**
     * Every constant's code is distinct, so fromCode finds at most one match.
     */
    private final String code;
    private final String locale;
    private final int titleRes;
    private final int flagRes;

    Language(String code, String locale, int titleRes, int flagRes) {
        this.code = code;
        this.locale = locale;
        this.titleRes = titleRes;
        this.flagRes = flagRes;
    }

    public final String getCode() {
        return code;
    }

    public final String getLocale() {
        return locale;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public static final class Companion {
        private Companion() {
        }
        
        /**
         * Ignores the marker and delegates to the private constructor; the static companion field
         * is built through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
           this();
        }

        // Returns the language whose code matches, or null if none does.
        public final Language fromCode(String code) {
            // Scans in declaration order. Intrinsics.areEqual treats null as equal only to null,
            // so a null code yields null because no constant's code is null.
            for (Language language : Language.values()) {
                if (Intrinsics.areEqual(language.getCode(), code)) {
                    return language;
                }
            }
            return null;
        }
    }

    /**
     * The shared instance callers use for lookups: companion.fromCode("fr") returns FRENCH, while
     * fromCode("xx") returns null.
     */
    public static final Companion companion = new Companion(null);
}
