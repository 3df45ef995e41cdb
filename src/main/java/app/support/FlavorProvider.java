package app.support;

import com.bravirex.sdk_components.core.utils.FlavorType;

public final class FlavorProvider {

    public static final FlavorProvider INSTANCE = new FlavorProvider();

    private FlavorProvider() {
    }

    public final FlavorType getFlavorType() {
        // The checks run in order, STAGE then PROD, and anything else falls back to DEV.
        return dn.o.a("prod", "staging") ? FlavorType.STAGE : dn.o.a("prod", "prod") ? FlavorType.PROD : FlavorType.DEV;
    }
}
