/*
 * Looks up the device's public IP through an external service, assigns it to RxBeacon.i, and
 * compares it with a record of the form key=ip&key=timestamp read through RxBeacon.a. When there
 * is no record, the IP differs, or the record is a day or more old, it calls rxBeacon.d and
 * returns true. onPostExecute then starts a LatencyProbe carrying a query built from the beacon
 * fields.
 */
package com.fenbenor.android.tasks;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.fenbenor.android_sdk.RxBeacon;

import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

public final class IpCheckTask extends AsyncTask<Void, Void, Boolean> {

    public final RxBeacon beacon;

    public IpCheckTask(RxBeacon rxBeacon) {
        this.beacon = rxBeacon;
    }

    @Override // android.os.AsyncTask
    public final Boolean doInBackground(Void[] params) {
        boolean unchanged;
        RxBeacon rxBeacon = this.beacon;
        // May be null, which counts as changed.
        String stored = RxBeacon.a(rxBeacon, "rxbeacon_img");
        try {
            // "\\A" makes the scanner return the whole response as one token.
            Scanner useDelimiter = new Scanner(FirebasePerfUrlConnection.openStream(new URL("https://api64.ipify.org")), "UTF-8").useDelimiter("\\A");
            try {
                RxBeacon.i = useDelimiter.next();
                if (stored != null) {
                    String[] split = stored.split("&");
                    // The first pair's value is the stored IP and the second's a millisecond
                    // timestamp; a record with fewer pairs or no '=' throws and the task returns
                    // false.
                    String storedIp = split[0].split("=")[1];
                    String timestamp = split[1].split("=")[1];
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: a record written 3 hours ago with the same IP gives toDays 0, so
                    // unchanged is true and no probe runs; 25 hours gives 1, so unchanged is false
                    // even for the same IP.
                    unchanged = RxBeacon.i == null || (TimeUnit.MILLISECONDS.toDays(currentTimeMillis - Long.parseLong(timestamp)) < 1 && RxBeacon.i.equals(storedIp));
                } else {
                    unchanged = false;
                }
                if (!unchanged) {
                    rxBeacon.d("rxbeacon_img");
                }
            } catch (Throwable th) {
                // Closes the scanner before rethrowing, keeping any close error as suppressed so
                // the original error is the one reported.
                if (useDelimiter != null) {
                    try {
                        useDelimiter.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                }
                throw th;
            }
            useDelimiter.close();
            return Boolean.valueOf(!unchanged);
        } catch (Exception unused) {
            // Network errors, an empty response (Scanner.next throws) and a malformed record all
            // end here with false, so no latency probe starts.
            rxBeacon.getClass();
            return Boolean.FALSE;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Boolean bool) {
        if (bool.booleanValue()) {
            // The query begins with '&' because LatencyTask appends it after its own t= parameter;
            // it has to be set on the probe before the task runs.
            String str = "&c=" + RxBeacon.n + "&p=" + RxBeacon.h + "&a=" + this.beacon.b + "&o=" + this.beacon.a + "&rt=" + System.currentTimeMillis();
            LatencyProbe latencyProbe = new LatencyProbe();
            latencyProbe.query = str;
            latencyProbe.new LatencyTask().execute(new Void[0]);
        }
    }
}
