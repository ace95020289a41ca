/*
 * Builds a key=value query string of app and device details into RxBeacon.c and, unless RxBeacon.j
 * is set, passes it with an endpoint to RxBeacon.b and calls rxBeacon.d. It runs after
 * StartupCheckTask, which sets RxBeacon.j, and then starts IpCheckTask. Once RxBeacon.m is true,
 * later runs skip the whole block.
 */
package com.fenbenor.android.tasks;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.fenbenor.android_sdk.RxBeacon;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class DeviceInfoTask extends AsyncTask<Void, Void, Void> {

    public final RxBeacon beacon;

    public DeviceInfoTask(RxBeacon rxBeacon) {
        this.beacon = rxBeacon;
    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void[] params) {
        // When m is already true the body is skipped, yet onPostExecute still starts IpCheckTask.
        if (!RxBeacon.m) {
            RxBeacon rxBeacon = this.beacon;
            // Starts from an empty string so a rebuild does not append to an earlier one; each
            // pair ends in '&', so the result has a trailing '&'.
            rxBeacon.c = new String();
            try {
                // Both fields share one try: if the package lookup throws, neither app_version nor
                // model is added.
                rxBeacon.c += "app_version=" + rxBeacon.e.getPackageManager().getPackageInfo(rxBeacon.e.getPackageName(), 0).versionName + "&";
                rxBeacon.c += "model=" + URLEncoder.encode(Build.MODEL, "utf-8") + "&";
            } catch (PackageManager.NameNotFoundException | UnsupportedEncodingException unused) {
            }
            rxBeacon.c += "beacon_version=1.9.1&";
            rxBeacon.c += "fenbenor_cookie=" + RxBeacon.n + "&";
            rxBeacon.c += "name=" + Build.PRODUCT + "&";
            rxBeacon.c += "system_version=" + Build.VERSION.SDK_INT + "&";
            rxBeacon.c += "system_name=android_unknown&";
            rxBeacon.c += "shop=" + rxBeacon.a + "&";
            // The locale is appended through its toString, such as en_US, without URL encoding.
            rxBeacon.c += "lang=" + rxBeacon.e.getResources().getConfiguration().locale + "&";
            rxBeacon.c += "cart_id=" + rxBeacon.b + "&";
            rxBeacon.c += "source=" + RxBeacon.o + "&";
            try {
                // A failure here drops the carrier pair it happened on and every pair after it;
                // pairs already appended stay.
                TelephonyManager telephonyManager = (TelephonyManager) rxBeacon.e.getSystemService("phone");
                rxBeacon.c += "carrierName=" + URLEncoder.encode(telephonyManager.getNetworkOperatorName(), "utf-8") + "&";
                rxBeacon.c += "isoCountryCode=" + telephonyManager.getNetworkCountryIso() + "&";
                rxBeacon.c += "mobileNetworkCode=" + telephonyManager.getSimOperator() + "&";
            } catch (Exception ignored) {
            }
            String deviceInfo = rxBeacon.c;
            // RxBeacon.j is true when StartupCheckTask found a recent record, and then nothing is
            // sent.
            if (!RxBeacon.j) {
                RxBeacon.b(deviceInfo, "https://c.fenbenor.com/device_infos.json");
                rxBeacon.d("rxbeacon_startup");
            }
            // Set even when sending was skipped, so a later run does not rebuild the string.
            RxBeacon.m = true;
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Void result) {
        new IpCheckTask(this.beacon).execute(new Void[0]);
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
    }
}
