package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Shows notifications through the system notification manager.
 */
public final class NotificationManagerHelper {
    private final NotificationManager notificationManager;

    public NotificationManagerHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Shows the notification under the id, replacing the one shown under the same id. */
    public void notify(int id, Notification notification) {
        notificationManager.notify(id, notification);
    }
}
