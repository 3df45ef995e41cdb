/*
 * Maps each point of the verification flow to the navigation destination of the screen that
 * handles it. The start screen is told whether a reusage id exists. A connection error either
 * blocks the flow or falls through to the start screen. Each input step is matched by its type,
 * and biometry steps are matched further by their biometry type. A step with no matching screen
 * throws an IllegalStateException instead of returning a destination, so a new step type needs its
 * own branch here.
 */
package navigator

import app.verification.InputState
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentConsentFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.esign.ESignHostFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.IpCountryRestrictedFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.VpnDetectedFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessHintFragment
import com.bravirex.sdk_components.feature.location.fragment.LocationFetchTimeOutErrorFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCRationaleFragment
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessHintFragment
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment
import navigation.Destination
import navigation.FlowNavigator

/** The screen that opens each point of the flow: the start screen, a step's first screen, the outcome. */
internal class MetamapNavigatorImpl(
    private val reUsageManager: ReUsageManager,
) : FlowNavigator {

    /**
     * The flag is true only when reUsageManager holds a non-null reusage id.
     */
    override fun startDestination(): Destination =
        StartVerificationFragment.createNavigation(reUsageManager.reusageId != null)

    /** A VPN or a restricted country stops the flow before the start screen; any other state goes on to it. */
    override fun connectionDataDestination(inputError: InputError?): Destination = when (inputError?.code) {
        "connectionData.vpnDetected" -> VpnDetectedFragment.create(!inputError.isOptional)
        "connectionData.restricted" -> IpCountryRestrictedFragment.newInstance(!inputError.isOptional)
        else -> startDestination()
    }

    /**
     * Opens the same document-selection screen that stepDestination gives for a document step.
     */
    override fun documentStepDestination(documentStep: DocumentVerificationStep, availableCountries: List<Country>): Destination =
        SelectDocumentFragment.create(documentStep)

    /**
     * Both outcomes open one screen type, and isSuccess tells it which outcome to show.
     */
    override fun outcomeDestination(isSuccess: Boolean): Destination = VerificationSuccessFragment.createAction(isSuccess)

    /**
     * Each InputState type has its own screen and passes on only what that screen takes. Consent
     * passes whether the user already consented, phone passes whether the step is optional, and
     * email passes its optional flag, attempt limit and cool-down. Video KYC and location pass
     * their flow data, and a location step opens at the location fetch time-out screen.
     */
    override fun stepDestination(inputState: InputState, availableCountries: List<Country>): Destination = when (inputState) {
        is DocumentVerificationStep -> SelectDocumentFragment.create(inputState)
        is ConsentVerificationStep -> DocumentConsentFragment.createScreen(inputState.consented)
        is BiometryUpload -> when (inputState.biometryType) {
            // Each listed biometry type opens its own hint screen. For example, a BiometryUpload
            // with SELFIE_VIDEO goes to the video liveness hint, while any type not listed here
            // throws.
            BiometryType.SELFIE -> SelfieHintFragment.createRoute()
            BiometryType.SELFIE_VIDEO -> VideoLivenessHintFragment.createVideoLivenessHintNavigation()
            BiometryType.VOICE_LIVENESS -> VoiceLivenessHintFragment.createDestination()
            else -> noScreen(inputState)
        }
        is VideoKYCStep -> VideoKYCRationaleFragment.create(inputState.flowData)
        is SmsUpload -> PhoneInputFragment.createDestination(inputState.optional)
        is EmailVerification -> EmailSubmissionFragment.createArguments(inputState.isOptional, inputState.attemptLimit, inputState.coolDown)
        is ESignVerificationStep -> ESignHostFragment.destination()
        is WebVerificationStep -> WebVerificationFragment.newInstance(inputState)
        is LocationIntelligenceStep -> LocationFetchTimeOutErrorFragment.createNavigation(inputState.flowData)
        else -> noScreen(inputState)
    }

    /**
     * Returning Nothing lets this throw fit any branch of the when expressions above; the message
     * names the step's inputId.
     */
    private fun noScreen(step: InputState): Nothing = throw IllegalStateException("No screen for the step ${step.inputId}")
}
