/*
 * Pairs the InAppMessageId with the InAppMessageAction reported for it.
 */
package inapp.messages;

public interface MessageActionEvent {

    InAppMessageId getMessage();

    InAppMessageAction getResult();
}
