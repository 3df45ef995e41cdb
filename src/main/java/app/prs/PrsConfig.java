/*
 * Immutable description of a build: a nested PrsBuildConfig, a name, three URIs and a version, all
 * required. equals compares all six fields in declaration order and hashCode folds them in that
 * same order. Only buildConfig and stepBuildUri have getters; the other fields are read only by
 * equals, hashCode and toString.
 */
package app.prs;

import kotlin.jvm.internal.Intrinsics;

public final class PrsConfig {
    private final PrsBuildConfig buildConfig;
    private final String buildName;
    private final String resultsBuildUri;
    private final String settingsBuildUri;
    private final String stepBuildUri;
    private final String version;

    /**
     * Each argument is null-checked before any field is assigned, so one null argument throws and
     * no instance is returned.
     */
    public PrsConfig(PrsBuildConfig buildConfig, String buildName, String resultsBuildUri, String settingsBuildUri, String stepBuildUri, String version) {
        Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
        Intrinsics.checkNotNullParameter(buildName, "buildName");
        Intrinsics.checkNotNullParameter(resultsBuildUri, "resultsBuildUri");
        Intrinsics.checkNotNullParameter(settingsBuildUri, "settingsBuildUri");
        Intrinsics.checkNotNullParameter(stepBuildUri, "stepBuildUri");
        Intrinsics.checkNotNullParameter(version, "version");
        this.buildConfig = buildConfig;
        this.buildName = buildName;
        this.resultsBuildUri = resultsBuildUri;
        this.settingsBuildUri = settingsBuildUri;
        this.stepBuildUri = stepBuildUri;
        this.version = version;
    }

    public final PrsBuildConfig getBuildConfig() { return this.buildConfig; }

    public final String getStepBuildUri() { return this.stepBuildUri; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrsConfig)) return false;
        PrsConfig prsConfig = (PrsConfig) other;
        // Intrinsics.areEqual defers to each field's equals, so buildConfig compares by
        // PrsBuildConfig's value equality, which in turn compares step and settings.
        if (!Intrinsics.areEqual(this.buildConfig, prsConfig.buildConfig)) return false;
        if (!Intrinsics.areEqual(this.buildName, prsConfig.buildName)) return false;
        if (!Intrinsics.areEqual(this.resultsBuildUri, prsConfig.resultsBuildUri)) return false;
        if (!Intrinsics.areEqual(this.settingsBuildUri, prsConfig.settingsBuildUri)) return false;
        if (!Intrinsics.areEqual(this.stepBuildUri, prsConfig.stepBuildUri)) return false;
        if (!Intrinsics.areEqual(this.version, prsConfig.version)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-based fold over the six fields. With field hashes 1 through 6 in order, the
        // steps give 33, 1026, 31810, 986115 and finally 30569571. Larger hashes overflow and wrap
        // as Java int arithmetic does.
        int result = this.buildConfig.hashCode();
        result = 31 * result + this.buildName.hashCode();
        result = 31 * result + this.resultsBuildUri.hashCode();
        result = 31 * result + this.settingsBuildUri.hashCode();
        result = 31 * result + this.stepBuildUri.hashCode();
        result = 31 * result + this.version.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including the nested buildConfig through its own toString.
        return "PrsConfig(" +
                "buildConfig=" + this.buildConfig +
                ", buildName=" + this.buildName +
                ", resultsBuildUri=" + this.resultsBuildUri +
                ", settingsBuildUri=" + this.settingsBuildUri +
                ", stepBuildUri=" + this.stepBuildUri +
                ", version=" + this.version +
                ")";
    }
}
