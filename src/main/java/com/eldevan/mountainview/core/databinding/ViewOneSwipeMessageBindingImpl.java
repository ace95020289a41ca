/*
 * Binds an ItemizedItem's icon and title, plus a separate TextAlignment, to one message row. Each
 * variable has its own dirty bit, so executeBindings can refresh the item views and the alignment
 * independently. Bit 2, set by invalidateAll, refreshes both.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;

public final class ViewOneSwipeMessageBindingImpl extends ViewOneSwipeMessageBinding {

    public ViewOneSwipeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slot 0 is the root ConstraintLayout, slot 1 the icon and slot 2 the text. The icon and
        // text are passed to the base constructor in its root-first argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    // Receives the views mapped from the layout before the superclass is set up.
    private ViewOneSwipeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2], bindingComponent);
        this.messageIcon.setTag(null);
        this.messageText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 2 rather than bit 1, because bits 0 and 1 belong to the two variables.
                mDirtyFlags = 0x4L;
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
        // 56 sets the item (bit 0), 117 or 114 (the id the takeover sets it with) the alignment
        // (bit 1). Other ids return false.
        if (56 == variableId) {
            this.mItem = (com.eldevan.mountainview.views.ItemizedItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else if (117 == variableId || 114 == variableId) {
            this.mTextAlignment = (com.eldevan.mountainview.ui.TextAlignment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Only 117 is announced to listeners, whichever of the two ids was passed in.
            notifyPropertyChanged(117);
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
        com.eldevan.mountainview.views.ItemizedItem item = mItem;
        com.eldevan.mountainview.ui.TextAlignment textAlignment = mTextAlignment;
        com.eldevan.databinding.TextState itemTitle = null;
        com.eldevan.databinding.DrawableState itemIcon = null;

        // Mask 0x5 covers the item bit and the full-rebind bit. Setting only the alignment gives
        // 0x2, and 0x2 & 0x5 is 0, so the icon and text are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // The item's values are read as fields rather than through getters, and a null
                // item leaves both null.
                itemTitle = item.title;
                itemIcon = item.icon;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.eldevan.databinding.Bindings.safeDrawable(this.messageIcon, itemIcon);
            com.eldevan.databinding.Bindings.safeText(this.messageText, itemTitle);
        }
        // Mask 0x6 covers the alignment bit and the full-rebind bit. A new item alone (0x1)
        // therefore does not reapply the alignment.
        if ((dirtyFlags & 0x6L) != 0) {
            com.eldevan.mountainview.takeover.swipe.Bindings.textAlignment(this.messageText, textAlignment);
        }
    }
    // bit 0: item changed, bit 1: textAlignment changed, bit 2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
