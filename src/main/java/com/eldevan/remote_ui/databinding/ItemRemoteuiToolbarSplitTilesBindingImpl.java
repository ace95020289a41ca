/*
 * Binds a SplitTiles item by passing it whole to splitTilesNavigationContent on the
 * RemoteUiBindings adapter, with the root LinearLayout as target. setItem and invalidateAll set
 * bits in a dirty-flag long under a lock on the binding and request a rebind. executeBindings
 * reads and clears those bits in one step and calls the adapter whenever either bit was set.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemRemoteuiToolbarSplitTilesBindingImpl extends ItemRemoteuiToolbarSplitTilesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRemoteuiToolbarSplitTilesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root LinearLayout, which also serves as sectionContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRemoteuiToolbarSplitTilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Checked before any pass because executeBindings calls getRemoteUiBindings on the
        // component.
        this.ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.sectionContent.setTag(null);
        setRootTag(root);
        // The first pass runs with the flags at 0x2, so the adapter is called even if no item is
        // ever set, receiving null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only item is accepted; other ids return false with nothing stored.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem made during this pass schedule another one.
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles item = mItem;

        // No item fields are read here, and a null item is passed on unchanged; handling null is
        // left to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getRemoteUiBindings().splitTilesNavigationContent(this.sectionContent, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
