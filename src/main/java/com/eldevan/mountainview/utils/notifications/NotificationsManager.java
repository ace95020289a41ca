/*
 * Gates two kinds of notification. A remote one has its last timestamp persisted in a private
 * SharedPreferences file, and an in-app one keeps its last timestamp and displayed flag in static
 * fields. shouldOpenRemoteNotification answers true within five hours of the stored timestamp, and
 * isInAppNotificationAllowed needs more than timeoutMs since the last in-app timestamp with
 * nothing displayed. The checks only read what the setters recorded and never update it
 * themselves.
 */
package com.eldevan.mountainview.utils.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.eldevan.mountainview.utils.Option;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class NotificationsManager {

    private static final String NotificationsManagerPreferences = "com.eldevan.mountainview.prefs.notificationmanager";

    private static final String LastRemoteNotificationTimestamp = NotificationsManagerPreferences + ".lastremotenotificationtimestamp";

    /**
     * Five minutes: 1000 ms × 60 × 5 = 300,000 ms.
     */
    public final static long timeoutMs = 1000 * 60 * 5;

    // The in-app notification state lasts as long as the process: the application hands out a
    // new manager on each call, so it is kept in static fields, not in the preferences.
    private static long lastInAppNotification = 0;
    private static boolean inAppNotificationDisplayed = false;

    private SharedPreferences mSharedPreferences;

    public NotificationsManager(Context context) {
        this.mSharedPreferences = context.getSharedPreferences(NotificationsManagerPreferences, Context.MODE_PRIVATE);
    }

    public void setLastRemoteNotificationTimestamp(long lastRemoteNotificationTimestamp) {
        mSharedPreferences.edit().putLong(LastRemoteNotificationTimestamp, lastRemoteNotificationTimestamp).apply();
    }

    private Option<Long> getLastRemoteNotificationTimestamp() {
        // The contains check separates a key that was never written from a stored 0, which would
        // otherwise both read as 0L.
        final Long lastRemoteNotificationTimestamp = (mSharedPreferences.contains(LastRemoteNotificationTimestamp)) ? mSharedPreferences.getLong(LastRemoteNotificationTimestamp, 0L) : null;

        return Option.of(lastRemoteNotificationTimestamp);
    }

    public boolean shouldOpenRemoteNotification() {
        // Example: a timestamp stored at 12:00 UTC gives true until 17:00 and false after that;
        // with nothing stored the result is false.
        return getLastRemoteNotificationTimestamp().map(
                lastRemoteNotificationTimestamp -> new DateTime(lastRemoteNotificationTimestamp, DateTimeZone.UTC).plusHours(5).isAfterNow()).getOrElse(false);
    }

    public void setLastInAppNotificationTimestamp(long timestamp) {
        lastInAppNotification = timestamp;
    }

    public long getLastInAppNotificationTimestamp() {
        return lastInAppNotification;
    }

    public boolean isInAppNotificationAllowed() {
        // Example: last shown at 1,000,000 ms and now 1,200,000 ms gives 200,000, which is not
        // above 300,000, so false; the initial 0 passes the time test at once.
        return System.currentTimeMillis() - getLastInAppNotificationTimestamp() > timeoutMs && !isInAppNotificationDisplayed();
    }

    public void setInAppNotificationDisplayed(boolean isDisplayed) {
        inAppNotificationDisplayed = isDisplayed;
    }

    public boolean isInAppNotificationDisplayed() {
        return inAppNotificationDisplayed;
    }
}
