/*
 * Receives the ordered notification broadcast, unwraps the NotificationPayload and, when
 * conditions permit, shows it as an in-app dialog instead of passing it on. The
 * NotificationsManager's displayed flag is set true while the dialog is up and reset by either
 * button. Each button logs a tracking event when the Context is a HopperAppCompatActivity. The
 * broadcast is consumed only in the dialog branch.
 */
package com.eldevan.mountainview.gcm;

import com.eldevan.mountainview.push.hopper.Priority;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.utils.mixpanel.ContextualEventFactory;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.notifications.NotificationsManager;

import org.parceler.Parcels;

public class InAppBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Parcelable alertExtra = intent.getParcelableExtra(GcmIntentService.EXTRA_ALERT);
        final NotificationPayload alertInformation = (NotificationPayload) Parcels.unwrap(alertExtra);
        handleAlertRouteInfo(context, intent, alertInformation);
    }

    private void handleAlertRouteInfo(final Context context, final Intent intent, final NotificationPayload notifInfo) {
        // Counted before any check, so a null or filtered-out payload still increments the
        // notification count.
        MountainViewApplication.getSettingsProvider().getSettings().incrementNotificationCount();

        final NotificationsManager notiferMgr = MountainViewApplication.getNotificationsManager();

        // Every condition must hold: a payload exists, its priority value is at least DEFAULT's,
        // and the manager allows in-app display; otherwise nothing more happens here and the
        // broadcast continues to later receivers.
        if (notifInfo != null &&
                notifInfo.getPriority().getValue() >= Priority.DEFAULT.getValue() &&
                Build.VERSION.SDK_INT < 21 && // Only allow in app for pre lollipop devices
                notiferMgr.isInAppNotificationAllowed()) {
            notiferMgr.setInAppNotificationDisplayed(true);
            notiferMgr.setLastInAppNotificationTimestamp(System.currentTimeMillis());
            final ContextualEventFactory props = notifInfo.getTrackingArgs();

            new AlertDialog.Builder(context)
                    .setTitle(notifInfo.getTitle())
                    .setMessage(notifInfo.getMessage())
                    .setNegativeButton(context.getString(R.string.dismiss), (dialog, which) -> {
                        notiferMgr.setInAppNotificationDisplayed(false);
                        if (context instanceof HopperAppCompatActivity) {
                            ((HopperAppCompatActivity) context)
                                    .track(props.makeEvent(MixpanelEvent.DISMISSED_IN_APP_NOTIFICATION));
                        }
                    })
                    .setPositiveButton(context.getString(R.string.alert_inapp_shop), (dialog, which) -> {
                        notiferMgr.setInAppNotificationDisplayed(false);
                        if (context instanceof HopperAppCompatActivity) {
                            ((HopperAppCompatActivity) context)
                                    .track(props.makeEvent(MixpanelEvent.SELECTED_IN_APP_NOTIFICATION));
                        }
                        // Only the first intent that the payload's observable emits is started,
                        // from the receiver's Context.
                        notifInfo.getTargetIntentObs(context).first().subscribe(context::startActivity);
                    })
                    .show();

            // Aborting stops the ordered broadcast here, so receivers ranked after this one never
            // see this notification.
            abortBroadcast();
            GcmBroadcastReceiver.completeWakefulIntent(intent);
        }
    }
}
