package norrato

/** Switches the smart document capture (automatic capture of a detected document) on or off. */
object NorraToManager {
    /**
     * Volatile so that a switch made on one thread is seen by readers on other threads without
     * locking.
     */
    @Volatile
    private var enabled = false

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }

    fun isEnabled(): Boolean = enabled
}
