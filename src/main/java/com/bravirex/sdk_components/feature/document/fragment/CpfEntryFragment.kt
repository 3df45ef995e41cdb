/*
 * Shows a screen where the user types a CPF for a document before that document's upload step.
 * Arguments from the bundle built by newInstance supply the doc page step and two flags.
 * onViewCreated fills the title, location and preview image, then collects the input's state flow,
 * which switches one button between skip and submit modes. Submitting copies the step with
 * DocMetadata holding the typed text and opens DocumentUploadFragment. Skipping asks for
 * confirmation in a dialog, then opens the same fragment with the unchanged step.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.binding.DocumentCpfBinding as MetamapFragmentCpfEntryBinding
import utils.setImage as loadImage
import utils.setOnSafeClickListener
import kotlinx.coroutines.launch
import navigation.Destination
import documents.buildTitle

/**
 * The layout id given to the base class is the layout that the binding below binds to.
 */
internal class CpfEntryFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_cpf_entry) {

    /**
     * Read lazily so the arguments are read only when first used. The !! requires the fragment to
     * come from newInstance, which stores any DocPageStep<*> under this key, while this property
     * treats it as a NationalId step.
     */
    private val docPageStep: DocPageStep<NationalId> by lazy {
        requireArguments().getParcelable(ARG_DOC_PAGE)!!
    }
    /**
     * Neither flag changes this screen; both are passed on unchanged to DocumentUploadFragment on
     * the submit path and the skip path.
     */
    private val showFrames by lazy { requireArguments().getBoolean(ARG_SHOW_FRAMES) }
    private val canOmit by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }

    private val binding by viewBinding(MetamapFragmentCpfEntryBinding::bind)
    private val appearanceData: AppearanceData by lazy { appearanceManager.getAppearanceData() }

    override val screenName = SCREEN_NAME

    /**
     * The views are filled first, then the input-state collector is started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
        setUpListeners()
    }

    private fun setUpListeners() {
        // Tied to the view lifecycle so collection stops when the view is destroyed and the
        // binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.cpfInput.state.collect { state ->
                handleButtonState(state)
            }
        }
    }

    // An empty input lets the user skip, a complete CPF can be submitted.
    private fun handleButtonState(state: CpfEditText.State) {
        // Each branch sets text, enabled state and alpha in full, so the button's look depends
        // only on the latest state. The Partial branch keeps whichever click listener was set
        // before, but the button is disabled.
        when (state) {
            is CpfEditText.State.Empty -> {
                binding.btnSkipSubmit.apply {
                    text = getString(MetamapStringIds.metamap_cpf_button_skip_submit)
                    isEnabled = true
                    alpha = 1.0f
                    setOnSafeClickListener { onSkipClick(it) }
                }
            }

            is CpfEditText.State.Partial -> {
                binding.btnSkipSubmit.apply {
                    text = getString(MetamapStringIds.metamap_cpf_button_submit)
                    isEnabled = false
                    alpha = 0.5f
                }
            }

            is CpfEditText.State.Valid -> {
                binding.btnSkipSubmit.apply {
                    text = getString(MetamapStringIds.metamap_cpf_button_submit)
                    isEnabled = true
                    alpha = 1.0f
                    setOnSafeClickListener { submitCpf(it) }
                }
            }
        }
    }

    private fun submitCpf(view: View) {
        // The text is read when the button is clicked, which the button's enabled state limits to
        // the Valid state.
        val cpf = binding.cpfInput.text
        val document = this.docPageStep.docPage.document
        // A rebuilt step that passes back the document's own country, region, subtype title and
        // subtype id, and adds DocMetadata(cpf). The page, group, previewPath and filePath are
        // carried over.
        val docPageStep = this.docPageStep.copy(
            this.docPageStep.docPage.copy(
                document.copy(
                    document.country, document.region, document.documentSubtypeTitle, document.documentSubtypeId, DocMetadata(cpf)
                ), this.docPageStep.docPage.page
            ), this.docPageStep.group, this.docPageStep.previewPath, this.docPageStep.filePath
        )
        navigation.navigate(
            DocumentUploadFragment.newInstance(docPageStep, showFrames, canOmit)
        )
    }

    private fun onSkipClick(view: View) {
        showSkipDialog()
    }

    private fun bindData() {
        val document = docPageStep.docPage.document
        // Stays empty when there is no country. With country "Chile" and region "Norte" the text
        // is "Chile, Norte". With a null or blank region it is just "Chile".
        var countryValue = ""
        if (document.country != null) {
            countryValue = if (document.region.isNullOrBlank()) {
                String.format("%s", document.country?.name)
            } else {
                String.format("%s, %s", document.country?.name, document.region)
            }
        }
        binding.titleText.text = buildTitle(requireContext(), document)
        binding.countryTitleText.text = countryValue
        // loadImage is utils.setImage imported under another name. It shows the image at the
        // step's preview path.
        binding.ivCard.loadImage(docPageStep.previewPath)
    }

    private fun showSkipDialog() {
        val builder = AlertDialog.Builder(requireContext())
        // The view is inflated with no parent. The appearance is applied to it before it becomes
        // the dialog's content.
        val view = layoutInflater.inflate(MetamapLayoutIds.metamap_alert_dialog, null)
        appearanceManager.applyAppearance(view)
        builder.setView(view)
        val dialog = builder.create()
        // This id is looked up in the dialog's own view, so it finds the dialog's button, not the
        // fragment's. The button cancels the dialog, then navigates with the original step, which
        // has no CPF metadata.
        view.findViewById<MetamapIconButton>(DestinationIds.btnSkipSubmit).setOnClickListener {
            dialog.cancel()
            navigation.navigate(
                DocumentUploadFragment.newInstance(docPageStep, showFrames, canOmit)
            )
        }
        view.findViewById<ImageView>(DestinationIds.ivClose).setOnClickListener { dialog.cancel() }
        val window = dialog.window
        // A transparent window background leaves only the inflated layout visible.
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(true)
    }

    companion object {
        private const val SCREEN_NAME = "cpfEntryFragment"
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"
        /**
         * Bundle keys here must match the keys that the lazy properties above read.
         */
        fun newInstance(docPageStep: DocPageStep<*>, showFrames: Boolean, canOmit: Boolean) =
            Destination(
                DestinationIds.toCpfEntry,
                bundleOf(
                    ARG_DOC_PAGE to docPageStep,
                    ARG_SHOW_FRAMES to showFrames,
                    ARG_CAN_OMIT to canOmit
                )
            )
    }
}
