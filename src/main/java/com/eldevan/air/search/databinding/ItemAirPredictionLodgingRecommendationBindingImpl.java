/*
 * Binds one lodging recommendation item to a row made of a root LinearLayout, an image and two
 * text views. setVariable stores the item and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * both schedule a rebind. executeBindings later takes and clears the flags under the object lock,
 * reads the item's name, click handler, image and price, and passes them to the Bindings helpers.
 * Image clipping is applied only on a full invalidation, while an item change refreshes the text,
 * the image and the click handling.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemAirPredictionLodgingRecommendationBindingImpl extends ItemAirPredictionLodgingRecommendationBinding  {

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemAirPredictionLodgingRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped: index 0 is the root layout, 1 the image, 2 the title and 3
        // the price, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemAirPredictionLodgingRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , bindingComponent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendationImage.setTag(null);
        this.recommendationPrice.setTag(null);
        this.recommendationTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind. Field initializers run right after the super constructor
        // returns, so this replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so a pending 0x1 is dropped. 0x2
                // still lies inside the 0x3 mask in executeBindings, so the item is read anyway.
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
        // 56 is the binding id of the item variable
        if (56 == variableId) {
            this.mItem = (com.eldevan.air.search.prediction.State.LodgingRecommendationItem) variable;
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
            // Reading and clearing the flags under the lock means a setVariable that arrives while
            // bindings run sets a fresh bit and requests another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        com.eldevan.air.search.prediction.State.LodgingRecommendationItem item = mItem;
        com.eldevan.databinding.TextState itemName = null;
        Function0<Unit> itemOnClick = null;
        com.eldevan.databinding.DrawableResource itemImageurl = null;
        com.eldevan.databinding.TextState itemPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four locals stay null and are passed on as null to the
                // helpers.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.imageurl
                    itemImageurl = item.getImageurl();
                    // read item.price
                    itemPrice = item.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.onClick(this.mboundView0, itemOnClick);
            com.eldevan.databinding.Bindings.safeDrawable(this.recommendationImage, itemImageurl);
            com.eldevan.databinding.Bindings.safeText(this.recommendationPrice, itemPrice);
            com.eldevan.databinding.Bindings.safeText(this.recommendationTitle, itemName);
        }
        // Example: after setVariable alone the flags are 0x1. 0x1 & 0x3 is nonzero, so the views
        // rebind, but 0x1 & 0x2 is zero, so clipToOutline is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.eldevan.databinding.Bindings.clipToOutline(this.recommendationImage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
