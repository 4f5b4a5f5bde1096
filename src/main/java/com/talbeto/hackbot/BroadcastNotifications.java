/*
 * Receives a broadcast carrying a ready-built Notification and posts it through the system
 * NotificationManager under the id carried in the same intent.
 */
package com.talbeto.hackbot;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BroadcastNotifications extends BroadcastReceiver {
    private static final String TAG="com.talbeto.hackbot.not";

    /**
     * Extra keys the sender must use when putting the id and the notification into the intent.
     */
    public static String NOTIFICATION_ID = "notification_id";
    public static String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        //mostra la notifica ricevuta con l'allarme
        Log.d(TAG, "FCM alarm BEEEEP");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        // A missing id defaults to 0, and posting with an id that is already shown replaces that
        // notification.
        int notificationId = intent.getIntExtra(NOTIFICATION_ID, 0);
        notificationManager.notify(notificationId, notification);
        Log.d(TAG, "FCM alarm notifica per " + notificationId);
    }
}
