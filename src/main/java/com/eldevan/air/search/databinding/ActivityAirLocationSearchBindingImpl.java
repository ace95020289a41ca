/*
 * Binds a layout that has only a FrameLayout root and no variables, so a binding pass has nothing
 * to write. invalidateAll marks the binding dirty and schedules a pass, and executeBindings just
 * clears the mark. In between, hasPendingBindings reports the mark.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ActivityAirLocationSearchBindingImpl extends ActivityAirLocationSearchBinding  {

    public ActivityAirLocationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single slot is the FrameLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    /**
     * The root must be a FrameLayout, or the cast below throws ClassCastException.
     */
    private ActivityAirLocationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, since nothing in the layout is bound.
        super(bindingComponent, root, 0
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The field starts with every bit set, and this narrows it to the single invalidate-all
        // bit before the rebind is requested.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
