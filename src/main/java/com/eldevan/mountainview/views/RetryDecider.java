/*
 * Acts as a cursor function that reads an optional long. It also acts as the zip function that
 * pairs a failure with the next materialized notification.
 */
package com.eldevan.mountainview.views;

import android.database.Cursor;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import rx.Notification;
import rx.functions.Func2;

public final class RetryDecider implements SQLiteEventStore.Function<Cursor, Long>,
        Func2<Throwable, Notification<Integer>, Integer> {

    public RetryDecider() {}

    @Override
    public Long apply(final Cursor p) {
        // Reads only the first row's column 0; an empty cursor gives null rather than a value.
        return !p.moveToNext() ? null : Long.valueOf(p.getLong(0));
    }

    @Override
    public Integer call(final Throwable lastError, final Notification<Integer> elementOrSignal) {
        // the delays have run out, so give up with the last error
        if (elementOrSignal.getKind() == Notification.Kind.OnCompleted) {
            throw new Observables.RetriesExhaustedException(lastError);
        }
        // An OnNext notification supplies the number that is passed on downstream.
        return elementOrSignal.getValue();
    }
}
