/*
 * Holds a locator row's two text views with no bound expressions, so its binding lifecycle only
 * tracks a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.eldevan.selfserve.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The locator row binds no expressions: it only holds its two text views for the caller.
 */
public final class ItemBookingLocatorBindingImpl extends ItemBookingLocatorBinding {

    public long mDirtyFlags;

    public ItemBookingLocatorBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three views: the root at index 0 and the two texts at 1 and 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ItemBookingLocatorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The carrier name is cast from binding index 2 and the record locator from index 1;
        // swapping the casts would put each text view in the other's field.
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        this.locatorCarrierName.setTag(null);
        this.recordLocator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, running the bindings only marks the row clean, so
            // hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is refused, including item (56).
        return false;
    }
}
