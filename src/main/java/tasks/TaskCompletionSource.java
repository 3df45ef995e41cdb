package tasks;

import taskimpl.TaskImpl;

/**
 * Creates a {@link Task} and completes it with a result or an exception.
 */
public class TaskCompletionSource<TResult> {
    /**
     * Each source owns exactly one task; getTask always returns this same instance.
     */
    private final TaskImpl<TResult> taskSource = new TaskImpl<>();

    public Task<TResult> getTask() {
        return this.taskSource;
    }

    /**
     * Completing the source completes the shared task for every holder of it.
     */
    public void setException(Exception exception) {
        this.taskSource.setException(exception);
    }

    public void setResult(TResult result) {
        this.taskSource.setResult(result);
    }
}
