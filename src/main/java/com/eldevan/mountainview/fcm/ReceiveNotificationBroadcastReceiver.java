/*
 * Handles the in-app RECEIVE_NOTIF broadcast. It unwraps the payload, counts it, and, unless
 * alerts are disabled, posts a notification on the shared channel. Tapping the notification opens
 * the payload's target above PredictionActivity's parent stack. The ordered broadcast's result is
 * always set to OK.
 */
package com.eldevan.mountainview.fcm;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.RouteFunnel.PredictionActivity;
import com.eldevan.mountainview.utils.settings.HopperSettings;

import org.joda.time.DateTime;
import org.koin.java.KoinJavaComponent;
import org.parceler.Parcels;

public class ReceiveNotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * Static counter used as both notification id and PendingIntent request code. It is raised
     * before each post, so the first id used is 2, and it resets when the process restarts.
     */
    private static int current_id = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        sendNotification(context, Parcels.unwrap(intent.getParcelableExtra(FcmJobIntentService.EXTRA_ALERT)));
        setResultCode(Activity.RESULT_OK);
    }

    private void sendNotification(Context context, NotificationPayload alert) {
        HopperSettings hopperSettings = KoinJavaComponent.<HopperSettings>get(HopperSettings.class);
        // The count is raised before the alerts check, so suppressed alerts are still counted.
        hopperSettings.incrementNotificationCount();

        if (!hopperSettings.getAlertsEnabled()) {
            return;
        }

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = alert.getTargetIntent(context);

        // Create a TaskStackBuilder to enable back navigation in app
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // The parents declared for PredictionActivity go under the target intent, so Back from the
        // opened screen goes through them.
        stackBuilder.addParentStack(PredictionActivity.class);
        stackBuilder.addNextIntent(intent);

        String appName = "";
        // Only prefix the title with the app name below Android N
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            appName = "Hopper ";
        }

        NotificationCompat.Builder b = new NotificationCompat.Builder(context, context.getString(R.string.all_notifications_channel_id))
                .setSmallIcon(R.drawable.ic_action_bunny)
                .setContentTitle(appName + (alert.getTitle() == null ? "" : alert.getTitle()))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(alert.getMessage()))
                .setContentText(alert.getMessage())
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setPriority(alert.getPriority().getValue())
                .setAutoCancel(true);

        // From O the channel decides sound, so the default sound is set only on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            b.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        }

        current_id = current_id + 1;

        // A distinct request code per notification keeps FLAG_UPDATE_CURRENT from overwriting the
        // PendingIntent of an earlier, still-visible notification.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(current_id, PendingIntent.FLAG_UPDATE_CURRENT);
        b.setContentIntent(resultPendingIntent);

        // Uses the device's local hour: at 06:59 the post is silent and without vibration, at
        // 07:00 it is normal.
        if (DateTime.now().hourOfDay().get() < 7) // Keep notifications silent at night
        {
            b.setSound(null);
            b.setVibrate(null);

        }

        // If posting throws SecurityException, it is retried once with the sound removed and the
        // same id.
        try {
            notificationManager.notify(current_id, b.build());
        } catch (SecurityException e) {
            // Retry without sound when posting with sound is refused
            b.setSound(null);

            notificationManager.notify(current_id, b.build());
        }
    }
}
