/*
 * Renders each state from VpnDetectedVM onto VpnDetectedFragment's views, or moves to the next
 * step when a loaded state carries no VPN error. The fragment collects the view model's state with
 * an instance of this class, so emit runs once per state, in emission order. Loading locks the
 * exit controls and shows a spinner, and a VPN error unlocks them again and decides whether retry
 * is offered.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import androidx.core.view.isVisible
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import kotlinx.coroutines.flow.FlowCollector

// Updates the fragment's views for each state emitted by its view model.
internal class StateCollector(
    private val fragment: VpnDetectedFragment
) : FlowCollector<VpnDetectedVM.UiState> {

    private suspend fun handleState(
        state: VpnDetectedVM.UiState
    ) {
        when (state) {
            is VpnDetectedVM.UiState.Loaded -> {
                val error = state.error
                // Any other loaded result, whether the error is null or of a different type,
                // counts as passing and advances the flow.
                if (error != null && error.type == MediaVerificationError.CONNECTION_DATA_VPN_DETECTED) {
                    // The cast throws ClassCastException if a VPN error arrives with another
                    // details type.
                    val details = error.details as ErrorDetails.RestrictionErrorDetails
                    fragment.binding.closeButton.apply {
                        isEnabled = true
                        // Close and skip are mutually exclusive, picked by the fragment's critical
                        // flag.
                        isVisible = fragment.isCritical
                    }
                    fragment.binding.skipText.apply {
                        isEnabled = true
                        isVisible = !fragment.isCritical
                    }
                    // Retry shows only while tries remain; for example, a triesCount of 0 hides it
                    // and leaves only close or skip.
                    fragment.binding.tryAgainButton.isVisible =
                        details.triesCount > 0
                    fragment.binding.loadingLayout.isVisible = false
                } else {
                    fragment.navigation.goToNextStep()
                }
            }

            is VpnDetectedVM.UiState.Loading -> {
                // Both exits stay disabled while a retry is running, and the Loaded branch enables
                // them again.
                fragment.binding.skipText.isEnabled = false
                fragment.binding.closeButton.isEnabled = false
                fragment.binding.tryAgainButton.isVisible = false
                fragment.binding.loadingLayout.isVisible = true
            }
        }
    }

    override suspend fun emit(value: VpnDetectedVM.UiState) {
        return handleState(state = value)
    }
}
