/*
 * Shows the video liveness instructions before recording. onViewCreated plays the packaged
 * ic_liveness video in the hint view and wires the primary button. That button logs a click event
 * and then opens the recording screen through VideoLivenessFragment.createLivenessNavigation.
 */
package com.bravirex.sdk_components.feature.liveness

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapDrawableIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import app.binding.LivenessBinding
import analytics.Analytics
import events.ButtonClickEvent
import events.ClickContext
import navigation.Destination

internal class VideoLivenessHintFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_video_liveness_hint) {

    companion object {
        /**
         * The screen takes no arguments, so the destination carries an empty Bundle.
         */
        fun createVideoLivenessHintNavigation() = Destination(DestinationIds.toVideoLivenessHint, Bundle())
    }

    override val screenName: String = "videoLivenessHint"

    private val binding by viewBinding(LivenessBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same resource URI the recording screen plays, built here with toUri instead of
        // Uri.parse.
        val videoUri = "android.resource://${requireContext().packageName}/${MetamapDrawableIds.ic_liveness}".toUri()
        binding.rvvLivenessHint.playVideo(videoUri)

        binding.btnActionPrimary.setOnClickListener { onCaptureClick(it) }
    }

    private fun onCaptureClick(it: View) {
        // The click is logged under this screen's name before navigation leaves it.
        Analytics.log(ButtonClickEvent(ClickContext(), screenName, "captureVideoLivenessButton"))
        navigation.navigate(VideoLivenessFragment.createLivenessNavigation())
    }
}
