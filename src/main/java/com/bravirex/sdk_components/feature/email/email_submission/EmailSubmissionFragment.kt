/*
 * Collects an email address, has EmailSubmissionVm validate and submit it, and then moves to email
 * verification, to the next flow step, or to an error screen. The primary button, or Done on the
 * keyboard, runs submitEmail. submitEmail checks the shared EmailSessionState to decide whether to
 * navigate straight away, submit the typed text, or show a lock error. The view model's state flow
 * is collected while the view is started, and StateCollector turns each UiState into a show method
 * or a navigation call. The submitted email is written into the shared session state before
 * leaving.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.lifecycleScope

import analytics.Analytics

import events.ButtonClickEvent
import events.ClickContext

import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import app.binding.EmailInputBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import navigation.Destination

import id.MediaErrorMapper

import events.EmailVerificationEvent
import events.EmailSubmitEvent

import keyboard.hideKeyboard

import kotlinx.coroutines.flow.FlowCollector

import screenevents.EmailScreenEvent

import session.EmailSessionState

import extensions.setDebouncedClickListener

/**
 * Must be created with the bundle from createArguments: every lazy argument property calls
 * requireArguments(), which throws if no arguments were set.
 */
internal class EmailSubmissionFragment :
    BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_email_submission) {

    override val screenName: String
        get() = "emailInput"
    private val viewModel by viewModel<EmailSubmissionVm>()

    /**
     * The fragment arguments seed the saved state of the shared session view model. That view
     * model outlives this fragment, so it still holds the email and code-sent status when the user
     * comes back to this screen.
     */
    private val sharedViewModel by sharedStateViewModel<EmailSessionState>(state = { requireArguments() })

    /**
     * A missing key falls back to the Bundle defaults: false here and 0 for the two Int values
     * below. The lazy value is read on first access and then cached.
     */
    private val isOptional by lazy { requireArguments().getBoolean(ARG_IS_OPTIONAL) }

    private val attemptLimit by lazy { requireArguments().getInt(ARG_ATTEMPT_LIMIT) }
    private val coolDown by lazy { requireArguments().getInt(ARG_COOL_DOWN) }

    private val binding by viewBinding(EmailInputBinding::bind)

    companion object {

        private const val ARG_IS_OPTIONAL = "ARG_IS_OPTIONAL"
        private const val ARG_ATTEMPT_LIMIT = "ARG_ATTEMPT_LIMIT"
        private const val ARG_COOL_DOWN = "ARG_COOL_DOWN"

        // Packs the values under the same keys that the lazy properties read back. For example,
        // createArguments(true, 3, 60) yields a destination whose bundle gives isOptional = true,
        // attemptLimit = 3 and coolDown = 60.
        fun createArguments(
            isOptional: Boolean,
            attemptLimit: Int,
            coolDown: Int
        ): Destination {
            return Destination(
                DestinationIds.toEmailSubmission,
                Bundle().apply {
                    putBoolean(ARG_IS_OPTIONAL, isOptional)
                    putInt(ARG_ATTEMPT_LIMIT, attemptLimit)
                    putInt(ARG_COOL_DOWN, coolDown)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null savedInstanceState means a first creation, so the screen view is tracked once and
        // not again after recreation.
        if (savedInstanceState == null) {
            Analytics.track(EmailVerificationEvent(EmailScreenEvent()))
        }

        setListeners()
        observeState()
    }

    //region UI
    private fun setListeners() {
        with(binding) {
            utvSkip.setDebouncedClickListener {
                viewModel.skip()
                Analytics.track(ButtonClickEvent(ClickContext(), screenName, "skipButton"))
            }

            // Each edit clears the field's error flag and resets the view model, so a stale
            // Invalid or Error result does not survive new typing.
            etEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // check if the field in idle state
                    if (viewModel.state.value is EmailSubmissionVm.UiState.Idle) {
                        showInputState()
                    }

                    binding.etEmail.setError(false)

                    viewModel.reset()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }
            })

            // Done hides the keyboard and fires the primary button's click, so submission goes
            // through the same debounced path. It returns true to consume the action, while other
            // actions return false and keep their default handling.
            etEmail.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.hideKeyboard()
                    binding.tvActionPrimary.performClick()
                    return@setOnEditorActionListener true
                } else return@setOnEditorActionListener false
            }

            tvActionPrimary.setDebouncedClickListener {
                submitEmail()
            }
        }
    }

    /**
     * The branch order matters. isCodeSent() is tested first, and that branch assumes getEmail()
     * is non-null whenever a code was already sent.
     */
    private fun submitEmail() {
        with(sharedViewModel) {
            val email = getEmail()

            when {
                // check if user already sent the code
                isCodeSent() -> {
                    Analytics.track(EmailVerificationEvent(EmailSubmitEvent()))
                    Analytics.track(ButtonClickEvent(ClickContext(), screenName, "sendButton"))
                    navigation.navigate(
                        EmailVerificationFragment.createDestination(
                            email!!,
                            attemptLimit,
                            coolDown
                        )
                    )
                }
                // a new email has to be validated and submitted
                isNewEmail() -> {
                    // The raw field text is passed untrimmed, and the view model decides whether
                    // it is valid.
                    viewModel.validateAndSubmit(binding.etEmail.text.toString())
                }
                // the entered email is the stored one
                !email.isNullOrEmpty() && email == binding.etEmail.text.toString().trim() -> {
                    navigation.navigate(
                        EmailVerificationFragment.createDestination(
                            email!!,
                            attemptLimit,
                            coolDown
                        )
                    )
                }
                // the email can no longer be changed
                else -> {
                    // Reached when the email is not new and the input is empty or differs from the
                    // stored one, so the stored address cannot be replaced.
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.setText(MetamapStringIds.metamap_email_error_resend_locked)
                }
            }
        }
    }

    //endregion

    //region State
    private fun observeState() {
        // Collection is tied to the view lifecycle and pauses below STARTED, so no view updates
        // run while the screen is stopped or after its view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state
                .collect(StateCollector(this@EmailSubmissionFragment))
        }
    }

    /**
     * Show the loading state
     */
    private fun showLoadingState() {
        with(binding) {
            tvError.visibility = View.INVISIBLE
            pbProgress.visibility = View.VISIBLE
            // When the step is optional, INVISIBLE keeps the skip button's layout space during
            // loading. Otherwise GONE removes it.
            utvSkip.visibility = if (isOptional) View.INVISIBLE else View.GONE
            tvActionPrimary.visibility = View.INVISIBLE
            etEmail.isEnabled = false
        }
    }

    /**
     * Show the email submission input state
     */
    private fun showInputState() {
        with(binding) {
            pbProgress.visibility = View.INVISIBLE
            utvSkip.visibility = if (isOptional) View.VISIBLE else View.GONE
            tvActionPrimary.visibility = View.VISIBLE

            with(sharedViewModel) {
                // the code was already sent: show the resend limit error and lock the input
                if (isCodeSent()) {
                    tvError.text = getString(MediaVerificationError.EMAIL_TOO_MANY_RESENDS.descriptionRes)
                    tvError.visibility = View.VISIBLE
                    etEmail.isEnabled = false
                } else {
                    tvError.visibility = View.INVISIBLE
                    etEmail.isEnabled = true
                }
            }
        }
    }

    /**
     * showInputState runs first because it may hide tvError. The error text and visibility are
     * then set after it, so they win.
     */
    private fun showEmailError(errorMessage: String) {
        showInputState()
        with(binding) {
            etEmail.setError(true)
            tvError.text = errorMessage
            tvError.visibility = View.VISIBLE
        }
    }

    /**
     * Navigate to [EmailVerificationFragment]
     */
    private fun navigateToVerification(email: String) {
        // Stores the email in the shared session state and resets this screen's view model before
        // navigating, so a later visit can match the stored email in submitEmail.
        sharedViewModel.setEmail(email)
        viewModel.reset()
        navigation.navigate(
            EmailVerificationFragment.createDestination(
                email,
                attemptLimit,
                coolDown
            )
        )
    }

    private fun handleError(error: MediaVerificationError) {
        // Invalid-email and too-many-resends errors stay on this screen as an inline message.
        // INPUT_LOCKED skips ahead to the next step. Any other error resets the view model and
        // opens a full error screen built by MediaErrorMapper.
        when (error) {
            MediaVerificationError.INVALID_EMAIL, MediaVerificationError.EMAIL_TOO_MANY_RESENDS -> {
                showEmailError(getString(error.descriptionRes))
            }

            MediaVerificationError.INPUT_LOCKED -> navigation.goToNextStep()

            else -> {
                viewModel.reset()
                navigation.navigate(BaseErrorFragment.createScreen(MediaErrorMapper.toErrorScreenInput(error, requireContext())))
            }
        }
    }

    /**
     * Holds a reference to the fragment and forwards each UiState to exactly one fragment method.
     * Because emit is a when expression, every UiState subtype must have a branch.
     */
    private class StateCollector(
        private val fragment: EmailSubmissionFragment
    ) : FlowCollector<EmailSubmissionVm.UiState> {

        /**
         * Invalid always shows the INVALID_EMAIL message, whatever the input was. Error is
         * unwrapped to its type before handleError picks the outcome.
         */
        override suspend fun emit(value: EmailSubmissionVm.UiState) = when (value) {
            is EmailSubmissionVm.UiState.Idle -> fragment.showInputState()

            is EmailSubmissionVm.UiState.Invalid -> {
                val inValidEmailMessage = fragment.getString(MediaVerificationError.INVALID_EMAIL.descriptionRes)
                fragment.showEmailError(errorMessage = inValidEmailMessage)
            }

            is EmailSubmissionVm.UiState.Loading -> fragment.showLoadingState()

            is EmailSubmissionVm.UiState.Error -> fragment.handleError(value.error.type)

            is EmailSubmissionVm.UiState.Success -> fragment.navigateToVerification(value.email)

            is EmailSubmissionVm.UiState.Skipped -> fragment.navigation.goToNextStep()
        }
    }
    //endregion
}
