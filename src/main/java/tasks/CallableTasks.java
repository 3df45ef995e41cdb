/*
 * Runs a Callable on the shared background executor from TaskExecutors through one static
 * CallableRunner and returns the resulting Task.
 */
package tasks;

import java.util.concurrent.Callable;

import taskimpl.CallableRunner;

public class CallableTasks {
    private static CallableRunner runner = new CallableRunner();

    public static <TResult> Task<TResult> callAsync(Callable<TResult> callable) {
        return runner.call(TaskExecutors.getBackgroundExecutorService(), callable);
    }


}
