/*
 * Keeps the SDK's prefetched verification state in memory for the rest of the flow, and
 * PrefetchStateSaver copies it to and from a SavedStateHandle. Optional values are returned as
 * stored and may be null, while the getters of required ones fail when unset. hasPrefetchedData
 * and hasVerificationFlow let callers test before reading. getConfig layers the prefetched config
 * over a local default, and reset clears the per-session part but keeps the flow, inputs, web
 * container config and countries.
 */
package prefetch;

import com.bravirex.sdk_components.common.models.clean.Country;
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData;
import com.bravirex.sdk_components.common.models.clean.input.Input;
import com.bravirex.sdk_components.common.models.clean.prefetch.Config;
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData;
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData;
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow;
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds prefetched SDK state; fields with no setter-side null check are read back as stored, while
 * the flow, inputs and web container getters go through
 * Intrinsics.throwUninitializedPropertyAccessException when never set.
 */
public final class PrefetchDataHolder {
    /**
     * Never null: it starts as a fresh Config, setConfig ignores null and reset replaces it with a
     * new one, so getConfig can always fall back to it.
     */
    private Config config = new Config();
    private List<Country> countries;
    private List<Input> initialInputs;
    private PrefetchedData prefetchedData;
    private ReusageData reusageData;
    private SdkConfig sdkConfig;
    private String screenName;
    private VerificationFlow verificationFlow;
    private List<WebContainerConfig> webContainerConfig;

    public final AppearanceData getAppearanceData() {
        // Fails through getVerificationFlow when no flow was set; there is no separate appearance
        // field.
        return getVerificationFlow().getAppearanceData();
    }

    /** Prefers the config of the prefetched data and falls back to the locally held one. */
    public final Config getConfig() {
        PrefetchedData prefetchedData = this.prefetchedData;
        Config prefetchedConfig = prefetchedData != null ? prefetchedData.getConfig() : null;
        // Example: prefetched data with a non-null config wins even if setConfig was called. With
        // no prefetched data, or one whose config is null, the local config is returned, so the
        // result is never null.
        return prefetchedConfig == null ? this.config : prefetchedConfig;
    }

    public final List<Country> getCountries() {
        return this.countries;
    }

    public final List<Input> getInitialInputs() {
        List<Input> list = this.initialInputs;
        if (list != null) {
            return list;
        }
        // Reached only when setInitialInputs was never called, since the setter checks its
        // argument with Intrinsics.checkNotNullParameter.
        Intrinsics.throwUninitializedPropertyAccessException("_initialInputs");
        // throwUninitializedPropertyAccessException always throws, so this return is never
        // reached.
        return null;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    public final PrefetchedData getPrefetchedData() {
        PrefetchedData prefetchedData = this.prefetchedData;
        // Passed to Intrinsics.checkNotNull before returning; callers that may run before
        // setPrefetchedData should check hasPrefetchedData first.
        Intrinsics.checkNotNull(prefetchedData);
        return prefetchedData;
    }

    public final ReusageData getReusageData() {
        return this.reusageData;
    }

    public final SdkConfig getSdkConfig() {
        return this.sdkConfig;
    }

    public final VerificationFlow getVerificationFlow() {
        VerificationFlow verificationFlow = this.verificationFlow;
        if (verificationFlow != null) {
            return verificationFlow;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_verificationFlow");
        return null;
    }

    public final boolean hasPrefetchedData() {
        return this.prefetchedData != null;
    }

    public final boolean hasVerificationFlow() {
        return this.verificationFlow != null;
    }

    /**
     * Only these five fields are touched, and the verification flow, initial inputs, web container
     * config and countries survive a reset. So hasVerificationFlow keeps its value, while
     * hasPrefetchedData becomes false.
     */
    public final void reset() {
        this.prefetchedData = null;
        this.sdkConfig = null;
        this.screenName = null;
        this.reusageData = null;
        this.config = new Config();
    }

    public final void setConfig(Config config) {
        // A null argument is ignored rather than clearing the field, which keeps the fallback
        // config non-null.
        if (config != null) {
            this.config = config;
        }
    }

    /**
     * The only setter without a null check, so countries can be cleared to null, which
     * PrefetchStateSaver.restore does when the saved entry is null.
     */
    public final void setCountries(List<Country> countries) {
        this.countries = countries;
    }

    public final void setInitialInputs(List<Input> initialInputs) {
        Intrinsics.checkNotNullParameter(initialInputs, "initialInputs");
        this.initialInputs = initialInputs;
    }

    public final void setPrefetchedData(PrefetchedData prefetchedData) {
        Intrinsics.checkNotNullParameter(prefetchedData, "data");
        this.prefetchedData = prefetchedData;
    }

    public final void setReusageData(ReusageData reusageData) {
        Intrinsics.checkNotNullParameter(reusageData, "reusageData");
        this.reusageData = reusageData;
    }

    public final void setScreenName(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.screenName = screenName;
    }

    public final void setSdkConfig(SdkConfig sdkConfig) {
        Intrinsics.checkNotNullParameter(sdkConfig, "sdkConfig");
        this.sdkConfig = sdkConfig;
    }

    public final void setVerificationFlow(VerificationFlow verificationFlow) {
        Intrinsics.checkNotNullParameter(verificationFlow, "verificationFlow");
        this.verificationFlow = verificationFlow;
    }

    public final void setWebContainerConfig(List<WebContainerConfig> webContainerConfig) {
        Intrinsics.checkNotNullParameter(webContainerConfig, "webContainerConfig");
        this.webContainerConfig = webContainerConfig;
    }

    /**
     * Goes through getPrefetchedData, so it carries that getter's Intrinsics.checkNotNull check on an
     * unset value.
     */
    public final String getPrefetchedVerificationId() {
        return getPrefetchedData().getVerificationId();
    }

    public final List<WebContainerConfig> getWebContainerConfig() {
        List<WebContainerConfig> list = this.webContainerConfig;
        if (list != null) {
            return list;
        }
        // Thrown only when setWebContainerConfig was never called; that setter rejects null, so
        // once set the list cannot become unset again.
        Intrinsics.throwUninitializedPropertyAccessException("_webContainerConfig");
        return null;
    }
}
