/*
 * Fills one schedule-change booking row from a State.AirlineBookingDetails: the airline view, the
 * booking reference text and the button's click action. setVariable stores the details and sets
 * dirty bit 1, while invalidateAll sets bit 2; each then requests a rebind. executeBindings later
 * takes and clears the bits under the lock, and if either bit is set it writes all three views.
 */
package com.eldevan.selfserve.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.models.Airline;
import com.eldevan.air.selfserve.BookingDetails;
import com.eldevan.air.views.Bindings;
import com.eldevan.selfserve.manageschedulechange.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds one airline booking row of the schedule-change screen: the same views and rules as
 * ItemAirlineBookingReferenceBindingImpl, read from the manageschedulechange details.
 */
public final class ItemAirlineBookingReferenceScheduleChangeBindingImpl extends ItemAirlineBookingReferenceScheduleChangeBinding {

    @NonNull
    public final MaterialButton mboundView3;
    /**
     * Bit mask of pending work: 1 for new details, 2 for a full refresh. It is only read or
     * written inside synchronized (this).
     */
    public long mDirtyFlags;

    public ItemAirlineBookingReferenceScheduleChangeBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four views, with no included layouts and no id-only views. Index 0 is the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ItemAirlineBookingReferenceScheduleChangeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The TextViews at indices 1 and 2 go to the base class. The root FrameLayout at index 0
        // and the button at index 3 are handled here.
        super(dataBindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.airlineName.setTag(null);
        this.bookingReference.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView3 = (MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 2 and schedules the first bind, so the views are written
        // once even before any details arrive.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared in one locked step. A setVariable that arrives during
        // binding therefore sets a bit for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        State.AirlineBookingDetails details = this.mDetails;
        Function0<Unit> manage = null;
        String referenceValue = null;
        Airline airline = null;
        // Bit 1 is set with the details and bit 2 by invalidateAll. Null details give null text
        // and no click action.
        if ((dirtyFlags & 3) != 0) {
            if (details != null) {
                BookingDetails.Reference reference = details.getBookingReference();
                airline = details.getAirline();
                manage = details.getManage();
                if (reference != null) {
                    referenceValue = reference.getValue();
                }
            }
            // Mask 3 covers both bits. For example, flags 1 give 1 & 3 = 1, so all three views are
            // rewritten.
            Bindings.airline(this.airlineName, airline);
            TextViewBindingAdapter.setText(this.bookingReference, referenceValue);
            com.eldevan.databinding.Bindings.onClick(this.mboundView3, manage);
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
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 29 is BR.details, the id the schedule-change screen sets each row with.
        if (29 != variableId) {
            // Returning false tells the caller this binding has no such variable.
            return false;
        }
        this.mDetails = (State.AirlineBookingDetails) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
        return true;
    }
}
