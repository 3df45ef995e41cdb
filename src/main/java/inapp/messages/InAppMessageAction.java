/*
 * Read-only view of an action: its id, URL, URL target type and closing flag.
 */
package inapp.messages;

import com.onesignal.inAppMessages.InAppMessageActionUrlType;

public interface InAppMessageAction {

    String getActionId();

    InAppMessageActionUrlType getUrlTarget();

    String getUrl();

    boolean getClosingMessage();
}
