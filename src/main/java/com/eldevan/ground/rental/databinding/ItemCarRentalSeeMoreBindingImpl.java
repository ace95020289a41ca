/*
 * Binds the car-rental see-more row so that tapping anywhere on its root runs the item's see-more
 * callback. The constructor locates the root, text and chevron through mapBindings, keeps only the
 * root, and calls invalidateAll for a first pass. setVariable stores the item and sets a dirty bit
 * under the lock; executeBindings copies and clears the bits, then rebinds the root's click
 * handler. No observable fields are registered, so changes inside an item do not trigger a rebind;
 * only setting the item again does.
 */
package com.eldevan.ground.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.ground.rental.R;

public final class ItemCarRentalSeeMoreBindingImpl extends ItemCarRentalSeeMoreBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.seeMoreDeals, 1);
        sViewsWithIds.put(R.id.chevron, 2);
    }

    public ItemCarRentalSeeMoreBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ItemCarRentalSeeMoreBindingImpl.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemCarRentalSeeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        AppCompatImageView chevron = (AppCompatImageView) bindings[2];
        TextView seeMoreDeals = (TextView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 56 takes the item. A value that is not a CarRentalSeeMoreItem throws
        // ClassCastException, and any other id returns false without touching the flags.
        if (56 == variableId) {
            this.mItem = (com.eldevan.ground.suggestion.CarRentalSeeMoreItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is typed Object in the base class, so it is cast back here. A null item passes
        // the cast.
        com.eldevan.ground.suggestion.CarRentalSeeMoreItem item = (com.eldevan.ground.suggestion.CarRentalSeeMoreItem) mItem;
        // Either flag rebinds; the root's click is bound to the item's see-more callback, or null
        // with no item.
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.onClick(this.mboundView0, item != null ? item.getOnSeeMoreClicked() : null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
