/*
 * Shows a country-restriction error screen for the connection-data step and decides where the user
 * goes from it. A critical flag, passed in the bundle built by newInstance, makes both the action
 * button and back press finish the verification. Without it, the button moves to the next step and
 * back opens the exit screen. While started, the fragment watches the verification inputs and goes
 * back once the connection-data input stops reporting the restricted error code.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapDrawables
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import app.binding.ErrorComponentBinding as MetamapFragmentIpCountryRestrictedBinding
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import navigation.Destination

internal class IpCountryRestrictedFragment :
    BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_ip_country_restricted) {

    override val screenName: String by lazy { "ipRestrictionError" }
    /**
     * Read lazily from the arguments, so the fragment must be created with a bundle such as the
     * one from newInstance, or requireArguments throws on first use.
     */
    private val isCritical by lazy { requireArguments().getBoolean(ARG_CRITICAL) }

    private val binding: MetamapFragmentIpCountryRestrictedBinding by viewBinding(MetamapFragmentIpCountryRestrictedBinding::bind)

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Hides the toolbar back arrow, which leaves system back to the callback registered below.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.errorState) {
            errorImage.setImageResource(MetamapDrawables.metamap_ic_country_restricted)
            errorTitle.setText(MetamapStringIds.metamap_label_ip_title)
            errorMessage.setText(MetamapStringIds.metamap_label_ip_description)
            // The label matches what the click does: close when critical, skip otherwise.
            actionButton.text =
                getString(if (isCritical) MetamapStringIds.metamap_label_close else MetamapStringIds.metamap_label_skip)
            actionButton.setOnClickListener {
                onActionClick(it)
            }
        }

        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed and does not pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isCritical) {
                        navigation.finishVerification()
                    } else {
                        navigation.navigate(ExitFragment.createAction())
                    }
                }
            }
        )

        // Collection pauses while the view is below STARTED, so the navigation in handleInputs
        // runs only while the screen is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            verificationVm.inputsFlow.collect {
                handleInputs(it)
            }
        }
    }

    private fun onActionClick(view: View) {
        if (isCritical) {
            navigation.finishVerification()
        } else {
            navigation.goToNextStep()
        }
    }

    // Leaves the screen once the connection data input is no longer restricted
    private fun handleInputs(list: List<Input>) {
        val connectionDataInput = list.find { it.id == VerificationType.CONNECTION_DATA.path }
        // A missing input, or one without an error, also fails this check, so the screen leaves in
        // those cases too.
        if (connectionDataInput?.error?.code != "connectionData.restricted") {
            navigation.goBack()
        }
    }

    companion object {

        const val ARG_CRITICAL = "ARG_CRITICAL"

        fun newInstance(isCritical: Boolean): Destination =
            Destination(
                DestinationIds.toIpCountryRestricted,
                Bundle().apply { putBoolean(ARG_CRITICAL, isCritical) }
            )
    }
}
