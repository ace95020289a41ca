/*
 * Performs a single GET request on a background thread and reports the response status code as a
 * string. HttpStatusTask takes the URL as its first execute parameter; its result is handed to
 * onPostExecute, which does nothing with it.
 */
package com.fenbenor.android.tasks;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ConnectivityProbe {

    public Boolean reachable;

    public final class HttpStatusTask extends AsyncTask<String, Void, String> {
        /**
         * Returns the code as decimal text, for example 200 becomes "200"; the finally block
         * disconnects whether or not the request succeeded.
         */
        public static String fetchStatusCode(String str) throws IOException {
            HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(str).openConnection());
            try {
                // Read timeout 10 s and connect timeout 15 s; exceeding either throws, which
                // doInBackground turns into the exception message.
                httpURLConnection.setReadTimeout(10000);
                httpURLConnection.setConnectTimeout(15000);
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setDoInput(true);
                httpURLConnection.connect();
                return Integer.valueOf(httpURLConnection.getResponseCode()).toString();
            } finally {
                httpURLConnection.disconnect();
            }
        }

        @Override // android.os.AsyncTask
        public final String doInBackground(String[] params) {
            try {
                return fetchStatusCode(params[0]);
            } catch (Exception e) {
                // On failure the result is the exception text instead of a code, so the returned
                // string is either a status code or a message.
                return e.getMessage();
            }
        }

        @Override // android.os.AsyncTask
        public final void onPostExecute(String str) {
        }
    }
}
