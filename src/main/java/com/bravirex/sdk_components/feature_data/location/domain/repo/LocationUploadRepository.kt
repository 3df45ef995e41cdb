/*
 * Uploads a location payload for the prefetched verification id by handing the API call to the
 * shared network manager's verification processing. The step is tagged as a location verification
 * and uses a LocationVerificationHandler as its result mapper. The caller's manual-retry flag is
 * passed through unchanged as that call's singleRetryEnable.
 */
package com.bravirex.sdk_components.feature_data.location.domain.repo

import prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi
import app.verification.StepResult
import pf.LocationVerificationHandler

internal class LocationUploadRepository(
    private val locationUploadApi: LocationUploadApi,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val netManager: NetManager
) {
    /**
     * Read lazily on the first upload and then reused for the life of this instance, so a later
     * change in the holder is not picked up here.
     */
    private val verificationId by lazy { prefetchDataHolder.getPrefetchedVerificationId() }

    suspend fun uploadLocation(
        locationData: LocationIntelligenceRequestBody,
        isManualRetry: Boolean
    ): StepResult<String> {
        // No group id is sent, and the caller's manual-retry flag becomes singleRetryEnable.
        return netManager.processVerification(
            verificationType = VerificationType.LOCATION,
            resultMapper = LocationVerificationHandler(),
            groupId = null,
            singleRetryEnable = isManualRetry
        ) {
            // This lambda is handed to processVerification, which decides when it runs.
            locationUploadApi.uploadLocationApi(verificationId, locationData)
        }
    }
}
