/*
 * Binds a layout that has one ComposeView and no variables or bound expressions, so a rebind only
 * clears the dirty flag and leaves the view untouched.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ItemLodgingHomesCrossSellCarouselBindingImpl extends ItemLodgingHomesCrossSellCarouselBinding {

    public long mDirtyFlags;

    public ItemLodgingHomesCrossSellCarouselBindingImpl(Object bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 makes hasPendingBindings report true until the next executeBindings
                // clears it.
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
        // Every id is accepted and the value dropped, since the layout has nothing to bind.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply; the pass only resets the flags so no further work is pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public ItemLodgingHomesCrossSellCarouselBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 1 and the null include and id tables give an array that holds just the root
        // ComposeView at slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * Maps the inflated layout's views to the fields, clears their binding tags and schedules the
     * first bind.
     */
    private ItemLodgingHomesCrossSellCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (androidx.compose.ui.platform.ComposeView) bindings[0]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
