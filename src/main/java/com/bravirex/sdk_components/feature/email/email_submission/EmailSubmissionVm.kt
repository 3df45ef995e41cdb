/*
 * Drives an email-collection step. Input is checked locally, then submitted or skipped through the
 * repository under the prefetched verification id, and the outcome is published as one UiState
 * stream. Each action sets Loading first, then runs the repository call in viewModelScope on the
 * main dispatcher. It maps the result to a state on the io dispatcher and writes that state back.
 * Invalid input never reaches the repository; it logs an analytics event and sets Invalid instead.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.Analytics

import app.support.TextureVideoBinder

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError

import dispatchers.CoroutineDispatchers

import events.InvalidEmailEvent
import events.InvalidEmailReason

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import prefetch.PrefetchDataHolder

import email.EmailVerificationRepository

class EmailSubmissionVm(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    val dispatcher: CoroutineDispatchers
) :
    ViewModel() {

    /**
     * Starts at Idle and is written only through setState; state hands the same flow out typed as
     * read-only StateFlow.
     */
    private val stateHolder = MutableStateFlow<UiState>(UiState.Idle)
    val state: StateFlow<UiState>
        get() = stateHolder

    fun reset() {
        setState(UiState.Idle)
    }

    fun isValidEmail(email: String) = EmailAddressRule.isValid(email)

    fun validateAndSubmit(email: String) {
        if (isValidEmail(email)) {
            submitEmail(email)
        } else {
            // Logged only on this branch, so a direct submitEmail call skips both the check and
            // the event.
            Analytics.log(InvalidEmailEvent(InvalidEmailReason()))
            setState(UiState.Invalid)
        }
    }

    fun skip() {
        setState(UiState.Loading)
        viewModelScope.launch(dispatcher.main) {
            val stepResult = emailVerificationRepository.skip(prefetchDataHolder.prefetchedVerificationId)
            val apiResponseState = withContext(dispatcher.io) {
                val error = stepResult.error
                // An INPUT_SKIPPED error means the skip itself went through
                if (error != null && error.type != MediaVerificationError.INPUT_SKIPPED) {
                    // Any other error becomes Error; a null error or INPUT_SKIPPED both yield
                    // Skipped.
                    UiState.Error(error)
                } else {
                    UiState.Skipped
                }
            }
            setState(apiResponseState)
        }
    }

    fun submitEmail(email: String) {
        setState(UiState.Loading)
        viewModelScope.launch(dispatcher.main) {
            val stepResult = emailVerificationRepository.submitEmail(
                prefetchDataHolder.prefetchedVerificationId,
                email
            )
            val apiResponseState = withContext(dispatcher.io) {
                val error = stepResult.error
                if (error == null) {
                    // Relies on data being non-null whenever error is null.
                    UiState.Success(stepResult.data!!)
                } else {
                    UiState.Error(error)
                }
            }
            setState(apiResponseState)
        }
    }

    /**
     * StateFlow ignores a value equal to the current one, so two identical states in a row emit
     * once.
     */
    fun setState(newState: UiState) {
        this.stateHolder.value = newState
    }

    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        object Invalid : UiState()
        object Skipped : UiState()
        data class Success(val email: String) : UiState()
        data class Error(val error: VerificationError) : UiState()
    }
}
