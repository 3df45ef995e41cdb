package events

import analytics.AnalyticsEventBase
import com.bravirex.sdk_components.analytics.events.userAction.UserActionAnalyticsEventData

/** A click on a named button of a named screen. */
class ButtonClickEvent(
    private val clickContext: ClickContext,
    private val screenName: String,
    private val buttonName: String
) : AnalyticsEventBase<UserActionAnalyticsEventData>("userAction", UserActionAnalyticsEventData.UserActionAnalyticsEventDataSerializer.INSTANCE) {
    override fun createData() = UserActionAnalyticsEventData(clickContext.toJson(), screenName, buttonName)
}
