/*
 * Runs on the dispatcher's executor. While holding the owner's lock, it passes the event's
 * exception to the listener's onFailure if a listener is still set.
 */
package dispatch;

import support.NullChecks;

final class ResultDeliveryTask implements Runnable {
    @Override
    public final void run() {
        synchronized (FilteredExecutorDispatcher.lock(this.owner)) {
            if (FilteredExecutorDispatcher.listener(this.owner) != null) {
                FilteredResultCallback listener = FilteredExecutorDispatcher.listener(this.owner);
                // The callback runs inside the synchronized block, so other code locking the same
                // object waits until onFailure returns.
                listener.onFailure(NullChecks.checkNotNull(this.result.getException()));
            }
        }
    }

    ResultDeliveryTask(FilteredExecutorDispatcher filteredExecutorDispatcher, CallbackEvent callbackEvent) {
        this.owner = filteredExecutorDispatcher;
        this.result = callbackEvent;
    }

    final FilteredExecutorDispatcher owner;
    final CallbackEvent result;
}
