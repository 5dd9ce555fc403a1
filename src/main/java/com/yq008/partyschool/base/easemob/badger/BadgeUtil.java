/*
 * Posts a notification that carries an unread count and later cancels it. sendBadgeNotification
 * remembers the id it used in lastNotifyId, so that resetBadgeCount cancels that same
 * notification. If nothing has been sent yet, resetBadgeCount cancels id 0, the field's default.
 */
package com.yq008.partyschool.base.easemob.badger;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * 应用图标上的未读数: a launcher shows the number of the app's badge notification.
 */
public class BadgeUtil {
    private static final String CHANNEL = "badge";
    /*未读消息数*/
    public static int MSG_COUNT = 0;
    private static int lastNotifyId;

    /**
     * Shows count on the app's icon through the given notification, or a plain one when null.
     */
    public static void sendBadgeNotification(Notification notification, int notifyId, Context context,
                                             int thisNotifyCount, int count) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notification == null) {
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O a notification needs a channel. IMPORTANCE_MIN keeps it quiet,
                // and creating a channel that already exists only updates it.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "未读消息", NotificationManager.IMPORTANCE_MIN));
                builder = new Notification.Builder(context, CHANNEL);
            } else {
                builder = new Notification.Builder(context);
            }
            // The built notification uses the app's own icon and label, with thisNotifyCount in
            // the text and count as the number.
            notification = builder.setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                    .setContentText("您有" + thisNotifyCount + "条未读消息")
                    .setNumber(count)
                    .build();
        } else {
            // A notification that is passed in keeps its own content; only its number is replaced
            // with count.
            notification.number = count;
        }
        lastNotifyId = notifyId;
        manager.notify(notifyId, notification);
    }

    public static void resetBadgeCount(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(lastNotifyId);
    }
}
