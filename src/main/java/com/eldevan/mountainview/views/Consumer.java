/*
 * Serves as a callback in two roles: an Rx action that dispatches on targetId, and a cursor
 * function over a SQLite event store. The single target field is cast to whatever type the chosen
 * role needs, so each id or role must be paired with a matching target.
 */
package com.eldevan.mountainview.views;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.eldevan.mountainview.activities.CalendarActivity;
import com.eldevan.mountainview.model.date.DayRange;
import com.eldevan.mountainview.utils.Pair;

import rx.functions.Action1;
import rx.functions.Action2;

public final class Consumer<F> implements Action1<F>, SQLiteEventStore.Function<Cursor, Object> {

    public final Object target;
    public final int targetId;

    public Consumer(final Object targetId, final int instanceId) {
        this.targetId = instanceId;
        target = targetId;
    }

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void call(final F p) {
		// Id 0 expects a Pair input and an Action2 target. Any other id expects a CalendarActivity
		// target and ignores the input.
		switch (this.targetId) {
			case 0: {
				Pair pair = (Pair) p;
				((Action2) target).call(pair.left, pair.right);
				break;
			}
			default: {
				CalendarActivity activity = (CalendarActivity) target;
                activity.selectedDays.postValue(DayRange.getEmpty());
                break;
			}
		}
	}

	@Override
	public Object apply(final Cursor cursor) {
		final SQLiteEventStore obj = (SQLiteEventStore) target;
		{
			// Each row passes column 0 as the first argument and column 1 as the transport name,
			// all recorded with the max-retries reason. The result is always null.
			while (cursor.moveToNext()) {
				int logEventDropped = cursor.getInt(0);
				String transportName = cursor.getString(1);
				obj.recordLogEventDropped(logEventDropped,
						LogEventDropped.Reason.MAX_RETRIES_REACHED, transportName);
			}
			return null;
		}
	}
}
