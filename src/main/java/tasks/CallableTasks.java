package tasks;

import java.util.concurrent.Callable;

import taskimpl.CallableRunner;

public class CallableTasks {
    private static CallableRunner helper = new CallableRunner();

    /**
     * Runs the callable on the shared background executor and returns a task for its outcome.
     */
    public static <TResult> Task<TResult> callAsync(Callable<TResult> callable) {
        return helper.call(TaskExecutors.getBackgroundExecutorService(), callable);
    }


}
