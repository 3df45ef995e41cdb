/*
 * Wraps one string identifier, read back through getMessageId.
 */
package inapp.messages;

public interface InAppMessageId {

    String getMessageId();
}
