/*
 * Runs one skip or omit request for a document through the repository and reports its result as a
 * four-state flow that the screen observes. Both actions go through process, which sets Loading at
 * once and then sets Success or Error when the call returns. reset puts the flow back to Initial
 * so the screen can act again.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import prefetch.PrefetchDataHolder

/**
 * Skips or omits one document of the verification and reports the outcome as a view state.
 */
internal class DocSkipVm(
    private val repo: DocHintRepository,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    sealed class ViewState {
        object Initial : ViewState()
        object Loading : ViewState()
        object Success : ViewState()
        object Error : ViewState()
    }

    private val mutableStateFlow = MutableStateFlow<ViewState>(ViewState.Initial)
    val stateFlow: StateFlow<ViewState> get() = mutableStateFlow

    private val verificationId: String get() = prefetchDataHolder.prefetchedData.verificationId

    /**
     * The verification id is read from the prefetched data only when the call runs.
     */
    fun skip(docId: String, group: Int) = process {
        repo.skip(verificationId, docType = docId, position = group)
    }

    fun omit(docId: String, group: Int) = process {
        repo.omitStep(verificationId, stepIndex = group, reason = docId)
    }

    fun reset() {
        mutableStateFlow.value = ViewState.Initial
    }

    /**
     * Loading is set before the coroutine starts, so observers see it at once. Any result whose
     * error is null counts as Success, whatever value it carries.
     */
    private fun process(call: suspend () -> app.verification.StepResult<*>) {
        mutableStateFlow.value = ViewState.Loading
        viewModelScope.launch {
            mutableStateFlow.value = if (call().error == null) ViewState.Success else ViewState.Error
        }
    }
}
