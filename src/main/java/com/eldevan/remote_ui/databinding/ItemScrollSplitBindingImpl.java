/*
 * Binds a scroll split container and a layout context onto a single RecyclerView root. Setters
 * store the variable, OR in a bit (0x1 item, 0x2 context, 0x4 full invalidation) and request a
 * rebind. When the item or everything changed, executeBindings hands the whole container to
 * setScrollSplitContents. On any change it also reapplies the margin from the component, margin
 * and context.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemScrollSplitBindingImpl extends ItemScrollSplitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public ItemScrollSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 asks mapBindings for a single slot, the root RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemScrollSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Both adapter calls go through mBindingComponent, so a null component is rejected here
        // rather than during the first pass.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        // Clears the tag mapBindings used to find the root, now that the reference is held in a
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs both adapters even if neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x5 and 0x7 masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false; a wrongly typed value fails the cast.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.ScrollSplit>) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.ScrollSplit> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 satisfies both masks, so both adapters rerun after setItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 satisfies only the 0x7 mask, so only setGeneralMargin reruns after a context
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.ScrollSplit> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;
        com.eldevan.remote_ui.models.components.Margin itemMargin = null;
        com.eldevan.remote_ui.models.components.Component.ScrollSplit itemComponent = null;

        // Margin and component are read for any bit because setGeneralMargin runs on every change;
        // a null item passes nulls to it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.margin
                    itemMargin = item.getMargin();
                    // read item.component
                    itemComponent = item.getComponent();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // Receives the whole container, null included, rather than only its component.
                this.mBindingComponent.getRemoteUiBindings().setScrollSplitContents(this.mboundView0, item);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.mBindingComponent.getRemoteUiBindings().setGeneralMargin(this.mboundView0, itemComponent, itemMargin, context);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
