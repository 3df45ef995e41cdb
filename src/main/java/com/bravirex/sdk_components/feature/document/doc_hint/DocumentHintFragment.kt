package com.bravirex.sdk_components.feature.document.doc_hint

import analytics.Analytics
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import events.ButtonClickEvent
import events.ClickContext
import coil.load
import com.bravirex.metamap_sdk.R
import app.binding.DocumentUploadBinding as MetamapFragmentDocumentHintBinding
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.copyContentToCache as getFileFromUri
import com.bravirex.sdk_components.core.utils.launchImagePicker as pickImage
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentCameraFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectPorTypeFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.UnderlineTextView
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import documents.MediaSourceContext
import documents.PageContext
import documents.PageViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.isBrazilianDrivingLicense as isBrazilLicense
import documents.toDocumentData
import navigation.Destination
import documents.documentTitle as getProofOfResidencyText
import app.support.FileUtils.dpToPx
import app.support.ImageResult as BitmapResult
import utils.DocumentPickContract
import app.support.PdfLoadResult as FileResult
import utils.ItemPicker
import utils.createImagePath
import utils.decodeBitmap
import utils.imageConfig
import utils.isPdf
import utils.prepareFile
import utils.saveBitmap
import extensions.setDebouncedClickListener as setDebouncedClick
import extensions.setImageRes
import util.isFrontPage
import utils.showErrorIfFailure

/**
 * Hint screen for one document page: offers camera capture, gallery pick, skip and omit, and draws
 * its content from the DocSkipVm state.
 */
internal class DocumentHintFragment: BaseVerificationFragment(R.layout.metamap_fragment_document_hint), ItemPicker {

