/*
 * Keeps this device's GCM push token registered with the backend. A token refresh from Instance
 * ID, or a checkRegistrationToken call that finds no stored push settings, runs
 * updateRegistrationToken. That method clears the stored settings, fetches a token on an IO thread
 * and sends it through NewarkService. It saves the settings only after that call succeeds; errors
 * are just logged.
 */
package com.eldevan.mountainview.services;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;
import com.google.android.gms.iid.InstanceIDListenerService;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.apis.NewarkService;
import com.eldevan.mountainview.models.device.GcmPushSettings;
import com.eldevan.mountainview.utils.settings.HopperSettings;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MountainViewInstanceIdListener extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        updateRegistrationToken(this);
    }


    public static void checkRegistrationToken(final Context context) {
        HopperSettings settings = MountainViewApplication.getHopperSettings();
        if (!settings.hasPushSettings()) {
            updateRegistrationToken(context);
        }
    }

    public static void updateRegistrationToken(final Context context) {
        HopperSettings settings = MountainViewApplication.getHopperSettings();
        // Clearing first means a failed fetch or upload leaves hasPushSettings false, so the next
        // checkRegistrationToken call tries again.
        settings.setPushSettings(null);

        // getToken blocks on the network, so it is wrapped in fromCallable and run on
        // Schedulers.io().
        Observable.fromCallable(() -> InstanceID.getInstance(context).getToken("YOUR_GCM_SENDER_ID", "GCM"))
                .subscribeOn(Schedulers.io())
                .flatMap((token) -> {
                    GcmPushSettings pushSettings = new GcmPushSettings(token);
                    // The server response is mapped back to the local pushSettings, so the
                    // subscriber stores the settings object that was sent.
                    return NewarkService.getService().setPushSettings(GcmPushSettings.wrap(pushSettings)).map(object -> pushSettings);
                })
                .subscribe(settings::setPushSettings, error -> Log.e("InstanceIdListener", "Error ", error));
    }
}
