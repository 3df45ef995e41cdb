package timer

/**
 * A countdown that can be started and cancelled. It reports through a callback of its own.
 */
interface LocationTimer {
    fun start()

    fun cancel()
}
