package com.fenbenor.android_sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenbenor.android.tasks.AdvertisingIdTask;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The fraud beacon of one app: the shop and cart it reports for, the device info that
 * DeviceInfoTask builds and the dated records it keeps in shared preferences. The static fields
 * hold what the task chain learns once per process.
 */
public final class RxBeacon {

    /** The shared beacon, created on first use by FenbenorManagerModule or LatencyProbe. */
    public static RxBeacon l;

    /** True once DeviceInfoTask has run in this process. */
    public static boolean m;

    /** The device cookie: the advertising id, or the fallback id. */
    public static String n;

    /** Where n comes from: "android_idfa" or "android_idfv". */
    public static String o;

    /** The platform sent with the latency probe. */
    public static String h = "android";

    /** The public IP that IpCheckTask found. */
    public static String i;

    /** True when StartupCheckTask found a startup record of this cart younger than a day. */
    public static boolean j;

    /** The shop name. */
    public String a;

    /** The cart id: the device id the app passes in. */
    public String b;

    /** The device info, as key=value pairs each ending in "&". */
    public String c;

    /** True once the task chain has been started for this beacon. */
    public boolean d;

    /** The application context. */
    public Context e;

    /** The shortest latency LatencyProbe measured, in milliseconds; 0 when none. */
    public long f;

    private static final String PREFERENCES_NAME = "rxbeacon";
    private static final String CLIENT_INFOS_URL = "https://c.fenbenor.com/client_infos.json";

    /**
     * Starts the beacon for a shop and cart. The task chain (advertising id, startup check, device
     * info, IP check) runs once per beacon.
     */
    public void a(String shopName, String cartId, Context context) {
        this.a = shopName;
        this.b = cartId;
        this.e = context;
        if (!this.d) {
            this.d = true;
            new AdvertisingIdTask(this).execute(new Void[0]);
        }
    }

    /** Reports one outgoing request of the app. */
    public void a(String requestUrl) {
        try {
            b(b("/request") + "&url=" + URLEncoder.encode(requestUrl, "utf-8"), CLIENT_INFOS_URL);
        } catch (Exception unused) {
            // an unencodable URL is not reported
        }
    }

    /** The report body for the given referer: cookie, cart, shop, IP and latency, then c. */
    public String b(String referer) {
        return "c=" + n + "&o=" + o + "&a=" + this.b + "&shop=" + this.a + "&ip=" + i
                + "&latency=" + this.f + "&referer=" + referer + (this.c != null ? "&" + this.c : "");
    }

    /**
     * Stores a dated record under key: the public IP for "rxbeacon_img", the cart id for any other
     * key, as "key=value&time=millis".
     */
    public void d(String key) {
        SharedPreferences preferences = preferences(this);
        if (preferences == null) {
            return;
        }
        String value = "rxbeacon_img".equals(key) ? i : this.b;
        preferences.edit().putString(key, "value=" + value + "&time=" + System.currentTimeMillis()).apply();
    }

    /** The record stored under key, or null when there is none or the beacon has no context. */
    public static String a(RxBeacon beacon, String key) {
        SharedPreferences preferences = preferences(beacon);
        return preferences != null ? preferences.getString(key, null) : null;
    }

    /**
     * Posts body as a form to url on a background thread. Failures (no network, an error reply)
     * are dropped: the beacon never gets in the app's way.
     */
    public static void b(final String body, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setReadTimeout(10000);
                    connection.setConnectTimeout(15000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = connection.getOutputStream();
                    out.write(body.getBytes("UTF-8"));
                    out.close();
                    connection.getResponseCode();
                } catch (Exception unused) {
                    // offline or refused: nothing is retried
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    private static SharedPreferences preferences(RxBeacon beacon) {
        if (beacon == null || beacon.e == null) {
            return null;
        }
        return beacon.e.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
