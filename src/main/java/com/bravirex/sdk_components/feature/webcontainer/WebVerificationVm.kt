package com.bravirex.sdk_components.feature.webcontainer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Holds the state of a web step: loading its page until the page's handshake, then what the page
 * reports; the page's result reaches the app through the server, which reports the step's input done.
 */
class WebVerificationVm(
    private val step: WebVerificationStep,
    private val dispatchers: CoroutineDispatchers,
    private val inputs: Flow<List<Input>?>
) : ViewModel() {

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState

    private var timeoutJob: Job? = null
    private var doneJob: Job? = null

    /** The page the step loads. */
    val url: String get() = step.retrievingUrl

    /**
     * Starts loading: the page must answer the handshake before the timeout. The step is done
     * (Loaded) once the server reports its input done.
     */
    fun start() {
        mutableState.value = State.Loading
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch(dispatchers.io) {
            delay(TIMEOUT_MILLIS)
            mutableState.compareAndSet(State.Loading, State.Timeout)
        }
        doneJob = doneJob ?: viewModelScope.launch(dispatchers.io) {
            inputs.first { list -> list?.any { it.id == step.inputId && it.status == InputStatus.SUCCESS } == true }
            moveTo(State.Loaded)
        }
    }

    private fun moveTo(state: State) {
        timeoutJob?.cancel()
        mutableState.value = state
    }

    /** What the page can tell the app through the bridge. */
    interface WebCallback {
        fun onHandshake()
        fun onClose()
        fun onInterrupt()
        fun onError()
        fun onSkip()
    }

    inner class JsCallback : WebCallback {
        override fun onHandshake() = moveTo(State.Handshake)
        override fun onClose() = moveTo(State.Exit)
        override fun onInterrupt() = moveTo(State.Exit)
        override fun onError() = moveTo(State.Error)
        override fun onSkip() = moveTo(State.Finish)
    }

    sealed class State {
        object Loading : State()
        object Loaded : State()
        object Handshake : State()
        object Timeout : State()
        object Exit : State()
        object Finish : State()
        object Error : State()
    }

    companion object {
        const val TIMEOUT_MILLIS = 30_000L
    }
}
