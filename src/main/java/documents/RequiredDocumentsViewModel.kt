package documents

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import prefetch.PrefetchDataHolder

/**
 * Lists the documents the flow asks for: one entry per document step, each holding the documents
 * the user may choose from for that step.
 */
internal class RequiredDocumentsViewModel(prefetchDataHolder: PrefetchDataHolder) : ViewModel() {

    sealed class State {
        object Idle : State()
        /**
         * One inner list per document step. A step with no acceptable documents gives an empty
         * inner list.
         */
        data class Loaded(val documents: List<List<Document>>) : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> get() = mutableState

    /**
     * Runs once, at creation, so Idle is replaced before any collector can see it. Steps keep the
     * order they have in the flow.
     */
    init {
        mutableState.value = State.Loaded(
            prefetchDataHolder.verificationFlow.verificationSteps
                .filterIsInstance<DocumentVerificationStep>()
                .map { it.acceptableDocuments }
        )
    }
}
