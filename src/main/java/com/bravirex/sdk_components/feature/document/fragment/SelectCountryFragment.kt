/*
 * Lets the user pick the country of a document and, for the US or Canada, a state or province,
 * then passes the document to the hint screen. The content is driven by the state flow of
 * DocSkipVm: Initial builds the screen, Loading hides it behind a progress bar, Error shows a
 * toast and resets, and Success moves to the next step. Country and region choices arrive through
 * state flows of two activity-scoped view models after the matching pickers are opened through
 * navigation. Each change updates the fields, the labels and the Next button, and both fields
 * survive recreation through the saved instance state.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.countries.StateSearchViewModel
import app.support.ImageBinder
import extensions.setDebouncedClickListener
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import app.binding.CountrySelectBinding.SelectCountry as MetamapFragmentSelectCountryBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.core.utils.view_binding.ViewBindingProperty
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import com.bravirex.sdk_components.feature_data.document.domain.model.State
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import countries.CountryRepository
import navigation.Destination
import documents.ProofOfResidencyText
import events.ButtonClickEvent
import events.ClickContext
import documents.ClickedItem as SelectionContext

internal class SelectCountryFragment : BaseVerificationFragment(
    MetamapLayoutIds.metamap_fragment_select_country
) {
    /**
     * Read lazily from the arguments put in by create; the non-null assertion throws if the
     * fragment was built without a document.
     */
    private val document: Document by lazy { requireArguments().getParcelable(ARG_DOCUMENT)!! }
    private val documentGroup: Int by lazy { requireArguments().getInt(ARG_DOCUMENT_GROUP) }
    private val isSkippable: Boolean by lazy { requireArguments().getBoolean(ARG_SKIPPABLE) }
    private val canOmit: Boolean by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }

    private val countryRepository by inject<CountryRepository>()

    /**
     * Bound from requireView, so it can only be used between view creation and view destruction.
     */
    private val binding by ViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelectCountryBinding.bind(fragment.requireView())
    }

    /**
     * Activity-scoped, so this instance outlives the fragment's view, and the country choice is
     * read from its state flow.
     */
    private val countryPickViewModel: CountryPickViewModel by activityViewModel()
    private val stateSearchViewModel: StateSearchViewModel by activityViewModel()
    private val docSkipViewModel: DocSkipVm by viewModel()


    /**
     * Set from saved state or the document in onCreate, replaced by a picked country, or filled in
     * when the list has exactly one country.
     */
    private var selectedCountry: Country? = null
    private var selectedRegion: String? = null

    override val screenName: String = "documentCountrySelect"
    /**
     * Must run again after every change to the country or region, because the click listener
     * captures isEnabled and countryCode at the time it is set. For example, "US" with a required
     * region and a null region gives a disabled button.
     */
    private fun updateNextButton(countryCode: String?, region: String?) {
        var isEnabled: Boolean = countryCode != null
        if (isEnabled) {
            // A region has to be picked when the country asks for one for this document
            if (countryRepository.supportsDocument(countryCode!!, document)) {
                if (region == null) isEnabled = false
            }
        }
        binding.btnNext.isEnabled = isEnabled
        binding.btnNext.setOnClickListener {
            // The click is logged before the enabled check.
            Analytics.log(
                ButtonClickEvent(
                    ClickContext(),
                    screenName,
                    "nextButton"
                )
            )
            if (isEnabled) {
                document.country = selectedCountry
                // Only US and CA map the display name to a region value; any other code stores
                // null.
                document.region = when (countryCode) {
                    "US" -> State.Companion.findByDisplayName(region)
                    "CA" -> Province.Companion.findByDisplayName(region)
                    else -> null
                }

                navigation.navigate(
                    DocumentHintFragment.create(
                        DocPage(document, 1), documentGroup, canOmit = canOmit
                    )
                )
            }
        }
    }

    /**
     * Shows the skip link only for skippable documents; skipping goes through the view model,
     * whose Success state moves to the next step.
     */
    private fun setupSkipText() {
        if (isSkippable) {
            binding.utvSkip.setDebouncedClickListener {
                docSkipViewModel.skip(document.id, documentGroup)
            }
            binding.utvSkip.visibility = View.VISIBLE
        } else {
            binding.utvSkip.visibility = View.GONE
        }
    }

    /**
     * A single-country list picks that country and makes the row non-clickable. An empty list
     * leaves the prompt shown and stays clickable, because 0 is not 1.
     */
    private fun setupCountryViews(countryList: List<Country>) {
        val clickable: Boolean = countryList.size != 1
        // The local value shadows the field; the field is written through also only when it was
        // null and the list has exactly one entry.
        val selectedCountry: Country? =
            selectedCountry ?: countryList.singleOrNull()?.also { this.selectedCountry = it }
        if (selectedCountry != null) {
            if (clickable) {
                binding.tvCountry.text = selectedCountry.name
                binding.tvCountry.visibility = View.VISIBLE
            } else {
                binding.tvCountry.visibility = View.GONE
                // With one fixed country, its name goes on a second line of the title instead of
                // in the country row.
                binding.tvTitle.text = String.format(
                    "%s\n%s",
                    ProofOfResidencyText.text(requireContext(), document),
                    selectedCountry.name
                )
            }
            updateRegionViews(selectedCountry.code)
        } else {
            binding.tvTitle.text =
                ProofOfResidencyText.text(requireContext(), document)
            binding.tvCountry.visibility = View.VISIBLE
            binding.tvCountry.text =
                requireContext().getString(MetamapStringIds.metamap_label_select_country_of_document)
        }
        // Set after updateRegionViews, so this listener replaces the one that call may have
        // cleared; clickable is captured as it was when setup ran.
        binding.tvCountry.setOnClickListener {
            if (clickable) {
                showCountryPrompt()
            }
        }
    }

    /**
     * When the repository reports that this document needs a region, the region row is shown and
     * the country row is disabled.
     */
    private fun updateRegionViews(countryCode: String) {
        if (countryRepository.supportsDocument(countryCode, document)) {
            binding.tvRegion.visibility = View.VISIBLE
            binding.tvCountry.isEnabled = false
            binding.tvCountry.setOnClickListener(null)
        } else {
            binding.tvRegion.visibility = View.GONE
        }
        val stateText: String? = if (selectedRegion == null) {
            // Reads the field and not the parameter, so selectedCountry must already be set by the
            // caller. Countries other than US and CA get an empty label.
            when (selectedCountry!!.code) {
                "US" -> requireContext().getString(MetamapStringIds.metamap_label_select_state_of_document)
                "CA" -> requireContext().getString(MetamapStringIds.metamap_label_select_province)
                else -> ""
            }
        } else {
            selectedRegion
        }
        binding.tvRegion.text = stateText
        binding.tvRegion.setOnClickListener { v: View ->
            openRegionPicker()
        }
    }

    /**
     * The chosen country comes back through countryPickViewModel, not as a return value.
     */
    private fun showCountryPrompt() {
        navigation.openCountryPicker(requireContext().getString(MetamapStringIds.metamap_label_select_country_of_document))
    }

    companion object {

        private const val ARG_DOCUMENT = "ARG_DOCUMENT"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_SKIPPABLE = "ARG_SKIPPABLE"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"
        /**
         * Keys for the instance state written in onSaveInstanceState.
         */
        private const val SAVED_SELECTED_COUNTRY = "selected_country"
        private const val SAVED_SELECTED_REGION = "selected_region"
        /**
         * Builds the navigation destination whose arguments feed the lazy properties above;
         * skippable defaults to false.
         */
        fun create(
            doc: Document,
            documentGroup: Int,
            skippable: Boolean = false,
            canBeOmitted: Boolean
        ) = Destination(
            DestinationIds.toSelectCountry, Bundle().apply {
                putParcelable(ARG_DOCUMENT, doc)
                putInt(ARG_DOCUMENT_GROUP, documentGroup)
                putBoolean(ARG_SKIPPABLE, skippable)
                putBoolean(ARG_CAN_OMIT, canBeOmitted)
            }
        )
    }

    private fun hideContent() {
        // When the document is skippable, INVISIBLE keeps the skip link's space in the layout so
        // nothing shifts while loading.
        binding.utvSkip.visibility = if (isSkippable) View.INVISIBLE else View.GONE
        binding.pbLoading.visibility = View.VISIBLE
        binding.btnNext.visibility = View.INVISIBLE
        binding.tvCountry.isEnabled = false
        binding.tvRegion.isEnabled = false
        binding.btnNext.isEnabled = false
    }

    /**
     * Does nothing if the fragment is detached or the selected code matches no known country; the
     * picked region comes back through stateSearchViewModel.
     */
    private fun openRegionPicker() {
        if (activity == null) return
        val country: Country = countryRepository.findCountry(selectedCountry?.code) ?: return
        navigation.openStateProvincePicker(country)
    }

    /**
     * Rebuilds the whole screen each time the skip state is Initial, re-enabling the rows and
     * recomputing the country list.
     */
    private fun showContent() {
        binding.pbLoading.visibility = View.INVISIBLE
        binding.btnNext.visibility = View.VISIBLE
        setupSkipText()
        binding.tvCountry.isEnabled = true
        binding.tvRegion.isEnabled = true
        binding.tvTitle.text = ProofOfResidencyText.text(requireContext(), document)
        ImageBinder.loadResIntoView(binding.ivMain, ProofOfResidencyText.icon(document))
        // The supported countries are ordered using the country found from the initial inputs and
        // any allowed regions from IP validation; a missing validation gives an empty list.
        val countryList = countryRepository.getCountriesByCodes(verificationFlow.supportedCountries)
        val countryCode = countryRepository.findCountryFromInputs(verificationVm.initialInputs)?.code
        val ipValidation = verificationFlow.ipValidation
        val allowedRegions = ipValidation?.allowedRegions.orEmpty()
        setupCountryViews(countryRepository.orderCountries(countryList, countryCode, allowedRegions))
        updateNextButton(selectedCountry?.code, selectedRegion)
    }

    /**
     * Each collector uses the view lifecycle with launchWhenStarted, so it is paused while the
     * fragment is stopped and cancelled with the view.
     */
    private fun setObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            docSkipViewModel.stateFlow.collect {
                when (it) {
                    is DocSkipVm.ViewState.Error -> {
                        Toast.makeText(
                            requireContext(),
                            getString(MetamapStringIds.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                        docSkipViewModel.reset()
                    }

                    is DocSkipVm.ViewState.Initial -> showContent()

                    is DocSkipVm.ViewState.Loading -> hideContent()

                    is DocSkipVm.ViewState.Success -> navigation.goToNextStep()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            countryPickViewModel.getState().collect {
                if (it is CountryPickViewModel.ViewState.CountrySelected) {
                    val country = it.country
                    // A repeated emission of the same country is ignored, so it does not wipe a
                    // region that was already picked. A new country clears the old region, which
                    // belonged to the previous country.
                    if (selectedCountry != country) {
                        selectedRegion = null
                        selectedCountry = country
                        Analytics.log(
                            ButtonClickEvent(
                                SelectionContext(country.code),
                                screenName,
                                "documentSelector"
                            )
                        )
                        binding.tvCountry.text = country.name
                        updateRegionViews(country.code)
                        updateNextButton(selectedCountry?.code, selectedRegion)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            stateSearchViewModel.state.collect {
                if (it is StateSearchViewModel.SearchState.Selected) {
                    val region = it.item
                    // Same guard as for the country: only a different region is logged and
                    // applied.
                    if (selectedRegion != region) {
                        selectedRegion = region
                        Analytics.log(
                            ButtonClickEvent(
                                SelectionContext(region), screenName, "documentSelector"
                            )
                        )
                        binding.tvRegion.text = selectedRegion
                        updateNextButton(selectedCountry?.code, selectedRegion)
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the document's country; the region stays null unless it was saved.
        selectedCountry =
            savedInstanceState?.getParcelable<Country>(SAVED_SELECTED_COUNTRY) ?: document.country
        selectedRegion = savedInstanceState?.getString(SAVED_SELECTED_REGION)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVED_SELECTED_COUNTRY, selectedCountry)
        outState.putString(SAVED_SELECTED_REGION, selectedRegion)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers start here and not in onCreate because they touch the binding, which needs
        // the view.
        setObservers()
    }

}
