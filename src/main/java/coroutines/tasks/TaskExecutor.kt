package coroutines.tasks

import java.util.concurrent.Executor

/**
 * Runs task listeners directly on the thread that completes the task, so a resumed coroutine is
 * dispatched by its own dispatcher rather than by a second executor hop.
 */
internal object TaskExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
