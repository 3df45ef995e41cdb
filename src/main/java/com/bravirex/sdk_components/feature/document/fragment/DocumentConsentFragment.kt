/*
 * Shows a consent screen in the document verification flow and uploads the user's consent, then
 * moves the flow on. The argument set by createScreen picks one of two texts: a credit-check
 * message naming the business, or a privacy text whose policy and notice phrases are tappable
 * links. A coroutine tied to the view lifecycle collects the view model's state: Idle builds the
 * content, Loading shows the progress bar, Success continues to the next step, and Error opens an
 * error screen. The confirm button stays enabled only while the consent checkbox is checked, and
 * tapping it uploads consent with the current UTC timestamp.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.ConsentBinding
import errors.ErrorFactory
import navigation.Destination
import app.support.FileUtils
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel.ConsentState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import prefetch.PrefetchDataHolder

internal class DocumentConsentFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_consent) {

    private val logTag = "DocumentConsentFragment"

    /**
     * Read lazily from the arguments; requireArguments throws if the fragment was created without
     * the bundle that createScreen builds.
     */
    private val isBrazilianCreditCheck by lazy { requireArguments().getBoolean(ARG_BRAZILIAN_CREDIT_CHECK) }

    private val viewModel: DocumentConsentViewModel by viewModel()
    private val binding: ConsentBinding by viewBinding(ConsentBinding::bind)

    private val configRepository: PrefetchDataHolder by inject()

    /**
     * Becomes an empty string when the token data has no business name, so the credit-check text
     * still formats.
     */
    private val businessName: String
        get() = verificationVm.prefetchedData.tokenData.businessName.orEmpty()

    companion object {

        private const val ARG_BRAZILIAN_CREDIT_CHECK = "ARG_BRAZILIAN_CREDIT_CHECK"

        fun createScreen(brazilianCreditCheck: Boolean) = Destination(
            R.id.toDocumentConsent,
            bundleOf(
                ARG_BRAZILIAN_CREDIT_CHECK to brazilianCreditCheck
            )
        )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        with(toolbar) {
            setCloseImageVisible(true)
            setBackImageVisible(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Leaves this screen at creation when the view model reports consent is not needed.
        if (!viewModel.isConsentNeeded()) {
            navigation.goToNextStep()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeConsentUploadState()
    }

    override val screenName: String = logTag

    private fun observeConsentUploadState() {
        // Collection starts when the view reaches STARTED and is suspended below it, so state
        // handling never touches a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getState().collect { state ->
                when (state) {
                    is ConsentState.Idle -> setupContent()
                    is ConsentState.Error -> showError(state.error)
                    is ConsentState.Loading -> showLoadingState(isLoading = true)
                    is ConsentState.Success -> onConsentSaved()
                }
            }
        }
    }

    /**
     * Hides the progress bar and calls goBack before navigating to the error screen. The error
     * type's icon, title, description and button resources are turned into strings for
     * ErrorFactory, which also receives the type itself.
     */
    private fun showError(verificationError: VerificationError) {
        showLoadingState(false)
        navigation.goBack()
        val error = verificationError.type
        val iconId = error.iconRes
        val title = getString(error.titleRes)
        val errorMsg = getString(error.descriptionRes)
        val buttonText = getString(error.buttonRes)
        val sdkError = ErrorFactory.create(iconId, title, errorMsg, buttonText, mediaVerificationError = error)
        navigation.navigate(BaseErrorFragment.createScreen(sdkError))
    }

    private fun onConsentSaved() {
        showLoadingState(false)
        navigation.goToNextStep()
    }

    private fun setConfirmEnabled(enable: Boolean) {
        binding.primaryButton.isEnabled = enable
    }

    /**
     * May run again whenever the state returns to Idle, so the button's enabled state is re-synced
     * with the checkbox's current value instead of being assumed false.
     */
    private fun setupContent() {
        val text = if (isBrazilianCreditCheck) buildCreditCheckText(businessName) else buildPrivacyText()

        with(binding) {
            // The transparent highlight stops a colored box from appearing on tap, and
            // LinkMovementMethod is needed for ClickableSpan clicks to fire. The credit-check text
            // is a plain String, so it has no links.
            consentMessageText.highlightColor = Color.TRANSPARENT
            consentMessageText.movementMethod = LinkMovementMethod.getInstance()
            consentMessageText.text = text

            setConfirmEnabled(consentCheckBox.isChecked)
            primaryButton.setOnClickListener {
                viewModel.uploadConsent(FileUtils.INSTANCE.getCurrentUtcTimestamp())
            }
            consentCheckBox.setOnCheckedChangeListener { _, isChecked ->
                setConfirmEnabled(isChecked)
            }
        }
    }

    private fun showLoadingState(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
    }

    /**
     * Returns a new span on each call. Android moves a span object that is set twice, so each link
     * range needs its own instance.
     */
    private fun createPrivacyLink(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Uses a fixed fallback address when there is no SDK config or it has no privacy
                // policy URI.
                val privacyPolicyUrl = configRepository.sdkConfig?.privacyPolicyUri
                    ?: "https://company.example/privacypolicy"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl))
                startActivity(intent)
            }
        }
    }

    /**
     * The format string receives the business name three times, once for each of its placeholders.
     */
    private fun buildCreditCheckText(businessName: String): String {
        return getString(
            R.string.metamap_credit_check_text_label,
            businessName,
            businessName,
            businessName
        )
    }

    private fun buildPrivacyText(): SpannedString {
        val privacyPolicy = getString(R.string.metamap_credit_check_Privacy_Policy)
        val privacyNotice = getString(R.string.metamap_credit_check_Privacy_Notice)
        val mainText = getString(R.string.metamap_columbia_credit_check_text)
        val secondaryText = getString(R.string.metamap_credit_check_text_label_2)

        // Layout: main text, newline, policy phrase, blank line, secondary text, newline, notice
        // phrase.
        val fullText = "$mainText" + "\n"+privacyPolicy + "\n\n" + secondaryText + "\n"+privacyNotice

        val spannable = SpannableStringBuilder().apply {
            append(fullText)
        }
        // indexOf takes the first occurrence of the policy phrase. For example, with main text
        // "Read" (4 characters) and policy "Policy", policyStart is 5 and policyEnd is 11.
        val policyStart = fullText.indexOf(privacyPolicy)
        val policyEnd = policyStart + privacyPolicy.length
        // lastIndexOf finds the notice at the very end, so noticeStart equals fullText.length
        // minus the notice length, and noticeEnd equals fullText.length.
        val noticeStart = fullText.lastIndexOf(privacyNotice)
        val noticeEnd = noticeStart + privacyNotice.length
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        spannable.setSpan(createPrivacyLink(), policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(createPrivacyLink(), noticeStart, noticeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Returns an immutable copy of the builder together with its spans.
        return SpannedString(spannable)
    }
}
