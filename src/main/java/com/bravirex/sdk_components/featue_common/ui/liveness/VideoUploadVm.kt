/*
 * Uploads a recorded video when the view model is created and publishes the outcome through state.
 * The init block runs the upload once, on the IO dispatcher inside viewModelScope, and sends the
 * prefetched verification id together with the file path. The result becomes either Success or
 * Error. Before Error is set, any voice liveness error text is passed to the biometric runtime
 * repository. Collectors see Idle until the upload returns, and the state changes only once.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import countries.BiometricRuntimeRepository
import countries.UploadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import prefetch.PrefetchDataHolder

internal class VideoUploadVm(
    private val videoRepo: UploadRepository,
    private val path: String,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val biometricRuntimeRepo: BiometricRuntimeRepository,
) : ViewModel() {

    /**
     * Starts as Idle and is written only by the init coroutine, so Idle means the upload has not
     * finished yet.
     */
    private val mutableState = MutableStateFlow<UiState>(UiState.Idle)
    val state: StateFlow<UiState> = mutableState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.value = videoRepo.upload(prefetchDataHolder.prefetchedVerificationId, path).let { result ->
                val verificationError = result.error
                // A locked input is not treated as an upload error
                if (verificationError != null && verificationError.type != MediaVerificationError.INPUT_LOCKED) {
                    val errorDetails = verificationError.details
                    // Only voice liveness details with non-null text are reported. Other detail
                    // types, or null text, still produce Error but send no report.
                    if (errorDetails is ErrorDetails.VoiceLivenessErrorDetails) {
                        val error = errorDetails.text
                        if (error != null) {
                            biometricRuntimeRepo.reportVoiceError(error = error)
                        }
                    }
                    UiState.Error(verificationError)
                } else {
                    UiState.Success
                }
            }
        }
    }

    sealed class UiState {
        object Idle : UiState()
        object Success : UiState()
        data class Error(val error: VerificationError) : UiState()
    }
}
