/*
 * Puts the fragment supplied by a BannersItem into the row's FragmentContainerView. setItem stores
 * the item and sets bit 0x1; invalidateAll sets bit 0x2. executeBindings, under mask 3, follows
 * item to fragmentProvider to fragment, stopping at the first null, and passes the result to
 * Bindings.fragment. The flags are guarded by synchronized(this) and cleared at the start of each
 * pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;

public class ListItemBannersBindingImpl extends ListItemBannersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemBannersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root FragmentContainerView, at index 0, is the only
        // mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemBannersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[0]
            );
        // The container is both the root and the bound view, so its tag is cleared here and
        // setRootTag then marks the root.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is used only for full invalidation, so it never collides with the setter
                // bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.BannersItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.BannersItem Item) {
        // The item is stored before the flag, so the pass triggered by requestRebind reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.eldevan.hopper_ui.views.banners.announcement.FragmentProvider fragmentProvider = null;
        // When the item or its provider is null, fragment stays null, and that null is what
        // Bindings.fragment receives.
        com.eldevan.hopper_ui.views.banners.announcement.AnnouncementBannersFragment fragment = null;
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.BannersItem item = mItem;

        long andLong0 = dirtyFlags & 3;
        if (andLong0 != 0) {
            // read - item != null ? item.fragmentProvider : null
            fragmentProvider = ((item != null) ? (item.getFragmentProvider()) : (null));
            // read - fragmentProvider != null ? fragmentProvider.fragment : null
            fragment = ((fragmentProvider != null) ? (fragmentProvider.getFragment()) : (null));
        }
        // For example, flags 0x1 from setItem give 0x1 & 3 = 1, and flags 0x2 from invalidateAll
        // give 2. Both rebind the fragment.
        if ((dirtyFlags & 3) != 0) {
            com.eldevan.databinding.Bindings.fragment(this.fragmentContainer, fragment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
