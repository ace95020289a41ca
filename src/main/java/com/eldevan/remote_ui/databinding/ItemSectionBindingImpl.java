/*
 * Binds a section state onto the UntouchableRecyclerView that makes up the whole item_section
 * layout. setItem stores the state, sets bit 0x1 and requests a rebind, and invalidateAll uses bit
 * 0x2. executeBindings passes the state to the sectionContent adapter whenever either bit is set.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemSectionBindingImpl extends ItemSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 asks for a single slot, the root view, which the parent stores as sectionContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.eldevan.mountainview.views.UntouchableRecyclerView) bindings[0]
            );
        // The sectionContent adapter is reached through mBindingComponent, so a null component is
        // rejected here.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        // Clears the tag mapBindings used to find the view.
        this.sectionContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for full invalidation here, since 0x1 is the only variable bit.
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
        if (BR.item == variableId) {
            // This layout declares no context variable, so BR.context falls through and returns
            // false.
            setItem((com.eldevan.remote_ui.android.list.SectionState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.android.list.SectionState Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.android.list.SectionState item = mItem;

        // Either bit reruns the adapter, and a null state is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mBindingComponent.getRemoteUiBindings().sectionContent(this.sectionContent, item);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
