/*
 * Lets the user choose a proof-of-residence type for a document page and sends the page on to the
 * hint screen with that type set. The fragment's arguments come from the bundle that destination()
 * builds, and they are read lazily from there. The chosen type is kept in porType. onCreate sets
 * it from saved state, or to UTILITY_BILL if there is none, the spinner listener updates it, and
 * onSaveInstanceState stores its name. onCreate must run before onViewCreated, because
 * setupSpinner reads porType.
 */
package com.bravirex.sdk_components.feature.document.fragment

import analytics.Analytics
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import app.binding.ProofOfResidenceBinding
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.PorType
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import events.ButtonClickEvent
import events.ClickContext
import navigation.Destination
import portype.PorTypeAdapter
import documents.documentTitle

internal class SelectPorTypeFragment: BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_select_por_type) {
    override val screenName = "SelectProofOfResidencyType"
    /**
     * The result is asserted non-null, so the fragment must be created with the bundle from
     * destination(), or first access throws.
     */
    private val docPage by lazy { requireArguments().getParcelable<DocPage<ProofOfResidency>>("ARG_DOC_PAGE")!! }
    private val documentGroup by lazy { requireArguments().getInt("ARG_DOCUMENT_GROUP") }
    private val canOmit by lazy { requireArguments().getBoolean("ARG_DOCUMENT_OMITABLE") }
    private val binding by viewBinding(ProofOfResidenceBinding::bind)
    /**
     * Set in onCreate before any view exists; setupSpinner and onNextClick read it only
     * afterwards.
     */
    private lateinit var porType: PorType
    private val appearanceData by lazy { appearanceManager.getAppearanceData() }

    private fun onNextClick(view: View) {
        Analytics.track(ButtonClickEvent(ClickContext(), screenName, "nextButton"))
        // Rebuilds the page with the currently selected type, keeping the document's country and
        // region and the same page.
        val porDocPage = docPage.copy(
            docPage.document.copy(porType, docPage.document.country, docPage.document.region),
            docPage.page
        )
        navigation.navigate(
            ProofOfResidenceHintFragment.destination(
                porDocPage,
                documentGroup,
                canOmit
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the texts are filled so the spinner starts on the type restored in onCreate.
        setupSpinner()

        val proofOfResidency = docPage.document
        val context = requireContext()

        binding.title.text = context.documentTitle(docPage.document)
        binding.subtitle.text = when {
            // Country is asserted non-null, so a missing country throws here. Example: country
            // name "A" with region null or "" gives "A"; with region "B" it gives "A, B".
            proofOfResidency.region.isNullOrEmpty() -> String.format("%s", proofOfResidency.country!!.name)
            else -> String.format("%s, %s", proofOfResidency.country!!.name, proofOfResidency.region)
        }
        binding.actionButton.setOnClickListener(::onNextClick)
        binding.image.setColorFilter(appearanceData.accentColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val savedTypeName = savedInstanceState?.getString("ARG_DOCUMENT_TYPE")
        // valueOf throws for a name that is not a PorType constant; the only saved names are
        // written by onSaveInstanceState below.
        porType = if (savedTypeName == null) PorType.UTILITY_BILL else PorType.valueOf(savedTypeName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("ARG_DOCUMENT_TYPE", porType.name)
    }

    private fun setupSpinner() {
        val types = PorType.values()
        val adapter = PorTypeAdapter(requireContext(), appearanceManager)
        binding.spinner.adapter = adapter
        // The spinner position is mapped through this same values() array both here and in the
        // listener, so the adapter's rows are taken to follow that order.
        binding.spinner.setSelection(types.indexOf(porType))
        binding.spinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                //remember the selected porType
                porType = types[position]
            }
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /**
     * The bundle keys written here must match the ones the lazy properties read.
     */
    companion object {
        @JvmStatic
        fun destination(docPage: DocPage<ProofOfResidency>, documentGroup: Int, canOmit: Boolean) = Destination(
            DestinationIds.toSelectPorType,
            Bundle().apply {
                putParcelable("ARG_DOC_PAGE", docPage)
                putInt("ARG_DOCUMENT_GROUP", documentGroup)
                putBoolean("ARG_DOCUMENT_OMITABLE", canOmit)
            }
        )
    }
}
