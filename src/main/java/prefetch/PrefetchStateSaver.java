/*
 * Copies a PrefetchDataHolder into a SavedStateHandle and back, so the prefetched state can be
 * recovered when the handle is restored. save writes six entries and savePrefetchData writes only
 * the prefetched data. restore walks seven keys, pushing holder values into the handle for an
 * absent key and pulling stored values into the holder for a present one. The prefetched data,
 * flow, inputs and web container config must be set on the holder before saving or a first
 * restore, or their getters fail.
 */
package prefetch;

import androidx.lifecycle.SavedStateHandle;

import com.bravirex.sdk_components.common.models.clean.input.Input;
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData;
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData;
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow;
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PrefetchStateSaver {
    /**
     * For each entry: if the handle does not hold it yet, it is written from the holder;
     * otherwise the stored value is put back into the holder.
     */
    public final void restore(PrefetchDataHolder prefetchDataHolder, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(prefetchDataHolder, "prefetchDataHolder");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        if (!savedStateHandle.contains("ARG_DATA_PREFETCH")) {
            // Calls getPrefetchedData, so restoring before any prefetched data was set goes
            // through that getter's Intrinsics.checkNotNull check.
            savedStateHandle.set("ARG_DATA_PREFETCH", prefetchDataHolder.getPrefetchedData());
        } else {
            // A key written with null is read back as null here, and the null check leaves the
            // holder's current value in place.
            PrefetchedData prefetchedData = (PrefetchedData) savedStateHandle.get("ARG_DATA_PREFETCH");
            if (prefetchedData != null) {
                prefetchDataHolder.setPrefetchedData(prefetchedData);
            }
        }
        if (!savedStateHandle.contains("ARG_VERIFICATION_FLOW")) {
            // Calls getVerificationFlow, which goes through
            // Intrinsics.throwUninitializedPropertyAccessException when the flow was never set.
            savedStateHandle.set("ARG_VERIFICATION_FLOW", prefetchDataHolder.getVerificationFlow());
        } else {
            VerificationFlow verificationFlow = (VerificationFlow) savedStateHandle.get("ARG_VERIFICATION_FLOW");
            // Unlike the other entries, a stored flow never overwrites one the holder already has,
            // so a flow set on the holder in this session takes precedence.
            if (verificationFlow != null && !prefetchDataHolder.hasVerificationFlow()) {
                prefetchDataHolder.setVerificationFlow(verificationFlow);
            }
        }
        if (!savedStateHandle.contains("ARG_INPUTS")) {
            // Calls getInitialInputs, which goes through
            // Intrinsics.throwUninitializedPropertyAccessException when the inputs were never set.
            savedStateHandle.set("ARG_INPUTS", prefetchDataHolder.getInitialInputs());
        } else {
            List<Input> inputs = (List) savedStateHandle.get("ARG_INPUTS");
            if (inputs != null) {
                prefetchDataHolder.setInitialInputs(inputs);
            }
        }
        if (!savedStateHandle.contains("ARG_WEB_CONTAINER_CONFIG")) {
            // Calls getWebContainerConfig, which goes through
            // Intrinsics.throwUninitializedPropertyAccessException when the config was never set.
            savedStateHandle.set("ARG_WEB_CONTAINER_CONFIG", prefetchDataHolder.getWebContainerConfig());
        } else {
            List<WebContainerConfig> webContainerConfig = (List) savedStateHandle.get("ARG_WEB_CONTAINER_CONFIG");
            if (webContainerConfig != null) {
                prefetchDataHolder.setWebContainerConfig(webContainerConfig);
            }
        }
        if (!savedStateHandle.contains("ARG_COUNTRIES")) {
            // getCountries may return null, which is stored as is; a later restore then copies
            // that null back into the holder.
            savedStateHandle.set("ARG_COUNTRIES", prefetchDataHolder.getCountries());
        } else {
            // No null check here: a stored null clears the holder's countries, since setCountries
            // accepts null.
            prefetchDataHolder.setCountries((List) savedStateHandle.get("ARG_COUNTRIES"));
        }
        if (!savedStateHandle.contains("ARG_SDK_CONFIG")) {
            savedStateHandle.set("ARG_SDK_CONFIG", prefetchDataHolder.getSdkConfig());
        } else {
            SdkConfig sdkConfig = (SdkConfig) savedStateHandle.get("ARG_SDK_CONFIG");
            if (sdkConfig != null) {
                prefetchDataHolder.setSdkConfig(sdkConfig);
            }
        }
        // Reusage data is the last entry, so the early returns in this branch skip nothing.
        if (savedStateHandle.contains("ARG_RE_USAGE_DATA")) {
            ReusageData reusageData = (ReusageData) savedStateHandle.get("ARG_RE_USAGE_DATA");
            if (reusageData != null) {
                prefetchDataHolder.setReusageData(reusageData);
                return;
            }
            return;
        }
        // After a restore that completes, every key is present, so a later restore only reads
        // values back into the holder.
        savedStateHandle.set("ARG_RE_USAGE_DATA", prefetchDataHolder.getReusageData());
    }

    /**
     * Prefetched data is read first, so when it is unset this throws before writing anything; a
     * failure on a later getter leaves the earlier entries written. Countries are not saved here.
     */
    public final void save(PrefetchDataHolder prefetchDataHolder, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(prefetchDataHolder, "prefetchDataHolder");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        savedStateHandle.set("ARG_DATA_PREFETCH", prefetchDataHolder.getPrefetchedData());
        savedStateHandle.set("ARG_VERIFICATION_FLOW", prefetchDataHolder.getVerificationFlow());
        savedStateHandle.set("ARG_INPUTS", prefetchDataHolder.getInitialInputs());
        savedStateHandle.set("ARG_WEB_CONTAINER_CONFIG", prefetchDataHolder.getWebContainerConfig());
        savedStateHandle.set("ARG_SDK_CONFIG", prefetchDataHolder.getSdkConfig());
        savedStateHandle.set("ARG_RE_USAGE_DATA", prefetchDataHolder.getReusageData());
    }

    public final void savePrefetchData(PrefetchDataHolder prefetchDataHolder, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(prefetchDataHolder, "prefetchDataHolder");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // Writes only the prefetched data entry and leaves the handle's other keys as they were.
        savedStateHandle.set("ARG_DATA_PREFETCH", prefetchDataHolder.getPrefetchedData());
    }
}
