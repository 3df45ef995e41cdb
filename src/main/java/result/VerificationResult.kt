package result

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData

/** The prefetch screen's state: loading, the created verification, the joined flow, or an error. */
internal sealed class VerificationResult {
    object Loading : VerificationResult()
    /**
     * Completed carries no data, unlike Success.
     */
    object Completed : VerificationResult()
    /**
     * runtimeData is optional and may be null.
     */
    data class Success(val prefetchedData: PrefetchedData, val runtimeData: String?) : VerificationResult()
    data class Failure(val error: MediaVerificationError) : VerificationResult()
}
