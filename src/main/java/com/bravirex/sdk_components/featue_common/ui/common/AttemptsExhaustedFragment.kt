/*
 * Shows a dead-end error screen for one of three error kinds and offers only a button that cancels
 * the whole verification. The kind travels as its enum name in the argument bundle built by
 * newInstance and is turned back into an Error by the lazy errorType. When the view is created,
 * the button and back handling are wired first, then the matching message and image are shown.
 * System back is swallowed and the toolbar back image is hidden, so this screen cannot be popped
 * like a normal step.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapDrawables
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import app.binding.ErrorComponentBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.support.ImageBinder
import navigation.Destination

internal class AttemptsExhaustedFragment : BaseVerificationFragment(
    MetamapLayoutIds.metamap_fragment_attempts_exhausted
) {
    override val screenName: String = "error"

    /**
     * This is resolved on first use in showErrorState, not at construction. A missing bundle, a
     * missing key or an unknown name each throws there and crashes view creation.
     */
    private val errorType by lazy { 
        Error.valueOf(requireArguments().getString("ARG_VERIFICATION_TYPE")!!)
    }

    private val binding by viewBinding(ErrorComponentBinding::bind)

    enum class Error {
        INVALID_CONFIGURATION,
        EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED,
        PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED
    }

    private fun bindListeners() {
        binding.errorState.actionButton.setOnClickListener { onButtonClick() }
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // While the view exists it stays enabled and consumes every back press.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, BackPressCallback())
    }

    private fun onButtonClick() {
        navigation.cancelVerification()
    }

    private fun showErrorState() = with(binding) {
        // This when has no else branch, so adding an Error constant will not compile until a
        // branch is added here. The email and phone cases share the timeout image and differ only
        // in their message.
        when (errorType) {
            Error.INVALID_CONFIGURATION -> {
                errorState.errorMessage.setText(getString(MetamapStringIds.metamap_label_something_went_wrong))
                ImageBinder.loadResIntoView(
                    errorState.errorImage,
                    MetamapDrawables.metamap_ic_error_other
                )
            }
            Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED -> {
                errorState.errorMessage.setText(getString(MetamapStringIds.metamap_error_description_too_many_resends))
                ImageBinder.loadResIntoView(
                    errorState.errorImage,
                    MetamapDrawables.metamap_ic_timeout_error
                )
            }
            Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED -> {
                errorState.errorMessage.setText(getString(MetamapStringIds.metamap_label_sms_check_noattemps))
                ImageBinder.loadResIntoView(
                    errorState.errorImage,
                    MetamapDrawables.metamap_ic_timeout_error
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        showErrorState()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // This hides the back affordance to match the swallowed system back press.
        toolbar.setBackImageVisible(false)
    }

    // Swallows back presses so the user cannot leave this screen.
    private class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = Unit
    }

    companion object {
        /**
         * The key must match the one errorType reads. For example,
         * PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED is stored as that exact string.
         */
        fun newInstance(type: Error): Destination = 
            Destination(
                DestinationIds.toAttemptExhausted,
                Bundle().apply {
                    // The enum name is stored so errorType can restore it with valueOf;
                    // renaming a constant breaks screens restored with the old name.
                    putString(
                        "ARG_VERIFICATION_TYPE", type.name
                    )
                }
            )
    }
}
