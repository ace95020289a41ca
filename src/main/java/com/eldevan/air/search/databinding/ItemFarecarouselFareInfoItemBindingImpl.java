/*
 * Binds one fare info entry to an icon, a price and a text inside a ConstraintLayout row.
 * setVariable stores the entry and sets bit 0x1, invalidateAll sets 0x2, and each schedules a
 * rebind. executeBindings clears the bits under the lock, then reads the price, text and icon from
 * the entry and applies them through safeDrawable and safeText.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ItemFarecarouselFareInfoItemBindingImpl extends ItemFarecarouselFareInfoItemBinding  {

    public ItemFarecarouselFareInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the icon, 2 the text and 3 the price, which is why
        // bindings[3] is passed in the price position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemFarecarouselFareInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , bindingComponent);
        this.itemIcon.setTag(null);
        this.itemPrice.setTag(null);
        this.itemText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            // This stays true from construction until executeBindings has run, because
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 56 is the binding id of the item variable
        if (56 == variableId) {
            // A value of the wrong type throws ClassCastException here, before any flag is set.
            // Null is kept and leads to null values on all three views.
            this.mItem = (com.eldevan.air.search.farecarousel.FareDetailItem.FareInfoItem) variable;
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
            // Clearing the flags inside the lock lets a setVariable that arrives during the bind
            // set its bit again and request another pass.
            mDirtyFlags = 0;
        }
        com.eldevan.air.search.farecarousel.FareDetailItem.FareInfoItem item = mItem;
        com.eldevan.databinding.TextState itemPrice = null;
        com.eldevan.databinding.TextState itemText = null;
        com.eldevan.databinding.DrawableState itemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.text
                    itemText = item.getText();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The this. prefix selects the view fields, because the locals declared above reuse
            // the names itemIcon, itemPrice and itemText for the values.
            com.eldevan.databinding.Bindings.safeDrawable(this.itemIcon, itemIcon);
            com.eldevan.databinding.Bindings.safeText(this.itemPrice, itemPrice);
            com.eldevan.databinding.Bindings.safeText(this.itemText, itemText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
