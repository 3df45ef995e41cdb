/*
 * Shows a preview of a captured document page while that page uploads, then routes the user by the
 * upload result. The fragment reads its step and flags from the arguments built by newInstance,
 * starts DocUploadVm.upload in onCreate, and collects the view model's state while the view is
 * started. On error it pops the back stack, logs an analytics error carrying a retry count kept in
 * its own arguments, and opens an error screen. On success it may rebuild the page from revision
 * fields in the response, records the document, then finishes the step, skips the remaining pages,
 * or asks for the back side. Back press opens the exit screen instead of popping.
 */
package com.bravirex.sdk_components.feature.document.fragment

import analytics.Analytics
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import norrato.NorraToManager
import com.bravirex.metamap_sdk.R
import app.binding.DocumentUploadProgressBinding as MetamapFragmentDocumentUploadBinding
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import util.isBrazilianDrivingLicense as isSpecialDocument
import utils.deleteFile
import errors.ErrorFactory
import events.AnalyticsEvent
import mappers.mapToUploadType
import navigation.Destination
import payloads.ErrorEventPayload
import payloads.SuccessEventPayload
import app.support.ImageBinder
import app.support.FileUtils.dpToPx

internal class DocumentUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_upload) {

    companion object {
        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE_STEP"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"
        /**
         * newInstance never sets this key; openNextScreen writes it into the same arguments
         * bundle, so the count starts at 0 and grows with each error screen opened from this
         * instance.
         */
        private const val ARG_RETRY_COUNT = "ARG_RETRY_COUNT"

        // On these errors one more screen is popped before the error screen is shown
        private val documentReuseErrors = listOf(
            MediaVerificationError.DOCUMENT_REUSE_TYPE_MISMATCH,
            MediaVerificationError.DOCUMENT_REUSE_COUNTRY_MISMATCH,
            MediaVerificationError.DOCUMENT_REUSE_SIDE_MISMATCH,
            MediaVerificationError.DOCUMENT_REUSE_SUBTYPE_MISMATCH,
            MediaVerificationError.DOCUMENT_PHOTO_DUPLICATE_INPUT,
            MediaVerificationError.DOCUMENT_OCCLUDE
        )

        /**
         * Pairs the upload navigation action with its arguments.
         */
        fun newInstance(
            docPageStep: DocPageStep<*>,
            showFrames: Boolean,
            canOmit: Boolean
        ): Destination {
            return Destination(
                R.id.toDocumentUpload, Bundle().apply {
                    putParcelable(ARG_DOC_PAGE_STEP, docPageStep)
                    putBoolean(ARG_SHOW_FRAMES, showFrames)
                    putBoolean(ARG_CAN_OMIT, canOmit)
                }
            )
        }
    }

    /**
     * Re-reads the arguments on every access, so it sees the increment made in openNextScreen: the
     * first error logs 0 and stores 1, and a second error on the same instance logs 1.
     */
    private val retryCount get() = requireArguments().getInt(ARG_RETRY_COUNT, 0)
    override val screenName = "documentUpload"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Ignores the requested visibility and always passes false, so the powered-by view stays
     * hidden on this screen.
     */
    override fun initPoweredByView(poweredBy: View, visible: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    private val binding by viewBinding(MetamapFragmentDocumentUploadBinding::bind)

    /**
     * The step argument is required; the first access in onCreate throws if it is absent.
     */
    private val docPageStep by lazy { requireArguments().getParcelable<DocPageStep<*>>(ARG_DOC_PAGE_STEP)!! }
    private val showFrames by lazy { requireArguments().getBoolean(ARG_SHOW_FRAMES) }
    private val canOmit by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }

    private val docUploadVm by viewModel<DocUploadVm>()
    private val docSkipVm by viewModel<DocSkipVm>()

    private val documentSmartProcessor by inject<DocumentSmartProcessor>()
    private val captureSettings by inject<NorraToManager>()

