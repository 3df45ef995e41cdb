/*
 * Single-method callback that receives a MessageActionEvent through onClick.
 */
package inapp.messages;

public interface ClickListener {

    void onClick(MessageActionEvent event);
}
