/*
 * Drives the screens of a verification flow inside its hosting activity and hands the final result
 * back to whoever started that activity. A single step index is the only state it keeps between
 * calls. That index starts at -1, is saved through the activity's saved-state registry, is
 * advanced by goToNextStep and is set by openStep. All navigation passes through navigate, which
 * hands a destination's action id and args to the nav controller. Finishing, cancelling, reaching
 * the outcome and restarting each send a step analytics event built from the current flow.
 * Finishing and cancelling then end with finishWithResult, which sets the activity result and
 * closes the activity.
 */
package com.bravirex.sdk_components.featue_common.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.savedstate.SavedStateRegistry
import app.verification.VerificationFlowKt.collectDocuments
import app.verification.VerificationFlowKt.findBiometryType
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.featue_common.analyticsMapper.toAnalyticsJsonElement
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import org.koin.core.component.inject
import countries.CountryRepository
import navigation.Destination
import navigation.FlowNavigator as DestinationFactory
import di.SdkKoinComponent
import app.analytics3.CanceledAnalyticsEvent as CancelEvent
import app.analytics3.PassedAnalyticsEvent as FinishEvent
import app.analytics3.StartedAnalyticsEvent as OutcomeEvent
import events.StepEvent
import kotlin.math.max
import analytics.Analytics

