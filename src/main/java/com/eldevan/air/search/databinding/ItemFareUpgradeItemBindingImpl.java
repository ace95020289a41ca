/*
 * Binds one fare comparison item to a row of three image and text pairs. setVariable stores the
 * item and sets dirty bit 0x1, invalidateAll sets 0x2, and each schedules a rebind.
 * executeBindings takes and clears the bits under the lock, reads six values from the item, and
 * passes the drawables to safeDrawable and the texts to safeText. One extra view, upgradeCol, is
 * found by its id but gets no bound value.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;


public final class ItemFareUpgradeItemBindingImpl extends ItemFareUpgradeItemBinding  {

    /**
     * Maps the upgradeCol view id to slot 7, so mapBindings finds that view by its id rather than
     * by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.search.R.id.upgradeCol, 7);
    }

    public ItemFareUpgradeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7: the root, six bound views, and upgradeCol in slot 7. Each
        // index in sViewsWithIds has to fit below this slot count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemFareUpgradeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots pair up in layout order: 1 and 2 are the item icon and text, 3 and 4 the
        // upgrade fare image and text, and 5 and 6 the selected fare image and text. That is why
        // the super arguments are not in index order.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.itemIcon.setTag(null);
        this.itemText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.selectedFare.setTag(null);
        this.selectedFareText.setTag(null);
        this.upgradeFare.setTag(null);
        this.upgradeFareText.setTag(null);
        setRootTag(root);
        // The full-invalidate bit makes the first bind run even before an item is set, which
        // passes null for all six values.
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
            this.mItem = (com.eldevan.air.search.upgradetakeover.list.UpgradeFareSelectionListItem.ComparisonItem) variable;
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
        com.eldevan.air.search.upgradetakeover.list.UpgradeFareSelectionListItem.ComparisonItem item = mItem;
        com.eldevan.databinding.TextState itemUpgradeFareDetailsText = null;
        com.eldevan.databinding.TextState itemSelectedFareDetailsText = null;
        com.eldevan.databinding.DrawableState itemSelectedFareDetails = null;
        com.eldevan.databinding.TextState itemMessage = null;
        com.eldevan.databinding.DrawableState itemImage = null;
        com.eldevan.databinding.DrawableState itemUpgradeFareDetails = null;

        // Either the item bit or the full-invalidate bit triggers the read. With a null item, all
        // six locals keep their null start values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.upgradeFareDetailsText
                    itemUpgradeFareDetailsText = item.getUpgradeFareDetailsText();
                    // read item.selectedFareDetailsText
                    itemSelectedFareDetailsText = item.getSelectedFareDetailsText();
                    // read item.selectedFareDetails
                    itemSelectedFareDetails = item.getSelectedFareDetails();
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.upgradeFareDetails
                    itemUpgradeFareDetails = item.getUpgradeFareDetails();
                }
        }
        // Each getter result goes to one view: the image to the row icon and the message to its
        // text, selectedFareDetails and its text to the selected fare pair, and upgradeFareDetails
        // and its text to the upgrade fare pair.
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeDrawable(this.itemIcon, itemImage);
            com.eldevan.databinding.Bindings.safeText(this.itemText, itemMessage);
            com.eldevan.databinding.Bindings.safeDrawable(this.selectedFare, itemSelectedFareDetails);
            com.eldevan.databinding.Bindings.safeText(this.selectedFareText, itemSelectedFareDetailsText);
            com.eldevan.databinding.Bindings.safeDrawable(this.upgradeFare, itemUpgradeFareDetails);
            com.eldevan.databinding.Bindings.safeText(this.upgradeFareText, itemUpgradeFareDetailsText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
