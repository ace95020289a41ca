/*
 * Campaign alert holding title, message, topic UUID and priority, all fixed at construction.
 * Tapping it opens the launch page with the inbox reloaded for the topic. It adds no extra
 * tracking arguments.
 */
package com.eldevan.mountainview.fcm;

import com.eldevan.mountainview.push.hopper.Priority;
import android.content.Context;
import android.content.Intent;

import com.eldevan.mountainview.activities.LaunchPage;
import com.eldevan.mountainview.utils.mixpanel.ContextualEventFactory;

import java.util.UUID;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
/*package*/ class NotificationCampaignPayload extends NotificationPayload {
    final String title;
    final String message;
    final UUID topicId;
    final Priority priority;

    /**
     * The generated reader calls this constructor in exactly this order, so the parameter order
     * must match the field order written to the parcel.
     */
    @ParcelConstructor
    public NotificationCampaignPayload(String title, String message, UUID topicId, Priority priority) {
        this.title = title;
        this.message = message;
        this.topicId = topicId;
        this.priority = priority;
    }

    @Override
    Intent getTargetIntent(Context context) {
        return LaunchPage.reloadedInboxFromNotificationIntent(context, topicId);
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public ContextualEventFactory getTrackingArgs() {
        // A new empty factory is returned on each call, so callers can add to it without affecting
        // one another.
        return new ContextualEventFactory();
    }
}
