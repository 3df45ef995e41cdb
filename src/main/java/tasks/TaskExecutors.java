/*
 * Process-wide holder of three executors, created once when the class loads. One is a background
 * ExecutorService, one is a lightweight executor, and the third is a direct executor that runs
 * each command on the calling thread.
 */
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import taskimpl.ExecutorFactory;

public final class TaskExecutors {

    private static final TaskExecutors instance = new TaskExecutors();
    private final ExecutorService executorService = ExecutorFactory.createBackgroundExecutor();
    private final Executor directExecutor = new TaskExecutors.DirectExecutor();
    private final Executor lightweightExecutor = ExecutorFactory.createLightweightExecutor();

    private TaskExecutors() {
    }

    public static Executor getLightweightExecutor() {
        return instance.lightweightExecutor;
    }

    /**
     * Package-private, so only code in the tasks package, such as CallableTasks, can submit work
     * to the background service.
     */
    static ExecutorService getBackgroundExecutorService() {
        return instance.executorService;
    }

    /**
     * Runs the command synchronously inside execute, so its exceptions reach the caller and
     * nothing is queued.
     */
    static final class DirectExecutor implements Executor {
        DirectExecutor() {
        }

        public final void execute(Runnable command) {
            command.run();
        }
    }

}
