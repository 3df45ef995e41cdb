/*
 * Event contract exposing only the InAppMessageId it concerns.
 */
package inapp.messages;

public interface DidDisplayEvent {

    InAppMessageId getMessage();
}
