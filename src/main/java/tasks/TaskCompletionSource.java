package tasks;

import taskimpl.TaskImpl;

/**
 * Creates a {@link Task} and completes it with a result or an exception.
 */
public class TaskCompletionSource<TResult> {
    /**
     * Each source owns exactly one task; getTask always returns this same instance.
     */
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return this.task;
    }

    /**
     * Completing the source completes the shared task for every holder of it.
     */
    public void setException(Exception exception) {
        this.task.setException(exception);
    }

    public void setResult(TResult result) {
        this.task.setResult(result);
    }
}
