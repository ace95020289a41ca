/*
 * Concrete binding for a booking-reference row that shows an airline's name, the reference value
 * and a manage button. setVariable stores the details and sets a dirty bit. executeBindings
 * snapshots and clears the flags, extracts the three values from the details and writes them to
 * the views when the details bit or the full-invalidation bit is set.
 */
package com.eldevan.selfserve.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.models.Airline;
import com.eldevan.air.selfserve.BookingDetails;
import com.eldevan.air.views.Bindings;
import com.eldevan.selfserve.contactairline.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemAirlineBookingReferenceBindingImpl extends ItemAirlineBookingReferenceBinding {

    @NonNull
    public final MaterialButton mboundView3;
    /**
     * Bit 1 means details were assigned and bit 2 a full invalidation from invalidateAll.
     */
    public long mDirtyFlags;

    public ItemAirlineBookingReferenceBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps four views, with no included layouts and no id-only views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ItemAirlineBookingReferenceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Index 2 is the airline name and index 1 the reference; index 0 is the root and index 3
        // the manage button.
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.airlineName.setTag((Object) null);
        this.bookingReference.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        MaterialButton manageButton = (MaterialButton) bindings[3];
        this.mboundView3 = manageButton;
        manageButton.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Function0<Unit> manage;
        String referenceValue;
        Airline airline;
        BookingDetails.Reference reference;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        State.AirlineBookingDetails airlineBookingDetails = this.mDetails;
        // Null details, or details without a reference, leave the matching values null. Those
        // nulls are still written to the views, replacing whatever the row showed before.
        if ((dirtyFlags & 3) != 0) {
            if (airlineBookingDetails != null) {
                reference = airlineBookingDetails.getBookingReference();
                airline = airlineBookingDetails.getAirline();
                manage = airlineBookingDetails.getManage();
            } else {
                manage = null;
                reference = null;
                airline = null;
            }
            if (reference != null) {
                referenceValue = reference.getValue();
            } else {
                referenceValue = null;
            }
        } else {
            manage = null;
            referenceValue = null;
            airline = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // The airline name uses the views-module Bindings and the click handler uses the
            // shared databinding Bindings class, named in full to avoid the clash.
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
        // With no observed fields, no change callback ever marks this row dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 29 and 26 both set the same details field, and either way property 29 is the one
        // notified; any other id returns false.
        if (29 != variableId && 26 != variableId) {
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
