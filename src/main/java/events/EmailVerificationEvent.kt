package events

import analytics.AnalyticsEventBase
import com.bravirex.sdk_components.analytics.events.email.EmailVerificationAnalyticsEventData
import verification.UploadState

/** What happened on the email step; the attempts-exhausted state also carries its code retries. */
class EmailVerificationEvent(
    private val uploadState: UploadState
) : AnalyticsEventBase<EmailVerificationAnalyticsEventData>(
    "emailVerification",
    EmailVerificationAnalyticsEventData.EmailVerificationAnalyticsEventDataSerializer.INSTANCE
) {
    /**
     * Sends the state's plain value. attempts is null for every state except AttemptsExhausted.
     */
    override fun createData() =
        EmailVerificationAnalyticsEventData(uploadState.value, (uploadState as? AttemptsExhausted)?.attempts)
}
