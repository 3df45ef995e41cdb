package navigator

import app.verification.InputState
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import navigation.Destination
import navigation.FlowNavigator
import prefetch.PrefetchDataHolder

/** The screen that opens each point of the flow: the start screen, a step's first screen, the outcome. */
internal class MetamapNavigatorImpl(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val reUsageManager: ReUsageManager,
) : FlowNavigator {

    override fun startDestination(): Destination =
        StartVerificationFragment.createNavigation(reUsageManager.reusageId != null)

    override fun connectionDataDestination(verification: InputError?): Destination = startDestination()

    override fun documentStepDestination(selfieState: DocumentVerificationStep, availableCountries: List<Country>): Destination =
        throw IllegalStateException("No screen for the document step")

    override fun outcomeDestination(isSuccess: Boolean): Destination = VerificationSuccessFragment.createAction(isSuccess)

    override fun stepDestination(inputState: InputState, availableCountries: List<Country>): Destination = when (inputState) {
        else -> throw IllegalStateException("No screen for the step ${inputState.inputId}")
    }
}
