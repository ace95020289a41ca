package com.google.firebase.analytics.connector;

import java.util.concurrent.Executor;

// Runs each task directly on the calling thread.
public final class zza implements Executor {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final zza zza = new zza();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
