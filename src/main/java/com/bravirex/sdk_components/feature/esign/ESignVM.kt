/*
 * Runs an e-signing step: it takes the first ESignVerificationStep from the prefetched
 * verification flow, downloads each of its documents by index, records the signed ones, and
 * submits the signature. The UI watches downloadState, signState and stepChannel. signDocument
 * adds one document entry per step to savedDocuments, and accept adds the last entry and sends all
 * of them to sign together. Members that read verificationStep throw NoSuchElementException on
 * first use if the flow has no e-sign step.
 */
package com.bravirex.sdk_components.feature.esign

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import events.ESignEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payloads.ErrorEventPayload
import payloads.SuccessEventPayload
import prefetch.PrefetchDataHolder

internal class ESignVM(
    private val eSignRepo: ESignRepo,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    /**
     * Resolved lazily on first access; first() throws if no ESignVerificationStep exists.
     */
    private val verificationStep: ESignVerificationStep by lazy {
        prefetchDataHolder.verificationFlow.verificationSteps
            .filterIsInstance<ESignVerificationStep>().first()
    }

    private val touchSignRequired: Boolean by lazy { verificationStep.isNameRequired }

    /**
     * Document field to file path; a repeated field overwrites its earlier path, and the whole map
     * goes to sign.
     */
    private val savedDocuments: MutableMap<String, String> = mutableMapOf()

    /**
     * Indexed by document position; an empty string marks a slot that has not been downloaded.
     */
    private val downloadedPaths: MutableList<String> = mutableListOf()

    val downloadState = MutableStateFlow<ESignState>(ESignState.Idle)

    val signState = MutableStateFlow<ESignState>(ESignState.Idle)

    // Replays the latest step number to new collectors
    val stepChannel = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val stepCount: Int by lazy { verificationStep.docsToSign.size }

    val isTouchSignRequired get() = touchSignRequired

    override fun onCleared() {
        eSignRepo.release()
        super.onCleared()
    }

    /**
     * Runs on IO; an index outside docsToSign throws inside the coroutine. Loading is set only
     * after the entry lookup, and both outcomes are tracked with stepCount.
     */
    fun accept(name: String, index: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val docToSign = verificationStep.docsToSign[index]
            val response = eSignRepo.getDocumentEntry(docToSign)
            val fileField = response.first
            val file = response.second
            savedDocuments[fileField] = file
            signState.value = ESignState.Loading
            val result = eSignRepo.sign(name, savedDocuments, file)
            val state = when (val error = result.error) {
                null -> {
                    Analytics.track(ESignEvent(SuccessEventPayload(), stepCount))
                    ESignState.Verified
                }

                else -> {
                    Analytics.track(
                        ESignEvent(
                            ErrorEventPayload(
                                errorCode = error.type.code,
                                errorMessage = null,
                                number = stepCount
                            ), stepCount
                        )
                    )
                    ESignState.Error(error)
                }
            }

            signState.value = state
        }
    }

    /**
     * Returns null both for an index past the end and for an empty placeholder.
     */
    fun getDownloadedPath(index: Int) = downloadedPaths.getOrNull(index)?.takeIf { it.isNotEmpty() }

    /**
     * With three documents, only index 2 is the last step.
     */
    fun isLastStep(index: Int) = verificationStep.docsToSign.lastIndex == index

    /**
     * Emits index + 1, so index 0 publishes step 1. With replay = 1 and DROP_OLDEST, tryEmit
     * always succeeds.
     */
    fun signDocument(index: Int) {
        downloadState.value = ESignState.Idle
        val docToSign = verificationStep.docsToSign[index]
        val (docField, filePath) = eSignRepo.getDocumentEntry(docToSign)
        savedDocuments[docField] = filePath
        stepChannel.tryEmit(index + 1)
        Analytics.track(ESignEvent(SuccessEventPayload(), stepCount))
    }

    fun startDownload(index: Int) {
        // A cached path is reported at once, with no coroutine launched.
        getDownloadedPath(index)?.let { localPath ->
            downloadState.value = ESignState.Success(localPath)
            return
        }

        val docToSign = verificationStep.docsToSign[index]
        viewModelScope.launch {
            downloadState.value = ESignState.Loading
            // A null path from the repo means the document cannot be shown.
            val localPath = withContext(Dispatchers.IO) { eSignRepo.downloadDocument(docToSign) }
            if (localPath == null) {
                downloadState.value = ESignState.Unavailable
            } else {
                // Paths are stored at their document's index, and getDownloadedPath looks them up by
                // that position.
                while (downloadedPaths.size <= index) downloadedPaths.add("")
                // For index 2 on an empty list, three "" slots are added and then slot 2 is set.
                downloadedPaths[index] = localPath
                downloadState.value = ESignState.Success(localPath)
            }
        }
    }

    /**
     * Both flows use these states, but only accept produces Verified and Error.
     */
    sealed class ESignState {
        object Idle : ESignState()
        object Loading : ESignState()
        object Unavailable : ESignState()
        data class Success(val pdfPath: String) : ESignState()
        object Verified : ESignState()
        data class Error(val error: VerificationError) : ESignState()
    }
}
