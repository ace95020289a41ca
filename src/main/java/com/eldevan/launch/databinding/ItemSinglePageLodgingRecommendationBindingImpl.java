/*
 * Shows a LodgingRecommendation's name and price in two TextViews. setItem, called directly or
 * through setVariable, stores the item, sets bit 0x1, notifies id 56 and asks for a rebind.
 * executeBindings then snapshots and clears the flags under the lock and writes both texts in one
 * pass. The flags start at -1, so the first pass runs even before any item is set.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public final class ItemSinglePageLodgingRecommendationBindingImpl extends ItemSinglePageLodgingRecommendationBinding {

    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemSinglePageLodgingRecommendationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name at 1 and the price at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSinglePageLodgingRecommendationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.recommendationName.setTag(null);
        this.recommendationPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 56 is the id of the item variable.
        if (56 == variableId) {
            // A value of another type throws ClassCastException here; null passes through.
            setItem((SinglePageItem.LodgingRecommendationGroup.LodgingRecommendation) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable SinglePageItem.LodgingRecommendationGroup.LodgingRecommendation item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SinglePageItem.LodgingRecommendationGroup.LodgingRecommendation item = mItem;
        // A null item sets both texts to null, which TextView shows as empty; for example, right
        // after construction, with flags at -1 and no item, both views are emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            recommendationName.setText(item == null ? null : item.getName());
            recommendationPrice.setText(item == null ? null : item.getPrice());
        }
    }
}
