/*
 * Wraps a required list of input strings, with equality, hashing and text all delegated to that
 * list.
 */
package app.prs;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PrsSettings {
    private final List<String> inputs;

    public PrsSettings(List<String> inputs) {
        Intrinsics.checkNotNullParameter(inputs, "inputs");
        // The list is stored and handed out by reference, so changing it later changes equals and
        // hashCode, and a PrsSettings already used as a hash key can then no longer be found.
        this.inputs = inputs;
    }

    public final List<String> getInputs() { return this.inputs; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrsSettings)) return false;
        PrsSettings prsSettings = (PrsSettings) other;
        // List equality is order-sensitive, so inputs ["a","b"] and ["b","a"] make unequal
        // settings.
        if (!Intrinsics.areEqual(this.inputs, prsSettings.inputs)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.inputs.hashCode();
    }

    @Override
    public String toString() {
        return "PrsSettings(inputs=" + this.inputs + ")";
    }
}
