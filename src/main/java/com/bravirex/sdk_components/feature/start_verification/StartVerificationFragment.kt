package com.bravirex.sdk_components.feature.start_verification

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.core.utils.view_binding.ViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.location.fragment.LocationFetchTimeOutErrorFragment
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.binding.StartVerificationMeritBinding
import app.support.LocationPermissionHelper
import errors.ErrorFactory
import analytics.Analytics
import kotlinx.coroutines.launch
import prefetch.PrefetchDataHolder
import events.ButtonClickEvent
import events.ClickContext
import location.LocationRequest
import navigation.Destination

/**
 * Start screen of the verification flow: lists the verification steps, shows the terms notice
 * and, when the flow contains a location step, captures the location before continuing.
 */
internal class StartVerificationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_start_verification) {

    private val startViewModel: StartVerificationViewModel by viewModel()

    override val screenName: String = "verificationStart"

    private val reusageStartVerification by lazy {
        requireArguments().getBoolean(ARG_REUSAGE_START_VERIFICATION, false)
    }

    private val binding by ViewBindingProperty { fragment: Fragment ->
        StartVerificationMeritBinding.bind(fragment.requireView())
    }

    private val sdkConfigStore: PrefetchDataHolder by inject()

    private val locationViewModel: LocationViewModel by viewModel()

    private val locationIntelligenceStep: LocationIntelligenceStep? by lazy {
        // Matches the exact class, so a subclass of LocationIntelligenceStep is not found.
        verificationFlow.verificationSteps.find { it::class == LocationIntelligenceStep::class } as? LocationIntelligenceStep
    }

