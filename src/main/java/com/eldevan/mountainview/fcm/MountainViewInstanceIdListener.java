/*
 * Keeps this install's FCM token registered with the backend. A token refresh runs
 * updateRegistrationToken, and so does a check that finds no stored push settings. That method
 * clears the stored settings and fetches a token on the IO scheduler. It sends the token to the
 * backend and stores the settings only after the backend call succeeds. Success or failure is
 * reported to Mixpanel. When settings already exist, the check instead reports whether
 * notifications can currently be shown.
 */
package com.eldevan.mountainview.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.apis.NewarkService;
import com.eldevan.mountainview.models.device.GcmPushSettings;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.utils.settings.HopperSettings;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Listens for Firebase token refreshes and registers the token with the backend.
 * {@link #checkRegistrationToken()} calls {@link #updateRegistrationToken()} when no push
 * settings are stored yet.
 */
public class MountainViewInstanceIdListener extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        updateRegistrationToken();
    }

    public static void checkRegistrationToken() {
        HopperSettings hopperSettings = MountainViewApplication.getHopperSettings();
        // Settings are cleared before registering and stored again only on success, so a failed
        // registration leaves none stored and the next check retries.
        if (!hopperSettings.hasPushSettings()) {
            updateRegistrationToken();
        }
        else {
            // Track whether notifications are currently available.
            MixpanelProvider mixpanelProvider = MountainViewApplication.getMixpanelProvider();

            MixpanelUtils.basicTrack(MixpanelEvent.NOTIFICATION_AVAILABILITY
                            .contextualize()
                            .put("available", areNotificationsEnabled()),
                    mixpanelProvider);
        }
    }

    /**
     * Registers the Token of the App to the backend so that
     * push notifications can be sent to this Device.
     */
    public static void updateRegistrationToken() {
        HopperSettings hopperSettings = MountainViewApplication.getHopperSettings();

        // Clearing first means a stale token is never kept as registered while a new one is
        // fetched; the rest of the chain runs after the clear completes.
        hopperSettings.setPushSettings(null)
                .flatMap(ignored -> Observable.fromCallable(() -> FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "GCM"))
                        .subscribeOn(Schedulers.io())
                        .flatMap(id -> {
                            GcmPushSettings pushSettings = new GcmPushSettings(id);
                            // The backend reply is discarded and the settings that were sent are
                            // passed on, so exactly what the backend accepted gets stored.
                            return NewarkService.getService().setPushSettings(GcmPushSettings.wrap(pushSettings))
                                    .map(v -> pushSettings);
                        }))
                .flatMap(hopperSettings::setPushSettings)
                .subscribe(
                        s -> {
                            MixpanelProvider mixpanelProvider = MountainViewApplication.getMixpanelProvider();
                            MixpanelUtils.basicTrack(MixpanelEvent.REGISTERED_FOR_REMOTE_NOTIFICATIONS, mixpanelProvider);
                        }, e -> {
                            MixpanelProvider mixpanelProvider = MountainViewApplication.getMixpanelProvider();
                            // An error from any step of the chain (clear, token fetch, backend
                            // call or store) ends here and goes to both Mixpanel and Crashlytics.
                            MixpanelUtils.basicTrack(MixpanelEvent.REGISTERED_FOR_REMOTE_NOTIFICATIONS_FAILED
                                            .contextualize()
                                            .put("ErrorValue", e),
                                    mixpanelProvider);

                            Crashlytics.logException(e);
                        });
    }

    private static boolean areNotificationsEnabled() {

        Context context = MountainViewApplication.getContext();

        // From Android O, notifications also depend on the app's shared channel, not just the
        // app-level switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String allChannelId = context.getString(R.string.all_notifications_channel_id);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {

                NotificationChannel allChannel = notificationManager.getNotificationChannel(allChannelId);

                // A missing channel triggers channel creation through the application observable.
                // The second lookup finds it only if that subscription created it before
                // returning.
                if (allChannel == null) {
                    MountainViewApplication.observable.subscribe(MountainViewApplication::initNotificationsChannels);
                    allChannel = notificationManager.getNotificationChannel(allChannelId);
                }

                // A channel that is still missing, or whose importance is NONE, counts as disabled
                // even if app-level notifications are on.
                boolean channelEnabled = (allChannel != null) && (allChannel.getImportance() != NotificationManager.IMPORTANCE_NONE);
                return channelEnabled && notificationManager.areNotificationsEnabled();
            }

            // Without a NotificationManager, notifications are reported as unavailable.
            return false;

        } else {
            // Before O there are no channels, so the compat app-level check is the whole answer.
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }
}
