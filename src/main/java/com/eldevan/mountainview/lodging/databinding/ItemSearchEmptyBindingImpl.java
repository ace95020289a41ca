/*
 * Binds a layout whose root is a LinearLayout to a binding object with no variables or
 * expressions. The two-argument constructor maps the root alone into a one-slot array and passes
 * it to the superclass as the layout. It then clears the emptyView tag, tags the root with this
 * binding and schedules a first bind, which only resets the dirty flag.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class ItemSearchEmptyBindingImpl extends ItemSearchEmptyBinding {
    public long mDirtyFlags;

    public ItemSearchEmptyBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout layout) {
        super(bindingComponent, root, layout);
    }

    public ItemSearchEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, so only the root view is captured.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemSearchEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the LinearLayout handed to the superclass is the root view
        // itself.
        this(bindingComponent, root, (LinearLayout) bindings[0]);
        mDirtyFlags = -1L;
        emptyView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }


    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
