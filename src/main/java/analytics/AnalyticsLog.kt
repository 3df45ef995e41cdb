package analytics

/** Tracks the event, as [Analytics.track] does. */
fun log(event: AnalyticsEventBase<*>) = Analytics.track(event)
