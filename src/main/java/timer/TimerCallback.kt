package timer

/**
 * Receives the milliseconds left at each tick, and then the end of the countdown.
 */
interface TimerCallback {
    fun onTick(millisUntilFinished: Long)

    fun onFinish()
}
