package events

import analytics.AnalyticsEventBase
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationAnalyticsEventData
import verification.UploadState

/** An address was refused on the device before being sent, for [reason]. */
class InvalidEmailEvent(
    private val reason: UploadState
) : AnalyticsEventBase<EmailVerificationAnalyticsEventData>(
    "emailVerification",
    EmailVerificationAnalyticsEventData.EmailVerificationAnalyticsEventDataSerializer.INSTANCE
) {
    /**
     * Shares the emailVerification name and data type with EmailVerificationEvent. The reason
     * fills the state, and attempts is always null.
     */
    override fun createData() = EmailVerificationAnalyticsEventData(reason.value, null)
}

/** The address does not have the form of an email address. */
class InvalidEmailReason : UploadState("invalidEmail")
