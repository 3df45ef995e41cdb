/*
 * Forwards callback events to a listener on a supplied Executor. dispatch checks the listener
 * under the lock and, if one is set, submits a CallbackDeliveryTask carrying this dispatcher and
 * the event.
 */
package dispatch;

import java.util.concurrent.Executor;

final class ExecutorDispatcher implements ResultDispatcher {
    public ExecutorDispatcher(Executor executor, ResultCallback resultCallback) {
        this.executor = executor;
        this.listener = resultCallback;
    }

    @Override
    public final void dispatch(final CallbackEvent callbackEvent) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CallbackDeliveryTask(this, callbackEvent));
    }

    /**
     * Package-level accessors that let delivery tasks read the private listener and lock.
     */
    static ResultCallback listener(ExecutorDispatcher executorDispatcher) {
        return executorDispatcher.listener;
    }

    static Object lock(ExecutorDispatcher executorDispatcher) {
        return executorDispatcher.lock;
    }

    private final Object lock = new Object();
    private ResultCallback listener;
    private final Executor executor;
}
