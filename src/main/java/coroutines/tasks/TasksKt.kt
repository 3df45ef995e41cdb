/*
 * Suspends a coroutine until a Play services Task completes, then returns its result or throws its
 * exception. A task that is already complete is resolved at once, without registering a listener.
 */
package coroutines.tasks

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> await(task: Task<T>): T {
    return awaitImpl(task, null)
}

private suspend fun <T> awaitImpl(task: Task<T>, cancellationToken: CancellationToken?): T {
    if (task.isComplete) {
        // A failure takes priority over cancellation, and both are checked before reading result.
        task.exception?.let { throw it }
        return if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        } else {
            task.result
        }
    }

    return suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener(TaskExecutor) { task ->
            task.exception?.let {
                cont.resumeWithException(it)
            }
                ?: if (task.isCanceled) {
                    // Cancelling the continuation makes the awaiting caller receive a
                    // CancellationException.
                    cont.cancel()
                } else {
                    cont.resume(task.result)
                }
        }
    }
}
