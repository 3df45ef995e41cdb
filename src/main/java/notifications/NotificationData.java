package notifications;

/** The data of one notification channel. */
public class NotificationData {
}
