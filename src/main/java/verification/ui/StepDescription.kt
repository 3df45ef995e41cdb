/*
 * Builds the rows of the start screen's step list, picking an icon and a title for each
 * verification step by its type. A web step gets the local document icon and custom input title,
 * and also the server's icon URI and translation. Every other step carries only local resources.
 */
package verification.ui

import app.verification.InputState
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

/**
 * One row of the start screen's step list: the step it describes, with either local icon/title
 * resources or, for a web step, the icon URL and translated title the server gave.
 */
class StepDescription(
    val step: InputState,
    val iconRes: Int?,
    val titleRes: Int?,
    val iconUrl: String? = null,
    val title: String? = null
) {
    /**
     * A step of any type not listed here falls back to the document icon and the custom input
     * title. These are the same local resources a web step gets, but without server values.
     */
    companion object {
        fun create(step: InputState): StepDescription = when (step) {
            is WebVerificationStep -> StepDescription(
                step, R.drawable.metamap_ic_doc, R.string.metamap_custom_input_title, step.iconURI, step.translation
            )
            is DocumentVerificationStep -> StepDescription(step, R.drawable.metamap_ic_doc, R.string.metamap_label_document_step)
            is BiometryUpload -> StepDescription(
                step, R.drawable.metamap_ic_camera, when (step.biometryType) {
                    // All biometry steps share the camera icon. Only selfie video and voice
                    // liveness have their own titles, so a plain selfie uses the general biometric
                    // step title.
                    BiometryType.SELFIE_VIDEO -> R.string.metamap_label_selfie_video_step
                    BiometryType.VOICE_LIVENESS -> R.string.metamap_label_voiceliveness_title
                    else -> R.string.metamap_label_biometric_step
                }
            )
            is SmsUpload -> StepDescription(step, R.drawable.metamap_ic_phone, R.string.metamap_phone_verification_title)
            is EmailVerification -> StepDescription(
                step, R.drawable.metamap_ic_email_verification_step, R.string.metamap_label_email_submission_fragment
            )
            is ESignVerificationStep -> StepDescription(step, R.drawable.metamap_ic_doc, R.string.metamap_label_signature_title)
            is LocationIntelligenceStep -> StepDescription(
                step, R.drawable.metamap_ic_location_disabled, R.string.metamap_label_location_validation_action
            )
            is VideoKYCStep -> StepDescription(step, R.drawable.metamap_ic_camera, R.string.metamap_label_video_agreement)
            else -> StepDescription(step, R.drawable.metamap_ic_doc, R.string.metamap_custom_input_title)
        }
    }
}
