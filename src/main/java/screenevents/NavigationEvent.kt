package screenevents

import analytics.AnalyticsEventBase
import com.bravirex.sdk_components.analytics.events.navigation.NavigationAnalyticsEventData
import com.bravirex.sdk_components.analytics.events.navigation.NavigationState

/** A screen opened, or opened again after the process was restored. */
class NavigationEvent(
    private val screen: String,
    private val state: NavigationState
) : AnalyticsEventBase<NavigationAnalyticsEventData>(
    "navigation", NavigationAnalyticsEventData.NavigationAnalyticsEventDataSerializer.INSTANCE
) {
    /**
     * Sends the state's value rather than the enum itself, together with the screen name.
     */
    override fun createData() = NavigationAnalyticsEventData(screen, state.value)
}
