package location

/** How long a location fetch may run, and how often its timer ticks, in seconds. */
data class LocationRequest(
    val totalSeconds: Int,
    val intervalSeconds: Int = 1
)
