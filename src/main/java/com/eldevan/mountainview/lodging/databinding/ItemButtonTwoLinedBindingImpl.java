/*
 * Binds a ButtonView onto a layout of a material button and two text views. setItem and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, reads the item's click handler, texts and text styles, and passes them to the shared
 * Bindings helpers. Nothing inside the item is observed, so its changes show only after setItem or
 * invalidateAll.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ButtonView;

public final class ItemButtonTwoLinedBindingImpl extends ItemButtonTwoLinedBinding {

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation. It starts at -1 so every bit reads as
     * dirty until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemButtonTwoLinedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots, indices 0 to 3: the root layout at 0, then the button and the two
        // text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemButtonTwoLinedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(root, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (com.google.android.material.button.MaterialButton) bindings[1], bindingComponent);
        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        swipeButton.setTag(null);
        swipeLabel.setTag(null);
        this.swipeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Id 56 is the only accepted variable; any other id returns false and changes nothing.
        if (56 == variableId) {
            setItem((ButtonView) variable);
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
    public final void setItem(ButtonView Item) {
        this.mItem = Item;
        // Worked case: after the constructor the flags are 0x2. setItem makes them 0x3, and
        // executeBindings then reads 0x3, clears the field to 0 and binds every view.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setItem that lands during
        // binding survives as a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonView item = mItem;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        com.eldevan.databinding.TextState itemSubtitle = null;
        com.eldevan.databinding.TextState itemTitle = null;
        com.eldevan.databinding.TextStyleResource itemTitleStyleResource = null;
        com.eldevan.databinding.TextStyleResource itemSubtitleStyleResource = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all five values null, and those nulls still go to the
                // Bindings helpers below rather than being skipped.
                if (item != null) {
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.titleStyleResource
                    itemTitleStyleResource = item.getTitleStyleResource();
                    // read item.subtitleStyleResource
                    itemSubtitleStyleResource = item.getSubtitleStyleResource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.onClick(this.swipeButton, itemOnClick);
            com.eldevan.databinding.Bindings.safeText(this.swipeLabel, itemSubtitle);
            com.eldevan.databinding.Bindings.textStyle(this.swipeLabel, itemSubtitleStyleResource);
            com.eldevan.databinding.Bindings.safeText(this.swipeTitle, itemTitle);
            com.eldevan.databinding.Bindings.textStyle(this.swipeTitle, itemTitleStyleResource);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
