/*
 * Shows the hint screen for one proof-of-residence document page, filling its title, country and
 * region subtitle, tinted hints and a three-months-back validity date from fragment arguments and
 * appearance data. From there the user either goes to the camera screen or picks an image or PDF,
 * which is copied, previewed and saved off the main thread before the preview screen opens. The
 * companion's destination() writes the arguments under keys that the lazy properties read back, so
 * the keys must match on both sides. Gallery picking is offered only when the verification flow
 * allows uploads from the mobile gallery.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import events.ButtonClickEvent
import events.ClickContext
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapDrawables
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import app.binding.ValidityHintsBinding as MetamapFragmentPorHintBinding
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.PorType
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.core.utils.copyContentToCache as copyPickedImage
import com.bravirex.sdk_components.core.utils.launchImagePicker
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import documents.DocPageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import documents.MediaSourceEvent
import navigation.Destination
import documents.DocumentUploadEvent
import utils.ImagePickContract
import app.support.ImageResult as ImagePreviewResult
import utils.ItemPickScreen
import app.support.PdfLoadResult
import utils.createPreview
import utils.defaultStorageDir
import utils.loadPreview
import utils.saveBitmap
import extensions.setDebouncedClickListener
import extensions.setImageRes as setDrawable
import androidx.activity.result.ActivityResultLauncher
import utils.showErrorIfFailure
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class ProofOfResidenceHintFragment :
    BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_por_hint), ItemPickScreen {

    override val screenName: String = "proofOfResidencyHint"
    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the result API requires; the picker is limited to images and PDFs, and a cancelled pick
     * arrives as a null uri that handlePickedUri drops.
     */
    private val itemPickResultLauncher = registerForActivityResult(ImagePickContract().apply {
        setMimeTypes(arrayOf("image/*", "application/pdf"))
    }) { uri ->
        handlePickedUri(uri)
    }
    override fun getItemPickResultLauncher(): ActivityResultLauncher<String> = itemPickResultLauncher
    private val binding: MetamapFragmentPorHintBinding by viewBinding(MetamapFragmentPorHintBinding::bind)
    /**
     * Lazy so the arguments are read only after they are attached; the double-bang throws if the
     * page was not supplied.
     */
    private val docPage: DocPage<ProofOfResidency> by lazy {
        requireArguments().getParcelable("ARG_DOC_PAGE")!!
    }
    /**
     * Bundle.getInt falls back to 0 when the key is absent, just as getBoolean below falls back to
     * false.
     */
    private val documentGroup: Int by lazy {
        requireArguments().getInt("ARG_DOCUMENT_GROUP")
    }
    private val canOmit: Boolean by lazy {
        requireArguments().getBoolean("ARG_CAN_OMIT")
    }
    private val appearanceData: AppearanceData by lazy {
        appearanceManager.getAppearanceData()
    }

    /** The date three months before today */
    private val validityDate: String
        get() = SimpleDateFormat("d MMM, yyyy", Locale.getDefault()).format(
            Calendar.getInstance().apply {
                // Recomputed on every read; Calendar clamps the day, so the 31st minus three
                // months lands on the 30th when that month has only 30 days.
                add(Calendar.MONTH, -3)
            }.time
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val porDocument = docPage.document
        // Throws if the document has no residence type; the subtitle below throws the same way if
        // the country is null.
        binding.titleView.text = requireContext().getString(porDocument.porType!!.labelResId)
        // A null or blank region leaves only the country name, with no trailing comma.
        binding.subtitleView.text = if (porDocument.region.isNullOrBlank()) {
            String.format("%s", porDocument.country!!.name)
        } else {
            String.format("%s, %s", porDocument.country!!.name, porDocument.region)
        }
        binding.imageView.setDrawable(MetamapDrawables.metamap_ic_proof_noborder)
        binding.imageView.setColorFilter(appearanceData.lineColor)

        // The when has one branch per residence type, so a new type needs its own second hint
        // here.
        binding.secondHintView.setText(
            when (porDocument.porType) {
                PorType.UTILITY_BILL -> getString(MetamapStringIds.metamap_select_por_second_hint_utility_bill)

                PorType.BANK_STATEMENT -> getString(MetamapStringIds.metamap_select_por_second_hint_bank_statement)
            }
        )
        showValidityLabel()

        binding.primaryButton.text = requireContext().getString(MetamapStringIds.metamap_label_take_photo)
        binding.primaryButton.setDebouncedClickListener {
            Analytics.track(ButtonClickEvent(ClickContext(), screenName, "primaryButton"))
            // The camera screen gets the same page, group and omit flag this screen received.
            navigation.navigate(
                DocumentCameraFragment.create(docPage, documentGroup, canOmit)
            )
        }
        setUpSecondaryAction()
        binding.secondaryButton.text = requireContext().getString(MetamapStringIds.metamap_label_attach_file)

        // All four hint boxes share the alternate background colour from the appearance data.
        binding.firstHintView.backgroundTintList = ColorStateList.valueOf(appearanceData.backgroundAltColor)
        binding.secondHintView.backgroundTintList = ColorStateList.valueOf(appearanceData.backgroundAltColor)
        binding.thirdHintView.backgroundTintList = ColorStateList.valueOf(appearanceData.backgroundAltColor)
        binding.fourthHintView.backgroundTintList = ColorStateList.valueOf(appearanceData.backgroundAltColor)
    }

    private fun showValidityLabel() {
        val hintLabel = getString(MetamapStringIds.metamap_label_por_document_validity)
        val formattedString = SpannableString("$hintLabel $validityDate")
        // The bold span starts at the label's length, which is the joining space, and runs to the
        // end; with a 10-character label, characters 10 onward are bold, so only the date looks
        // bold.
        formattedString.setSpan(StyleSpan(Typeface.BOLD), hintLabel.length, formattedString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.validityHintView.text = formattedString
    }

    private fun handlePickedUri(uri: Uri?) {
        uri ?: return
        // Tied to the view's lifecycle, so the work is cancelled if the view is destroyed; IO
        // suits the file copy and bitmap work.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // A failed copy ends the coroutine without any message to the user.
            val imageFile = copyPickedImage(uri) ?: return@launch
            val context = requireContext()
            val secureDocumentId = docPage.document.id

            var imagePath = imageFile.path
            // If it's a PDF, generate preview bitmap
            val previewResult = context.loadPreview(
                imageFile,
                secureDocumentId,
            )
            // When showErrorIfFailure reports true, the work stops here and nothing is saved or
            // navigated.
            if (showErrorIfFailure(previewResult)) return@launch
            // For a PDF the preview path replaces the copied file path; any other result keeps the
            // copied path.
            if (previewResult is PdfLoadResult.Success) {
                imagePath = previewResult.pathToPdf
            }

            val result = createPreview(
                imagePath,
                secureDocumentId,
            )
            // The cast to the success type just after this relies on this check having already
            // handled every failure.
            if (showErrorIfFailure(result)) return@launch
            // At this point, result is ImagePreviewResult.Loaded
            val savedImagePath = context.defaultStorageDir()
            // Save bitmap
            saveBitmap(
                (result as ImagePreviewResult.Success).bitmap,
                path = imagePath,
                fileName = savedImagePath,
            )
            // The step carries both the source path and the storage location so the preview screen
            // can use them.
            val documentStep = DocPageStep(
                docPage, documentGroup,
                imagePath, savedImagePath
            )
            // Analytics and navigation are switched back to the main thread because navigation
            // touches the UI.
            withContext(Dispatchers.Main) {
                Analytics.track(
                    DocumentUploadEvent(
                        source = MediaSourceEvent(code = MediaSource.GALLERY.code),
                        docType = DocPageUtils.toDocTypeName(docPage),
                    )
                )
                navigation.navigate(DocumentPreviewFragment.create(documentStep, canOmit = canOmit))
            }
        }
    }

    /**
     * The button is GONE rather than INVISIBLE when gallery uploads are denied, so it also takes
     * no layout space.
     */
    private fun setUpSecondaryAction() {
        val secondaryButton = binding.secondaryButton
        if (verificationFlow.denyUploadsFromMobileGallery.not()) {
            secondaryButton.visibility = View.VISIBLE
            secondaryButton.setDebouncedClickListener {
                Analytics.track(ButtonClickEvent(ClickContext(), screenName, "pickFromGalleryButton"))
                launchImagePicker()
            }
        } else {
            secondaryButton.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun destination(
            docPage: DocPage<ProofOfResidency>,
            documentGroup: Int,
            canOmit: Boolean,
        ): Destination = Destination(
            DestinationIds.toProofOfResidencyHint,
            Bundle().apply {
                // These keys must match the ones the lazy properties read; a mismatch makes
                // docPage throw and the other two fall back to their defaults.
                putParcelable("ARG_DOC_PAGE", docPage)
                putInt("ARG_DOCUMENT_GROUP", documentGroup)
                putBoolean("ARG_CAN_OMIT", canOmit)
            }
        )
    }
}