internal class MetamapNavigation(
    private val activity: VerificationActivity,
    private val navigationDestinationFactory: DestinationFactory,
) : SavedStateRegistry.SavedStateProvider, SdkKoinComponent {

    companion object

    private val countryRepository by inject<CountryRepository>()
    private val reUsageManager by inject<ReUsageManager>()

    /**
     * -1 means no step has been opened yet, so stepIndex + 1 points at the first step;
     * finishVerification clamps it to 0 before indexing.
     */
    private var stepIndex = -1

    init {
        // Registers the saved state provider and restores the step index once the activity is created
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                val registry = activity.savedStateRegistry
                registry.registerSavedStateProvider("MatiNavigation", this)
                // On a fresh start there is no restored bundle, so stepIndex keeps -1; after
                // recreation it gets back the value that saveState wrote under the same key.
                val restoredState = registry.consumeRestoredStateForKey("MatiNavigation")
                if (restoredState != null) {
                    stepIndex = restoredState.getInt("ARG_VERIFICATION_STEP_IDX")
                }
            }
        })
    }

    /**
     * Lazy, so the nav host lookup in the activity's views happens on the first navigation rather
     * than at construction, when the view may not exist yet.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(activity, R.id.nav_host_fragment)
    }
    private val verificationVm: VerificationVm by lazy {
        activity.viewModel
    }
    /**
     * Computed once at construction from the flow's supported country codes, so the view model
     * must already be reachable when this object is created; every later step destination reuses
     * this list.
     */
    private val countries: List<Country> = countryRepository.getCountriesByCodes(flow.supportedCountries)

    /**
     * Writes the step index under the same key that the init block reads back, so the pair must
     * stay in sync.
     */
    override fun saveState(): Bundle = bundleOf("ARG_VERIFICATION_STEP_IDX" to stepIndex)

    fun goBack() {
        navController.popBackStack()
    }

    fun finishVerification() {
        val flow = flow
        if (flow.verificationSteps.isNotEmpty()) {
            // max maps an unstarted index of -1 to step 0, so a flow finished before any step
            // opened reports its first step.
            val verificationStep = flow.verificationSteps[max(stepIndex, 0)]

            val verificationData = verificationStep.toAnalyticsJsonElement()

            val documents = collectDocuments(flow)
            // Turns each document group into its list of docType strings. Example: groups
            // [[passport], [id-card, driving-license]] become [["passport"],
            // ["id-card","driving-license"]].
            val documentsArray = ArrayList<ArrayList<String>>().apply {
                documents.forEach { list ->
                    add(ArrayList<String>().apply {
                        list.forEach { document -> add(document.docType) }
                    })
                }
            }

            // This is the size of the whole step list, whatever stepIndex is.
            val stepsLeft = flow.verificationSteps.size
            val selectedBiometryType = findBiometryType(flow)

            Analytics.track(
                StepEvent(
                    event = FinishEvent(),
                    eventData = verificationData,
                    selectedDocuments = documentsArray,
                    numberOfStepsLeft = stepsLeft,
                    selectedBiometryType = selectedBiometryType,
                )
            )
        }

        finishWithResult(Activity.RESULT_OK)
    }

    fun getCurrentScreenName(): String? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // Only the first child of the nav host's fragment manager is checked; a fragment that is
        // not a BaseVerificationFragment, or a missing host, yields null.
        val currentFragment = host?.childFragmentManager?.fragments?.firstOrNull()
        return (currentFragment as? BaseVerificationFragment)?.screenName
    }

    fun cancelVerification() {
        // With an empty step list nothing is tracked and the cancelled result is returned directly.
        val verificationStep = flow.verificationSteps.lastOrNull() ?: return finishWithResult(Activity.RESULT_CANCELED)

        val verificationData = verificationStep.toAnalyticsJsonElement()

        val documents = collectDocuments(flow)
        val documentsArray = ArrayList<ArrayList<String>>().apply {
            documents.forEach { list ->
                add(ArrayList<String>().apply {
                    list.forEach { document -> add(document.docType) }
                })
            }
        }

        val stepsLeft = flow.verificationSteps.size
        val selectedBiometryType = findBiometryType(flow)

        Analytics.track(
            StepEvent(
                event = CancelEvent(),
                eventData = verificationData,
                selectedDocuments = documentsArray,
                numberOfStepsLeft = stepsLeft,
                selectedBiometryType = selectedBiometryType,
            )
        )
        finishWithResult(Activity.RESULT_CANCELED)
    }

    fun findConnectionDataDestination(): Destination {
        // Finds the connection-data input by matching its id to the type's path; when it is
        // absent, a null error is passed to the factory.
        val step = verificationVm.inputsFlow.value
            .find { it.id == VerificationType.CONNECTION_DATA.path }
        return navigationDestinationFactory.connectionDataDestination(step?.error)
    }

    fun navigate(destination: Destination) {
        navController.navigate(destination.actionId, destination.args)
    }

    fun openCountryPicker(title: String) = navigate(destination = CountryPickFragment.newDestination(title))

    fun openDocumentStep() {
        // Only the first document step in the flow is opened; with none, nothing happens.
        val documentVerificationStep = flow.verificationSteps
            .filterIsInstance<DocumentVerificationStep>()
            .firstOrNull()
        documentVerificationStep?.let {
            navigate(destination = navigationDestinationFactory.documentStepDestination(it, countries))
        }
    }

    fun navigateToStart() = navigate(destination = navigationDestinationFactory.startDestination())

    fun goToNextStep() {
        val steps = flow.verificationSteps
        // Computed before the index moves, so a fully completed flow goes to the success screen
        // whatever stepIndex is.
        val isFinishReached = steps.all { it.isCompleted }

        val nextStep = steps.getOrNull(stepIndex + 1)
        // Advances by at most one and only past a completed step. Example: stepIndex -1 and step 0
        // completed gives 0; with three steps (lastIndex 2) and not all completed, step 1 is
        // opened next.
        if (nextStep?.isCompleted == true) stepIndex++

        if (stepIndex == steps.lastIndex || isFinishReached) {
            val destination = VerificationSuccessFragment.createAction(isFinishReached)
            // The same flag openStep sets is also put on the success screen's args.
            destination.args.putBoolean("ARG_NEW_STEP_STARTED",true )
            navigate(destination = destination)
        } else if(reUsageManager.consumeReusageOnce()){
            navigateToOutcome(isSuccess = true)
        }else {
            openStep(stepIndex + 1)
        }
    }

    fun navigateToOutcome(isSuccess: Boolean = false) {
        // Navigation happens before tracking, and the event always takes its data from the first
        // step.
        navigate(destination = navigationDestinationFactory.outcomeDestination(isSuccess))

        val flow = flow
        val verificationStep = flow.verificationSteps.firstOrNull()
        verificationStep?.let {
            val verificationData = it.toAnalyticsJsonElement()

            val documents = collectDocuments(flow)
            val documentsArray = ArrayList<ArrayList<String>>().apply {
                documents.forEach { list ->
                    add(ArrayList<String>().apply {
                        list.forEach { document -> add(document.docType) }
                    })
                }
            }

            val stepsLeft = flow.verificationSteps.size
            val selectedBiometryType = findBiometryType(flow)

            Analytics.track(
                StepEvent(
                    event = OutcomeEvent(),
                    eventData = verificationData,
                    selectedDocuments = documentsArray,
                    numberOfStepsLeft = stepsLeft,
                    selectedBiometryType = selectedBiometryType,
                )
            )
        }
    }

    fun openStateProvincePicker(country: Country) {
        navigate(destination = StateProvincePickFragment.newDestination(country))
    }

    private fun openStep(stepIdx: Int) {
        // The index is stored before indexing, so an out-of-range stepIdx still changes stepIndex
        // before the list access throws.
        stepIndex = stepIdx
        val step = flow.verificationSteps[stepIdx]
        val destination = navigationDestinationFactory.stepDestination(step, countries)
        destination.args.putBoolean("ARG_NEW_STEP_STARTED", true)
        navigate(destination = destination)
    }

    fun restartVerification() {
        // first() throws on an empty step list, unlike the null checks in the other tracking
        // methods.
        val verificationStep = flow.verificationSteps.first()

        val verificationData = verificationStep.toAnalyticsJsonElement()

        val documents = collectDocuments(flow)
        val documentsArray = ArrayList<ArrayList<String>>().apply {
            documents.forEach { list ->
                add(ArrayList<String>().apply {
                    list.forEach { document -> add(document.docType) }
                })
            }
        }

        val stepsLeft = flow.verificationSteps.size
        val selectedBiometryType = findBiometryType(flow)

        Analytics.track(
            StepEvent(
                event = OutcomeEvent(),
                eventData = verificationData,
                selectedDocuments = documentsArray,
                numberOfStepsLeft = stepsLeft,
                selectedBiometryType = selectedBiometryType,
            )
        )
        // Resets stepIndex to 0 by opening the first step again.
        openStep(stepIdx = 0)
    }

    private fun finishWithResult(resultCode: Int) {
        // The identity and verification ids are always put in the intent; the reuse names and
        // profile id are added only when present, the profile id only when it is non-empty.
        val resultIntent = Intent().apply {
            putExtra("ARG_IDENTITY_ID", verificationVm.prefetchedData.identityId)
            putExtra("ARG_VERIFICATION_ID", verificationVm.prefetchedData.verificationId)
            reUsageManager.reusageNames?.let { putStringArrayListExtra("ARG_PHONE", it as ArrayList<String>) }
            if (!reUsageManager.reusageId.isNullOrEmpty()) {
                putExtra("ARG_PROFILE_ID", reUsageManager.reusageId)
            }
        }
        // The result is set before finish so that the caller receives it when the activity closes.
        activity.setResult(resultCode, resultIntent)
        activity.finish()
    }

    private val flow: VerificationFlow
        get() = verificationVm.verificationFlow
}
