/*
 * Immutable step description with an icon URI, a translations URI and optional params, compared
 * and hashed field by field.
 */
package app.prs;

import kotlin.jvm.internal.Intrinsics;

public final class PrsStep {

    private final String iconUri;
    private final String translationsUri;
    /**
     * params is the only optional field: it is not passed to Intrinsics.checkNotNullParameter, and
     * hashCode maps null to 0.
     */
    private final String params;

    public PrsStep(String iconUri, String translationsUri, String params) {
        Intrinsics.checkNotNullParameter(iconUri, "iconUri");
        Intrinsics.checkNotNullParameter(translationsUri, "translationsUri");
        this.iconUri = iconUri;
        this.translationsUri = translationsUri;
        this.params = params;
    }

    public final String getIconUri() { return this.iconUri; }

    public final String getParams() { return this.params; }

    public final String getTranslationsUri() { return this.translationsUri; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrsStep)) return false;
        PrsStep prsStep = (PrsStep) other;
        if (!Intrinsics.areEqual(this.iconUri, prsStep.iconUri)) return false;
        if (!Intrinsics.areEqual(this.translationsUri, prsStep.translationsUri)) return false;
        // Intrinsics.areEqual treats two null params as equal and null versus non-null as unequal.
        if (!Intrinsics.areEqual(this.params, prsStep.params)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With an iconUri hash of 1, a translationsUri hash of 2 and null params, the result is
        // (1*31+2)*31+0 = 1023.
        int result = this.iconUri.hashCode();
        result = 31*result + this.translationsUri.hashCode();
        return (31*result+(this.params == null ? 0 : this.params.hashCode()));
    }

    @Override
    public String toString() {
        // Null params print as the text null.
        return "PrsStep(iconUri=" + this.iconUri + ", translationsUri=" + this.translationsUri + ", params=" + this.params + ")";
    }
}
