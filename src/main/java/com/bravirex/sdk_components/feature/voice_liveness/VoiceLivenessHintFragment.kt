/*
 * Shows a hint screen before voice liveness capture: it fills a text view with hint text from the
 * injected biometric runtime repository, and a press of the primary button logs an analytics
 * event, then navigates to the voice liveness screen. The companion builds the Destination that
 * opens this screen.
 */
package com.bravirex.sdk_components.feature.voice_liveness

import android.os.Bundle
import android.view.View
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import app.binding.LivenessHintsBinding as MetamapFragmentVoiceLivenessHintBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import analytics.Analytics
import org.koin.android.ext.android.inject
import events.ButtonClickEvent
import events.ClickContext
import countries.BiometricRuntimeRepository
import navigation.Destination

internal class VoiceLivenessHintFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_voice_liveness_hint) {
    private val binding by viewBinding(MetamapFragmentVoiceLivenessHintBinding::bind)
    private val biometricRuntimeRepository by inject<BiometricRuntimeRepository>()
    override val screenName: String = "voiceLivenessHint"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-read from the repository each time the view is created, so a recreated view shows the
        // current hint.
        binding.numbersText.text = biometricRuntimeRepository.getHintText()
        binding.primaryButton.setOnClickListener(::onCaptureButtonClick)
    }

    private fun onCaptureButtonClick(view: View) {
        // Tracked before navigating; screenName tags the event with this screen.
        Analytics.track(ButtonClickEvent(ClickContext(), screenName, "captureVoiceLivenessButton"))
        navigation.navigate(VoiceLivenessFragment.createNavigation())
    }

    companion object {
        fun createDestination(): Destination {
            // The empty Bundle means this screen takes no arguments.
            return Destination(DestinationIds.toVoiceLivenessHint, Bundle())
        }
    }
}