    override val screenName = "documentHint"
    /**
     * Throws if the arguments lack a DocPage, so it must be built through destination() and only
     * read after the arguments are set.
     */
    private val docPage: DocPage<*> by lazy { requireArguments().getParcelable<DocPage<*>>(ARG_DOC_PAGE)!! }
    private val group: Int by lazy { requireArguments().getInt(ARG_DOCUMENT_GROUP) }
    private val skippable: Boolean by lazy { requireArguments().getBoolean(ARG_SKIPPABLE) }
    private val canOmitFlow: Boolean by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }

    internal val binding: MetamapFragmentDocumentHintBinding by viewBinding(MetamapFragmentDocumentHintBinding::bind)
    internal val docSkipVm: DocSkipVm by viewModel()

    private val documentPicker = DocumentPickContract()
    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the activity result API requires.
     */
    private val itemPickResultLauncher =
        registerForActivityResult(documentPicker) { uri -> handlePickedItem(uri) }

    override fun getItemPickResultLauncher(): ActivityResultLauncher<String> = itemPickResultLauncher

    /**
     * A null uri means the picker was dismissed and nothing happens; a detached fragment also
     * returns early, since a context is needed.
     */
    private fun handlePickedItem(uri: Uri?) {
        val context = context ?: return
        if (uri != null) {
            // File copy, preparation and bitmap decoding run on IO; navigation and toasts switch
            // back to Main further down.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val file = getFileFromUri(uri) ?: return@launch
                val filePath = file.path
                val isPdf = file.isPdf()
                val fileResult = prepareFile(context, file, imageConfig(docPage.getDocument().id, isPdf))
                if (showErrorIfFailure(fileResult)) return@launch
                // Falls back to the picked file when preparation did not return a Success that
                // carries its own path.
                val previewPath = if (fileResult is FileResult.Success) fileResult.pathToPdf else filePath
                val bitmapResult = decodeBitmap(previewPath, imageConfig(docPage.getDocument().id, isPdf))
                if (!showErrorIfFailure(bitmapResult)) {
                    val outputPath = createImagePath(context)
                    // The cast holds because showErrorIfFailure returned false, which this branch
                    // takes as a successful decode.
                    saveBitmap((bitmapResult as BitmapResult.Success).bitmap, previewPath, outputPath)
                    withContext(Dispatchers.Main) {
                        val document = docPage.getDocument()
                        // Single-file custom documents accept only PDF, so any other extension
                        // shows an error and stays on this screen.
                        if (document is CustomDoc && document.isSingleFile) {
                            if (file.extension != "pdf") {
                                Toast.makeText(
                                    context,
                                    getString(R.string.metamap_error_message_wrong_multi_custom_doc_file_format),
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                Analytics.log(
                                    PageViewEvent(
                                        MediaSourceContext(MediaSource.GALLERY.code),
                                        documentData = docPage.toDocumentData()
                                    )
                                )
                                // The PDF branch passes the original file path, while the image
                                // branch below passes the re-saved bitmap at outputPath.
                                navigation.navigate(
                                    DocumentPreviewFragment.create(
                                        DocPageStep(docPage, group, previewPath, filePath),
                                        canOmit = canOmitFlow
                                    )
                                )
                            }
                        } else {
                            Analytics.log(
                                PageViewEvent(
                                    MediaSourceContext(MediaSource.GALLERY.code),
                                    documentData = docPage.toDocumentData()
                                )
                            )
                            navigation.navigate(
                                DocumentPreviewFragment.create(
                                    DocPageStep(docPage, group, previewPath, outputPath),
                                    canOmit = canOmitFlow
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the page view only on first creation, so rotation or process restore does not log
        // it again.
        if (savedInstanceState == null) {
            PageContext().also { Analytics.log(PageViewEvent(it, group)) }
        }
        val document = docPage.getDocument()
        // The picker MIME filter must be set before the launcher is used; single-file custom
        // documents are limited to PDF.
        if (document is CustomDoc && document.isSingleFile) {
            documentPicker.setMimeTypes(arrayOf("application/pdf"))
        } else {
            documentPicker.setMimeTypes(arrayOf("image/*", "application/pdf"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setObserver()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The back icon shows only when docPage.isFrontPage() is true, matching the back handler,
        // which navigates back in that case and exits otherwise.
        toolbar.setBackImageVisible(docPage.isFrontPage())
    }

    private fun setObserver() = with(viewLifecycleOwner) {
        lifecycleScope.launch {
            // The initial state renders the screen through setValues, so the views are populated
            // only once this collector receives a state.
            docSkipVm.stateFlow.collect(DocSkipStateCollector(this@DocumentHintFragment))
        }
    }

    private fun setListeners() = with(binding) {
        btnActionPrimary.setDebouncedClick {
            Analytics.log(ButtonClickEvent(ClickContext(), screenName, "capturePhotoButton"))
            navigation.navigate(DocumentCameraFragment.create(docPage, group, canOmitFlow))
        }
        utvSkip.setDebouncedClick {
            // Custom documents skip at once; other types ask for confirmation first.
            if (docPage.getDocument() is CustomDoc) {
                docSkipVm.skip(docPage.getDocument().id, group)
            } else {
                showSkipDialog()
            }
        }
        utvOmit.setDebouncedClick { docSkipVm.omit(docPage.getDocument().id, group) }
        // Tied to viewLifecycleOwner so the callback is removed with the view and not added twice
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If docPage.isFrontPage() is false, back leaves the flow through the exit screen;
                // otherwise it returns to the previous screen.
                if (!docPage.isFrontPage()) {
                    navigation.navigate(ExitFragment.createAction())
                } else {
                    navigation.goBack()
                }
            }
        }

    private fun showSkipDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.metamap_alert_dialog, null)
        dialogBuilder.setView(dialogView)

        val dialog = dialogBuilder.create()

        dialogView.findViewById<UnderlineTextView>(R.id.tvTextTitle).isVisible = false
        dialogView.findViewById<TextView>(R.id.tvTextDescription)
            .setText(getString(R.string.metamap_skip_back_alert_description))

        dialogView.findViewById<MetamapIconButton>(R.id.btnSkipSubmit).apply {
            text = getString(R.string.metamap_skip_back_alert_button_text)
            isEnabled = true
        }

        // Cancels the dialog before starting the skip, so it does not stay open while the Loading
        // state is shown.
        dialogView.findViewById<MetamapIconButton>(R.id.btnSkipSubmit).setOnClickListener {
            dialog.cancel()
            docSkipVm.skip(docPage.getDocument().id, group)
        }

        dialogView.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.cancel() }

        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Called for the Initial state, and again after an error reset, so every view state it touches
     * is set explicitly here.
     */
    internal fun setValues() {
        with(binding) {
            btnActionPrimary.apply {
                visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                text = requireContext().getString(R.string.metamap_label_take_photo)
            }
            if (verificationFlow.denyUploadsFromMobileGallery) {
                btnActionSecondary.visibility = View.GONE
            } else {
                btnActionSecondary.apply {
                    visibility = View.VISIBLE
                    // The gallery click is bound only when the gallery is not hidden by the
                    // verification config.
                    setDebouncedClick {
                        Analytics.log(ButtonClickEvent(ClickContext(), screenName, "pickFromGalleryButton"))
                        pickImage()
                    }
                }
            }

            val document = docPage.getDocument()

            // Gives "Country" or "Country, Region", and an empty string when no country is set.
            tvSubtitle.text = run {
                if (document.country != null) {
                    if (document.region.isNullOrBlank()) {
                        String.format("%s", document.country?.name)
                    } else {
                        String.format(
                            "%s, %s",
                            document.country?.name,
                            document.region
                        )
                    }
                } else ""
            }

            tvTitle.text = requireContext().getProofOfResidencyText(document)
            if (document is CustomDoc) {
                if (document.description.isNotEmpty()) {
                    tvDescription.apply {
                        visibility = View.VISIBLE
                        text = document.description
                    }
                }
            }

            // Brazil licenses are treated as one-sided here, so they get a single image and no
            // side label.
            val isTwoSided = document.isTwoSided() && !document.isBrazilLicense()
            if (isTwoSided) {
                // docPage.isFrontPage() true selects the front label and false the back label, the
                // same mapping updateImages uses.
                tvSide.text = requireContext().getString(
                    if (docPage.isFrontPage()) R.string.metamap_label_front_side
                    else R.string.metamap_label_back_side
                )
            }
            when (document) {
                is Passport -> with(binding) {
                    btnActionSecondary.apply {
                        text = requireContext().getString(R.string.metamap_label_attach_file)
                        setIconResource(R.drawable.metamap_ic_attachfileicon)
                    }
                    ivDocumentImage.apply { setImageRes(R.drawable.metamap_ic_passport) }
                }

                is NationalId -> with(binding) {
                    btnActionSecondary.apply {
                        setIconResource(R.drawable.metamap_ic_gallery)
                        text = requireContext().getString(R.string.metamap_label_gallery)
                    }
                    updateImages(
                        isTwoSided = isTwoSided,
                        imageRes = R.drawable.metamap_ic_national_id_back
                    )
                }

                is DrivingLicense -> with(binding) {
                    btnActionSecondary.apply {
                        text = requireContext().getString(R.string.metamap_label_gallery)
                        setIconResource(R.drawable.metamap_ic_gallery)
                    }
                    if (document.isBrazilLicense()) {
                        ivDocumentImage.setImageResource(R.drawable.metamap_ic_br_driving_licence)
                    } else {
                        updateImages(
                            isTwoSided = isTwoSided,
                            imageRes = R.drawable.metamap_ic_driving_license_back
                        )
                    }
                }

                is CustomDoc -> with(binding) {
                    if (document.isSingleFile) {
                        btnActionPrimary.isVisible = false
                    }
                    btnActionSecondary.apply {
                        text = requireContext().getString(R.string.metamap_label_gallery)
                        setIconResource(R.drawable.metamap_ic_gallery)
                    }
                    progressBarUpload.isVisible = true
                    // The server's example picture shows as it is (no appearance tint), 200dp high across the screen.
                    ivDocumentImage.clearColorFilter()
                    ivDocumentImage.updateLayoutParams { width = 0; height = dpToPx(requireContext(), 200f) }
                    ivDocumentImage.load(
                        document.getHintImageUrls()[if (docPage.isFrontPage()) 0 else 1]
                    ) {
                        // A custom target is used so the upload spinner can be hidden once the
                        // image loads.
                        target(ImageLoadCallback(ivDocumentImage, this@DocumentHintFragment))
                    }
                }

                else -> throw IllegalArgumentException("Document type not found")
            }

            utvSkip.isVisible = skippable
            // Omit is offered only when the flow allows it and docPage.isFrontPage() is true.
            utvOmit.isVisible = canOmitFlow && docPage.isFrontPage()
        }
    }
    /**
     * Uses the middle image plus one side image for two-sided documents, and the single image
     * otherwise.
     */
    private fun updateImages(
        isTwoSided: Boolean,
        @DrawableRes imageRes: Int
    ) = with(binding) {
        val imgView = if (isTwoSided) {
            // Hides the single image so only the two-sided layout is visible.
            ivDocumentImage.isGone = true
            ivTwoSidedDocumentMiddleImage.isVisible = true
            ivTwoSidedDocumentStartImage.isVisible = !docPage.isFrontPage()
            ivTwoSidedDocumentEndImage.isVisible = docPage.isFrontPage()

            if (docPage.isFrontPage()) {
                ivTwoSidedDocumentMiddleImage.setImageRes(R.drawable.metamap_ic_national_id_front)
                ivTwoSidedDocumentEndImage
            } else {
                ivTwoSidedDocumentMiddleImage.setImageRes(imageRes)
                ivTwoSidedDocumentStartImage
            }
        } else {
            ivDocumentImage
        }
        // The front drawable is used when exactly one of the two flags is set
        imgView.setImageRes(if (isTwoSided != docPage.isFrontPage()) R.drawable.metamap_ic_national_id_front else imageRes)
    }

    internal fun showLoading() {
        with(binding) {
            // Uses INVISIBLE instead of GONE for elements that were shown, so the layout does not
            // shift while loading.
            btnActionPrimary.visibility =
                if (docPage.getDocument() is CustomDoc && (docPage.getDocument() as CustomDoc).isSingleFile) View.GONE
                else View.INVISIBLE
            btnActionSecondary.visibility = if (verificationFlow.denyUploadsFromMobileGallery) View.GONE else View.INVISIBLE
            utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE
            utvOmit.visibility = if (canOmitFlow && docPage.isFrontPage()) View.INVISIBLE else View.GONE
            progressBar.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_SKIPPABLE = "ARG_SKIPPABLE"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        @JvmStatic
        fun <T : Document> create(
            docPage: DocPage<T>,
            documentGroup: Int,
            skippable: Boolean = false,
            canOmit: Boolean
        ): Destination {
            // Proof of residency is sent to the type picker, so this fragment never receives that
            // document type.
            return when (docPage.getDocument()) {
                is ProofOfResidency -> {
                    SelectPorTypeFragment.destination(
                        docPage = docPage as DocPage<ProofOfResidency>,
                        documentGroup = documentGroup,
                        canOmit = canOmit
                    )
                }

                else -> {
                    Destination(
                        R.id.toDocumentHint,
                        Bundle().apply {
                            // The key names must match the lazy reads above, or requireArguments()
                            // returns defaults or null.
                            putParcelable(ARG_DOC_PAGE, docPage)
                            putInt(ARG_DOCUMENT_GROUP, documentGroup)
                            putBoolean(ARG_SKIPPABLE, skippable)
                            putBoolean(ARG_CAN_OMIT, canOmit)
                        }
                    )
                }
            }
        }
    }

}
