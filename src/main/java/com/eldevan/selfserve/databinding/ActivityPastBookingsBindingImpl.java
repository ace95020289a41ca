/*
 * Concrete past-bookings binding that hands the adapter variable to the screen's RecyclerView.
 * setAdapter and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits and reapplies the adapter when either bit is set.
 */
package com.eldevan.selfserve.databinding;

import com.eldevan.selfserve.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.databinding.Bindings;
import com.eldevan.selfserve.bookings.BookingsAdapter;

public final class ActivityPastBookingsBindingImpl extends ActivityPastBookingsBinding {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RecyclerView mboundView1;
    /**
     * Bit 1 means the adapter was set and bit 2 a full invalidation; with no observed fields,
     * nothing else sets bits.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The app bar, toolbar and content views have ids but no bindings; listing them at indices
        // 2 to 4 lets mapBindings resolve all 5 slots.
        sparseIntArray.put(R.id.appbar, 2);
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.past_trips_content, 4);
    }

    public ActivityPastBookingsBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ActivityPastBookingsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Index 0 is the root layout, whose tag is cleared just above, and index 1 is the
        // RecyclerView that receives the adapter.
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        BookingsAdapter bookingsAdapter;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BookingsAdapter currentAdapter = this.mAdapter;
        // Mask 3 means the adapter was set or a full invalidation is pending. After only
        // setAdapter the flags are 1, and 1 & 3 is 1, so the RecyclerView gets the current adapter
        // even when it is null.
        if ((dirtyFlags & 3) != 0) {
            bookingsAdapter = currentAdapter;
        } else {
            bookingsAdapter = null;
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.adapter(this.mboundView1, bookingsAdapter, Boolean.TRUE, Boolean.FALSE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding observes no LiveData or observable fields.
        return false;
    }

    @Override
    public void setAdapter(BookingsAdapter bookingsAdapter) {
        this.mAdapter = bookingsAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 2 and routes it to setAdapter, which also notifies property 2.
        if (2 != variableId) {
            return false;
        }
        setAdapter((BookingsAdapter) variable);
        return true;
    }
}
