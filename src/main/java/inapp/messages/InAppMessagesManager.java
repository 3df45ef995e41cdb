/*
 * Controls in-app messages through a paused flag, registration of lifecycle and click listeners,
 * and a string key-value trigger set that can be added to or removed one at a time, in bulk, or
 * cleared.
 */
package inapp.messages;

import java.util.Collection;
import java.util.Map;

public interface InAppMessagesManager {

    void setPaused(boolean paused);

    boolean getPaused();

    void addLifecycleListener(InAppMessageLifecycleListener listener);

    /**
     * Both removal methods declare Throwable, so callers must catch or propagate it.
     */
    void removeLifecycleListener(InAppMessageLifecycleListener listener) throws Throwable;

    void addClickListener(ClickListener listener);

    void removeClickListener(ClickListener listener) throws Throwable;

    void addTrigger(String key, String value) throws Throwable;

    void addTriggers(Map<String, String> triggers);

    void removeTrigger(String key);

    void removeTriggers(Collection<String> keys);

    void clearTriggers();
}
