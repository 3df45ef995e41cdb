/*
 * Captures one page of an identity document and hands the resulting image to the preview screen
 * through one of three paths. The paths are an in-app CameraX capture (onPhotoCaptured), the
 * system camera through the TakePicture contract (onTakePhotoResult), and a gallery pick of an
 * image or PDF (onImagePicked). Each path loads a bitmap, saves it into the context's temp
 * directory and navigates to DocumentPreviewFragment with a DocPageStep built from the page, group
 * and paths, or to an error screen if loading fails. When captureSettings is enabled,
 * smartProcessor analyses preview frames, draws the detected document corners and triggers
 * takePhoto on its own. takePhoto locks the processor and onPhotoCaptured schedules the unlock.
 * The page, group and omit flag are read lazily from the arguments that the companion create
 * writes.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapDrawables
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import app.binding.DocumentCaptureBinding as MetamapFragmentDocumentCameraBinding
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import utils.clearTempFiles
import com.bravirex.sdk_components.core.utils.copyContentToCache as copyToFile
import com.bravirex.sdk_components.core.utils.launchImagePicker as openGallery
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import errors.ErrorFactory.create as createErrorInput
import norrato.NorraToManager
import analytics.Analytics
import id.MediaErrorMapper
import documents.toAnalyticsId
import documents.MediaEvent
import documents.buildTitle as describe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import documents.MediaSourceData
import events.ButtonClickEvent
import events.ClickContext
import app.support.ImageResult as BitmapResult
import app.support.PdfLoadResult
import app.support.DocumentPickerContract as PickImageOrPdfContract
import app.support.ItemPickerHost as ResultLaunchers
import app.support.TempUriHolder
import utils.createTempPath
import utils.loadBitmap
import utils.loadPdf
import utils.saveBitmap
import extensions.setDebouncedClickListener as setDebouncedClick
import utils.tempDirectory
import utils.showErrorIfFailure
import androidx.activity.result.ActivityResultLauncher
import util.isBrazilianDrivingLicense as isBrazilianDl
import navigation.Destination
import java.io.File

/**
 * The layout id goes to PhotoCameraFragment. ResultLaunchers is satisfied by the launchers below
 * and TempUriHolder by latestTmpUri.
 */
