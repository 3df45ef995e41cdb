/*
 * Shows one document of a multi-step e-sign flow and lets the user either move on or sign it. The
 * fragment reads its document index from arguments, asks the shared view model to download that
 * document, and collects the download and sign state flows to drive progress bars. A successful
 * download is rendered page by page into a RecyclerView through a PdfRenderer that this fragment
 * owns and closes. On the last step a typed name is checked against a pattern, and the Sign button
 * is enabled only once the name is non-empty, valid and the PDF has loaded; earlier steps show a
 * Next button instead.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.MetamapFontIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import app.binding.PdfSignBinding
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.esign.ESignVM.ESignState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.appearance.BorderedEditText
import analytics.log
import events.ButtonClickEvent
import events.ClickContext
import di.SdkKoinComponent
import events.DocumentLoadedPayload
import events.ESignEvent
import listeners.ListenerWrapper
import payloads.SuccessEventPayload
import pdf.PdfPageAdapter
import app.support.FileUtils
import java.io.File

class SignDocFragment : Fragment(MetamapLayoutIds.metamap_fragment_e_sign), SdkKoinComponent {

    private val binding by viewBinding(PdfSignBinding::bind)
    /**
     * Set once a page view reaches the list; together with the name checks it gates the Sign
     * button.
     */
    private var pdfLoaded = false
    private val flowName: String = "esign"
    /**
     * Holds the renderer for the latest download; it is replaced on each Success and closed when
     * the view is destroyed.
     */
    private var pdfRenderer: PdfRenderer? = null

    /**
     * Falls back to 0 when the argument is missing; newInstance always supplies it.
     */
    private val docIndex: Int by lazy { requireArguments().getInt(ARG_INDEX, 0) }


    /**
     * The owner is the parent fragment, so every step fragment under the same parent shares one
     * ESignVM and its states.
     */
    private val eSignVM: ESignVM by activityViewModel(
        ownerProducer = { requireParentFragment() },
    )


    /**
     * Accepts ASCII letters, spaces and U+00C0–U+00FF; because of `*` an empty string also
     * matches, so emptiness is checked separately.
     */
    private val namePattern = Regex("^[a-zA-Z\\u00C0-\\u00FF ]*$")

    private val appearanceManager: AppearanceManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        collectStates()

        eSignVM.startDownload(docIndex)

        appearanceManager.applyAppearance(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The renderer also closes the file descriptor it was given.
        pdfRenderer?.close()
        pdfRenderer = null
    }

    private fun collectStates() {
        // Tied to the view lifecycle, so collection pauses below STARTED and ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            eSignVM.downloadState.collect { state ->
                when (state) {
                    is ESignState.Loading -> {
                        binding.pbPdfLoading.visibility = View.VISIBLE
                    }

                    is ESignState.Success -> {
                        binding.pbPdfLoading.visibility = View.GONE
                        // Each Success emission opens and renders the file again.
                        renderPdf(state.pdfPath)
                    }

                    is ESignState.Unavailable -> {
                        binding.pbPdfLoading.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            eSignVM.signState.collect { state ->
                val progress = binding.pbProgress
                when (state) {
                    is ESignState.Loading -> progress.visibility = View.VISIBLE

                    is ESignState.Verified -> {
                        progress.visibility = View.GONE
                        // Reports success together with the total number of steps.
                        log(ESignEvent(SuccessEventPayload(), eSignVM.stepCount))
                    }

                    is ESignState.Error -> progress.visibility = View.GONE

                    else -> {}
                }
            }
        }
    }

    private fun setUpViews() {

        val baseTitle = getString(MetamapStringIds.metamap_label_signature_title)
        // With stepCount 3 and docIndex 0 the title becomes "Title (1/3)"; a single-step flow
        // shows the plain title.
        val title = if (eSignVM.stepCount > 1) {
            "$baseTitle (${docIndex + 1}/${eSignVM.stepCount})"
        } else {
            baseTitle
        }

        binding.tvTitle.text = title

        binding.tvOpenPdf.paint.isUnderlineText = true
        binding.tvOpenPdf.setOnClickListener {
            openDocumentLink()
        }

        // Only the final step collects a signature; earlier steps show the Next container instead.
        val isLast = eSignVM.isLastStep(docIndex)
        binding.clSignatureContainer.visibility = if (isLast) View.VISIBLE else View.GONE
        binding.clMoveToNextContainer.visibility = if (isLast) View.GONE else View.VISIBLE

        val etName = binding.etName

        etName.textSize = 20f
        val signatureTypeface = ResourcesCompat.getFont(
            requireContext(),
            MetamapFontIds.caveat_regular
        )

        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            // Non-empty text switches to the handwriting font at 28sp, and empty text goes back to
            // the default font at 20sp; isNameValid also shows or hides the error label.
            override fun afterTextChanged(s: Editable?) {
                val nameText = s.toString()
                if (nameText.isEmpty()) {
                    etName.typeface = null
                    etName.textSize = 20f
                } else {
                    etName.typeface = signatureTypeface
                    etName.textSize = 28f
                }

                val isValid = isNameValid()
                binding.btnSign.isEnabled = nameText.isNotEmpty() && pdfLoaded && isValid
            }
        })

        binding.btnNext.setOnClickListener { onNextClicked() }
        binding.btnSign.setOnClickListener {
            onSignClicked(etName)
        }
    }

    private fun openDocumentLink() {
        // Does nothing if no downloaded path is known for this index.
        val path = eSignVM.getDownloadedPath(docIndex) ?: return
        FileUtils.openPdfWithViewer(requireContext(), path)
    }

    private fun renderPdf(path: String) {
        val pfd = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = PdfRenderer(pfd)
        // The previous renderer is kept until the new adapter is installed, so the old adapter
        // never draws from a closed renderer.
        val previousRenderer = pdfRenderer
        pdfRenderer = renderer

        // Posting defers the adapter swap until the list has been laid out, so its width is
        // measured.
        binding.rvPdf.post {
            setUpPdfAdapter(renderer)
            previousRenderer?.close()
        }

        // When the wrapped callback fires for the list's children, the PDF counts as loaded, Next
        // is enabled, and the Sign state is recomputed from the current name.
        binding.rvPdf.addOnChildAttachStateChangeListener(ListenerWrapper {
            pdfLoaded = true
            binding.btnNext.isEnabled = true
            binding.btnSign.isEnabled = binding.etName.text.toString().isNotEmpty() && isNameValid()
            log(ESignEvent(DocumentLoadedPayload(), eSignVM.stepCount))
        })
    }

    private fun setUpPdfAdapter(renderer: PdfRenderer) {
        // Passes the list's current width; the adapter receives the same renderer the fragment
        // will close.
        binding.rvPdf.adapter = PdfPageAdapter(renderer, binding.rvPdf.width)
    }

    private fun onNextClicked() {
        log(
            ButtonClickEvent(
                clickContext = ClickContext(),
                screenName = flowName,
                buttonName = "nextButton",
            )
        )

        // Next sends only the document index and no typed name.
        eSignVM.signDocument(docIndex)
    }

    private fun onSignClicked(editText: BorderedEditText) {
        log(
            ButtonClickEvent(
                clickContext = ClickContext(),
                screenName = flowName,
                buttonName = "signButton",
            )
        )

        // Passes the typed name as entered, without trimming.
        eSignVM.accept(editText.text.toString(), docIndex)
    }

    /**
     * Besides returning the result, this toggles the error label; INVISIBLE keeps its layout space
     * so the form does not shift.
     */
    private fun isNameValid(): Boolean {
        val isValid = namePattern.matches(binding.etName.text.toString())

        binding.tvError.visibility = if (isValid) View.INVISIBLE else View.VISIBLE

        return isValid
    }

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"

        @JvmStatic
        fun newInstance(index: Int): SignDocFragment = SignDocFragment().apply {
            arguments = bundleOf(ARG_INDEX to index)
        }
    }
}
