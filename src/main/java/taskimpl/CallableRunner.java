package taskimpl;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import tasks.Task;

/** Runs a callable on an executor and completes a task with its outcome. */
public class CallableRunner {

    /**
     * Returns at once, and the task completes later on an executor thread.
     */
    public <TResult> Task<TResult> call(ExecutorService executor, Callable<TResult> callable) {
        TaskImpl<TResult> task = new TaskImpl<>();
        executor.execute(() -> {
            TResult result;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            // setResult sits outside the try, so a throwing success listener is never turned into
            // a second completion.
            task.setResult(result);
        });
        return task;
    }
}
