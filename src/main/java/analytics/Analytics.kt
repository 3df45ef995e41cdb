package analytics

import koinsupport.KoinRegistry

/** Tracks analytics events through the sink bound in the SDK's container, while it runs. */
object Analytics {
    @JvmStatic
    fun track(event: AnalyticsEventBase<*>) {
        // Nothing is tracked when no container is running or when no sink is bound.
        KoinRegistry.application()?.koin?.getOrNull<AnalyticsSink>()?.report(event)
    }

    @JvmStatic
    fun log(event: AnalyticsEventBase<*>) = track(event)
}
