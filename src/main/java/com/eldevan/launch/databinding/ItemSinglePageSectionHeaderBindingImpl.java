/*
 * Shows a section header's title in a single TextView that is the layout's root. setItem stores
 * the item and sets flag 0, and invalidateAll sets flag 1. executeBindings clears both flags under
 * the lock and, when either was set, hands the title to safeText. The constructor calls
 * invalidateAll, so the first pass runs even before an item is set.
 */
package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSinglePageSectionHeaderBindingImpl extends ItemSinglePageSectionHeaderBinding {

    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemSinglePageSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root text view; passing null ids means no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemSinglePageSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so title changes inside the item show only after
        // setItem or invalidateAll.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the item variable id, matching the id setItem notifies; any other id is refused
        // with false.
        if (56 == variableId) {
            setItem((com.eldevan.launch.singlePageLaunch.list.SinglePageItem.SectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable com.eldevan.launch.singlePageLaunch.list.SinglePageItem.SectionHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.launch.singlePageLaunch.list.SinglePageItem.SectionHeader item = mItem;
        com.eldevan.databinding.TextResource itemTitle = null;

        // With flags 0x1 or 0x2 the mask gives a non-zero result, so the title is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // A null item leaves itemTitle null, and that null is still passed to safeText.
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.safeText(this.mboundView0, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
