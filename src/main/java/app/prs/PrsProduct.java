/*
 * A named product bundling one PrsConfig. Both the name and the config are required, equality and
 * hashing use both, and only the config has a getter.
 */
package app.prs;

import kotlin.jvm.internal.Intrinsics;

public final class PrsProduct {

    private final PrsConfig prsConfig;

    private final String name;

    public PrsProduct(String name, PrsConfig prsConfig) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(prsConfig, "prsConfig");
        this.name = name;
        this.prsConfig = prsConfig;
    }

    public final PrsConfig getPrsConfig() { return this.prsConfig; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrsProduct)) return false;
        PrsProduct prsProduct = (PrsProduct) other;
        if (!Intrinsics.areEqual(this.name, prsProduct.name)) return false;
        if (!Intrinsics.areEqual(this.prsConfig, prsProduct.prsConfig)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the name's hash plus the config's hash. Because PrsConfig also
        // hashes by value, equal products always hash equally.
        int result = this.name.hashCode();
        return (31*result + this.prsConfig.hashCode());
    }

    @Override
    public String toString() {
        return "PrsProduct(name=" + this.name + ", prsConfig=" + this.prsConfig + ")";
    }
}
