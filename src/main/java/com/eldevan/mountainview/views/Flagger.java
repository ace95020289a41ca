/*
 * Serves either as a database function that clears dropped-event rows and records the metrics
 * upload time, or as an Rx action that raises a flag. The one field is cast per role: a
 * SQLiteEventStore for apply, an AtomicBoolean for call.
 */
package com.eldevan.mountainview.views;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Action1;

public final class Flagger implements SQLiteEventStore.Function<SQLiteDatabase, Object>, Action1<Object> {

    public final Object testCallback;

    public Flagger(final Object testCallback) {
        this.testCallback = testCallback;
    }

    @Override
    public Object apply(final SQLiteDatabase database) {
        SQLiteEventStore store = (SQLiteEventStore) testCallback;
        // clears the dropped-event records and stamps the metrics upload time
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // The timestamp comes from the store's wall clock and is joined into the SQL text as a
        // number.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                + store.wallClock.getTime()).execute();
        return null;
    }

    /**
     * Only the first call flips the flag from false to true; later calls leave it true.
     */
    @Override
    public void call(final Object __) {
        ((AtomicBoolean) testCallback).compareAndSet(false, true);
    }
}
