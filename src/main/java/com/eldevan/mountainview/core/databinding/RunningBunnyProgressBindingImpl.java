/*
 * Binding for the progress layout. Its LinearLayout root and description TextView are located but
 * kept in no field, so there are no views or variables to update. Work is tracked by a single
 * dirty bit under the instance lock: the constructor and invalidateAll set it and request a
 * rebind, and executeBindings resets it.
 */
package com.eldevan.mountainview.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.mountainview.core.R;

public final class RunningBunnyProgressBindingImpl extends RunningBunnyProgressBinding {

    /**
     * Only the description id is mapped, at slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingDescription, 1);
    }

    public long mDirtyFlags = -1L;

    public RunningBunnyProgressBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (IncludedLayouts) null, sViewsWithIds));
    }

    private RunningBunnyProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        TextView loadingDescription = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
        return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
