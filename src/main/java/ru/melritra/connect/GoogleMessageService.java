/*
 * Turns each push message into a notification: injection fills both fields first, then each
 * message's data map supplies the title and body for a notification on the push channel.
 */
package ru.melritra.connect;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.notification.NotificationFactory;
import app.notification.NotificationManagerHelper;
import app.res.DrawableResources;
import app.res.StringIds;
import dagger.android.AndroidInjection;

/** Shows the push messages of the server as notifications on the push channel. */
public class GoogleMessageService extends FirebaseMessagingService {
    public NotificationFactory notificationFactory;
    public NotificationManagerHelper notifications;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so both fields are set before any message is
        // handled.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        // The current time in milliseconds, cast to int, is the notification id, so messages a
        // moment apart get different ids and don't replace each other.
        notifications.notify(
                (int) System.currentTimeMillis(),
                notificationFactory.build(
                        getString(StringIds.push_notification_channel_id),
                        DrawableResources.default_notify,
                        data.get("title"),
                        data.get("body")));
    }
}
