/*
 * Counts down to an absolute end timestamp and reports the remaining time as a minutes:seconds
 * string about once a second. When the time runs out, it calls the finish callback, but only if
 * the calling coroutine has not been cancelled.
 */
@file:JvmName("EmailVerificationFragmentKt")

package com.bravirex.sdk_components.feature.email.email_validation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * Reports the time remaining until [endTime] as "mm:ss" through [onTick] once a second, then calls
 * [onFinish] if the coroutine is still active.
 */
internal suspend fun trackCoolDown(
    endTime: Long,
    onTick: (String) -> Unit,
    onFinish: () -> Unit,
) {
    var millisLeft: Long = endTime - System.currentTimeMillis()

    if (millisLeft > 0) {
        // format the remaining time
        val formatter = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
            // UTC stops the device offset from shifting the remaining duration, so 90000 ms
            // formats as 01:30. The pattern has no hours field, so durations of an hour or more
            // wrap around.
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val date = Date()

        do {
            // The one Date instance is reused each tick, holding the remaining duration rather
            // than a wall-clock time.
            date.time = millisLeft
            onTick(formatter.format(date))

            // wait for a delay and update time left count
            delay(1000L)
            // The remaining time is recomputed from the clock rather than decremented, so a late
            // delay does not make the countdown drift.
            millisLeft = endTime - System.currentTimeMillis()
        } while (millisLeft > 0 && coroutineContext.isActive)
    }
    // This also runs when endTime has already passed, so an expired cooldown finishes at once with
    // no tick.
    if (coroutineContext.isActive) {
        onFinish()
    }
}
