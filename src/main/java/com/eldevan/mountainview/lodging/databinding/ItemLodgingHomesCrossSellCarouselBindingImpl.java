package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Has no variables or expressions, so binding only moves the dirty flag: invalidateAll sets 0x1
 * and executeBindings clears it.
 */
public final class ItemLodgingHomesCrossSellCarouselBindingImpl extends ItemLodgingHomesCrossSellCarouselBinding {

    public long mDirtyFlags;

    public ItemLodgingHomesCrossSellCarouselBindingImpl(Object bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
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
        // Reports every variable id as accepted but stores none, so setting one changes nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
