package com.bravirex.sdk_components.common.models.clean;

import com.bravirex.metamap_sdk.MetamapStringIds;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Supported proof‑of‑residency (POR) sub‑types.
 * @property value The string value used to identify the POR type.
 * @property labelResId The string resource ID used to display the POR type in the UI.
 */
public enum PorType {
    /**
     * The value strings are fixed identifiers and the second argument is a label string resource.
     * Renaming a constant changes the name() written into ProofOfResidency parcels.
     */
    UTILITY_BILL("utilityBill", MetamapStringIds.metamap_label_utility_bill),
    BANK_STATEMENT("bankStatement", MetamapStringIds.metamap_label_bank_statement);

    public static final PorTypeCompanion Companion = new PorTypeCompanion(null);
    private final String value;
    private final int labelResId;

    PorType(String value, int labelResId) {
        this.value = value;
        this.labelResId = labelResId;
    }

    public final String getValue() {
        return this.value;
    }

    public final int getLabelResId() {
        return this.labelResId;
    }

    public static final class PorTypeCompanion {
        private PorTypeCompanion() {
        }

        public /* synthetic */ PorTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
