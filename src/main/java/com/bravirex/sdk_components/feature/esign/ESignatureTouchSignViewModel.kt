/*
 * Holds the touch-signature upload state and runs the upload. The fragment passes a saved file
 * path to upload, which moves the state to Uploading and then to Success or Error, depending on
 * the repository result. After an error, the fragment sets Idle back through setState.
 */
package com.bravirex.sdk_components.feature.esign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import prefetch.PrefetchDataHolder
import countries.ESignSignatureTouchSignUploadRepo

class ESignatureTouchSignViewModel(
    private val esignImageUpload: ESignSignatureTouchSignUploadRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatchers
) : ViewModel() {

    sealed class UploadState {
        object Idle : UploadState()
        object Uploading : UploadState()
        data class Error(val error: VerificationError) : UploadState()
        object Success : UploadState()
    }

    /**
     * The flow starts at Idle, so a new collector first resets the signature pad.
     */
    private val mutableState = MutableStateFlow<UploadState>(UploadState.Idle)
    val state: StateFlow<UploadState> = mutableState

    internal fun setState(state: UploadState) {
        mutableState.value = state
    }

    fun upload(path: String) {
        // Uploading is set before the coroutine starts so the progress layout shows at once.
        mutableState.value = UploadState.Uploading
        viewModelScope.launch(dispatcher.io) {
            val result = esignImageUpload
                .upload(
                    verificationId = prefetchDataHolder.prefetchedVerificationId,
                    imageData = path
                )
            // A null error means the upload succeeded; any other value is wrapped in Error for the
            // fragment to show.
            when (val error = result.error) {
                null -> mutableState.value = UploadState.Success
                else -> mutableState.value = UploadState.Error(error)
            }
        }
    }
}
