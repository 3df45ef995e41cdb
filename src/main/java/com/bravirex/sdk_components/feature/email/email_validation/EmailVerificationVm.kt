/*
 * Drives the email verification screen through one state flow: each request first sets Loading,
 * then runs on the IO dispatcher and replaces the state with its outcome. Both requests use the
 * prefetched verification id from the shared holder. The UI observes the read-only flow and calls
 * reset or updateState to move back to Idle or to another state.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import analytics.Analytics
import email.EmailVerificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import events.EmailVerificationEvent
import payloads.SuccessEventPayload

/**
 * Holds the email verification state and runs the code resend and email verification requests.
 */
internal class EmailVerificationVm(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    /**
     * The flow starts at Idle and always holds exactly one state; the last write wins if two
     * requests overlap.
     */
    private val state = MutableStateFlow<VerificationState>(VerificationState.Idle)
    /**
     * This exposes the flow as a read-only StateFlow so that only this class and updateState can
     * change it.
     */
    val observableState: StateFlow<VerificationState>
        get() = state

    fun reset() {
        state.value = VerificationState.Idle
    }

    fun resendCode(email: String) {
        updateState(VerificationState.Loading)
        // The state is written from an IO thread, which works because MutableStateFlow.value may
        // be set from any thread.
        viewModelScope.launch(Dispatchers.IO) {
            val response = emailVerificationRepository.submitEmail(prefetchDataHolder.prefetchedVerificationId, email)
            updateState(
                response.error?.let {
                    // Any error from the repository maps to CodeResendError; a response with a
                    // null error means the code was resent.
                    VerificationState.CodeResendError(it)
                } ?: VerificationState.CodeResent
            )
        }
    }

    fun verifyEmail(email: String, code: String) {
        updateState(VerificationState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                emailVerificationRepository.verifyEmail(prefetchDataHolder.prefetchedVerificationId, email, code)

            val error = response.error
            updateState(
                if (error != null && error.type != MediaVerificationError.INPUT_LOCKED) {
                    VerificationState.EmailVerificationError(error)
                } else {
                    // no error or a locked input both count as a successful verification
                    Analytics.track(EmailVerificationEvent(SuccessEventPayload()))
                    VerificationState.Verified
                }
            )
        }
    }

    /**
     * This is public, so callers outside the view model can set any state directly, such as
     * clearing an error.
     */
    fun updateState(newState: VerificationState) {
        state.value = newState
    }

    /**
     * Idle, Loading, CodeResent and Verified carry no data; the two error states carry the
     * repository's VerificationError for display.
     */
    sealed class VerificationState {
        object Idle : VerificationState()
        object Loading : VerificationState()
        object CodeResent : VerificationState()
        object Verified : VerificationState()

        data class CodeResendError(
            val error: VerificationError,
        ) : VerificationState()

        data class EmailVerificationError(
            val error: VerificationError,
        ) : VerificationState()
    }
}
