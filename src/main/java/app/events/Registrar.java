/*
 * Contract for accepting the registration of an EventListener.
 */
package app.events;

import listeners.EventListener;

public interface Registrar {

    void register(EventListener eventListener);
}
