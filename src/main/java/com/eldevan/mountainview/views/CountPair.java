/*
 * Pairs two values for Rx zipping and, as a cursor function, reports whether a cursor has at least
 * one row.
 */
package com.eldevan.mountainview.views;

import android.database.Cursor;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.eldevan.mountainview.utils.Pair;

import rx.functions.Func2;

public final class CountPair<L, R> implements SQLiteEventStore.Function<L, Boolean>, Func2<L, R, Pair<L, R>> {

	@Override
	public Boolean apply(final L l) {
		return ((Cursor) l).getCount() > 0;
	}

	@Override
	public Pair<L, R> call(final L l, final R r) {
		return new Pair<>(l, r);
	}
}
