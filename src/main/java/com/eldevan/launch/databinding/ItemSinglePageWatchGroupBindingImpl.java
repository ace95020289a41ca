/*
 * Binds a watch group row: the root ConstraintLayout gets the item's click action, and two text
 * views get its title and dates. setItem stores the item, sets flag 0 and requests a rebind, while
 * invalidateAll sets flag 1. executeBindings clears the flags under the lock and applies all three
 * values whenever either flag was set.
 */
package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.launch.R;

public final class ItemSinglePageWatchGroupBindingImpl extends ItemSinglePageWatchGroupBinding {

    /**
     * The chevron is found by id only, in slot 3, and the bindings never write to it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        
        sViewsWithIds.put(R.id.chevron, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSinglePageWatchGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title 1, subtitle 2, chevron 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSinglePageWatchGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the subtitle parameter and slot 1 to the title, matching the superclass's
        // argument order.
        super(root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            ,bindingComponent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.watchGroupSubtitle.setTag(null);
        this.watchGroupTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites pending flags rather than adding to them; 0x2 alone still passes the
                // 0x3 test below.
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
        // Changes inside the item are not observed, so only setItem or invalidateAll refreshes the
        // row.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setItem((com.eldevan.launch.singlePageLaunch.list.SinglePageItem.LodgingWatchGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable com.eldevan.launch.singlePageLaunch.list.SinglePageItem.LodgingWatchGroup Item) {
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
            // Clearing here lets a setItem that arrives during this pass set flags for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.launch.singlePageLaunch.list.SinglePageItem.LodgingWatchGroup item = mItem;

        // With a null item the row's click action and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.onClick(this.mboundView0, item == null ? null : item.getOnClick());
            com.eldevan.databinding.Bindings.safeText(this.watchGroupSubtitle, item == null ? null : item.getDates());
            com.eldevan.databinding.Bindings.safeText(this.watchGroupTitle, item == null ? null : item.getTitle());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
