/*
 * Binds a FlightListItem.Discount to a discount row by copying the discount's image and text onto
 * an icon view and a text view. setVariable stores the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * applies both values when either bit is set. A null item or discount passes null to the Bindings
 * helpers.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.R;
import com.eldevan.air.search.flights.list.models.FlightListItem;

public final class ItemFlightListInfoBindingImpl extends ItemFlightListInfoBinding {

    public  long mDirtyFlags = -1;

    /**
     * Maps the discount_item id to slot 3 so that mapBindings fills that slot by lookup; slots 0
     * to 2 are the root, the icon and the text.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.discount_item, 3);
    }

    public ItemFlightListInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all; the last one is reached only through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemFlightListInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.offerDetailIcon.setTag(null);
        this.offerDetailText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings applies the item or the null
        // defaults.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 56 is the id of the "item" binding variable
        if (56 == variableId) {
            this.mItem = (FlightListItem.Discount) variable;
            // Guarded like every other flag access, since executeBindings swaps the flags to zero
            // under the same lock.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
            variableSet = true;
        } else {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.air.search.flights.list.models.FlightListItem.Discount item = mItem;
        com.eldevan.databinding.DrawableState itemDiscountImage = null;
        com.eldevan.databinding.TextState itemDiscountText = null;
        com.eldevan.air.views.models.cells.DiscountItem itemDiscount = null;

        // Example: setVariable on a fresh binding turns 2 into 3, and 3 & 0x3 is nonzero, so the
        // discount is read; a second run with no change finds 0 and skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.discount
                    itemDiscount = item.getDiscount();
                }


                if (itemDiscount != null) {
                    // read item.discount.text
                    itemDiscountText = itemDiscount.getText();
                    // read item.discount.image
                    itemDiscountImage = itemDiscount.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeDrawable(this.offerDetailIcon, itemDiscountImage);
            com.eldevan.databinding.Bindings.safeText(this.offerDetailText, itemDiscountText);
        }
    }
}
