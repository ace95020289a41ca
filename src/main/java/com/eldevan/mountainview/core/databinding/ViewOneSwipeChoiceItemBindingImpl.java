/*
 * Binds an AlternativeChoice to a Material card and five text views. setVariable with id 56 stores
 * the item, sets bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings
 * snapshots and clears the flags and reads every property of the item in one step. It then writes
 * the card's click handler and stroke width, followed by the badge, the top-row title and
 * subtitle, and the bottom-row title and subtitle.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;

public final class ViewOneSwipeChoiceItemBindingImpl extends ViewOneSwipeChoiceItemBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView5;

    public ViewOneSwipeChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The layout has six bound slots. Slot 0 is the root card, and slots 1 to 5 are the text
        // views for the badge, top title, top subtitle, bottom title and bottom subtitle, in the
        // order executeBindings writes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    // Receives the views mapped from the layout before the superclass is set up.
    private ViewOneSwipeChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the base class. Each one is captured below into an mboundView
        // field, and no local fields are observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set, so the first pass binds all views whether or not an item has been
        // set.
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
        if (56 == variableId) {
            // The item is stored directly here because the base class declares no setter for it.
            this.mItem = (com.eldevan.mountainview.takeover.swipe.AlternativeChoice) variable;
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
            // Taking and zeroing the flags together under the lock keeps a concurrent setVariable
            // from being lost, because its bit stays set for the next pass.
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.takeover.swipe.AlternativeChoice item = mItem;
        int itemStrokeWidth = 0;
        com.eldevan.databinding.TextState itemBottomRowSubTitle = null;
        com.eldevan.databinding.TextState itemTopRowTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        com.eldevan.databinding.TextState itemBadge = null;
        com.eldevan.databinding.TextState itemBottomRowTitle = null;
        com.eldevan.databinding.TextState itemTopRowSubTitle = null;


        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the stroke width at 0 and every text and the click handler null.
            // Those defaults are still written to the views below.
            if (item != null) {
                itemStrokeWidth = item.getStrokeWidth();
                itemBottomRowSubTitle = item.getBottomRowSubTitle();
                itemTopRowTitle = item.getTopRowTitle();
                itemOnClick = item.getOnClick();
                itemBadge = item.getBadge();
                itemBottomRowTitle = item.getBottomRowTitle();
                itemTopRowSubTitle = item.getTopRowSubTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.onClick(this.mboundView0, itemOnClick);
            // The card receives the int the item returns as is, with no conversion.
            this.mboundView0.setStrokeWidth(itemStrokeWidth);
            com.eldevan.databinding.Bindings.safeText(this.mboundView1, itemBadge);
            com.eldevan.databinding.Bindings.safeText(this.mboundView2, itemTopRowTitle);
            com.eldevan.databinding.Bindings.safeText(this.mboundView3, itemTopRowSubTitle);
            com.eldevan.databinding.Bindings.safeText(this.mboundView4, itemBottomRowTitle);
            com.eldevan.databinding.Bindings.safeText(this.mboundView5, itemBottomRowSubTitle);
        }
    }
    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
