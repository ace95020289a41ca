/*
 * Binds a layout whose root is itself a ComposeView to a binding object with no variables or
 * expressions. The two-argument constructor maps that single view, passes it to the superclass,
 * clears its tag, tags it with this binding and schedules a first bind. After that,
 * executeBindings only resets the dirty flag that invalidateAll set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public final class ItemLodgingHomesMapCrossSellBindingImpl extends ItemLodgingHomesMapCrossSellBinding {
    public long mDirtyFlags;

    public ItemLodgingHomesMapCrossSellBindingImpl(DataBindingComponent bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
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

    public ItemLodgingHomesMapCrossSellBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot and no id map, so only the root view is captured.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * Maps the inflated layout's views to the fields, clears their binding tags and schedules the
     * first bind.
     */
    private ItemLodgingHomesMapCrossSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the ComposeView handed to the superclass is the root view itself;
        // a root of another type would make this cast throw.
        this(bindingComponent, root, (androidx.compose.ui.platform.ComposeView) bindings[0]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
