package events

import analytics.AnalyticsEventBase
import com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationAnalyticsEventData
import verification.UploadState

/** A state of a web step; the event is named after the step's verification type. */
class WebVerificationEvent(
    verificationType: String,
    private val state: UploadState
) : AnalyticsEventBase<WebVerificationAnalyticsEventData>(
    verificationType,
    WebVerificationAnalyticsEventData.WebVerificationAnalyticsEventDataSerializer.INSTANCE
) {
    /**
     * The event name comes from the step's type, so web steps of different types log under
     * different names.
     */
    override fun createData() = WebVerificationAnalyticsEventData(state.toJson())
}
