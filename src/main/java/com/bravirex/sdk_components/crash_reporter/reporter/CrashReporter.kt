/*
 * Installs a process-wide uncaught-exception handler that logs the error, lets a subclass report
 * it, waits one second, and then hands the crash to the earlier default handler or exits with
 * status 2.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import kotlin.system.exitProcess

abstract class CrashReporter {

    private val scope = CoroutineScope(Dispatchers.Default)

    // A reference to the system's previous default UncaughtExceptionHandler
    internal val oldHandler = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * Runs on a Default-dispatcher coroutine, so the crashing thread does not wait; any Exception
     * from logging, report or delay is swallowed so the hand-off still happens.
     */
    private val newHandler = Thread.UncaughtExceptionHandler { t, e ->
        scope.launch {
            try {
                Logger.log(e.localizedMessage ?: e.toString())
                report(t, e)
                delay(1000)
            } catch (e: Exception) {
                // no-op
            }
            if (oldHandler != null) {
                oldHandler.uncaughtException(t, e)
            } else {
                exitProcess(2)
            }
        }
    }

    abstract fun report(t: Thread, e: Throwable)

    fun registerUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(newHandler)
    }

    /**
     * Restores the handler captured at construction, which may differ from the one in place when
     * register ran.
     */
    fun unregisterUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(oldHandler)
    }
}
