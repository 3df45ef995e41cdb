package timer

import android.os.CountDownTimer

/** A [LocationTimer] on the platform's [CountDownTimer], reporting to [callback]. */
class CountdownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val callback: TimerCallback
) : LocationTimer {

    /**
     * Built once. A start after a cancel runs again from the full duration.
     */
    private val timer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) = callback.onTick(millisUntilFinished)

        override fun onFinish() = callback.onFinish()
    }

    override fun start() {
        timer.start()
    }

    override fun cancel() {
        timer.cancel()
    }
}
