/*
 * Binds a layout whose only mapped view is its FrameLayout root and whose one variable is an
 * untyped item. Pending work is held as bits in mDirtyFlags under the instance lock: invalidateAll
 * sets them and asks for a rebind, hasPendingBindings reports them, and executeBindings clears
 * them without touching any view.
 */
package com.eldevan.mountainview.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class DataBindingsBindingImpl extends DataBindingsBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    public DataBindingsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array whose slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (IncludedLayouts) null, (SparseIntArray) null));
    }
    private DataBindingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // 56 is the id of the "item" variable
        if (56 == variableId) {
            // Only stores the item; no dirty bit is set and no rebind is requested here. Any other
            // id returns false.
            this.mItem = variable;
        }
        else {
            variableSet = false;
        }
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
