/*
 * Binds a layout that has no variables and no bound views besides its root, so its only state is
 * the dirty flag. Construction clears the root's tag, registers this binding on the root and
 * requests one rebind; executeBindings then just clears the flag.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public final class LayoutLodgingCountHeaderShimmerBindingImpl extends LayoutLodgingCountHeaderShimmerBinding {

    // holder for flipping between inflate and bind
    public long mDirtyFlags;

    public LayoutLodgingCountHeaderShimmerBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public LayoutLodgingCountHeaderShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutLodgingCountHeaderShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        // -1 sets every bit, so the binding counts as pending until invalidateAll replaces it with
        // the single bit 0x1.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There is nothing to store, yet any id is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, and afterward hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
