/*
 * Shows the list of documents the user must provide, with a confirm button that moves the flow on.
 * onViewCreated wires the listeners. A click records an analytics event and then asks navigation
 * for the next step. A coroutine bound to the view's lifecycle collects the view model's state,
 * and each Loaded state fills the list using appearance data from the prefetch holder. Other
 * states leave the screen unchanged.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import app.binding.FragmentRequiredDocumentBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.document.adapter.RequiredDocumentsAdapter
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import documents.RequiredDocumentsViewModel
import documents.RequiredDocumentsViewModel.State
import events.ButtonClickEvent
import events.ClickContext
import extensions.setDebouncedClickListener
import navigation.Destination
import prefetch.PrefetchDataHolder

internal class RequiredDocumentsFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_required_document) {

    override val screenName: String = "requiredDocuments"

    private val binding by viewBinding(FragmentRequiredDocumentBinding::bind)

    private val viewModel by viewModel<RequiredDocumentsViewModel>()

    private val prefetchDataHolder: PrefetchDataHolder by inject()

    private fun setListeners() {
        // Tracks the confirm click before navigating, so the event is recorded even though this
        // screen is left right after.
        binding.actionButton.setDebouncedClickListener {
            Analytics.track(
                ButtonClickEvent(
                    ClickContext(),
                    screenName,
                    "confirmButton",
                )
            )
            navigation.goToNextStep()
        }
        // Collection is suspended while the view is below STARTED and cancelled when the view is
        // destroyed, so binding is never touched without a view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                when (it) {
                    is State.Loaded -> {
                        // A fresh adapter is built for every Loaded emission, replacing the whole
                        // list rather than updating it.
                        binding.recycler.adapter = RequiredDocumentsAdapter(data = it.documents, appearanceData = prefetchDataHolder.getAppearanceData())
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }
    companion object {
        @JvmStatic
        fun destination() = Destination(
            DestinationIds.toRequiredDocuments,
            bundleOf(),
        )
    }
}
