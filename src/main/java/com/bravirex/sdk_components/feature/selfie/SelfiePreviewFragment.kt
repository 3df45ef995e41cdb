/*
 * Shows the captured selfie from the path given in the arguments and lets the user either send it
 * on or throw it away. Upload logs a click event and navigates to the upload screen, passing the
 * path and how many times upload was already tapped on this instance. Retake and the system back
 * button both log or act, delete the photo file and go back. Only upload keeps the file, since the
 * next screen still needs it.
 */
package com.bravirex.sdk_components.feature.selfie

import analytics.Analytics
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import events.ButtonClickEvent
import events.ClickContext
import com.bravirex.metamap_sdk.R
import app.binding.SelfieRetryBinding as MetamapFragmentSelfiePreviewBinding
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.deleteFile
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import navigation.Destination
import java.io.File

internal class SelfiePreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_preview) {
    /**
     * Counts earlier upload taps on this instance. It is incremented only after navigating, so the
     * first tap sends 0, the second 1, and so on.
     */
    private var tapCount = 0
    /**
     * Read once on first use. create must have stored a string under ARG_PATH, or the !! throws.
     */
    private val path: String by lazy { requireArguments().getString(ARG_PATH)!! }

    private val binding: MetamapFragmentSelfiePreviewBinding by viewBinding(MetamapFragmentSelfiePreviewBinding::bind)

    override val screenName: String = "selfiePreview"

    companion object {
        private const val ARG_PATH = "ARG_PATH"

        fun create(pPath: String) = Destination(
            R.id.toSelfiePreview,
            Bundle().apply { putString(ARG_PATH, pPath) }
        )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        // Always passes false, whatever showPoweredBy says.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to the fragment's lifecycle, not the view's. It is registered once
        // per fragment instance and handles back presses while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppFileManager.deleteFile(path)
                    navigation.goBack()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mainImage.setImageURI(Uri.fromFile(File(path)))
        binding.uploadButton.setOnClickListener { onUploadClick(it) }
        binding.retryButton.setOnClickListener { onRetakeClick(it) }
    }

    private fun onUploadClick(view: View) {
        Analytics.track(ButtonClickEvent(ClickContext(), screenName, "uploadButton"))
        navigation.navigate(SelfieUploadFragment.create(path, tapCount))
        tapCount++
    }

    private fun onRetakeClick(view: View) {
        Analytics.track(ButtonClickEvent(ClickContext(), screenName, "retakeButton"))
        AppFileManager.deleteFile(path)
        navigation.goBack()
    }
}
