package dispatch;

final class CallbackDeliveryTask implements Runnable {
    @Override
    public final void run() {
        // The listener is read again under the lock, as it may have been cleared since dispatch.
        synchronized (ExecutorDispatcher.lock(this.owner)) {
            if (ExecutorDispatcher.listener(this.owner) != null) {
                ExecutorDispatcher.listener(this.owner).onComplete(this.result);
            }
        }
    }

    CallbackDeliveryTask(ExecutorDispatcher executorDispatcher, CallbackEvent callbackEvent) {
        this.owner = executorDispatcher;
        this.result = callbackEvent;
    }

    final ExecutorDispatcher owner;
    final CallbackEvent result;
}
