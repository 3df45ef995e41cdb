/*
 * Final screen of a completed verification. The caller builds its Destination with a flag saying
 * whether every step was skipped, and that flag switches the subtitle to a reuse-completed text.
 * The single done button logs a click, finishes the verification and clears the data directory.
 * The system back button also finishes the verification, but it does not log a click or clear
 * files.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import analytics.Analytics
import com.bravirex.metamap_sdk.R
import app.binding.PrimaryActionBinding as MetamapFragmentVerifiedBinding
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import events.ButtonClickEvent
import events.ClickContext
import navigation.Destination

internal class VerificationSuccessFragment :
    BaseVerificationFragment(layoutResId = R.layout.metamap_fragment_verified) {

    private val binding by viewBinding(MetamapFragmentVerifiedBinding::bind)
    /**
     * Read lazily from the arguments on first access. It defaults to false when the key is absent,
     * for example when the fragment is built without createAction.
     */
    private val allStepsSkipped by lazy {
        requireArguments().getBoolean(ALL_STEPS_SKIPPED, false)
    }

    internal companion object {
        /**
         * createAction and allStepsSkipped both use this key, so the flag written into the Bundle
         * is the one read back.
         */
        private const val ALL_STEPS_SKIPPED = "ALL_STEPS_SKIPPED"

        fun createAction(allStepsSkipped: Boolean) = Destination(
            R.id.toVerificationSuccess,
            bundleOf(ALL_STEPS_SKIPPED to allStepsSkipped)
        )
    }

    override val screenName: String = "verificationSuccess"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(false)
    }

    private fun onDoneClick(v: View) {
        Analytics.track(
            ButtonClickEvent(
            ClickContext(),
            screenName,
            "doneButton"
        )
        )
        // The flow is finished before the data directory is wiped, matching the order used by the
        // exit screen's cancel.
        navigation.finishVerification()
        AppFileManager.cleanDataDir(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the skipped case overrides the subtitle; otherwise the layout's own text stays.
        if (allStepsSkipped) {
            binding.subtitleView.setText(R.string.metamap_lebal_completed_reusage)
        }

        binding.primaryButton.text = requireContext().getString(R.string.metamap_label_done)
        binding.primaryButton.setOnClickListener(::onDoneClick)

        binding.titleView.text =
            requireContext().getString(R.string.metamap_label_you_are_done)

        // The enabled callback is registered against viewLifecycleOwner, so it intercepts back
        // presses only while this view exists and is removed when the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.finishVerification()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
