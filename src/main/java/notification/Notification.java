package notification;

/** A notification to display. */
public class Notification {
}
