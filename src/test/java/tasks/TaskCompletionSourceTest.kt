package tasks

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class TaskCompletionSourceTest {
    @Test
    fun completingCallsTheMatchingListeners() {
        val source = TaskCompletionSource<String>()
        val seen = mutableListOf<Any>()
        // A success calls only the success listener.
        source.task.addOnSuccessListener { seen += it }.addOnFailureListener { seen += it }
        source.setResult("done")
        // A listener added after completion is called right away with the result.
        source.task.addOnSuccessListener { seen += "late $it" }
        assertEquals(listOf("done", "late done"), seen)
        assertTrue(source.task.isSuccessful)
    }

    @Test
    fun callAsyncFailsWithTheCallablesException() {
        val failed = CountDownLatch(1)
        val error = IllegalStateException("boom")
        var seen: Exception? = null
        // The callable runs on another thread, so a latch waits for its failure. The task fails
        // with the very exception the callable threw.
        CallableTasks.callAsync<String> { throw error }.addOnFailureListener { seen = it; failed.countDown() }
        assertTrue(failed.await(5, TimeUnit.SECONDS))
        assertEquals(error, seen)
    }
}
