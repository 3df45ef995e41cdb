package taskimpl;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Builds the shared executors; their threads are daemons, so they never keep the process alive. */
public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    /** A pool that grows as needed, for blocking work. */
    public static ExecutorService createBackgroundExecutor() {
        // Idle threads are reused, and a new thread is made when all are busy.
        return Executors.newCachedThreadPool(daemonThreads("task-background"));
    }

    /** A pool of one thread per processor, for short non-blocking work. */
    public static Executor createLightweightExecutor() {
        // The thread count is fixed at the processor count read at creation.
        return Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors(), daemonThreads("task-lightweight"));
    }

    private static ThreadFactory daemonThreads(String name) {
        return runnable -> {
            // Every thread in a pool gets the same name.
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }
}
