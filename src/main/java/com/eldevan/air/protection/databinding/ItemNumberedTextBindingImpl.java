/*
 * Binds a numbered-text item's index and text onto two text views inside a ConstraintLayout root.
 * Setting the item through setVariable sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings pushes both texts when either bit is set.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemNumberedTextBindingImpl extends ItemNumberedTextBinding {

    public long mDirtyFlags = -1L;

    public ItemNumberedTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the index at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemNumberedTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.detailItemTitle.setTag(null);
        this.index.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the binding id of the item variable
        if (59 == variableId) {
            // Stored as a plain reference, so later changes inside the item do not rebind until it
            // is set again or invalidateAll is called.
            this.mItem = (com.eldevan.air.protection.offers.usermerchandise.learn.NumberedText) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(59);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.air.protection.offers.usermerchandise.learn.NumberedText item = mItem;
        com.eldevan.databinding.TextState stateIndex = null;
        com.eldevan.databinding.TextState stateDetailItemTitle = null;

        // Example: after construction and setVariable(59, item), the flags are 0x2 | 0x1 = 0x3,
        // and one pass binds both texts. A null item binds null to both.
        if ((dirtyFlags & 0x3L) != 0) {





                    // read item.index
                    stateIndex = (item != null) ? item.getIndex() : null;
                    // read item.text
                    stateDetailItemTitle = (item != null) ? item.getText() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.detailItemTitle, stateDetailItemTitle);
            com.eldevan.databinding.Bindings.safeText(this.index, stateIndex);
        }
    }
}
