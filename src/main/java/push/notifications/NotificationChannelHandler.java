/*
 * Builds a channel from NotificationData and returns a String, and processes a JSONArray channel
 * list.
 */
package push.notifications;

import notifications.NotificationData;

import org.json.JSONArray;

public interface NotificationChannelHandler {

    String createNotificationChannel(NotificationData notificationChannel);

    void processChannelList(JSONArray json);
}
