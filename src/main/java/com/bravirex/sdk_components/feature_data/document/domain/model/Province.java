/*
 * Lists Canadian provinces and territories as two-letter constants, each carrying a display name.
 * Companion.findByDisplayName maps a display name back to the constant's name by a linear scan
 * over values(), and returns null when nothing matches.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Province {
    AB("Alberta"),
    BC("British Columbia"),
    MB("Manitoba"),
    NB("New Brunswick"),
    NL("Newfoundland and Labrador"),
    NS("Nova Scotia"),
    NT("Northwest Territories"),
    NU("Nunavut"),
    ON("Ontario"),
    PE("Prince Edward Island"),
    QC("Québec"),
    SK("Saskatchewan"),
    YT("Yukon");


    private final String displayName;

    Province(String str) {
        this.displayName = str;
    }


    public final String getDisplayName() {
        return this.displayName;
    }

    public static final ProvinceCompanion Companion = new ProvinceCompanion(null);

    public static final class ProvinceCompanion {

        private ProvinceCompanion() {}

        public ProvinceCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The match is exact and case-sensitive through areEqual: "Nova Scotia" returns "NS", and
         * "Québec" matches QC while "Quebec" does not. A null argument matches no entry, because
         * every display name is non-null, so the result is null.
         */
        public final String findByDisplayName(String displayName) {
            Object obj;
            Province[] values = values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    obj = null;
                    break;
                }
                obj = values[index];
                if (Intrinsics.areEqual(((Province) obj).getDisplayName(), displayName)) {
                    break;
                }
                index++;
            }
            Province province = (Province) obj;
            if (province != null) {
                return province.name();
            }
            return null;
        }
    }
}
