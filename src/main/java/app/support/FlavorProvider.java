/*
 * Picks a FlavorType by comparing the fixed string "prod" against literals; only the "prod" test
 * matches, so getFlavorType on the single INSTANCE returns PROD.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

import com.bravirex.sdk_components.core.utils.FlavorType;

public final class FlavorProvider {

    public static final FlavorProvider INSTANCE = new FlavorProvider();

    private FlavorProvider() {
    }

    public final FlavorType getFlavorType() {
        return Intrinsics.areEqual("prod", "staging") ? FlavorType.STAGE : Intrinsics.areEqual("prod", "prod") ? FlavorType.PROD : FlavorType.DEV;
    }
}
