/*
 * Shows a full-screen error built from the ErrorScreenInputData in the fragment arguments. If no
 * such data is present, it falls back to a generic connectivity error. The lazy errorData is read
 * once on first use and feeds screenName, the button analytics name and isCloseable. setupUi, run
 * from onViewCreated, fills the image, title, message and action button. Whether the looked-up
 * error's action is CLOSE decides if the button, system back and toolbar back end the verification
 * or only step back.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import analytics.Analytics
import events.ButtonClickEvent
import events.ClickContext
import com.bravirex.sdk_components.common.models.clean.ErrorDisplayState
import errors.ErrorFactory
import navigation.Destination
import app.support.ImageBinder
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapDrawables
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import app.binding.ErrorContainerBinding as MetamapFragmentBaseErrorBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.VerificationErrorAction
import com.bravirex.sdk_components.core.utils.view_binding.ViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class BaseErrorFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_base_error) {
    companion object {
        /**
         * Stores the input under the same key that errorData later reads, so the two keys must
         * stay in sync.
         */
        fun createScreen(fragmentArgument: ErrorScreenInputData): Destination =
            Destination(
                DestinationIds.toBaseError,
                bundleOf("InputBundleArgumentKey" to fragmentArgument)
            )
    }

    override val screenName: String by lazy {
        // A Custom display category carries its own analytics screen name; every other category
        // uses the name from the input's analytics data.
        val category = errorData.verificationError.category
        if (category is ErrorDisplayState.Custom) {
            category.screenName
        } else {
            errorData.analytics.errorScreenName
        }
    }
    private val errorData: ErrorScreenInputData by lazy {
        // The fallback is built when the key is missing or holds null; requireArguments throws if
        // the fragment has no arguments at all.
        requireArguments().getParcelable<ErrorScreenInputData>("InputBundleArgumentKey") ?: createFallbackErrorData()
    }
    private val primaryButtonAnalyticsName by lazy { errorData.analytics.primaryButtonName }
    private val isCloseable: Boolean by lazy {
        // The lookup uses the input's mediaVerificationId, not verificationError, so the two can
        // point at different errors.
        val action = MediaVerificationError.lookup.findByCode(errorData.mediaVerificationId).action
        action == VerificationErrorAction.CLOSE
    }

    /**
     * The binding is created from requireView, so binding may only be read while the fragment has
     * a view.
     */
    private val bindingDelegate =
        ViewBindingProperty { fragment: Fragment -> MetamapFragmentBaseErrorBinding.bind(fragment.requireView()) }
    private val binding: MetamapFragmentBaseErrorBinding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    /**
     * Reads strings through requireContext, so errorData must first be read after the fragment is
     * attached.
     */
    private fun createFallbackErrorData() =
        ErrorFactory.create(
            MetamapDrawables.metamap_ic_error_other,
            requireContext().getString(MetamapStringIds.metamap_label_something_went_wrong),
            requireContext().getString(MetamapStringIds.metamap_label_check_your_internet),
            requireContext().getString(MetamapStringIds.metamap_label_retry)
        )

    private fun setupUi() {
        val verificationError = errorData.verificationError
        with(binding.errorState) {
            ImageBinder.loadResIntoView(errorImage, errorData.drawableResource)
            errorTitle.text =
                buildString {
                    // When a detail value exists it is put in parentheses before the heading,
                    // giving "(detail) heading"; otherwise the title is the heading alone.
                    verificationError.detailRes?.let {
                        append("(")
                        append(it)
                        append(") ")
                    }
                    append(errorData.heading)
                }
            errorMessage.text =
                buildString {
                    append(errorData.subHeading)
                    // The code is appended only for the OTHER error with no detail and a non-empty
                    // code, e.g. code X turns "Try again" into "Try again (X)".
                    val shouldAttachErrorCode =
                        verificationError.detailRes == null &&
                        verificationError == MediaVerificationError.OTHER &&
                        verificationError.code.isNotEmpty()
                    if (shouldAttachErrorCode) {
                        append(" (")
                        append(verificationError.code)
                        append(")")
                    }
                }
            actionButton.text = errorData.primaryButtonName
            actionButton.setOnClickListener(::onPrimaryButtonClick)
        }
        // Only closeable errors intercept system back; registering with viewLifecycleOwner removes
        // the callback together with the view.
        if (isCloseable) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigation.finishVerification()
                    }
                }
            )
        }
    }

    private fun onPrimaryButtonClick(view: View) {
        // The click is tracked before navigating, using the lazily resolved screen and button
        // names.
        Analytics.track(ButtonClickEvent(ClickContext(), screenName, primaryButtonAnalyticsName))
        if (isCloseable) {
            navigation.finishVerification()
        } else {
            navigation.goBack()
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Non-closeable errors keep whatever back handling the base toolbar setup installs.
        if (isCloseable) {
            toolbar.setOnBackClickListener { navigation.finishVerification() }
        }
    }
}
