/*
 * Concrete binding for the lodging banner row, whose only view is the root
 * UntouchableRecyclerView. The layout has no variables or expressions, so the dirty flag only
 * records that a bind was requested, and executeBindings just clears it.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import com.eldevan.mountainview.views.UntouchableRecyclerView;

public final class ItemLodgingBannerBindingImpl extends ItemLodgingBannerBinding  {

    public ItemLodgingBannerBindingImpl(Object bindingComponent, View root, UntouchableRecyclerView remoteUiView) {
        // Stores the view only. Tag clearing, the root tag and the first invalidation happen in
        // the private constructor that calls this one.
        super(bindingComponent, root, remoteUiView);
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
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flag is what makes
            // hasPendingBindings return false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    public ItemLodgingBannerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot, because the root view is itself the banner view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * Maps the inflated layout's views to the fields, clears their binding tags and schedules the
     * first bind.
     */
    private ItemLodgingBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (com.eldevan.mountainview.views.UntouchableRecyclerView) bindings[0]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
