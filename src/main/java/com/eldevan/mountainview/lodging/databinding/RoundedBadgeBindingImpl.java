/*
 * Binds a rounded badge: a RoundedBadge item's background color goes to a FrameLayout and its text
 * to a TextView, under a CardView root. setItem stores the item and marks dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings applies both values whenever either bit is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge;

public final class RoundedBadgeBindingImpl extends RoundedBadgeBinding {

    /**
     * Bit 0x1 means a new item and 0x2 a full rebind; the constructor's invalidateAll replaces the
     * -1 start with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public RoundedBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three bound views: index 0 is the CardView root, 1 the
        // FrameLayout and 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RoundedBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 56 is routed through setItem so both paths mark the same dirty bit.
        if (56 == variableId) {
            setItem((RoundedBadge) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(RoundedBadge Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setItem during binding triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge Item = mItem;
        com.eldevan.databinding.ColorResource itemBackgroundColor = null;

        // 0x3 matches either bit, so both views are always updated together; with a null item both
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read Item.text
                    itemText = Item.getText();
                    // read Item.backgroundColor
                    itemBackgroundColor = Item.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.backgroundColor(this.mboundView1, itemBackgroundColor);
            com.eldevan.databinding.Bindings.htmlText(this.mboundView2, itemText);
        }
    }
}