internal class DocumentCameraFragment :
    PhotoCameraFragment(MetamapLayoutIds.metamap_fragment_document_camera),
    ResultLaunchers,
    TempUriHolder {
    override val screenName: String = "documentCamera"

    /**
     * Registered during construction, as the Activity Result API requires. The Boolean reports
     * whether the system camera wrote a picture, and onTakePhotoResult ignores a false value.
     */
    override val takePhotoResultLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            onTakePhotoResult(isSuccess)
        }
    /**
     * Limits the picker to images and PDFs. A cancelled pick arrives as a null uri, which
     * onImagePicked drops.
     */
    private val itemPickResultLauncher = registerForActivityResult(
        PickImageOrPdfContract().apply {
            setMimeTypes(arrayOf("image/*", "application/pdf"))
        }
    ) { uri ->
        onImagePicked(uri)
    }
    override fun getItemPickResultLauncher(): ActivityResultLauncher<String> = itemPickResultLauncher

    /**
     * Throws on first access unless the fragment was created through create(): requireArguments
     * fails without arguments, and the !! fails when the page is missing.
     */
    private val docPage: DocPage<*> by lazy { requireArguments().getParcelable(ARG_DOC_PAGE)!! }
    private val document: Document by lazy { docPage.document }
    /**
     * getInt falls back to 0 when the key is absent.
     */
    private val docGroup: Int by lazy { requireArguments().getInt(ARG_DOC_GROUP) }
    private val canOmitFlow: Boolean by lazy { requireArguments().getBoolean(ARG_CAN_OMIT_FLOW) }
    private val binding by viewBinding(MetamapFragmentDocumentCameraBinding::bind)

    /**
     * Starts on the back lens. onLensFacingSelected overwrites it, and the lensFacing getter reads
     * it on every access, so the base class always sees the latest choice.
     */
    private var selectedLensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * onTakePhotoResult does nothing while this is still null.
     */
    override var latestTmpUri: Uri? = null

    /**
     * Both are resolved by Koin on first use. The processor's callbacks are installed in
     * onCameraSelectorBound and it is released in onDestroyView.
     */
    private val smartProcessor: DocumentSmartProcessor by inject()
    private val captureSettings: NorraToManager by inject()

    override val isReversedHorizontal: Boolean = false
    override val lensFacing: Int get() = selectedLensFacing

    override val previewView: PreviewView get() = binding.pvPreviewView

    /**
     * Shows the generic error screen with a retry label instead of a preview.
     */
    override fun onCameraUnavailable() {
        navigation.navigate(
            BaseErrorFragment.createScreen(
                createErrorInput(
                    title = getString(MetamapStringIds.metamap_hardware_error_heading),
                    description = getString(MetamapStringIds.metamap_hardware_error_desc),
                    buttonTitle = getString(MetamapStringIds.metamap_label_retry),
                )
            )
        )
    }

    override fun onCaptureError(exc: ImageCaptureException) {
        // Camera callbacks can arrive after the view is gone, and reading viewLifecycleOwner or
        // binding then would throw.
        if (view == null) {
            return
        }
        // Re-enables the button that the capture click handler disabled, so the user can retry
        // after a failed capture.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { binding.captureButton.isEnabled = true }
        // Removes the temp files so a failed capture leaves nothing behind for a retry.
        clearTempFiles()
    }

    override fun onLensFacingSelected(lensFacingPosition: Int) {
        selectedLensFacing = lensFacingPosition
    }

    override fun onPhotoCaptured(file: File) {
        // scheduleUnlock sits between the two view checks, so the lock taken in takePhoto is
        // released even when the view is already destroyed.
        if (view != null) binding.documentScanView.clear()
        smartProcessor.scheduleUnlock()
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // A detached fragment drops the captured file without navigating.
            val ctx = context ?: return@launch
            val srcPath = file.absolutePath

            when (val result = loadBitmap(srcPath, document.id)) {
                is BitmapResult.Success -> {
                    val tempDir = ctx.tempDirectory()
                    var bitmap: Bitmap? = result.bitmap
                    // Smart processing runs only when the processor reports an automatic capture.
                    // Its result may be null, and then nothing is saved below.
                    if (smartProcessor.isCaptured) {
                        // Reached only for automatic captures. A null result skips the save below,
                        // but navigation still happens.
                        bitmap = smartProcessor.processBitmap(
                            bitmap = bitmap!!
                        )
                    }
                    bitmap?.let {
                        saveBitmap(it, srcPath, tempDir)
                    }
                    // An automatic capture is previewed from tempDir, where the processed bitmap
                    // was saved. A manual capture is previewed from the original capture file, for
                    // example its absolutePath under the camera output.
                    val previewPath =
                        if (smartProcessor.isCaptured) tempDir else file.absolutePath
                    val docPageStep = DocPageStep(docPage, docGroup, previewPath, tempDir)

                    // Tracking and navigation switch back to Main because navigation touches the
                    // fragment's UI state.
                    withContext(Dispatchers.Main) {
                        Analytics.track(
                            MediaEvent(
                                MediaSourceData(MediaSource.NATIVE_CAMERA.code),
                                mediaId = docPage.toAnalyticsId(),
                            )
                        )
                        // Only this in-app capture path asks the preview to show frames. The other
                        // two paths keep create's default.
                        navigation.navigate(
                            DocumentPreviewFragment.create(
                                docPageStep,
                                showFrames = true,
                                canOmit = canOmitFlow,
                            )
                        )
                    }
                }

                else -> withContext(Dispatchers.Main) {
                    // Any result other than Success maps to the OTHER media error screen.
                    navigation.navigate(
                        BaseErrorFragment.createScreen(
                            MediaErrorMapper.toErrorScreenInput(
                                MediaVerificationError.OTHER,
                                requireContext(),
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * A failed use-case binding only clears temp files and shows nothing.
     */
    override fun onBindingError(exc: Exception) {
        clearTempFiles()
    }

    override fun onCameraSelectorBound(cameraSelector: CameraSelector) {
        // Smart capture is opt-in. When it is disabled, only what the base class binds is used and
        // no frame analysis or auto capture happens.
        if (!captureSettings.isEnabled()) {
            return
        }

        // The analysis is sized to the scan overlay, so the points it reports match what
        // showPoints draws. A null cameraProvider makes the bind a no-op.
        val imageAnalysis = smartProcessor.createImageAnalysis(
            binding.documentScanView.width,
            binding.documentScanView.height,
        )
        cameraProvider?.bindToLifecycle(
            this,
            cameraSelector,
            imageAnalysis,
        )
        smartProcessor.apply {
            // Runs for each analysed frame. Null clears the drawn points. A valid frame starts the
            // timer only when none is running, so later frames do not restart it, and draws the
            // corners. An invalid frame clears the points and calls reset().
            documentDetectionBody = { result ->
                if (result == null) {
                    binding.documentScanView.clear()
                } else {
                    if (result.isValidImage) {
                        if (!isTimerRunning) {
                            startTimer()
                        }
                        binding.documentScanView.showPoints(
                            width = result.previewWidth,
                            height = result.previewHeight,
                            points = result.points,
                        )
                    } else {
                        binding.documentScanView.clear()
                        reset()
                    }
                }
            }

            // The processor's trigger goes through the takePhoto override below, so automatic
            // captures lock the processor the same way manual ones do.
            takePictureBody = {
                takePhoto()
            }
        }
    }

    override fun takePhoto() {
        // Set before delegating, for manual and automatic captures alike. onPhotoCaptured later
        // calls scheduleUnlock.
        smartProcessor.locked = true
        super.takePhoto()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isLight: Boolean) {
        // Ignores the caller's isLight and always passes false.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onDestroyView() {
        // Released each time the view is destroyed. The next onCameraSelectorBound installs fresh
        // callbacks.
        smartProcessor.release()
        super.onDestroyView()
    }

    override fun onPermissionDenied(vararg permission: String) {
        // A denial that can still be asked again shows the rationale. A permanent denial goes to
        // the info screen below.
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.newInstance(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class sets up its views first, then this screen wires its own UI.
        super.onViewCreated(view, savedInstanceState)

        setUpUi()
    }

    private fun setUpCaptureButton() {
        binding.captureButton.setOnClickListener {
            // Disabled on the first tap so repeated taps cannot start overlapping captures.
            // onCaptureError re-enables it.
            it.isEnabled = false
            Analytics.track(
                ButtonClickEvent(
                    ClickContext(),
                    screenName,
                    buttonName = "capturePhotoButton"
                )
            )
            takePhoto()
        }
    }

    private fun setUpGalleryButton() {
        // When uploads from the gallery are denied, the button is hidden and never gets a
        // listener.
        if (verificationFlow.denyUploadsFromMobileGallery) {
            binding.ivActionOpenGallery.visibility = View.GONE
        } else {
            binding.ivActionOpenGallery.visibility = View.VISIBLE

            // The debounced listener keeps quick double taps from opening the picker twice.
            binding.ivActionOpenGallery.setDebouncedClick {
                Analytics.track(
                    ButtonClickEvent(
                        ClickContext(),
                        screenName,
                        buttonName = "pickFromGalleryButton"
                    )
                )

                openGallery()
            }
        }
    }

    private fun setUpTitle() {
        // The title is the document name, with a side label in front for two-sided documents other
        // than a Brazilian driving licence. For example, the second page of a two-sided national
        // ID becomes "<back side label> : <title>", while a passport keeps the bare title.
        val documentTitle: String = describe(requireContext(), document)
        val localizedDocName: String = when (document) {
            is ProofOfResidency,
            is Passport -> documentTitle

            is DrivingLicense,
            is NationalId,
            is CustomDoc,
            -> {
                val documentSideStrRes: Int? = when {
                    !document.isTwoSided() -> null
                    document.isBrazilianDl() -> null
                    docPage.isFirstPage -> MetamapStringIds.metamap_label_front_side
                    else -> MetamapStringIds.metamap_label_back_side
                }
                documentSideStrRes?.let { strRes ->
                    "${getString(strRes)} : $documentTitle"
                } ?: documentTitle
            }
            else -> throw IllegalArgumentException("Unhandled document")
        }
        // A non-blank region gives "Country, Region", for example "Brazil, SP"; otherwise the
        // country name alone, or an empty line. A non-blank region needs a non-null country, or
        // the !! throws.
        val country: String = document.region?.takeUnless { it.isBlank() }?.let {
            "${document.country!!.name}, ${document.region}"
        } ?: document.country?.name ?: ""

        binding.infoText.text = "$localizedDocName\n$country"
    }

    private fun setUpOverlay() {
        // Custom documents get no outline overlay at all.
        if (document is CustomDoc) {
            binding.dcoOverlayBrazilianDL.isVisible = false
            binding.dcoOverlay.isVisible = false
            return
        }
        val isNorraToEnabled = captureSettings.isEnabled()
        val isBrazilianDl = document.isBrazilianDl()
        when {
            isBrazilianDl -> {
                // The Brazilian licence overlay appears only when smart capture is off, while the
                // standard overlay stays invisible but keeps its layout space.
                binding.dcoOverlayBrazilianDL.isVisible = !isNorraToEnabled
                binding.dcoOverlay.visibility = View.INVISIBLE
                val drawable = ContextCompat.getDrawable(
                    requireContext(),
                    MetamapDrawables.metamap_ic_dl_br_camera
                )
                binding.dcoOverlayBrazilianDL.setDocumentPreviewImage(drawable)
            }

            else -> {
                binding.dcoOverlayBrazilianDL.visibility = View.INVISIBLE
                // With smart capture on, the standard overlay shows only its preview image,
                // leaving the detected corners to the scan view.
                binding.dcoOverlay.showOnlyPreviewImage = isNorraToEnabled

                val docPageDrawable = when (document) {
                    is DrivingLicense,
                    is NationalId,
                    -> {
                        // Driving licences and national IDs use a front or back image depending on
                        // the page. Passports and proof of residency have a single image.
                        if (docPage.isFirstPage) {
                            MetamapDrawables.metamap_ic_dl_camera
                        } else {
                            MetamapDrawables.metamap_ic_dl_camera_back
                        }
                    }

                    is Passport -> MetamapDrawables.metamap_ic_passport_camera
                    is ProofOfResidency -> MetamapDrawables.metamap_ic_por_camera
                    else -> throw IllegalArgumentException("Unhandled document")
                }
                val drawable = ContextCompat.getDrawable(requireContext(), docPageDrawable)
                binding.dcoOverlay.documentPreviewImage = drawable
                // The hint image is cleared after 3000 ms. Because the coroutine runs in the
                // view's lifecycle scope, it is cancelled if the view is destroyed first and never
                // touches a dead binding.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(3000)
                    binding.dcoOverlay.documentPreviewImage = null
                }
            }
        }
    }

    private fun setUpUi() {
        // Called from onViewCreated, when the lazy arguments and the binding are both available.
        setUpCaptureButton()
        setUpTitle()
        setUpOverlay()
        setUpGalleryButton()
    }

    private fun onTakePhotoResult(isSuccess: Boolean) {
        if (!isSuccess) return
        if (latestTmpUri == null) return

        // Runs on the main thread, as activity result callbacks do, so the bitmap is loaded and
        // saved synchronously here.
        val ctx = context ?: return
        val imgPath = createTempPath(ctx, "temp")
        val nextDestination = when (val result = loadBitmap(imgPath, document.id)) {
            is BitmapResult.Success -> {
                val tempDirectoryPath = ctx.tempDirectory()
                saveBitmap(result.bitmap, imgPath, tempDirectoryPath)
                Analytics.track(
                    MediaEvent(
                        MediaSourceData(MediaSource.NATIVE_CAMERA.code),
                        mediaId = docPage.toAnalyticsId(),
                    )
                )
                // Both DocPageStep paths point at the temp directory that the bitmap was saved
                // into.
                DocumentPreviewFragment.create(
                    DocPageStep(docPage, docGroup, tempDirectoryPath, tempDirectoryPath),
                    canOmit = canOmitFlow,
                )
            }

            else -> BaseErrorFragment.createScreen(
                MediaErrorMapper.toErrorScreenInput(
                    MediaVerificationError.OTHER,
                    requireContext()
                )
            )
        }
        // Navigates in both cases: to the preview on Success, otherwise to the OTHER error screen.
        navigation.navigate(nextDestination)
    }

    private fun onImagePicked(uri: Uri?) {
        // A cancelled pick returns without any feedback.
        uri ?: return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The content is copied into a cache file first, and a failed copy ends the flow
            // silently.
            val imgFile = copyToFile(uri) ?: return@launch
            val ctx = context ?: return@launch
            val pdfResult = loadPdf(ctx, imgFile, document.id)
            // When showErrorIfFailure returns true, the failure has been reported and the flow
            // stops. The same check guards the bitmap load below.
            if (showErrorIfFailure(pdfResult)) return@launch

            // A successful PDF load is previewed from pathToPdf. Any other non-failing result
            // keeps the copied file's path, as for a plain image.
            val previewPath =
                if (pdfResult is PdfLoadResult.Success) pdfResult.pathToPdf else imgFile.path

            val bitmapResult = loadBitmap(previewPath, document.id)
            if (showErrorIfFailure(bitmapResult)) return@launch

            val tempDirectoryPath = ctx.tempDirectory()
            // This is reached only after the bitmap check above did not return, and the result is
            // cast to Success here.
            saveBitmap((bitmapResult as BitmapResult.Success).bitmap, previewPath, tempDirectoryPath)
            // Navigation goes back to Main after the IO work.
            withContext(Dispatchers.Main) {
                navigation.navigate(
                    DocumentPreviewFragment.create(
                        DocPageStep(docPage, docGroup, previewPath, tempDirectoryPath),
                        canOmit = canOmitFlow,
                    )
                )
            }
        }
    }

    /**
     * The keys here must match the ones the lazy properties read. create() is the only shown way
     * to fill them.
     */
    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOC_GROUP = "ARG_DOC_GROUP"
        private const val ARG_CAN_OMIT_FLOW = "ARG_CAN_OMIT_FLOW"

        fun create(
            docPage: DocPage<*>,
            groupIndex: Int,
            canOmitFlow: Boolean,
        ): Destination = Destination(
            DestinationIds.toDocumentCamera,
            Bundle().apply {
                putParcelable(ARG_DOC_PAGE, docPage)
                putInt(ARG_DOC_GROUP, groupIndex)
                putBoolean(ARG_CAN_OMIT_FLOW, canOmitFlow)
            }
        )
    }
}
