/*
 * Binds the data_bindings layout, whose root is a FrameLayout and which binds no expressions.
 * setVariable only stores a value under id 56, and executeBindings only clears the dirty flags.
 * The usual flag protocol is kept, so hasPendingBindings reports true until the framework has run
 * the one pass that the constructor requests.
 */
package com.eldevan.mountainview.impossiblyfast.pagination.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.mountainview.core.databinding.DataBindingsBinding;

public final class DataBindingsBindingImpl extends DataBindingsBinding  {

    public DataBindingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped: the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private DataBindingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unlike the setters elsewhere, this stores the variable without setting flags or
        // requesting a rebind, because executeBindings never reads it.
        if (56 == variableId) {
            this.mItem = variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
