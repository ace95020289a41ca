/*
 * Implements the price comparison banner binding as one with no variables. Its constructor takes
 * the ComposeView at index 0, hands it to the base type, clears its tag, sets the root tag and
 * invalidates. Every setVariable call returns false and no field is observed. A binding pass just
 * zeroes mDirtyFlags, so whatever the ComposeView shows is set outside this class.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

/** The banner row's only view is its root ComposeView; no variables are bound here. */
public class ItemStaysPriceComparisonBannerBindingImpl extends ItemStaysPriceComparisonBannerBinding {

    public ItemStaysPriceComparisonBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemStaysPriceComparisonBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ComposeView) bindings[0]);
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Any id, including BR.item, is rejected, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones value set here is overwritten with 0x1 by invalidateAll at the end of the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
