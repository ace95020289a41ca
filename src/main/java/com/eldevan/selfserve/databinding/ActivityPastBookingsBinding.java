/*
 * Declares the abstract binding for the past-bookings screen, holding a bookings adapter in a
 * public field that getAdapter returns and whose setter is left to a concrete subclass.
 */
package com.eldevan.selfserve.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.selfserve.bookings.BookingsAdapter;

public abstract class ActivityPastBookingsBinding extends ViewDataBinding {
    public BookingsAdapter mAdapter;

    public abstract void setAdapter(BookingsAdapter bookingsAdapter);

    public BookingsAdapter getAdapter() {
        return mAdapter;
    }

    public ActivityPastBookingsBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
