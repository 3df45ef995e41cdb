/*
 * Uploads one selfie as soon as the view model is created and exposes the result as a state flow.
 * The init block starts the upload for the given path, tagged with the prefetched verification id,
 * on the IO dispatcher. The repo's response then moves the state from Idle to either Error or
 * Success, and only the success branch records an analytics event.
 */
package com.bravirex.sdk_components.feature.selfie

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.biometry.BiometryUploadAnalyticsEvent
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import payload.SuccessEventPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import prefetch.PrefetchDataHolder

internal class SelfieUploadVm(
    selfiePath: String,
    private val selfieRepo: SelfieRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    private val _uiState = MutableStateFlow<UploadState>(UploadState.Idle)
    val state: StateFlow<UploadState>
        get() = _uiState

    init {
        uploadSelfie(selfiePath)
    }

    private fun uploadSelfie(selfiePath: String) {
        _uiState.value = UploadState.Idle

        viewModelScope.launch(Dispatchers.IO) {
            val uploadResponse = selfieRepo.upload(prefetchDataHolder.prefetchedVerificationId, selfiePath)
            // A locked input is not reported as an upload failure.
            uploadResponse.error?.takeIf { it.type != MediaVerificationError.INPUT_LOCKED }?.let {
                _uiState.value = UploadState.Error(it)
            } ?: run {
                Analytics.track(BiometryUploadAnalyticsEvent(SuccessEventPayload(), BiometryType.SELFIE.value))
                _uiState.value = UploadState.Success
            }
        }
    }

    /**
     * Idle is both the starting value and the value reset before the upload, and Error carries the
     * repo's error unchanged.
     */
    sealed class UploadState {
        object Idle : UploadState()
        object Success : UploadState()
        data class Error(val error: VerificationError) : UploadState()
    }
}
