package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import app.binding.PassCodeBinding
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import keyboard.KeyboardUtils
import navigation.Destination
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The SMS code screen: the 4-digit code sent to the number, checked as soon as it is complete; a
 * new code once the phone screen's countdown is over; the error and the tries left after a wrong
 * code; the attempts-exhausted screen once the code is locked.
 */
internal class SmsInputFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_sms_input) {

    companion object {
        private const val ARG_PHONE = "ARG_PHONE"
        private const val ARG_COUNTRY = "ARG_COUNTRY"

        fun createDestination(phone: String, country: Country): Destination =
            Destination(
                R.id.toSmsInput,
                Bundle().apply {
                    putString(ARG_PHONE, phone.filter(Char::isDigit))
                    putParcelable(ARG_COUNTRY, country)
                }
            )
    }

    override val screenName: String = "smsInput"

    private val viewModel by viewModel<SmsCodeInputVM>()
    private val phoneInputVM by sharedStateViewModel<PhoneInputVM>()
    private val binding by viewBinding(PassCodeBinding::bind)

    private val phone by lazy { requireArguments().getString(ARG_PHONE).orEmpty() }
    private val country by lazy {
        BundleCompat.getParcelable(requireArguments(), ARG_COUNTRY, Country::class.java)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitleText.text = getString(MetamapStringIds.metamap_label_sms_check_sent, "+${country.position} $phone")
        binding.passCodeView.setOnChangeListener { code, complete ->
            binding.errorText.visibility = View.INVISIBLE
            binding.passCodeView.resetState()
            if (complete) {
                KeyboardUtils.hide(binding.passCodeView)
                viewModel.verify(code, phone, country)
            }
        }
        binding.primaryButton.setOnClickListener {
            viewModel.sendSms(country, phone)
            phoneInputVM.startCountdown()
        }
        phoneInputVM.counter.observe(viewLifecycleOwner) { showResend(it) }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { render(it) }
    }

    private fun showResend(counter: String?) {
        val waiting = !counter.isNullOrEmpty()
        binding.resendTimerText.visibility = if (waiting) View.VISIBLE else View.INVISIBLE
        binding.resendTimerText.text = getString(MetamapStringIds.metamap_label_sms_check_resend_android, counter.orEmpty())
        binding.primaryButton.visibility = if (waiting) View.INVISIBLE else View.VISIBLE
    }

    private fun render(state: SmsCodeInputVM.SmsCodeState) {
        binding.progressLayout.visibility =
            if (state is SmsCodeInputVM.SmsCodeState.Loading) View.VISIBLE else View.INVISIBLE
        binding.passCodeView.isEnabled = state !is SmsCodeInputVM.SmsCodeState.Loading
        when (state) {
            is SmsCodeInputVM.SmsCodeState.Idle, is SmsCodeInputVM.SmsCodeState.CodeSent -> {
                binding.passCodeView.clear()
                binding.errorText.visibility = View.INVISIBLE
            }
            is SmsCodeInputVM.SmsCodeState.Error -> {
                binding.passCodeView.markError()
                binding.errorText.text = "${getString(state.errorId)}\n" +
                    getString(MetamapStringIds.metamap_label_attempt_left, viewModel.remainingAttempts)
                binding.errorText.visibility = View.VISIBLE
            }
            is SmsCodeInputVM.SmsCodeState.Verified -> navigation.goToNextStep()
            is SmsCodeInputVM.SmsCodeState.Locked -> navigation.navigate(
                AttemptsExhaustedFragment.newInstance(
                    AttemptsExhaustedFragment.Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
                )
            )
            is SmsCodeInputVM.SmsCodeState.Loading -> binding.errorText.visibility = View.INVISIBLE
        }
    }
}
