/*
 * Lets the user pick a country and then one of the step's acceptable documents, or skip the
 * document step. The skip view model drives the screen: its Initial state builds the skip button
 * and country controls, Loading hides the list, Success moves to the next step and Error shows a
 * toast. A country comes from a lone allowed country, from saved state or from the activity-scoped
 * picker view model, and each pick clears the chosen document and rebuilds the list. Continue
 * needs both a country and a document and routes on whether the repository supports that pair.
 */
package com.bravirex.sdk_components.feature.document.fragment

import analytics.Analytics
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import events.ButtonClickEvent
import documents.ClickedItem
import countries.CountryRepository
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DocumentSubtype
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.binding.CountrySelectBinding as MetamapFragmentSelectDocumentBinding
import navigation.Destination
import documents.endPageTypeOf
import com.bravirex.sdk_components.feature.document.adapter.DocumentItem
import com.bravirex.sdk_components.feature.document.adapter.DocumentsAdapter
import documents.EndPageEvent
import documents.PassedEndPage
import prefetch.PrefetchDataHolder
import extensions.setDebouncedClickListener as setThrottledClickListener

internal class SelectDocumentFragment :
    BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_select_document) {

    companion object {

        /**
         * Builds the navigation target, with the step stored under the same key that the step
         * property reads back.
         */
        fun create(step: DocumentVerificationStep): Destination =
            Destination(DestinationIds.toSelectDocument, Bundle().apply {
                putParcelable("ARG_DOCUMENT_VERIFICATION_STEP", step)
            })

        /**
         * Lives in the companion, so it takes the fragment explicitly and reaches its private
         * members through it.
         */
        private fun onCountryClicked(
            fragment: SelectDocumentFragment, countries: List<Country>, it: View
        ) {
            fragment.showCountryPicker(countries)
        }

        /**
         * Does nothing until both a country and a document are chosen.
         */
        private fun onContinueClicked(fragment: SelectDocumentFragment, it: View) {
            val country = fragment.selectedCountry ?: return
            val document = fragment.selectedDocument ?: return
            Analytics.track(
                ButtonClickEvent(
                    ClickedItem(document.id), fragment.screenName, "documentSelector"
                )
            )
            // Writes the chosen country onto the document object itself, so both branches below
            // pass the document with its country attached.
            document.country = country
            // A supported country and document pair goes to SelectCountryFragment, and any other
            // pair goes to the hint screen for page 1 of the document.
            if (fragment.countryRepo.supportsDocument(country.code, document)) {
                fragment.navigation.navigate(
                    SelectCountryFragment.create(
                        document,
                        fragment.step.group,
                        canBeOmitted = fragment.step.isMeritBlockOmitable
                    )
                )
            } else {
                fragment.navigation.navigate(
                    DocumentHintFragment.create(
                        DocPage(document, 1), fragment.step.group,
                        canOmit = fragment.step.isMeritBlockOmitable
                    )
                )
            }
        }
    }

    override val screenName = "documentSelect"

    private val binding by viewBinding(MetamapFragmentSelectDocumentBinding::bind)

    /**
     * Throws if the argument is missing, and the value is read lazily on first use, as early as
     * onCreate.
     */
    private val step: DocumentVerificationStep by lazy {
        requireArguments().getParcelable<DocumentVerificationStep>("ARG_DOCUMENT_VERIFICATION_STEP")!!
    }

    private val countryConfig by inject<PrefetchDataHolder>()

    /**
     * Starts true because updateSkipAllowed ANDs each document's result into the current value;
     * once false, it stays false.
     */
    private var skipAllowed = true

    private val docSkipVm: DocSkipVm by viewModel()

    /**
     * Scoped to the activity, so a country chosen on the picker screen reaches this fragment
     * through the shared state.
     */
    private val countryPickVm: CountryPickViewModel by activityViewModel()

    private val countryRepo by inject<CountryRepository>()

    private var selectedDocument: Document? = null
    private var selectedCountry: Country? = null

    /**
     * Lazy, so the adapter and its choice callback are created only on first use.
     */
    private val documentsAdapter by lazy {
        DocumentsAdapter(appearanceManager, ::onDocumentChosen)
    }

    /**
     * Orders the allowed countries with the country matched from the initial inputs and the IP
     * validation regions, or an empty list when there is no IP validation.
     */
    private fun setupCountry() {
        val initialInputs = verificationVm.initialInputs
        val allowedCountries = verificationFlow.supportedCountries

        val countries = countryRepo.getCountriesByCodes(allowedCountries)
        val countryMatch = countryRepo.findCountryFromInputs(initialInputs)
        val orderedCountries = countryRepo.orderCountries(
            countries,
            countryMatch?.code,
            verificationFlow.ipValidation?.allowedRegions ?: emptyList()
        )

        // With exactly one country, it is selected at once and shown as a fixed label, and the
        // picker button is hidden.
        if (orderedCountries.size == 1) {
            val country = orderedCountries.first()
            selectCountry(country)
            with(binding.tvLabelCountry) {
                this.isVisible = true
                text =
                    requireContext().getString(MetamapStringIds.metamap_label_country) + ": " + country.name
            }
            binding.selectedCountry.isVisible = false
            binding.selectedCountry.text = country.name
        } else {
            binding.selectedCountry.isVisible = true
        }

        // selectedCountry may already be set here, by the single-country case above or by a
        // country restored in onViewCreated, and then the list is shown.
        when (selectedCountry) {
            null -> {
                binding.selectedCountry.text =
                    requireContext().getString(MetamapStringIds.metamap_label_select_country)
                setListVisible(false)
            }

            else -> {
                binding.selectedCountry.text = selectedCountry?.name
                setListVisible(true)
            }
        }

        // Re-enabled on every Initial state, since showEmptyState disables it during a skip.
        with(binding.selectedCountry) {
            isEnabled = true
            setOnClickListener {onCountryClicked(this@SelectDocumentFragment, orderedCountries, it)  }
        }
    }

    /**
     * Uses invisible rather than gone, so the list keeps its layout space, and each time it is
     * shown it is rebuilt for the current country.
     */
    private fun setListVisible(visible: Boolean) {
        if (visible) {
            binding.documentList.isInvisible = false
            updateDocumentList()
        } else binding.documentList.isInvisible = true
    }

    private fun setupRecycler() {
        binding.documentList.adapter = documentsAdapter
        (binding.documentList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.actionButton.setOnClickListener { onContinueClicked(this, it) }
    }

    private fun updateDocumentList() {
        val list = ArrayList<Document>()
        list.addAll(step.acceptableDocuments)
        // Only the first NationalId in the list is used as the template.
        val nationalIdTemplate =
            step.acceptableDocuments.firstOrNull { it is NationalId } as? NationalId
        // For example, acceptable [Passport, NationalId] and a country config with subtypes [A, B]
        // give [Passport, NationalId(A), NationalId(B)]. When the country has no config entry or
        // its subtypes are null, the NationalId stays; an empty subtype list removes it and adds
        // nothing.
        if (nationalIdTemplate != null) {
            // A national ID is replaced by one entry per subtype of the selected country
            countryConfig.countries?.firstOrNull { selectedCountry?.code == it.code }?.subtypes?.let { subtypes ->
                list.remove(nationalIdTemplate)
                subtypes.forEach { subtype ->
                    list.add(nationalIdTemplate.withSubtype(subtype))
                }
            }
        }

        // Every entry is wrapped with the flag set to false.
        documentsAdapter.submitList(list.map { DocumentItem(it, false) })
    }

    private fun setupSkipButton() {
        binding.utvSkip.isVisible = skipAllowed
        if (skipAllowed) {
            // Skipping reports the first acceptable document's id together with the step group.
            binding.utvSkip.setThrottledClickListener {
                docSkipVm.skip(step.acceptableDocuments.first().id, step.group)
            }
        }
    }

    /**
     * Enabling the button here pairs with selectCountry, which disables it and clears the choice.
     */
    private fun onDocumentChosen(it: Document) {
        binding.actionButton.isEnabled = true
        selectedDocument = it
    }

    private fun showCountryPicker(countries: List<Country>) {
        // The list is only checked for emptiness here; the picker gets only a title, and the
        // chosen country comes back through countryPickVm.
        if (activity == null || countries.isEmpty()) return

        navigation.openCountryPicker(requireContext().getString(MetamapStringIds.metamap_label_select_country))
    }

    private fun setObservers() {
        // Collection runs on the view's lifecycle, so it pauses below STARTED and ends when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            docSkipVm.stateFlow.collect {
                when (it) {
                    is DocSkipVm.ViewState.Initial -> {
                        showDefaultState()
                    }

                    is DocSkipVm.ViewState.Loading -> {
                        showEmptyState()
                    }

                    is DocSkipVm.ViewState.Success -> {
                        // The end-page event is logged for page 1 of the first acceptable
                        // document, the same document whose id skip was called with.
                        val doc = step.acceptableDocuments.first()
                        Analytics.track(
                            EndPageEvent(
                                PassedEndPage(),
                                step.group,
                                endPageTypeOf(DocPage(doc, 1))
                            )
                        )

                        navigation.goToNextStep()
                    }

                    is DocSkipVm.ViewState.Error -> {
                        Toast.makeText(
                            requireContext(),
                            getString(MetamapStringIds.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()

                        docSkipVm.reset()
                    }
                }
            }
        }

        // Only CountrySelected is handled; all other picker states are ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            countryPickVm.getState().collect {
                when (it) {
                    is CountryPickViewModel.ViewState.CountrySelected -> {
                        val country = it.country
                        Analytics.track(
                            ButtonClickEvent(
                                ClickedItem(country.code),
                                screenName, "documentSelector"
                            )
                        )
                        selectCountry(country)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Changing the country always drops the chosen document, because the list is rebuilt and may
     * no longer contain it.
     */
    private fun selectCountry(country: Country) {
        selectedCountry = country
        selectedDocument = null
        binding.actionButton.isEnabled = false
        binding.selectedCountry.text = country.name
        setListVisible(true)
    }

    // ======
    // OVERRIDES
    // ======

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Computed here as well as in onViewCreated; because of the AND in updateSkipAllowed, the
        // second call cannot turn a false back into true.
        updateSkipAllowed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the country is saved; the document is not, and restoring the country clears it
        // anyway.
        outState.putParcelable("SAVED_STATE_COUNTRY", selectedCountry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before the observers start, so the Initial state's setupCountry sees the
        // country and shows the list.
        savedInstanceState?.getParcelable<Country>("SAVED_STATE_COUNTRY")?.let {
            selectCountry(it)
        }
        updateSkipAllowed()

        setObservers()
        setupRecycler()
    }

    /**
     * Leaves skipAllowed true only if every document is a skippable CustomDoc, for example
     * [skippable CustomDoc, NationalId] gives true, then false. The type check comes first so the
     * smart cast allows reading isSkippable, and an empty list leaves the value unchanged.
     */
    private fun updateSkipAllowed() = step.acceptableDocuments.forEach {
        skipAllowed = it is CustomDoc && skipAllowed && it.isSkippable
    }

    /**
     * Keeps the template's country and region, takes its title and id from the subtype, and builds
     * new metadata from the taxpayer number alone, which is null when the template has no
     * metadata.
     */
    private fun NationalId.withSubtype(subtype: DocumentSubtype): NationalId = NationalId(
        country,
        region,
        subtype.title,
        subtype.id,
        DocMetadata(this.metadata?.taxpayerNumber)
    )

    private fun showDefaultState() {
        binding.title.text =
            requireContext().getString(MetamapStringIds.metamap_label_select_document)
        binding.progressBar.isInvisible = true
        setupSkipButton()
        setupCountry()
    }

    private fun showEmptyState() {
        // Invisible keeps the skip button's space while loading, and gone applies when skipping is
        // not offered.
        binding.utvSkip.visibility = if (skipAllowed) View.INVISIBLE else View.GONE
        binding.progressBar.isVisible = true
        setListVisible(false)
        // Disables the country button so the country cannot change while a skip is in progress.
        binding.selectedCountry.isEnabled = false
    }

}
