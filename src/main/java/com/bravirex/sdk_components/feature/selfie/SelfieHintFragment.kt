/*
 * An instruction screen shown before the selfie camera. Its action button logs a
 * capturePhotoButton click under the selfieHint screen name, then navigates to
 * SelfieCameraFragment's route.
 */
package com.bravirex.sdk_components.feature.selfie

import android.os.Bundle
import android.view.View
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import app.binding.IconSubtitleBinding
import analytics.Analytics
import events.ButtonClickEvent
import events.ClickContext
import navigation.Destination

internal class SelfieHintFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_selfie_hint) {

    companion object {

        /**
         * The route carries an empty Bundle, so no arguments are passed.
         */
        fun createRoute() = Destination(DestinationIds.toSelfieHint, Bundle())
    }

    private val binding by viewBinding(IconSubtitleBinding::bind)

    override val screenName = "selfieHint"

    /**
     * The click is logged before navigating, so the event is recorded even if navigation fails.
     */
    private fun onStartClick(view: View) {
        Analytics.log(
            ButtonClickEvent(ClickContext(), screenName, "capturePhotoButton")
        )

        navigation.navigate(
            SelfieCameraFragment.createRoute()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set after super.onViewCreated, once the base class has set up the view.
        binding.actionButton.setOnClickListener { onStartClick(it) }
    }
}
