/*
 * Listener with four callbacks, each taking its own event type that carries an InAppMessageId.
 */
package inapp.messages;

public interface InAppMessageLifecycleListener {
    void onWillDisplay(WillDisplayEvent event);

    void onDidDisplay(DidDisplayEvent event);

    void onWillDismiss(WillDismissEvent event);

    void onDidDismiss(DidDismissEvent event);
}
