/*
 * Runs the email one-time-code screen. A code typed into the pass-code view goes to
 * EmailVerificationVm, and each state it emits is drawn by a matching routine in this fragment.
 * EmailSessionState is a shared state view model that receives the fragment arguments as its
 * state. The fragment asks it for wrong-code, resend and attempt limits and for the resend
 * cooldown. Depending on those checks, an error either updates the input in place or navigates to
 * the attempts-exhausted screen or a generic error screen.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import analytics.Analytics
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError.EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError.EMAIL_TOO_MANY_RESENDS
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError.EMAIL_WRONG_CONFIRMATION_CODE
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.binding.PassCodeBinding2 as MetamapFragmentEmailVerificationBinding
import id.MediaErrorMapper
import events.AttemptsExhausted
import events.CodeEntered
import events.EmailVerificationEvent
import events.ResendCodeClicked
import extensions.setDebouncedClickListener
import keyboard.KeyboardUtils
import navigation.Destination
import session.EmailSessionState

internal class EmailVerificationFragment : BaseVerificationFragment(R.layout.metamap_fragment_email_verification) {

    /**
     * The non-null assertion requires ARG_EMAIL in the arguments, as createDestination puts it;
     * without it, the first access throws.
     */
    private val email: String by lazy { requireArguments().getString(ARG_EMAIL)!! }
    private val binding: MetamapFragmentEmailVerificationBinding by viewBinding(MetamapFragmentEmailVerificationBinding::bind)
    private val viewModel: EmailVerificationVm by viewModel()
    /**
     * The arguments bundle from createDestination, with email, attempt limit and cooldown, is
     * handed to the shared view model as its state.
     */
    private val emailSharedVm: EmailSessionState by sharedStateViewModel(state = { requireArguments() })

    private fun onCodeResendProgress() {
        binding.pcvPassCode.clear()
        binding.pcvPassCode.isEnabled = false
        binding.pcvPassCode.isClickable = false
        KeyboardUtils.hide(binding.pcvPassCode)
        resetPassCodeState()
        binding.tvError.visibility = View.INVISIBLE
        binding.pbProgress.visibility = View.VISIBLE
        binding.btnActionPrimary.visibility = View.INVISIBLE
    }

    /**
     * A successful resend is recorded in the shared session before the screen view model is reset.
     */
    private fun onCodeResent() {
        emailSharedVm.onCodeResent()
        viewModel.reset()
    }

    private fun onVerificationError(error: MediaVerificationError) {
        when (error) {
            EMAIL_WRONG_CONFIRMATION_CODE -> {
                // The wrong code is recorded first, because onWrongCode then reads the code and
                // attempt limits from the updated session.
                emailSharedVm.onWrongCodeEntered()
                onWrongCode()
            }

            EMAIL_TOO_MANY_RESENDS -> {
                emailSharedVm.onTooManyResends()
                showError(error)
            }
            // When the server reports too many attempts, it is recorded, then the user either
            // leaves for the exhausted screen (overall attempt limit reached) or stays with input
            // locked.
            EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS -> {
                emailSharedVm.onAttemptsExhausted()
                if (emailSharedVm.isAttemptLimitReached()) {
                    navigation.navigate(
                        AttemptsExhaustedFragment.newInstance(AttemptsExhaustedFragment.Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED)
                    )
                } else {
                    showTooManyAttempts()
                }
            }

            else -> {
                // Any other error resets the screen view model, then opens a generic error screen
                // built by MediaErrorMapper.
                viewModel.reset()
                navigation.navigate(BaseErrorFragment.createScreen(MediaErrorMapper.toErrorScreenInput(error, requireContext())))
            }
        }
    }

    /**
     * While a code is being checked, input is locked, the error is hidden and the resend button
     * gives way to the progress indicator.
     */
    private fun showProgress() {
        binding.pcvPassCode.isEnabled = false
        binding.pcvPassCode.isClickable = false
        resetPassCodeState()
        binding.tvError.visibility = View.INVISIBLE
        binding.pbProgress.visibility = View.VISIBLE
        binding.btnActionPrimary.visibility = View.INVISIBLE
    }

    private fun onVerified() {
        navigation.goToNextStep()
    }

    private fun resetPassCodeState() {
        binding.pcvPassCode.resetState()
    }

    /**
     * Clears the typed digits and drops the tap-to-retry listener that onWrongCode installs, so
     * input starts fresh.
     */
    private fun enableInput() {
        binding.pcvPassCode.clear()
        binding.pcvPassCode.setOnClickListener(null)
        binding.pcvPassCode.isEnabled = true
        binding.pcvPassCode.isClickable = true
        resetPassCodeState()
    }

    private fun setupPassCodeListener() {
        // Any edit hides the previous error and its styling. Once the code is complete, the
        // keyboard closes, verification starts and the entry is tracked.
        binding.pcvPassCode.setOnChangeListener { code, complete ->
            binding.tvError.visibility = View.INVISIBLE
            resetPassCodeState()
            // Removes the tap listener set after a wrong code, so tapping while editing no longer
            // calls showIdle and wipes the digits.
            binding.pcvPassCode.setOnClickListener(null)
            if (complete) {
                KeyboardUtils.hide(binding.pcvPassCode)
                viewModel.verifyEmail(email, code)
                Analytics.track(EmailVerificationEvent(CodeEntered()))
            }
        }
    }

    private fun bindSubtitle() {
        resetPassCodeState()
        // The subtitle is the prefix text and the masked email, split by a newline padded with
        // spaces.
        binding.tvSubtitle.text = String.format(
            "%s \n %s",
            getString(R.string.metamap_subtitle_prefix_email_verification),
            maskedEmail()
        )
    }

    private fun showError(error: MediaVerificationError, message: String? = null) {
        // The pass-code view is marked as errored. A given message replaces the error's
        // description resource, and the resend controls are re-evaluated after progress is hidden.
        binding.pcvPassCode.markError()
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = message ?: getString(error.descriptionRes)
        binding.pbProgress.visibility = View.INVISIBLE
        showResend()
    }

    private fun showIdle() {
        // If the code limit is already reached, idle shows the locked too-many-attempts state
        // instead of enabling input.
        if (emailSharedVm.isCodeLimitReached()) {
            showTooManyAttempts()
        } else {
            enableInput()
            binding.tvError.visibility = View.INVISIBLE
            binding.pbProgress.visibility = View.INVISIBLE
            showResend()
        }
    }

    /**
     * Picks one of three resend states from the shared session: attempt limit reached, resend
     * allowed now, or waiting for the cooldown.
     */
    private fun showResend() {
        binding.tvResendTimer.visibility = View.INVISIBLE
        // With the attempt limit reached there is no resend button. If no error is showing,
        // tvError shows either red too-many-resends text or a green success label, and the latter
        // also marks the resend as notified.
        if (emailSharedVm.isAttemptLimitReached()) {
            binding.btnActionPrimary.visibility = View.INVISIBLE
            if (!binding.tvError.isVisible) {
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = if (emailSharedVm.hasTooManyResends()) {
                    binding.tvError.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.metamap_color_red,
                            null
                        )
                    )
                    getString(R.string.metamap_error_description_too_many_resends)
                } else {
                    emailSharedVm.setResendNotified(true)
                    binding.tvError.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.metamap_green_text,
                            null
                        )
                    )
                    getString(R.string.metamap_label_otp_success)
                }
            }
        } else if (emailSharedVm.canResend()) {
            // The button stays hidden while the progress indicator is visible.
            if (!binding.pbProgress.isVisible) binding.btnActionPrimary.visibility = View.VISIBLE
            // The debounced click tracks the event and requests a resend to the same email; the
            // outcome returns as CodeResent or CodeResendError.
            binding.btnActionPrimary.setDebouncedClickListener {
                Analytics.track(EmailVerificationEvent(ResendCodeClicked()))
                viewModel.resendCode(email)
            }
        } else {
            binding.btnActionPrimary.visibility = View.INVISIBLE
            binding.tvResendTimer.visibility = View.VISIBLE
            // The countdown runs only while the view is resumed and writes each tick's remaining
            // time into the timer label. On finish, showResend runs again only if the label is
            // still visible.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                trackCoolDown(emailSharedVm.coolDownEndTime(),
                    onTick = { timeStr ->
                        binding.tvResendTimer.text =
                            String.format(getString(R.string.metamap_label_sms_check_resend_android), timeStr)
                    },
                    onFinish = { if (binding.tvResendTimer.isVisible) showResend() }
                )
            }
        }
    }

    /**
     * Locks input, shows the too-many-attempts error and tracks the event with the current attempt
     * count.
     */
    private fun showTooManyAttempts() {
        binding.pcvPassCode.isEnabled = false
        binding.pcvPassCode.isClickable = false
        showError(EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS)
        Analytics.track(EmailVerificationEvent(AttemptsExhausted(emailSharedVm.getAttempts())))
    }

    private fun onWrongCode() {
        // Past the code limit, the user leaves for the exhausted screen or gets the locked state,
        // depending on the overall attempt limit.
        if (emailSharedVm.isCodeLimitReached()) {
            if (emailSharedVm.isAttemptLimitReached()) {
                navigation.navigate(
                    AttemptsExhaustedFragment.newInstance(AttemptsExhaustedFragment.Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED)
                )
            } else {
                showTooManyAttempts()
            }
        } else {
            // Below the limit, input stays enabled and a tap on the view calls showIdle, which
            // clears the wrong digits.
            binding.pcvPassCode.isEnabled = true
            binding.pcvPassCode.isClickable = true
            binding.pcvPassCode.setOnClickListener { showIdle() }

            var errorMessage = getString(EMAIL_WRONG_CONFIRMATION_CODE.descriptionRes)
            // For example, with getAttempts() at 1 the plain wrong-code text shows. At 2 or more,
            // the attempts-left text is formatted with getAttemptsLeft().
            if (emailSharedVm.getAttempts() > 1) {
                errorMessage = String.format(
                    getString(R.string.metamap_label_attempt_left),
                    emailSharedVm.getAttemptsLeft()
                )
            }
            showError(EMAIL_WRONG_CONFIRMATION_CODE, errorMessage)
        }
    }

    // Masks every character between the first one and the '@'.
    private fun maskedEmail(): String {
        val maskedEmailBuilder = StringBuilder()
        email.forEachIndexed { index, char ->
            if (index in 1 until email.indexOf('@')) {
                maskedEmailBuilder.append("\u25cf")
            } else {
                maskedEmailBuilder.append(char)
            }
        }
        return maskedEmailBuilder.toString()
    }

    private fun observeState() {
        // Collection is tied to the view lifecycle and runs only while the view is at least
        // started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observableState.collect {
                when (it) {
                    is EmailVerificationVm.VerificationState.Idle -> showIdle()
                    is EmailVerificationVm.VerificationState.Loading -> showProgress()
                    is EmailVerificationVm.VerificationState.EmailVerificationError -> onVerificationError(it.error.type)
                    is EmailVerificationVm.VerificationState.Verified -> onVerified()
                    is EmailVerificationVm.VerificationState.CodeResendError -> showErrorScreen(it.error.type)
                    is EmailVerificationVm.VerificationState.CodeResent -> onCodeResent()
                }
            }
        }
    }

    private fun showErrorScreen(error: MediaVerificationError) {
        // A resend failure resets the screen view model. OTHER only shows a short toast and keeps
        // the screen, while any other type navigates to the mapped error screen.
        viewModel.reset()
        if (error == MediaVerificationError.OTHER) {
            Toast.makeText(
                requireContext(),
                getString(R.string.metamap_label_something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            navigation.navigate(BaseErrorFragment.createScreen(MediaErrorMapper.toErrorScreenInput(error, requireContext())))
        }
    }

    override val screenName: String = "EmailVerification"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The code listener and subtitle are set before state collection starts, so the first
        // emitted state finds them in place.
        setupPassCodeListener()
        bindSubtitle()
        observeState()
    }

    companion object {

        /**
         * Builds the navigation destination. Its bundle becomes the fragment arguments, which
         * supply the email and are also passed as the shared session's state.
         */
        fun createDestination(email: String, attemptLimit: Int, coolDown: Int): Destination =
            Destination(
                R.id.toEmailVerification,
                Bundle().apply {
                    putString(ARG_EMAIL, email)
                    putInt("ARG_ATTEMPT_LIMIT", attemptLimit)
                    putInt(ARG_COOL_DOWN, coolDown)
                },
            )

        const val ARG_EMAIL = "ARG_EMAIL"

        const val ARG_COOL_DOWN = "ARG_COOL_DOWN"
    }
}
