/*
 * Binds a LodgingWatchGroupFooter row whose root FrameLayout gets the item's click listener.
 * setItem or setVariable with id 56 stores the item, sets bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings clears the flags and, if either bit was set, attaches
 * the item's onClick, or null when no item is set.
 */
package com.eldevan.launch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.launch.R;
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public final class ItemSinglePageWatchGroupFooterBindingImpl extends ItemSinglePageWatchGroupFooterBinding {
    /**
     * Maps R.id.explore to slot 1 so mapBindings captures that view by its id even though no
     * expression binds it.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.explore, 1);
    }

    public ItemSinglePageWatchGroupFooterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout, 1 the explore view listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemSinglePageWatchGroupFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        TextView explore = (TextView) bindings[1];
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SinglePageItem.LodgingWatchGroupFooter lodgingWatchGroupFooter = this.mItem;
        // Mask 3 passes after setItem (1) or invalidateAll (2). For example, after construction
        // the flags are 2 and 2 & 3 = 2, so the click listener is bound on the first pass.
        if ((dirtyFlags & 3) != 0) {
            Bindings.onClick(this.mboundView0, lodgingWatchGroupFooter == null ? null : lodgingWatchGroupFooter.getOnClick());
        }
    }

    @Override // com.eldevan.launch.databinding.ItemSinglePageWatchGroupFooterBinding
    public final void setItem(SinglePageItem.LodgingWatchGroupFooter Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // 56 is the item variable id; other ids return false.
        if (56 == variableId) {
            setItem((SinglePageItem.LodgingWatchGroupFooter) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
