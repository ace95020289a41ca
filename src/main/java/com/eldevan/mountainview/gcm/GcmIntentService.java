/*
 * Turns each incoming intent into a NotificationPayload and rebroadcasts it as an ordered
 * RECEIVE_NOTIF broadcast, with the payload wrapped by Parceler under EXTRA_ALERT, so receivers
 * such as the in-app one can consume it before later ones see it.
 */
package com.eldevan.mountainview.gcm;

import android.app.IntentService;
import android.content.Intent;

import com.eldevan.mountainview.utils.Option;

import org.parceler.Parcels;

public class GcmIntentService extends IntentService {
    public static final String RECEIVE_NOTIF = "com.eldevan.mountainview.gcm.RECEIVE_NOTIF";
    public static final String EXTRA_ALERT = "com.eldevan.mountainview.gcm.EXTRA_ALERT";

    public GcmIntentService() {
        super("HopperGcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Intent notificationReceived = new Intent(RECEIVE_NOTIF);
        Option<NotificationPayload> payload = NotificationPayload.fromIntent(intent);
        // Runs once per payload the Option yields, so an intent that parses to nothing sends no
        // broadcast.
        for (NotificationPayload alert : payload) {
            notificationReceived.putExtra(EXTRA_ALERT, Parcels.wrap(alert));
            sendOrderedBroadcast(notificationReceived, null);
        }
    }
}
