package com.eldevan.mountainview.fcm;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Rebroadcasts each FCM message inside this app as an ordered broadcast that carries the message
 * and the UTC time it was received.
 */
public class FcmMessagingService extends FirebaseMessagingService {

    /**
     * Action of the ordered broadcast sent for every message received in
     * {@link FirebaseMessagingService#onMessageReceived(com.google.firebase.messaging.RemoteMessage)}.
     */
    public static final String RECEIVE_MESSAGING_EVENT = "com.eldevan.mountainview.fcm.RECEIVE_MESSAGEING_EVENT";

    /**
     * Constant for fetching the {@code RemoteMessage} object
     * which is attached to the event broadcast.
     */
    public static final String REMOTE_MESSAGE_EXTRA = "REMOTE_MESSAGE";

    /**
     * Constant for fetching the UTC timestamp object that signifies the time at which the broadcast was made.
     */
    public static final String UTC_TIMESTAMP_EXTRA = "TIMESTAMP";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("PushTrack", "Push Received");

        Intent intent = new Intent(FcmMessagingService.RECEIVE_MESSAGING_EVENT);
        // Limiting the intent to this package keeps the broadcast within the app.
        intent.setPackage(getPackageName());
        intent.putExtra(FcmMessagingService.REMOTE_MESSAGE_EXTRA, remoteMessage);
        // The time is stamped at receipt, in epoch milliseconds, so later steps record when the
        // push arrived rather than when it was handled.
        intent.putExtra(FcmMessagingService.UTC_TIMESTAMP_EXTRA, DateTime.now(DateTimeZone.UTC).getMillis());

        sendOrderedBroadcast(intent, null);
    }
}
