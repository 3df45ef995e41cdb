package dispatch

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Executor

class DispatcherTest {
    /**
     * Runs callbacks inline, so the lists are filled before the asserts.
     */
    private val direct = Executor { it.run() }

    private fun event(successful: Boolean, canceled: Boolean, exception: Exception?) = object : CallbackEvent<String>() {
        override fun isSuccessful() = successful
        override fun isCanceled() = canceled
        override fun getException() = exception
    }

    @Test
    fun filteredDispatcherDeliversOnlyFailures() {
        val failures = mutableListOf<Exception>()
        val dispatcher = FilteredExecutorDispatcher(direct) { failures += it }
        val error = RuntimeException("failed")
        // Successful and canceled events are dropped; only a failure with an exception is
        // delivered, as that exception.
        dispatcher.dispatch(event(true, false, null))
        dispatcher.dispatch(event(false, true, null))
        dispatcher.dispatch(event(false, false, error))
        assertEquals(listOf(error), failures)
    }

    @Test
    fun executorDispatcherDeliversEveryEvent() {
        val seen = mutableListOf<CallbackEvent<*>>()
        val dispatcher = ExecutorDispatcher(direct) { seen += it }
        val events = listOf(event(true, false, null), event(false, true, null))
        // Every event is delivered, in order, as the same object.
        events.forEach(dispatcher::dispatch)
        assertEquals(events, seen)
    }
}
