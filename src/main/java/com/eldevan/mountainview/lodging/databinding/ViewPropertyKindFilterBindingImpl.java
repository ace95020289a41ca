/*
 * Binds a layout whose only mapped view is a ConstraintLayout root, typed as a
 * RunningBunnyProgressBinding. It has no variables or expressions: construction clears the root's
 * tag and queues one pass, and executeBindings only resets the dirty flags that hasPendingBindings
 * reads.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.core.databinding.RunningBunnyProgressBinding;

public final class ViewPropertyKindFilterBindingImpl extends RunningBunnyProgressBinding  {

    public ViewPropertyKindFilterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // There is only one slot, the root, found by its tag, so no id table is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ViewPropertyKindFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions, the pass just marks the binding up to date.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
