package com.bravirex.sdk_components.feature.start_verification

import analytics.Analytics
import android.os.Bundle
import android.view.View
import app.binding.LanguageListBinding
import events.ButtonClickEvent
import events.ClickContext
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import navigation.Destination
import app.locale.LocaleManager
import verificationui.LanguageAdapter

internal class LanguageSelectFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_language) {

    override val screenName = "languageSelect"
    private val binding by viewBinding(LanguageListBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts with the current language selected, so confirming without a change
        // keeps the same code.
        val languageAdapter = LanguageAdapter(LocaleManager.getSavedLanguage(), appearanceManager)
        binding.languageList.adapter = languageAdapter

        binding.actionButton.setOnClickListener {
            val langCode = languageAdapter.getSelectedCode()
            Analytics.track(ButtonClickEvent(ClickContext(), screenName = screenName, buttonName = "startButton"))
            // The language is changed before going back and recreating, so the recreated activity
            // and the start screen both use the new locale.
            LocaleManager.setSavedLanguage(langCode)
            navigation.goBack()
            // Cancels the activity scope before recreate so its running work does not continue
            // against the old activity.
            activityScope.releaseScope()
            // Recreate so the new language is applied to the whole activity.
            requireActivity().recreate()
        }
    }

    companion object {
        fun toLanguageSelect() = Destination(
            R.id.toLanguageSelect,
            Bundle()
        )
    }
}