    private var locationTimeOut = 0

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        verificationFlow.logoUrl?.let {
            toolbar.setLogo(it)
        }
        // The language picker is hidden when the config fixes a language and for returning users.
        toolbar.setChooseLanguageVisible(
            sdkConfigStore.prefetchedData.config?.fixedLanguage == null && !reusageStartVerification
        )
        toolbar.setBackImageVisible(false)
    }

    private fun setupStepAdapter() {
        binding.rvVerificationStep.adapter = VerificationStepDescriptionAdapter(
            verificationFlow,
            appearanceManager,
            listOf(ConsentVerificationStep::class.java)
        )
    }

    /**
     * Adds a clickable [span] to a specific [linkText] portion inside the given [text].
     *
     * If [linkText] is not found after the start of [text], the whole text becomes clickable.
     *
     * @param text The full text that contains the [linkText] to be turned into a link.
     * @param view The [TextView] where the spannable text will be displayed.
     * @param linkText The substring within [text] that should be clickable.
     * @param span The [ClickableSpan] that handles the click behavior.
     */
    private fun applyClickableSpan(
        text: String,
        view: TextView,
        linkText: String,
        span: ClickableSpan
    ) {
        val spannable: Spannable = SpannableString(text)
        val (start, end) = text.indexOf(linkText).takeIf { it > 0 }
            ?.run { this to (this + linkText.length) } ?: (0 to spannable.length)
        // Click and bold spans share the same range so the styled part is exactly the clickable
        // part.
        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.apply {
            setLinkTextColor(appearanceManager.getAppearanceData().accentColor)
            // Transparent highlight stops the link region from flashing a colored background when
            // tapped.
            highlightColor = Color.TRANSPARENT
            // Without LinkMovementMethod the ClickableSpan never receives touch events.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }

    private fun setupTermsText() {
        val privacyPolicyLink = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val privacyUrl =
                    sdkConfigStore.sdkConfig?.privacyPolicyUri ?: "https://company.example/privacypolicy"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)))
            }
        }
        applyClickableSpan(
            text = getString(R.string.metamap_label_agreement),
            view = binding.tvTermAndCondition,
            linkText = getString(R.string.metamap_label_user_terms_and_privacy_notice),
            span = privacyPolicyLink
        )
    }

    private fun isLocationAvailable(): Boolean {
        val locationStepExists = verificationFlow.verificationSteps.any { step -> step is LocationIntelligenceStep }
        if (!locationStepExists) return false
        val context = requireContext()
        val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java) ?: return false
        return LocationPermissionHelper.isGpsEnabled(locationManager) &&
                LocationPermissionHelper.isFineLocationGranted(context)
    }

    /**
     * Starts location capture flow.
     *
     * If [reusageStartVerification] is true, goes to the next step.
     * If no location data is stored yet and location services are available, triggers a
     * location request via [locationViewModel] and displays a blocking loading dialog.
     * Otherwise, restarts the verification process immediately.
     */
    private fun startLocationFlow() {
        // A returning user skips location capture entirely and moves straight to the next step.
        if (reusageStartVerification) {
            navigation.goToNextStep()
        } else if (!locationViewModel.isLocationUploaded && isLocationAvailable()) {
            showLoadingState(true)
            val locationRequestData =
                LocationRequest(locationTimeOut)
            // A missing location step or flow data falls back to an accuracy of 200.
            val minAccuracy = locationIntelligenceStep?.getFlowData()?.accuracy ?: 200f

            // The result arrives through locationViewModel.state, handled in
            // observeLocationUploadState, which also hides the dialog shown above.
            locationViewModel.startLocationUpdates(locationRequestData, minAccuracy)
        } else {
            navigation.restartVerification()
        }
    }

    /**
     * Observes the location upload state and updates UI/navigation accordingly.
     *
     * Listens for changes in [LocationViewModel.state] and performs the following actions:
     * - Shows a loading indicator when uploading.
     * - Displays an error screen if the upload fails and resets the state.
     * - Continues the verification on success.
     * - Opens the location timeout screen when the capture is stopped.
     */
    private fun observeLocationUploadState() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with each new view.
        viewLifecycleOwner.lifecycleScope.launch(locationViewModel.coroutineDispatcher) {
            locationViewModel.locationState.collect { state ->
                when (state) {
                    is LocationViewModel.LocationState.Uploading -> showLoadingState(true)

                    is LocationViewModel.LocationState.Error -> {
                        showLoadingState(false)
                        handleApiError(state.error.type)
                        // Resetting stops the same Error from being handled again and opening a
                        // second error screen when collection resumes.
                        locationViewModel.resetState()
                    }

                    is LocationViewModel.LocationState.Success -> {
                        showLoadingState(false)
                        handleApiSuccess()
                    }

                    is LocationViewModel.LocationState.Stopped -> {
                        showLoadingState(false)
                        // The non-null assertion there is reached only after a request, and a
                        // request is only made when a location step exists.
                        navigateToNextLogicalStep()
                    }

                    else -> {}
                }
            }
        }
    }

    fun handleApiError(error: MediaVerificationError) {
        val iconResId = error.iconRes
        val title = getString(error.titleRes)
        val description = getString(error.descriptionRes)
        val button = getString(error.buttonRes)

        val errorFragment = BaseErrorFragment.createScreen(
            ErrorFactory.create(
                iconResId, title, description, button, mediaVerificationError = error
            )
        )

        navigation.navigate(errorFragment)
    }

    fun handleApiSuccess() {
        // Success restarts the flow, which then continues past this screen with
        // navigation.locationData set.
        navigation.restartVerification()
    }

    fun navigateToNextLogicalStep() {
        navigation.navigate(
            LocationFetchTimeOutErrorFragment.createNavigation(
                locationIntelligenceStep!!.getFlowData()
            )
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (reusageStartVerification) {
            binding.apply {
                tvTitle.setText(R.string.metamap_label_welcome_back)
                tvSubTitle.setText(R.string.metamap_label_completed_verification_welcome_back)
                btnActionPrimary.setText(R.string.metamap_label_continue)
            }
        }
        // Read before the step-empty check so the timeout is set whenever the view is created;
        // defaults to 100 when no location step or flow data exists.
        locationTimeOut = locationIntelligenceStep?.getFlowData()?.locationTimeOut ?: 100

        // An empty step list is treated as an invalid configuration; returning here skips all
        // button, back and observer setup.
        if (verificationFlow.verificationSteps.isEmpty()) {
            navigation.navigate(
                AttemptsExhaustedFragment.newInstance(AttemptsExhaustedFragment.Error.INVALID_CONFIGURATION)
            )
            return
        }

        val webSteps = verificationFlow.verificationSteps.filterIsInstance<WebVerificationStep>()
        // Web steps need their translations filled before the adapter can render their
        // descriptions, so the list is built only once the view model reports Completed.
        if (webSteps.isEmpty()) {
            setupStepAdapter()
        } else {
            startViewModel.fillWebContainerStepsTranslations(verificationFlow)
            // launchWhenStarted pauses collection while the view is stopped, so the adapter is not
            // touched off screen.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                startViewModel.state.collect { state ->
                    if (state is StartVerificationViewModel.UiState.Completed) {
                        setupStepAdapter()
                    }
                }
            }
        }
        setupTermsText()

        binding.btnActionPrimary.setOnClickListener {
            Analytics.track(
                ButtonClickEvent(
                    clickContext = ClickContext(),
                    screenName = screenName,
                    buttonName = "startButton"
                )
            )
            startLocationFlow()
        }

        // Back never pops to a previous screen here; it ends the whole verification, and the
        // callback is removed with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.finishVerification()
                }
            }
        )

        // Started last so a state already held by the view model is handled only after the views
        // and listeners exist.
        observeLocationUploadState()
    }

    /**
     * Holds the current dialog so repeated show/hide calls reuse or dismiss the same instance
     * instead of stacking dialogs.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Displays or hides the blocking loading dialog.
     *
     * @param isLoading True to show the loading indicator, false to hide it.
     */
    fun showLoadingState(isLoading: Boolean) {
        // The helper's return value replaces the stored dialog, keeping the field in step with
        // what is actually displayed.
        loadingDialog = LocationPermissionHelper.updateLocationDialog(
            this,
            loadingDialog,
            isLoading,
            appearanceManager
        )
    }

    companion object {
        private const val ARG_REUSAGE_START_VERIFICATION = "ARG_REUSAGE_START_VERIFICATION"

        /**
         * The flag is read lazily from arguments, so it must be supplied here; a missing key reads
         * as false.
         */
        fun createNavigation(reusageStartVerification: Boolean) = Destination(
            R.id.startVerificationFragment,
            bundleOf(ARG_REUSAGE_START_VERIFICATION to reusageStartVerification)
        )
    }
}
