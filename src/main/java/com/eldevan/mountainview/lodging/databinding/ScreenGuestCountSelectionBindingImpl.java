/*
 * Concrete binding for the guest count screen with no variables: it keeps a single dirty bit that
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

public final class ScreenGuestCountSelectionBindingImpl extends ScreenGuestCountSelectionBinding {

    public long mDirtyFlags;

    /**
     * Stores the frame without clearing tags or calling invalidateAll, so mDirtyFlags stays 0 and
     * hasPendingBindings reports false.
     */
    public ScreenGuestCountSelectionBindingImpl(Object bindingComponent, View root, FrameLayout frame) {
        super(bindingComponent, root, frame);
    }

    public ScreenGuestCountSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings yields one view, the FrameLayout at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ScreenGuestCountSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // Set after this(...) returns, then immediately replaced by 0x1 in invalidateAll.
        mDirtyFlags = -1L;
        frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no views to update, a pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
