/*
 * Suspending contract that shows a Notification and resumes with a Boolean.
 */
package app.notifications;

import notification.Notification;

import kotlin.coroutines.Continuation;

public interface NotificationDisplayer {
    Object displayNotification(Notification notification, Continuation<? super Boolean> continuation);
}
