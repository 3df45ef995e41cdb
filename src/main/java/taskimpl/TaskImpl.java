package taskimpl;

import java.util.ArrayList;
import java.util.List;

import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;

/**
 * A task completed once, by setResult or setException. Listeners added before completion are
 * called on the completing thread, listeners added after it at once on the caller's thread.
 */
public class TaskImpl<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    /**
     * Set once under the lock, in the same block that stores the result or the exception.
     */
    private boolean complete;
    private TResult result;
    private Exception exception;

    @Override
    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> onSuccessListener) {
        synchronized (lock) {
            if (!complete) {
                successListeners.add(onSuccessListener);
                return this;
            }
        }
        // Once the task is complete, result and exception no longer change, so they are read
        // outside the lock. A failed task skips the success listener.
        if (exception == null) {
            onSuccessListener.onSuccess(result);
        }
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener onFailureListener) {
        synchronized (lock) {
            if (!complete) {
                failureListeners.add(onFailureListener);
                return this;
            }
        }
        if (exception != null) {
            onFailureListener.onFailure(exception);
        }
        return this;
    }

    public void setResult(TResult result) {
        synchronized (lock) {
            // completeLocked throws before anything is stored, so a second completion leaves the
            // first outcome in place.
            completeLocked();
            this.result = result;
        }
        // Listeners run outside the lock, so they can call back into this task. Once complete is
        // set, no listener is added to the lists.
        for (OnSuccessListener<TResult> listener : successListeners) {
            listener.onSuccess(result);
        }
        // This also drops the listeners of the other kind, which would never fire.
        clearListeners();
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            completeLocked();
            this.exception = exception;
        }
        for (OnFailureListener listener : failureListeners) {
            listener.onFailure(exception);
        }
        clearListeners();
    }

    private void completeLocked() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }

    private void clearListeners() {
        successListeners.clear();
        failureListeners.clear();
    }
}
