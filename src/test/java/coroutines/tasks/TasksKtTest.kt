package coroutines.tasks

import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TasksKtTest {
    @Test
    fun awaitResumesWhenTheTaskCompletesLater() {
        val source = TaskCompletionSource<String>()
        // The result comes from another thread after await has suspended, so await must resume on
        // completion.
        Thread { Thread.sleep(100); source.setResult("ready") }.start()
        assertEquals("ready", runBlocking { await(source.task) })
    }

    @Test(expected = IllegalStateException::class)
    fun awaitThrowsTheFailure() {
        val source = TaskCompletionSource<String>()
        source.setException(IllegalStateException("failed"))
        // await rethrows the task's own exception with its type kept.
        runBlocking { await(source.task) }
    }
}
