/*
 * Collects a phone number and country code for verification, then sends the user to the SMS code
 * screen or follows the skip flow. User actions (send, skip, typing, choosing a country) go to the
 * shared PhoneInputVM, which emits states. observeState renders each state or navigates. The view
 * model's state is saved in onSaveInstanceState and restored in onViewCreated, so a country is
 * preselected only when nothing was restored. isOptional comes from the arguments written by
 * createDestination and controls whether the skip control is shown.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import analytics.Analytics
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.getSystemService
import events.ButtonClickEvent
import events.ClickContext
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import com.bravirex.sdk_components.widget.appearance.BackgroundlessEditText
import countries.CountryRepository
import app.binding.PhoneInputBinding
import navigation.Destination
import app.phone.PhoneVerificationEvent
import flowsteps.ShowEvent
import flowsteps.SkipEvent
import id.MediaErrorMapper
import keyboard.KeyboardUtils
import extensions.setDebouncedClickListener

internal class PhoneInputFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_phone_input) {

    companion object {
        /**
         * The flag is stored under ARG_OPTIONAL and read back lazily by isOptional, so the
         * fragment must be created with these arguments.
         */
        fun createDestination(isOptional: Boolean): Destination {
            return Destination(
                DestinationIds.toPhoneInput,
                Bundle().apply { putBoolean(ARG_OPTIONAL, isOptional) }
            )
        }

        private const val ARG_OPTIONAL = "ARG_OPTIONAL"
    }

    override val screenName: String = "phoneInput"

    private val viewModel by sharedStateViewModel<PhoneInputVM>()
    private val countryRepository by inject<CountryRepository>()
    private val isOptional by lazy { requireArguments().getBoolean(ARG_OPTIONAL) }

    private val binding by viewBinding(PhoneInputBinding::bind)

    /**
     * The view model persists its own state alongside the fragment's bundle; restoreState in
     * onViewCreated reads it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved bundle means the fragment is being recreated, so the show event is tracked only
        // on the first creation.
        if (savedInstanceState == null) {
            Analytics.track(PhoneVerificationEvent(ShowEvent()))
        }
        setListeners()
        observeState()

        // A country is chosen only when nothing was restored and the state is still empty. It is
        // the first initial input whose country code the repository resolves, or else the default
        // country. If both are null, no country is selected.
        if (!viewModel.restoreState() &&
            (viewModel.state.value == null || viewModel.state.value == PhoneInputVM.State.None)
        ) {
            val country = verificationVm.initialInputs
                .filter { it.inputData?.countryCode != null }
                .firstNotNullOfOrNull { countryRepository.findCountry(it.inputData?.countryCode) }
                ?: countryRepository.defaultCountry

            country?.let { viewModel.selectCountry(it) }
        }
    }

    private fun setListeners() {
        binding.primaryButton.setDebouncedClickListener {
            Analytics.track(
                ButtonClickEvent(
                    ClickContext(),
                    screenName,
                    "sendButton"
                )
            )
            // Clicks in any state other than PhoneInput are ignored, for example while Loading.
            val state = viewModel.state.value
            if (state is PhoneInputVM.State.PhoneInput) {
                // When attempts are exceeded, no new code is requested and the user goes straight
                // to the SMS screen with the current number.
                if (viewModel.hasExceededAttempts()) {
                    navigateToSmsInput(state.selectedCountry, state.phoneDigits)
                } else if (isResendCountdownRunning()) {
                    if (viewModel.isLastSentPhone()) {
                        navigateToSmsInput(state.selectedCountry, state.phoneDigits)
                    } else {
                        binding.errorView.visibility = View.VISIBLE
                        binding.errorView.setText(MetamapStringIds.metamap_email_error_resend_locked)
                    }
                } else {
                    viewModel.submit()
                }
            }
        }
        binding.skipText.setDebouncedClickListener {
            viewModel.skip()
            Analytics.track(
                ButtonClickEvent(
                    ClickContext(),
                    screenName,
                    "skipButton"
                )
            )
            Analytics.track(PhoneVerificationEvent(SkipEvent()))
        }
        binding.countryCodeView.setOnClickListener { onSelectCodeClicked(it) }

        with(binding.phoneInput) {
            setOnEditorActionListener { v, actionId, event -> hideKeyboardOnDone(v, actionId) }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears the red error styling set by the Error state.
                    binding.phoneContainer.setError(false)
                    // The cursor position is sent with the text so the view model can report where
                    // the selection belongs. Because setText in renderPhoneInput also fires this
                    // watcher, rendered text comes back here too.
                    viewModel.onPhoneChanged(s.toString(), binding.phoneInput.selectionStart)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            // Replaces the editor action listener set above; only this one stays active.
            setOnEditorActionListener { v, actionId, _ -> onSendEditorAction(v, actionId) }
        }
    }

    private fun isResendCountdownRunning(): Boolean {
        // A null or empty counter text means no countdown is running. Any non-empty value, such as
        // a remaining-seconds label, blocks resending.
        return !viewModel.counter.value.isNullOrEmpty()
    }

    private fun navigateToSmsInput(country: Country, phone: String) {
        navigation.navigate(SmsInputFragment.createDestination(phone, country))
    }

    private fun hideKeyboardOnDone(v: TextView, actionId: Int): Boolean {
        if (listOf(KeyEvent.KEYCODE_ENTER, EditorInfo.IME_ACTION_DONE).contains(actionId)) {
            val focusCatcher = binding.focusCatcher
            focusCatcher.requestFocus()
            val imm = requireContext().getSystemService<InputMethodManager>()
            imm?.hideSoftInputFromWindow(focusCatcher.windowToken, 0)
        }
        return false
    }

    private fun onSendEditorAction(v: TextView, actionId: Int): Boolean {
        // Only IME_ACTION_DONE is handled: it hides the keyboard and simulates a send click. Other
        // actions return false so the default handling runs.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hide(v)
            // performClick's result is discarded, so the Done action always reports as consumed.
            binding.primaryButton.performClick().let { true }
        } else {
            false
        }
    }

    private fun onSelectCodeClicked(v: View) {
        navigation.navigate(SelectPhoneCodeFragment.createDestination())
    }

    private fun renderPhoneInput(state: PhoneInputVM.State.PhoneInput) {
        // The fourth component is not used here.
        val (country, phone, selection, _, isSelectionAtEnd) = state
        binding.phoneInput.apply {
            setText(phone)
            // The cursor is clamped to the text length. For phone "12345" with selection 7, the
            // cursor goes to 5. With selection 3 and isSelectionAtEnd false, it stays at 3.
            setSelection(if (selection > phone.length || isSelectionAtEnd) phone.length else selection)
        }
        // For example, code "AR" and position 54 render as "AR  +54 ".
        binding.countryCodeView.text = "${country.code}  +${country.position} "
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PhoneInputVM.State.PhoneInput -> {
                    // Shows the button and clears the error text before the new input is rendered.
                    showInputControls()
                    renderPhoneInput(state)
                }
                is PhoneInputVM.State.Loading -> {
                    binding.apply {
                        progressLayout.visibility = View.VISIBLE
                        primaryButton.visibility = View.INVISIBLE
                        errorView.visibility = View.INVISIBLE
                        skipText.visibility = View.GONE
                    }
                }
                is PhoneInputVM.State.Error -> {
                    // Passing false leaves the error view as it is, so the message set below stays
                    // visible.
                    showInputControls(false)
                    binding.phoneContainer.setError(true)
                    val etPhone = binding.phoneInput
                    // Each Error render replaces the focus listener. Refocusing the field then
                    // re-sends the current text and reopens the keyboard.
                    etPhone.setOnFocusChangeListener { v, hasFocus ->
                        onPhoneFocusChanged(etPhone, v, hasFocus)
                    }
                    binding.errorView.apply {
                        setText(state.errorMessage)
                        visibility = View.VISIBLE
                    }
                }
                is PhoneInputVM.State.SmsSent -> {
                    // The sent country is selected on the shared view model before moving to the
                    // SMS screen.
                    viewModel.selectCountry(
                        givenCountry = state.selectedCountry
                    )
                    navigation.navigate(
                        SmsInputFragment.createDestination(
                            state.phoneDigits,
                            state.selectedCountry
                        ),
                    )
                }
                is PhoneInputVM.State.SkipSuccess -> {
                    navigation.goToNextStep()
                }
                is PhoneInputVM.State.SkipError -> {
                    // The state is marked handled before navigating to the error screen.
                    viewModel.setSkipErrorHandled()
                    val error = state.error.type
                    navigation.navigate(
                        BaseErrorFragment.createScreen(
                            MediaErrorMapper.toErrorScreenInput(error, requireContext())
                        )
                    )
                }
                is PhoneInputVM.State.AttemptsExhausted -> {
                    navigation.navigate(
                        AttemptsExhaustedFragment.newInstance(
                            AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
                        )
                    )
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun onPhoneFocusChanged(etPhone: BackgroundlessEditText, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // The current text and cursor are pushed again, so the view model can leave the error
            // state after a failed submit.
            viewModel.onPhoneChanged(etPhone.text.toString(), etPhone.selectionStart)
            val imm = requireContext().getSystemService<InputMethodManager>()
            imm?.showSoftInput(v, 0)
        }
    }

    private fun showInputControls(showError: Boolean = true) {
        binding.apply {
            // The skip control appears only when the screen was opened as optional. It is hidden
            // during Loading.
            skipText.visibility = if (isOptional) View.VISIBLE else View.GONE
            primaryButton.visibility = View.VISIBLE
            progressLayout.visibility = View.GONE
            if (showError) {
                errorView.visibility = View.INVISIBLE
            }
        }
    }
}
