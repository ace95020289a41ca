/*
 * Binds a spacer row whose layout is a single Space view, so there is nothing to bind. It accepts
 * the item variable without keeping it, and executeBindings only clears the dirty flags that
 * invalidateAll set.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ItemFarecarouselHeaderSpacerBindingImpl extends ItemFarecarouselHeaderSpacerBinding  {

    public ItemFarecarouselHeaderSpacerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the Space root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemFarecarouselHeaderSpacerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        ((android.widget.Space) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 56 is the binding id of the item variable; the spacer binds nothing from it
        if (56 == variableId) {
            // The cast still runs, so a value that is not a FareDetailSpacer throws
            // ClassCastException, while null is accepted. No flag is set and no rebind is
            // requested.
            com.eldevan.air.search.farecarousel.FareDetailItem.FareDetailSpacer spacer = (com.eldevan.air.search.farecarousel.FareDetailItem.FareDetailSpacer) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is what makes hasPendingBindings return false after the first
            // pass that the constructor requested.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
