/*
 * Stores the hopper picks row item for a layout with no bound views; setting it marks bit 0 of
 * mDirtyFlags, notifies observers of BR.item and requests a rebind, whose executeBindings pass
 * only resets the bits. The lock on this instance guards every access to mDirtyFlags, and
 * hasPendingBindings reports true until that pass runs.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;

/** The layout holds no bound views, so the item is only kept for getItem. */
public class CoverHopperPicksRowBindingImpl extends CoverHopperPicksRowBinding {

    public CoverHopperPicksRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of tagged views, here only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private CoverHopperPicksRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        // setRootTag links the root to this binding so DataBindingUtil.getBinding on that view
        // returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending item bit, which does no harm since both
            // bits lead to the same empty pass.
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
        if (BR.item == variableId) {
            setItem((LodgingCoverSectionItem.HopperPicksRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LodgingCoverSectionItem.HopperPicksRow Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
