/*
 * Shows a captured document page for review and lets the user either retake it or continue toward
 * upload. The page step and two flags travel in the arguments Bundle built by create and are read
 * back lazily, so they are only available once the fragment has its arguments. On view creation
 * the overlays are chosen first, then the preview layout is adjusted (which can override the
 * overlay just set), then the buttons are wired. Continuing may run a face check on the captured
 * file before navigateNext picks CPF entry or upload, while back and retake both delete the
 * captured file and return to the previous screen.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.DimenResourceIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.ViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.binding.DocumentCameraBinding
import norrato.NorraToManager
import analytics.Analytics
import id.MediaErrorMapper
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import events.ButtonClickEvent
import events.ClickContext
import app.support.FileUtils.dpToPx
import utils.setImage
import extensions.setDebouncedClickListener as setSingleClickListener
import util.isBackSideRequired
import util.isBrazilianDrivingLicense
import util.isCpfRequired
import util.isFaceCheckRequired
import utils.deleteFile
import navigation.Destination

internal class DocumentPreviewFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_document_preview) {

    override val screenName = "documentPreview"

    internal val binding: DocumentCameraBinding by ViewBindingProperty { fragment: Fragment ->
        DocumentCameraBinding.bind(fragment.requireView())
    }
    /**
     * The non-null assertion throws if the fragment was opened without ARG_DOC_PAGE; create always
     * puts it, so opening through create keeps this safe.
     */
    internal val docPageStep: DocPageStep<*> by lazy {
        requireArguments().getParcelable<DocPageStep<*>>(ARG_DOC_PAGE)!!
    }
    private val showFrames: Boolean by lazy { requireArguments().getBoolean(ARG_SHOW_FRAMES) }
    private val canOmit: Boolean by lazy { requireArguments().getBoolean(ARG_CAN_OMIT) }
    private val smartProcessor: DocumentSmartProcessor by inject()
    private val settings: NorraToManager by inject()
    internal val faceDetector: DocumentFaceDetector by inject()

    companion object {
        const val BOTTOM_MARGIN_MAIN_IV_IN_DP = 20f

        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"

        // showFrames defaults to false, while canOmit must always be given. The Bundle keys here
        // must match the ones the lazy properties read.
        fun create(docPageStep: DocPageStep<*>, showFrames: Boolean = false, canOmit: Boolean) = Destination(
            DestinationIds.toDocumentPreview,
            Bundle().apply {
                putParcelable(ARG_DOC_PAGE, docPageStep)
                putBoolean(ARG_SHOW_FRAMES, showFrames)
                putBoolean(ARG_CAN_OMIT, canOmit)
            }
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and deletes the capture at filePath
        // before going back, matching the retake button, so a discarded capture does not stay on
        // disk.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppFileManager.deleteFile(docPageStep.filePath)
                navigation.goBack()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOverlayVisibility()
        setUpPreviewImage()
        setUpListeners()
    }

    override fun onDestroyView() {
        // The injected detector's rotation is reset before the view is destroyed, so the next use
        // starts without this screen's rotation.
        faceDetector.resetRotation()
        super.onDestroyView()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        // The incoming showPoweredBy flag is ignored; false is always passed.
        super.initPoweredByView(poweredBy, false)
    }

    private fun setOverlayVisibility() {
        val document = docPageStep.docPage.document
        // Frames show only when requested and settings.isEnabled() is false. For example
        // showFrames=true with isEnabled()=false gives VISIBLE; any other pair gives GONE.
        val overlayVisibility = when {
            showFrames && !settings.isEnabled() -> View.VISIBLE
            else -> View.GONE
        }
        when {
            document is CustomDoc -> {
                binding.brazilianDlOverlay.visibility = View.GONE
                binding.documentOverlay.visibility = View.GONE
            }

            // A Brazilian driving license uses its own overlay, and the generic overlay is made
            // INVISIBLE rather than GONE, so it still keeps its layout space.
            document.isBrazilianDrivingLicense() -> {
                binding.brazilianDlOverlay.visibility = overlayVisibility
                binding.documentOverlay.visibility = View.INVISIBLE
            }

            else -> {
                // Here brazilianDlOverlay is not touched and keeps whatever visibility the layout
                // gives it.
                binding.documentOverlay.visibility = overlayVisibility
            }
        }
    }

    private fun setUpPreviewImage() {
        // This runs after setOverlayVisibility, so when frames are off or the smart processor
        // already captured, the generic overlay is forced INVISIBLE regardless of the earlier
        // choice.
        if (!showFrames || smartProcessor.isCaptured) {
            binding.documentOverlay.visibility = View.INVISIBLE
            val constraintSet = ConstraintSet()
            // Cloning copies the container's current constraints, so only the two connections
            // below change when the set is applied.
            constraintSet.clone(binding.container)
            constraintSet.connect(
                DestinationIds.ivMain, ConstraintSet.BOTTOM, DestinationIds.root,
                ConstraintSet.BOTTOM, resources.getDimension(DimenResourceIds._100sdp).toInt()
            )
            // The top margin is 20 dp converted to pixels for this device, while the bottom margin
            // above comes from the 100sdp dimension resource.
            constraintSet.connect(
                DestinationIds.ivMain, ConstraintSet.TOP, DestinationIds.tvTitle,
                ConstraintSet.BOTTOM, dpToPx(
                    requireContext(), BOTTOM_MARGIN_MAIN_IV_IN_DP
                )
            )
            constraintSet.applyTo(binding.container)
            binding.mainImage.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // The image is always loaded from previewPath, whereas the face check and deletions use
        // filePath.
        binding.mainImage.setImage(docPageStep.previewPath)
    }

    private fun setUpListeners() {
        binding.uploadButton.setSingleClickListener {
            Analytics.track(ButtonClickEvent(ClickContext(), screenName, "primaryButton"))
            // lifecycleScope ties the work to the fragment's lifecycle, so it is cancelled when
            // the fragment is destroyed.
            lifecycleScope.launch {
                val document = docPageStep.docPage.document

                // noBackSideRequired is true when no back side is required, so a
                // NationalId joins the face check only when this is its single or final page.
                val noBackSideRequired = !document.isBackSideRequired()

                // Driving licenses and passports always qualify; a NationalId qualifies only when
                // no back side is required.
                val isDlNid = document is DrivingLicense || document is Passport ||
                        (document is NationalId && noBackSideRequired)

                // Documents with a portrait must show a detectable face before upload
                if (isDlNid && docPageStep.docPage.isFaceCheckRequired()) {
                    // Progress is shown and the button made unclickable while detection runs, then
                    // both are restored before branching on the result.
                    binding.progressBar.isVisible = true
                    binding.uploadButton.isClickable = false

                    // The full file at filePath is decoded here, not the preview image.
                    val facePresent = faceDetector.detectFace(
                        BitmapFactory.decodeFile(docPageStep.filePath)
                    )

                    binding.progressBar.isVisible = false
                    binding.uploadButton.isClickable = true

                    // With no face found the user sees the document-no-face error screen and
                    // navigateNext is skipped.
                    if (!facePresent) {
                        navigation.navigate(BaseErrorFragment.createScreen(
                            MediaErrorMapper.toErrorScreenInput(MediaVerificationError.DOCUMENT_NO_FACE, requireContext())
                        ))
                        return@launch
                    }
                }
                navigateNext(document)
            }
        }

        binding.retryButton.setSingleClickListener {
            Analytics.track(ButtonClickEvent(ClickContext(), screenName, "retakeButton"))
            // The discarded capture is deleted before going back, the same as the system back
            // handler.
            AppFileManager.deleteFile(docPageStep.filePath)
            navigation.goBack()
        }
    }

    /**
     * The branches are checked in order, so a page that needs a face check goes to upload even
     * when a CPF is also required. CPF entry is reached only when no face check is required and
     * isCpfRequired() is true; every other case goes to upload.
     */
    internal fun navigateNext(document: Document) {
        when {
            docPageStep.docPage.isFaceCheckRequired() -> navigation.navigate(
                DocumentUploadFragment.newInstance(docPageStep, showFrames, canOmit)
            )

            document.isCpfRequired() -> navigation.navigate(
                CpfEntryFragment.newInstance(docPageStep, showFrames, canOmit)
            )

            else -> navigation.navigate(
                DocumentUploadFragment.newInstance(docPageStep, showFrames, canOmit)
            )
        }
    }
}
