/*
 * Screen shown when a VPN is detected during verification. It offers a retry button and one exit:
 * close, which leaves the whole flow when the screen is critical, or skip, which goes back one
 * step otherwise. The critical flag comes from the bundle built by create. onViewCreated wires the
 * clicks and the system back callback, then feeds the view model's state into StateCollector.
 * StateCollector reads binding, isCritical and navigation from this fragment, which is why they
 * are internal.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.ErrorStateBinding2 as ErrorStateBinding
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import navigation.Destination

internal class VpnDetectedFragment :
    BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_vpn_detected) {

    /**
     * Koin supplies the view model.
     */
    private val viewModel: VpnDetectedVM by viewModel()

    internal val binding: ErrorStateBinding by viewBinding(ErrorStateBinding::bind)

    /**
     * Lazy, so arguments are read only on first use; requireArguments throws if there is no
     * bundle, and a missing key reads as false.
     */
    internal val isCritical by lazy { requireArguments().getBoolean(ARG_CRITICAL) }

    override val screenName: String
        get() = "vpnDetectedError"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The toolbar back arrow is hidden, so leaving happens only through the on-screen controls
        // or system back.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            closeButton.apply {
                isVisible = isCritical
                setOnClickListener { onCloseClick(it) }
            }
            // System back always exits the whole flow, even when non-critical, where skip only
            // goes back a step. The callback is bound to the view lifecycle, so it is removed with
            // the view.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigation.navigate(ExitFragment.createAction())
                    }
                },
            )
            skipText.apply {
                isVisible = !isCritical
                setOnClickListener { onBackClick(it) }
            }
            tryAgainButton.setOnClickListener { onRetryClick(it) }
        }

        // launchWhenStarted pauses collection while the view is below STARTED, and it is cancelled
        // when the view is destroyed, so StateCollector never touches a binding that is gone.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(StateCollector(this@VpnDetectedFragment))
        }
    }

    private fun onCloseClick(ignored: View) {
        navigation.navigate(ExitFragment.createAction())
    }

    private fun onBackClick(ignored: View) {
        navigation.goBack()
    }

    private fun onRetryClick(ignored: View) {
        viewModel.tryAgain()
    }

    companion object {

        const val ARG_CRITICAL: String = "ARG_CRITICAL"

        /**
         * Builds the destination used to open this screen; the flag stored under ARG_CRITICAL is
         * what isCritical later reads.
         */
        fun create(
            critical: Boolean,
        ): Destination = Destination(
            DestinationIds.toVpnDetected,
            Bundle().apply {
                putBoolean(ARG_CRITICAL, critical)
            },
        )
    }
}
