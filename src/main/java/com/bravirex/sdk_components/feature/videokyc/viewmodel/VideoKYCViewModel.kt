/*
 * Uploads one recorded video when the view model is created and publishes the result as a state
 * flow. The init block starts a coroutine on the IO dispatcher. That coroutine passes the
 * prefetched verification id and the file path to the repository's upload. The state starts as
 * Loading and is set once, to Error or Success.
 */
package com.bravirex.sdk_components.feature.videokyc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import countries.UploadRepository
import dispatchers.CoroutineDispatchers

internal class VideoKYCViewModel(
    private val videoRepo: UploadRepository,
    private val path: String,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatchers,
) : ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        data class Error(val error: VerificationError) : ViewState()
        object Success : ViewState()
    }

    /**
     * A StateFlow keeps its latest value, so a screen that starts collecting after the upload
     * finishes still receives the final state.
     */
    private val mutableState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Loading)
    val state: StateFlow<ViewState> = mutableState

    init {
        viewModelScope.launch(dispatcher.io) {
            val stepResult = videoRepo.upload(prefetchDataHolder.getPrefetchedVerificationId(), path)

            // An INPUT_LOCKED error is reported as Success, the same as no error; every other
            // error type becomes Error carrying that error.
            mutableState.value = if (stepResult.error != null
                &&
                stepResult.error!!.type != MediaVerificationError.INPUT_LOCKED
            ) {
                ViewState.Error(stepResult.error!!)
            } else {
                ViewState.Success
            }
        }
    }
}
