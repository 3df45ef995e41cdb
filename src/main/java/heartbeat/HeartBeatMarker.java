package heartbeat;

/** Marks the heartbeat component's provided type. */
public interface HeartBeatMarker {
}
