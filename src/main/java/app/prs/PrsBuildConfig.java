/*
 * Immutable pair of a required step and its required settings. Equality and hashing depend on
 * both, and toString prints each through its own toString.
 */
package app.prs;

import kotlin.jvm.internal.Intrinsics;

public final class PrsBuildConfig {
    private final PrsStep step;
    private final PrsSettings settings;

    public PrsBuildConfig(PrsStep step, PrsSettings settings) {
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.step = step;
        this.settings = settings;
    }

    public final PrsSettings getSettings() { return this.settings; }

    public final PrsStep getStep() { return this.step; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrsBuildConfig)) return false;
        PrsBuildConfig prsBuildConfig = (PrsBuildConfig) other;
        if (!Intrinsics.areEqual(this.step, prsBuildConfig.step)) return false;
        if (!Intrinsics.areEqual(this.settings, prsBuildConfig.settings)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the step's hash plus the settings' hash, in wrapping int
        // arithmetic. A step hash of 2 and a settings hash of 5 give 67.
        int result = this.step.hashCode();
        return(31*result+this.settings.hashCode());
    }
    @Override
    public String toString() {
        return "PrsBuildConfig(step=" + this.step + ", settings=" + this.settings + ")";
    }
}
