// Stand-in for firebase-perf (not served by any registry): traces and metrics are recorded nowhere.
package com.google.firebase.perf;

import androidx.annotation.NonNull;

import com.google.firebase.perf.metrics.HttpMetric;
import com.google.firebase.perf.metrics.Trace;

import java.net.URL;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    @NonNull
    public static FirebasePerformance getInstance() {
        // Returns the shared instance even when no FirebaseApp is set up, where Firebase
        // Performance throws.
        return INSTANCE;
    }

    @NonNull
    public Trace newTrace(@NonNull String traceName) {
        return new Trace(traceName);
    }

    @NonNull
    public HttpMetric newHttpMetric(@NonNull URL url, @NonNull String httpMethod) {
        return new HttpMetric(url, httpMethod);
    }
}
