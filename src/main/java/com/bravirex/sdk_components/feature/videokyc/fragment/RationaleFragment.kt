package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.videokyc.data.RationaleMessage
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.binding.MessageBinding
import app.screenstate.StateViewModel

/**
 * Screen that shows a rationale message with an image and action buttons.
 */
internal class RationaleFragment :
    BaseVerificationFragment(layoutResId = MetamapLayoutIds.metamap_fragment_rationale) {

    companion object {
        /**
         * Arguments must store the RationaleMessage parcelable under this key.
         */
        internal const val ARG_RATIONALE_FRAGMENT_KEY = "rationaleMessageFragmentArgument"
    }

    override val screenName: String
        get() = "rationaleMessageScreen"

    val binding by viewBinding(MessageBinding::bind)
    private val rationaleMessage: RationaleMessage? by lazy {
        // requireArguments throws if the fragment was created without a bundle. A bundle without
        // this key yields null, and then nothing is bound.
        requireArguments()
            .getParcelable(ARG_RATIONALE_FRAGMENT_KEY)
    }

    /**
     * Binds the primary and secondary button data of the given rationale message
     * to the primary and secondary action buttons.
     *
     * @param rationaleFragmentData data for rationale message.
     */
    private fun bindButtons(rationaleFragmentData: RationaleMessage) {
        // Each button is configured only when its data is present. Otherwise the view keeps its
        // layout defaults.
        rationaleFragmentData.rationaleFragmentPrimaryButtonData?.also { primaryButtonData ->
            binding.primaryButton.bindButton(primaryButtonData, StateViewModel.ScreenState.Ready.INSTANCE)
        }
        rationaleFragmentData.rationaleFragmentSecondaryButtonData?.also { secondaryButtonData ->
            binding.secondaryButton.bindButton(secondaryButtonData, StateViewModel.ScreenState.Failed.INSTANCE)
        }
    }

    /**
     * Binds the rationale message data to the UI components.
     *
     * @param rationaleFragmentData The data for the rationale message.
     */
    private fun bindMessage(rationaleFragmentData: RationaleMessage?) {
        // A null message leaves the image, the text and the buttons untouched.
        rationaleFragmentData?.apply {
            binding.apply {
                imageView.setImageResource(imageRes)
                messageSubtitleView.setText(message)
            }
            bindButtons(this)
        }
    }

    /**
     * Binds a button with the given data and state.
     *
     * @param buttonData The data for the button.
     * @param buttonState The state of the button.
     */
    private fun MetamapIconButton.bindButton(
        buttonData: RationaleFragmentButtonData,
        buttonState: StateViewModel.ScreenState
    ) {
        setText(buttonData.label)
        // The icon is set only when one is given, so a button without an icon keeps whatever icon
        // it already has.
        buttonData.leftIcon?.also(::setIconResource)
        visibility =
            View.VISIBLE
        // A click only publishes a screen state; whoever observes the shared view model decides
        // what happens next.
        setOnClickListener {
            viewModel.setState(buttonState)
        }
    }

    /**
     * Configures the toolbar for the fragment.
     *
     * @param toolbar The toolbar to be configured.
     */
    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The back arrow is hidden, so the user leaves this screen through the action buttons.
        toolbar.setBackImageVisible(false)
    }

    /**
     * Called when the view has been created.
     *
     * @param view The view that was created.
     * @param savedInstanceState The saved instance state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens in onViewCreated because the view binding needs the inflated view.
        bindMessage(rationaleMessage)
    }

    /**
     * The view model for this fragment, scoped to the host activity.
     */
    private val viewModel: StateViewModel by activityViewModel()

}