    /**
     * Set from docPageStep in onCreate and replaced on success when the response carries a revised
     * document type.
     */
    private lateinit var finalDocPageStep: DocPageStep<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finalDocPageStep = docPageStep
        // Started here rather than in onViewCreated, so recreating the view, for example on return
        // from the back stack, does not start a second upload.
        docUploadVm.upload(docPageStep)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpDocumentPreview()
        observeUploadState()
        setUpBackHandler()
    }

    /**
     * Logs the error with the current retry count, then stores the count plus one before
     * navigating.
     */
    private fun openNextScreen(
        destination: Destination,
        code: String,
        errorMessage: String? = null
    ) {
        Analytics.log(
            AnalyticsEvent(
                ErrorEventPayload(code, errorMessage, retryCount),
                docPageStep.group,
                docPageStep.docPage.mapToUploadType()
            )
        )
        requireArguments().putInt(ARG_RETRY_COUNT, retryCount.inc())
        navigation.navigate(destination)
    }

    private fun setUpDocumentPreview() {
        // With frames off, or once the smart processor reports a capture, the frame overlay is
        // hidden and the image is pinned to the bottom of the root with a _100sdp margin and 20dp
        // below the title. FIT_CENTER then shows the whole photo.
        if (!showFrames || documentSmartProcessor.isCaptured) {
            // INVISIBLE keeps the overlay's layout space, whereas isVisible = false makes a view
            // GONE.
            binding.dcoOverlay.visibility = View.INVISIBLE
            with(ConstraintSet()) {
                clone(binding.container)
                connect(
                    R.id.ivDocumentUpload,
                    ConstraintSet.BOTTOM,
                    R.id.root,
                    ConstraintSet.BOTTOM,
                    resources.getDimension(R.dimen._100sdp).toInt()
                )
                connect(
                    R.id.ivDocumentUpload,
                    ConstraintSet.TOP,
                    R.id.tvTitle,
                    ConstraintSet.BOTTOM,
                    dpToPx(requireContext(), 20f)
                )
                applyTo(binding.container)
            }
            binding.ivDocumentUpload.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // A CustomDoc hides both overlays. A special document shows its dedicated overlay only
        // when capture settings are disabled and hides the generic one. Any other document shows
        // the generic overlay under the same condition.
        if (showFrames) {
            when (val document = docPageStep.docPage.document) {
                is CustomDoc -> {
                    binding.dcoOverlayBrazilianDL.isVisible = false
                    binding.dcoOverlay.isVisible = false
                }

                else -> if (document.isSpecialDocument()) {
                    binding.dcoOverlayBrazilianDL.isVisible = !captureSettings.isEnabled()
                    binding.dcoOverlay.visibility = View.INVISIBLE
                } else {
                    binding.dcoOverlay.isVisible = !captureSettings.isEnabled()
                }
            }
        }

        // The preview comes from previewPath; filePath is the file deleted after a successful
        // upload.
        ImageBinder.loadFileIntoView(binding.ivDocumentUpload, docPageStep.previewPath)
    }

    private fun setUpBackHandler() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigate(ExitFragment.createAction())
                }
            }
        )
    }

    private fun observeUploadState() {
        // Collection is suspended while the view is below STARTED, and states are handled once it
        // starts again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            docUploadVm.getState().collect { state ->
                when (state) {
                    is DocUploadVm.UploadState.Idle -> {}
                    is DocUploadVm.UploadState.Error -> {
                        val verificationError = state.error.type
                        // Maps the error's code to the icon, title and description resources shown
                        // on the error screen.
                        val errorItem = MediaVerificationError.lookup.findByCode(verificationError.code)

                        val icon = errorItem.iconRes
                        val title = requireContext().getString(errorItem.titleRes)
                        val description = requireContext().getString(errorItem.descriptionRes)
                        val retryText = getString(R.string.metamap_label_retry)

                        // Removes this upload screen so the error screen takes its place.
                        navigation.goBack()

                        if (verificationError in documentReuseErrors)
                            navigation.goBack()

                        val destination = BaseErrorFragment.createScreen(
                            ErrorFactory.create(
                                icon, title, description, retryText, mediaVerificationError = verificationError
                            )
                        )

                        // Logging and the retry increment happen only after the pops above.
                        openNextScreen(destination, verificationError.code)
                    }

                    is DocUploadVm.UploadState.Success -> {
                        // Success is logged before the next screen is chosen.
                        Analytics.log(
                            AnalyticsEvent(
                                SuccessEventPayload(),
                                docPageStep.group,
                                docPageStep.docPage.mapToUploadType()
                            )
                        )

                        val response = state.docUploadResponse
                        val revisionDocumentType = response?.revisionDocumentType
                        // A page is rebuilt only when the response and its revision type are both
                        // present. It keeps the group, preview path and file path but takes its
                        // document from the revision, e.g. an uploaded national id page 1 revised
                        // to "passport" becomes a Passport page 1.
                        finalDocPageStep =
                            if (response != null && revisionDocumentType != null) {
                                DocPageStep(
                                    createDocPage(response, docPageStep.docPage.page),
                                    docPageStep.group,
                                    docPageStep.previewPath,
                                    docPageStep.filePath,
                                )
                            } else {
                                docPageStep
                            }
                        val docPage = finalDocPageStep.docPage
                        // Records the possibly revised document, not the one passed in the
                        // arguments.
                        docUploadVm.addDocument(finalDocPageStep.docPage.document)

                        // Checks run in order: a completed response ends the step, a special
                        // document skips its remaining pages, and the first page of a two-sided
                        // document leads to the hint for the back. Anything else ends the step.
                        if (response?.isCompleted == true)
                            navigation.goToNextStep()
                        else if (docPage.document.isSpecialDocument()) {
                            // Skips by the document's id and group, so no back page is requested
                            // for it.
                            docSkipVm.skip(docPage.document.id, finalDocPageStep.group)
                            navigation.goToNextStep()
                        } else if (docPage.document.isTwoSided && docPage.isFirstPage()) {
                            // The back is page + 1, e.g. 1 becomes 2, and it follows the revised
                            // type when there is one.
                            val newDocPage = if (revisionDocumentType != null && response != null) {
                                createDocPage(response, docPage.page + 1)
                            } else {
                                DocPage(docPage.document, docPage.page + 1)
                            }
                            // A null response or a missing flag means the back page is required.
                            val isBackPageOptional = response?.isBackPageOptional ?: false
                            navigation.navigate(
                                DocumentHintFragment.create(
                                    newDocPage, finalDocPageStep.group,
                                    isBackPageOptional, canOmit
                                )
                            )
                        } else
                            navigation.goToNextStep()

                        // Runs after the navigation call in every success branch; the error path
                        // leaves the file in place.
                        AppFileManager.deleteFile(docPageStep.filePath)
                    }
                }
            }
        }
    }

    /**
     * Builds a page of the revised type and resolves the country through findCountry only when
     * revisionCountry is present, otherwise null. Any type string other than the three handled
     * throws IllegalArgumentException.
     */
    private fun createDocPage(response: DocUploadResponse, page: Int): DocPage<out Document> {
        val country = response.revisionCountry?.let(docUploadVm::findCountry)
        return when (response.revisionDocumentType) {
            "passport" -> DocPage(Passport(country, null), page)
            "driving-license" -> DocPage(DrivingLicense(country, null), page)
            "national-id" -> DocPage(NationalId(country, null, null, null, null), page)
            else -> throw IllegalArgumentException("Unhandled document id")
        }
    }
}
