/*
 * Throttles in-app notifications using two caller-set values: the time of the last one and whether
 * one is showing now.
 */
package com.eldevan.mountainview.utils.notifications;

public class NotificationsManagerImpl implements NotificationsManager {

    protected long lastInAppNotification=0;
    protected boolean inAppNotificationDisplayed = false;
    /**
     * 1000*60*5 is 300000 ms, five minutes.
     */
    public final static long timeoutMs=1000*60*5;

    @Override
    public void setLastInAppNotificationTimestamp(long timestamp) {
        lastInAppNotification = timestamp;
    }

    @Override
    public long getLastInAppNotificationTimestamp() {
        return lastInAppNotification;
    }

    @Override
    public boolean isInAppNotificationAllowed() {
        // The gap must be strictly greater than the timeout. For example, last=1000000 and
        // now=1200000 gives a gap of 200000, so the answer is false. With the default timestamp of
        // 0, the first check passes unless a notification is displayed.
        return System.currentTimeMillis() - getLastInAppNotificationTimestamp() > timeoutMs && !isInAppNotificationDisplayed();
    }

    @Override
    public void setInAppNotificationDisplayed(boolean isDisplayed) {
        inAppNotificationDisplayed = isDisplayed;
    }

    @Override
    public boolean isInAppNotificationDisplayed() {
        return inAppNotificationDisplayed;
    }
}
