/*
 * Runs the first step of a chain of background tasks: it assigns RxBeacon.n and RxBeacon.o from
 * the device advertising ID or from IdFallbackProvider, then starts StartupCheckTask. Each later
 * task is started from the previous one's onPostExecute, so they run one after another.
 */
package com.fenbenor.android.tasks;

import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.fenbenor.android_sdk.RxBeacon;

public final class AdvertisingIdTask extends AsyncTask<Void, Void, Void> {

    public final RxBeacon beacon;

    public AdvertisingIdTask(RxBeacon rxBeacon) {
        this.beacon = rxBeacon;
    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void[] params) {
        RxBeacon rxBeacon = this.beacon;
        rxBeacon.getClass();
        try {
            // Called inside doInBackground because the advertising ID client must not be queried
            // on the main thread; any exception it throws falls to the catch below.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(rxBeacon.e);
            // When ad tracking is limited, the advertising ID is not read and the value from
            // IdFallbackProvider is used instead.
            if (advertisingIdInfo.isLimitAdTrackingEnabled()) {
                RxBeacon.n = IdFallbackProvider.a(rxBeacon.e);
                RxBeacon.o = "android_idfv";
            } else {
                RxBeacon.n = advertisingIdInfo.getId();
                // When the returned ID equals this fixed string it is replaced with the fallback
                // value, and RxBeacon.o is set as in the limited case.
                if (RxBeacon.n.equals("00000000-0000-0000-0000-000000000000")) {
                    RxBeacon.n = IdFallbackProvider.a(rxBeacon.e);
                    RxBeacon.o = "android_idfv";
                } else {
                    RxBeacon.o = "android_idfa";
                }
            }
        } catch (Exception e) {
            e.toString();
            rxBeacon.getClass();
            // Any failure, such as the advertising ID service being unavailable, ends in the same
            // fallback assignment, so this path sets both fields too.
            RxBeacon.n = IdFallbackProvider.a(rxBeacon.e);
            RxBeacon.o = "android_idfv";
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Void result) {
        // Started only after the fields are assigned, since StartupCheckTask reads RxBeacon.n.
        new StartupCheckTask(this.beacon).execute(new Void[0]);
    }
}
