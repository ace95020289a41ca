/*
 * Binds a Layout component container onto the inherited composeView through
 * RemoteUiBindings.setLayout. setItem and setContext store their values, set bits 0x1 and 0x2, and
 * request a rebind. executeBindings reads and clears the bits under the lock, then makes one
 * adapter call. invalidateAll, run at the end of the constructor, sets bit 0x4 so the first pass
 * happens before any variable is set.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public class ItemLayoutBindingImpl extends ItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view; index 0 is the root ComposeView, which is handed to the parent
        // constructor as composeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[0]
            );
        // Throws if the binding component cannot supply RemoteUiBindings.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        // Clears the tag that was used to find this view during mapping.
        this.composeView.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable GenericComponentContainer<Component.Layout> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item, under the same lock as the snapshot in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 marks context.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    /**
     * Only the item and context ids are handled; anything else returns false. A mismatched type
     * throws ClassCastException at the cast, while null is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GenericComponentContainer<Component.Layout>) variable);
        }
        else if (BR.context == variableId) {
            setContext((LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which the 0x7 mask in executeBindings still
                // covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter called during setLayout marks a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Layout> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;

        // The mask is 0x7. A change to either item or context re-runs setLayout; the adapter takes the item alone.
        if ((dirtyFlags & 0x7L) != 0) {
                    // For example, setItem alone gives flags 0x1, and 0x1 & 0x7 is non-zero, so
                    // this runs with the new item. A null item is passed to setLayout as is.
                    mBindingComponent.getRemoteUiBindings().setLayout(
                        this.composeView
                        , item
                    );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
      /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): null
      flag mapping end*/
}
