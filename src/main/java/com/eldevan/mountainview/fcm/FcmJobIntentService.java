/*
 * Unpacks the FCM message carried in a work intent into notification payloads and re-sends each
 * one inside the app as an ordered RECEIVE_NOTIF broadcast. It then records the message's UTC
 * arrival time with the notifications manager. The service reads the REMOTE_MESSAGE_EXTRA and
 * UTC_TIMESTAMP_EXTRA extras that FcmMessagingService attaches.
 */
package com.eldevan.mountainview.fcm;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.eldevan.mountainview.MountainViewApplication;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.parceler.Parcels;

// Turns received FCM events into notification broadcasts and records when they arrived.
public class FcmJobIntentService extends JobIntentService {

    public static final String RECEIVE_NOTIF = "com.eldevan.mountainview.fcm.RECEIVE_NOTIF";
    public static final String EXTRA_ALERT = "com.eldevan.mountainview.fcm.EXTRA_ALERT";

    /**
     * JobIntentService needs the same job ID for every enqueue of this class, so all work shares
     * this one.
     */
    private static final int UNIQUE_JOB_ID = 1000;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, FcmJobIntentService.class, UNIQUE_JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Intent broadcastIntent = new Intent(RECEIVE_NOTIF);
        // Restricting the broadcast to this package keeps receivers in other apps from getting the
        // alert.
        broadcastIntent.setPackage(getPackageName());

        for (NotificationPayload context : NotificationPayload.fromIntent(intent)) {
            broadcastIntent.putExtra(EXTRA_ALERT, Parcels.wrap(context));
            sendOrderedBroadcast(broadcastIntent, null);

            // When the intent has no timestamp extra, the current UTC time is used instead.
            long timestamp = intent.getExtras().getLong(FcmMessagingService.UTC_TIMESTAMP_EXTRA, DateTime.now(DateTimeZone.UTC).getMillis());
            MountainViewApplication.getNotificationsManager().setLastRemoteNotificationTimestamp(timestamp);
        }
    }
}
