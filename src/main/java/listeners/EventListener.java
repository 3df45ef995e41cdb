package listeners;

/** Listener for events, registered through a Registrar. */
public interface EventListener {
}
