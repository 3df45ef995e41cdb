package app.notifications;

import notification.Notification;

import um.a_2;

public interface NotificationDisplayer {
    /**
     * Suspending call; the continuation receives a Boolean result.
     */
    Object displayNotification(Notification notification, a_2<? super Boolean> continuation);
}
