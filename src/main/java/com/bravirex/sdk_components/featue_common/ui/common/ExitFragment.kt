/*
 * Shows a confirmation step with two buttons, and each button logs a ButtonClickEvent tagged with
 * this screen's name before it acts. Cancel asks navigation to cancel the verification and then
 * wipes the data directory through AppFileManager. Continue only pops back. Once the view exists,
 * the cancel button is tinted with the prefetched error colour.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import analytics.Analytics
import com.bravirex.metamap_sdk.R
import app.binding.VerificationBinding as MetamapFragmentExitBinding
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import org.koin.core.component.inject
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import events.ButtonClickEvent
import events.ClickContext
import navigation.Destination
import prefetch.PrefetchDataHolder

/**
 * Screen that asks whether to abandon the verification; cancelling ends it and clears the app's
 * files, continuing returns to the step.
 */
internal class ExitFragment :
    BaseVerificationFragment(layoutResId = R.layout.metamap_fragment_exit) {

    /**
     * Koin-injected holder that is read only in onViewCreated, to colour this screen.
     */
    private val appearanceStore: PrefetchDataHolder by inject()

    internal companion object {
        // The Destination carries an empty Bundle because this screen takes no arguments.
        fun createAction() = Destination(
            R.id.toExit,
            Bundle()
        )
    }

    /**
     * Used as the screen field of each click event this fragment tracks.
     */
    override val screenName: String = "verificationExit"

    private val binding by viewBinding(MetamapFragmentExitBinding::bind)

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The close icon is hidden because the screen offers its own cancel and continue buttons.
        toolbar.setCloseImageVisible(false)
    }

    private fun onCancelClick(v: View) {
        Analytics.track(
            ButtonClickEvent(
            ClickContext(),
            screenName,
            "cancelButton"
        )
        )
        // Navigation is told to cancel first, and only then is the data directory wiped using the
        // fragment's context.
        navigation.cancelVerification()
        AppFileManager.cleanDataDir(requireContext())
    }

    private fun onContinueClick(v: View) {
        Analytics.track(
            ButtonClickEvent(
            ClickContext(),
            screenName,
            "continueButton"
        )
        )
        navigation.goBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnActionPrimary.setOnClickListener(::onCancelClick)
        binding.btnActionContinueToVerification.setOnClickListener(::onContinueClick)

        // The primary button is the cancel action, so it takes the error colour as its background
        // tint, overriding whatever tint the layout sets.
        val appearanceData = appearanceStore.getAppearanceData()
        binding.btnActionPrimary.backgroundTintList =
            ColorStateList.valueOf(appearanceData.errorColor)
    }
}
