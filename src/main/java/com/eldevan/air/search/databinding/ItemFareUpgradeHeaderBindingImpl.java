/*
 * Binds a fare upgrade header item to three text views in a ConstraintLayout row. setVariable
 * stores the item and sets dirty bit 0x1, invalidateAll sets 0x2, and each schedules a rebind.
 * executeBindings takes and clears the flags under the lock, then reads the title, selected fare
 * and upgrade fare texts and passes each one to safeText.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ItemFareUpgradeHeaderBindingImpl extends ItemFareUpgradeHeaderBinding  {

    public ItemFareUpgradeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots follow layout order, not constructor order: 0 is the root, 1 the title, 2
        // the upgrade fare and 3 the selected fare. That is why the super call passes index 3
        // first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemFareUpgradeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.selectedFare.setTag(null);
        this.title.setTag(null);
        this.upgradeFare.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pending bind reads the item even if setVariable is never
        // called.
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
        // 56 is the binding id of the item variable
        if (56 == variableId) {
            // The cast throws ClassCastException if the value is not a Header. Null is accepted
            // and binds null text to all three views.
            this.mItem = (com.eldevan.air.search.upgradetakeover.list.UpgradeFareSelectionListItem.Header) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that this layout has no variable with that id;
            // nothing is stored or marked dirty.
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
        com.eldevan.air.search.upgradetakeover.list.UpgradeFareSelectionListItem.Header item = mItem;
        com.eldevan.databinding.TextState itemTitle = null;
        com.eldevan.databinding.TextState itemUpgradeFare = null;
        com.eldevan.databinding.TextState itemSelectedFare = null;

        // The item bit and the full-invalidate bit both fall inside 0x3, so either kind of change
        // refreshes all three texts together. There is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.upgradeFare
                    itemUpgradeFare = item.getUpgradeFare();
                    // read item.selectedFare
                    itemSelectedFare = item.getSelectedFare();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.selectedFare, itemSelectedFare);
            com.eldevan.databinding.Bindings.safeText(this.title, itemTitle);
            com.eldevan.databinding.Bindings.safeText(this.upgradeFare, itemUpgradeFare);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
