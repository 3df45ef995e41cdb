/*
 * Delivers failures only. dispatch drops successful and canceled events, and drops everything
 * while the listener is null. Otherwise it hands the event to a ResultDeliveryTask on the
 * executor, which calls the listener's onFailure.
 */
package dispatch;

import java.util.concurrent.Executor;

final class FilteredExecutorDispatcher implements ResultDispatcher {
    public FilteredExecutorDispatcher(Executor executor, FilteredResultCallback filteredResultCallback) {
        this.executor = executor;
        this.listener = filteredResultCallback;
    }

    @Override
    public final void dispatch(final CallbackEvent callbackEvent) {
        // Only events that neither succeeded nor were canceled are delivered
        if (callbackEvent.isSuccessful() || callbackEvent.isCanceled()) {
            return;
        }
        // The lock is released before execute. The task re-checks the listener under the same lock
        // when it runs.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new ResultDeliveryTask(this, callbackEvent));
    }

    static FilteredResultCallback listener(FilteredExecutorDispatcher filteredExecutorDispatcher) {
        return filteredExecutorDispatcher.listener;
    }

    static Object lock(FilteredExecutorDispatcher filteredExecutorDispatcher) {
        return filteredExecutorDispatcher.lock;
    }

    private FilteredResultCallback listener;
    private final Object lock = new Object();
    private final Executor executor;
}
