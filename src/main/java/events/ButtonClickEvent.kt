package events

import analytics.AnalyticsEventBase
import com.bravirex.sdk_components.analytics.events.userAction.UserActionAnalyticsEventData
import verification.UploadState

/** A click on a named button of a named screen; [clickContext] is the plain click or the item it picked. */
class ButtonClickEvent(
    private val clickContext: UploadState,
    private val screenName: String,
    private val buttonName: String
) : AnalyticsEventBase<UserActionAnalyticsEventData>("userAction", UserActionAnalyticsEventData.UserActionAnalyticsEventDataSerializer.INSTANCE) {
    /**
     * The data is built on each call from the click context's JSON and the two names.
     */
    override fun createData() = UserActionAnalyticsEventData(clickContext.toJson(), screenName, buttonName)
}
