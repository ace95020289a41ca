/*
 * Implements the with-competitor price binding. The constructor finds six views by index, and
 * setItem records the item and sets a dirty bit. executeBindings writes the revised and market
 * prices into the two texts and applies the style and visibility helpers. Bit 0x1 marks the item
 * and bit 0x2 an invalidateAll, and any pass that sees either bit refreshes all of these views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.views.price.ListPricingPerNight;

public final class LayoutPriceBlockWithCompetitorBindingImpl extends LayoutPriceBlockWithCompetitorBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views matched by id take indices 4 and 5 of the six-slot array; the class keeps no field
        // for either.
        sViewsWithIds.put(R.id.startBarrierForBg, 4);
        sViewsWithIds.put(R.id.endBarrierForBg, 5);
    }
    // views
    @NonNull
    public final ImageView mboundView1;
    private ListPricingPerNight mItem;

    public LayoutPriceBlockWithCompetitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutPriceBlockWithCompetitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the discount price and index 3 the market price; the order must match the
        // base constructor's parameters.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.discountPrice.setTag(null);
        this.marketPrice.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending item bit, but because the 0x3 test covers
                // both bits the result is the same full refresh.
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
        if (56 == variableId) {
            setItem((ListPricingPerNight) variable);
        }
        else {
            // Other ids are rejected with false, leaving the item unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ListPricingPerNight Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 test, so the next executeBindings rewrites all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item's fields are not observed, so only setItem or invalidateAll leads to new text.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListPricingPerNight item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null for both prices rather than skipping the update.
            Bindings.safeText(this.discountPrice, item != null ? item.getRevisedPrice() : null);
            Bindings.safeText(this.marketPrice, item != null ? item.getMarketPrice() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.textStyle(this.marketPrice, null);
            Bindings.visibility(this.mboundView1, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
