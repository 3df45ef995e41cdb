package analytics

/** Where analytics events go. */
interface AnalyticsSink {
    /**
     * Hands one event on; a sink may keep it until it is able to send.
     */
    fun report(event: AnalyticsEventBase<*>)

    /** Starts a new session: what was kept of the last one is dropped. */
    fun reset()
}
