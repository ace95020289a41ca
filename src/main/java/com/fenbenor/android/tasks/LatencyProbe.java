/*
 * Measures download time for a small image: LatencyTask requests it twice, 1.4 seconds apart, and
 * keeps the shorter time. The outer query field is appended to each request URL and must be set
 * before the task is executed, as IpCheckTask does. A nonzero result is stored on the shared
 * RxBeacon.l instance, created on first use, and when RxBeacon.n is set the task passes
 * current.b("/update") and an endpoint to RxBeacon.b.
 */
package com.fenbenor.android.tasks;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.fenbenor.android_sdk.RxBeacon;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class LatencyProbe {

    /**
     * Appended verbatim after the t= parameter, so it needs its own leading '&'; left null, the
     * text null is appended.
     */
    public String query;

    public final class LatencyTask extends AsyncTask<Void, Void, Long> {
        /** Downloads the probe image twice and returns the shortest request time in milliseconds. */
        public final long measureLatency() throws IOException {
            long best = 0;
            // Exactly two attempts; an exception in either aborts the whole measurement.
            for (int i = 0; i < 2; i++) {
                long currentTimeMillis = System.currentTimeMillis();
                // The current time in t= makes each request URL differ from the previous one.
                URL url = new URL("https://img.fenbenor.com/img/image-l.gif?t=" + currentTimeMillis + LatencyProbe.this.query);
                HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                long start;
                long end;
                try {
                    httpURLConnection.setReadTimeout(10000);
                    httpURLConnection.setConnectTimeout(15000);
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setRequestProperty("Referer", "/startup");
                    // Timing starts after the connection is configured, so it covers connecting,
                    // the response code and, on 200, the full body read.
                    start = System.currentTimeMillis();
                    httpURLConnection.connect();
                    // Any other status still counts: end is taken without reading a body, so the
                    // time only reaches the response code.
                    if (httpURLConnection.getResponseCode() == 200) {
                        InputStream bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                        byte[] buffer = new byte[1024];
                        // Drain the body so the whole download is timed.
                        do {
                        } while (bufferedInputStream.read(buffer) != -1);
                        bufferedInputStream.close();
                    }
                    end = System.currentTimeMillis();
                } catch (Throwable th) {
                    httpURLConnection.disconnect();
                    throw th;
                }
                long elapsed = end - start;
                httpURLConnection.disconnect();
                // Zero marks no result yet, so a first attempt of 0 ms is replaced by the second.
                // Example: 180 ms then 140 ms gives 140.
                if (best == 0) {
                    best = elapsed;
                } else {
                    best = Math.min(best, elapsed);
                }
                // Sleeps only between the attempts, not after the last; an interrupt just cuts the
                // pause short.
                if (i != 1) {
                    try {
                        Thread.sleep(1400L);
                    } catch (InterruptedException unused) {
                    }
                }
            }
            return best;
        }

        @Override // android.os.AsyncTask
        public final Long doInBackground(Void[] params) {
            try {
                return Long.valueOf(measureLatency());
            } catch (Exception unused) {
                // Zero is also the failure value, so a failed measurement and a 0 ms one are both
                // skipped in onPostExecute.
                return 0L;
            }
        }

        @Override // android.os.AsyncTask
        public final void onPostExecute(Long l) {
            Long latency = l;
            if (latency.longValue() != 0) {
                // Creates the shared instance lazily with f set to 0 before f is overwritten
                // below.
                if (RxBeacon.l == null) {
                    RxBeacon beacon = new RxBeacon();
                    beacon.f = 0L;
                    RxBeacon.l = beacon;
                }
                RxBeacon current = RxBeacon.l;
                current.f = latency;
                // Nothing is passed on while RxBeacon.n is unset; exceptions from the call are
                // swallowed.
                if (RxBeacon.n != null) {
                    try {
                        RxBeacon.b(current.b("/update"), "https://c.fenbenor.com/client_infos.json");
                    } catch (Exception unused) {
                    }
                }
            }
        }
    }
}
