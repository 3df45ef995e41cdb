package events

import analytics.AnalyticsEventBase
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationAnalyticsEventData
import verification.UploadState

/** A state of the e-signature step, with the number of documents to sign. */
class ESignEvent(
    private val state: UploadState,
    private val documentsToSignCount: Int,
    private val message: String = ""
) : AnalyticsEventBase<ESignVerificationAnalyticsEventData>(
    "eSignVerification",
    ESignVerificationAnalyticsEventData.ESignVerificationAnalyticsEventDataSerializer.INSTANCE
) {
    /**
     * message defaults to an empty string, so states without a message still pass a string.
     */
    override fun createData() = ESignVerificationAnalyticsEventData(state.toJson(), documentsToSignCount, message)
}
