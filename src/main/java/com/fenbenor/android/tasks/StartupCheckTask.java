/*
 * Decides whether a startup record read through RxBeacon.a is recent enough to skip another
 * report, and sets RxBeacon.j from the answer. It runs after AdvertisingIdTask and starts
 * DeviceInfoTask from onPostExecute on both branches; that task reads RxBeacon.j to decide whether
 * to send.
 */
package com.fenbenor.android.tasks;

import android.os.AsyncTask;

import com.fenbenor.android_sdk.RxBeacon;

import java.util.concurrent.TimeUnit;

public final class StartupCheckTask extends AsyncTask<Void, Void, Boolean> {

    public final RxBeacon beacon;

    public StartupCheckTask(RxBeacon rxBeacon) {
        this.beacon = rxBeacon;
    }

    /** Returns true when the stored startup record is less than a day old and belongs to the same cart. */
    @Override // android.os.AsyncTask
    public final Boolean doInBackground(Void[] params) {
        boolean recent = false;
        RxBeacon rxBeacon = this.beacon;
        // Expected as key=cartId&key=timestamp; null means there is no record, so the task returns
        // false.
        String stored = RxBeacon.a(rxBeacon, "rxbeacon_startup");
        if (stored == null) {
            return Boolean.FALSE;
        }
        try {
            String[] split = stored.split("&");
            String cartId = split[0].split("=")[1];
            String timestamp = split[1].split("=")[1];
            // Example: a record 23 hours old gives toDays 0 and the cart IDs are compared; 24
            // hours or more gives false. A null rxBeacon.b also yields false.
            recent = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - Long.parseLong(timestamp)) < 1 ? (rxBeacon.b != null && rxBeacon.b.equals(cartId)) : false;
        } catch (Exception unused) {
            // A malformed record leaves recent false, the same as an expired one.
            rxBeacon.getClass();
        }
        return Boolean.valueOf(recent);
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        RxBeacon rxBeacon = this.beacon;
        if (booleanValue) {
            RxBeacon.j = true;
        } else {
            RxBeacon.j = false;
            // With no recent record and RxBeacon.n set, the task passes rxBeacon.b("/startup") and
            // an endpoint to RxBeacon.b; failures are ignored.
            if (RxBeacon.n != null) {
                try {
                    RxBeacon.b(rxBeacon.b("/startup"), "https://c.fenbenor.com/client_infos.json");
                } catch (Exception unused) {
                }
            }
        }
        // Outside the if, so the next task in the chain starts whichever branch ran.
        new DeviceInfoTask(rxBeacon).execute(new Void[0]);
    }
}
