/*
 * Parses the RemoteMessage stored under REMOTE_MESSAGE_EXTRA into an optional payload. The payload
 * is built from its data map's topic id, title, text and priority keys. Subclasses supply the
 * display text, priority, tap target and tracking arguments used when the notification is posted.
 */
package com.eldevan.mountainview.fcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.eldevan.mountainview.helpers.LookupUtil;
import com.eldevan.mountainview.push.hopper.Priority;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.ContextualEventFactory;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * A convenience wrapper around FCM notification payloads.
 */
/*package*/ abstract class NotificationPayload {

    // Keys in the remote message data
    private static final String TopicIdKey = "topicId";
    private static final String NotificationTitleKey = "notification_title";
    private static final String NotificationTextKey = "notification_text";
    private static final String PriorityKey = "priority";

    static Option<NotificationPayload> fromIntent(Intent intent) {
        Bundle extras = intent.getExtras();

        // An intent with no remote message extra yields an empty result instead of an error.
        if (!extras.containsKey(FcmMessagingService.REMOTE_MESSAGE_EXTRA)) {
            return Option.none();
        }

        RemoteMessage remoteMessage = extras.getParcelable(FcmMessagingService.REMOTE_MESSAGE_EXTRA);

        Map<String, String> data = remoteMessage.getData();

        // Title and text are taken as they are and may be null; the receiver replaces a null title
        // with an empty string.
        String title = data.get(NotificationTitleKey);
        String notificationText = data.get(NotificationTextKey);

        // A missing priority becomes DEFAULT. A present one is upper-cased with Locale.US before
        // lookup, so "high" is looked up as "HIGH" whatever the device locale is.
        Priority priority = Option
                .of(data.get(PriorityKey))
                .map(text -> LookupUtil.lookup(Priority.class, Priority.DEFAULT, text.toUpperCase(Locale.US)))
                .getOrElse(Priority.DEFAULT);

        // The topic id is what produces the payload; UUID.fromString throws
        // IllegalArgumentException for a malformed id.
        return Option.of(data.get(TopicIdKey))
                .map(topicId -> new NotificationCampaignPayload(title, notificationText, UUID.fromString(topicId), priority));
    }

    public abstract Priority getPriority();
    abstract String getTitle();
    abstract String getMessage();

    abstract Intent getTargetIntent(Context context);

    public abstract ContextualEventFactory getTrackingArgs();
}
