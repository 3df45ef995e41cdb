/*
 * Shows a three-page pager of video KYC instructions with a tab indicator, then moves forward or
 * opens the camera based on an activity-scoped StateViewModel. Page content is fixed in
 * buildMessages and handed to RationalePagerAdapter. The fragment itself never reacts to clicks;
 * it collects the shared state flow and handles Ready by navigating to the camera and Failed by
 * going to the next page. After each handled state, it sets the view model back to Initial.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapDrawables
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.binding.RationalePagerBinding
import navigation.Destination
import kotlinx.coroutines.launch
import rationale.RationalePagerAdapter
import app.screenstate.StateViewModel

internal class VideoKYCRationaleFragment :
    BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_video_kyc_rationale) {

    override val screenName: String = "videoConsentRational"

    /**
     * Activity-scoped, so the pages and this fragment share one instance and the state can be set
     * from outside the fragment.
     */
    private val viewModel by activityViewModel<StateViewModel>()

    private val binding by viewBinding(RationalePagerBinding::bind)

    private val consent by lazy {
        // A missing argument does not throw; a locally built VideoKycFlowData is used instead and
        // passed on to the camera screen.
        requireArguments().getParcelable<VideoKycFlowData>("argVideoConsent") ?: VideoKycFlowData("")
    }

    /**
     *  Sets up the message pager and observes view model events.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rationaleMessagePager.adapter = RationalePagerAdapter(this, buildMessages())
        // The mediator makes one tab per pager page and keeps the two in step; the no-op callback
        // leaves the tabs without text or icons, so they only serve as a page indicator.
        TabLayoutMediator(binding.pageIndicator, binding.rationaleMessagePager, ::doNothingOnTab).attach()

        registerObserver()
    }

    private fun goToNextPage() {
        // For three pages, on page 0 next is 1 and the pager scrolls; on page 2 next is 3, which
        // is not below the count of 3, so nothing happens.
        val next = binding.rationaleMessagePager.currentItem + 1

        if (next < (binding.rationaleMessagePager.adapter?.itemCount ?: 0)) {
            binding.rationaleMessagePager.setCurrentItem(next, true)
        }
    }

    private fun doNothingOnTab(tab: TabLayout.Tab, position: Int) = Unit

    private fun openCamera() {
        navigation.navigate(VideoKYCCameraFragment.createScreen(consent))
    }

    /**
     * The first two messages put a Next button in the fourth argument, while the last one puts an
     * open-camera button with an icon in the third argument.
     */
    private fun buildMessages(): List<RationaleMessage> = listOf(
        RationaleMessage(
            MetamapDrawables.metamap_ic_videokyc_rationale_essage_1,
            MetamapStringIds.metamap_label_video_kyc_instruction_1,
            null, RationaleFragmentButtonData(
                MetamapStringIds.metamap_label_next, null
            ), null
        ),
        RationaleMessage(
            MetamapDrawables.metamap_ic_videokyc_rationale_essage_2,
            MetamapStringIds.metamap_label_video_kyc_instruction_2,
            null, RationaleFragmentButtonData(
                MetamapStringIds.metamap_label_next, null
            ), null
        ),
        RationaleMessage(
            MetamapDrawables.metamap_ic_videokyc_rationale_essage_3,
            MetamapStringIds.metamap_lable_video_kyc_instruction_3,
            RationaleFragmentButtonData(
                MetamapStringIds.metamap_button_open_camera,
                MetamapDrawables.metamap_ic_camera
            ), null, null
        )
    ).toMutableList()

    private fun registerObserver() {
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and starts again with the new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    is StateViewModel.ScreenState.Ready -> {
                        openCamera()
                        // Setting the shared view model back to Initial means the handled Ready or
                        // Failed state is not acted on a second time when collection starts again.
                        viewModel.setState(StateViewModel.ScreenState.Initial.INSTANCE)
                    }
                    is StateViewModel.ScreenState.Failed -> {
                        goToNextPage()
                        viewModel.setState(StateViewModel.ScreenState.Initial.INSTANCE)
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {

        fun create(videoKYCFlowData: VideoKycFlowData): Destination {
            return Destination(
                DestinationIds.videoKYCRationaleFragment,
                Bundle().apply {
                    putParcelable("argVideoConsent", videoKYCFlowData)
                }
            )
        }
    }
}
