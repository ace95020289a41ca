/*
 * Binds a Content.LineItem to a root ComposeView by passing both to the binding component's
 * RemoteUiBindings.setLineItem. setItem records a change as bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings then takes a snapshot of the bits under the lock, clears them, and
 * pushes the item when the item bit or the refresh bit 0x4 is set. The constructor ends with
 * invalidateAll, so the first pass always pushes the current item, even a null one.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;

public class ItemContentLineitemComposeBindingImpl extends ItemContentLineitemComposeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.compose.ui.platform.ComposeView mboundView0;

    public ItemContentLineitemComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for one bound view, the root itself, which ends up at index 0
        // of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemContentLineitemComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Construction stops here when no binding component is given, because executeBindings
        // reaches RemoteUiBindings only through mBindingComponent.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone falls inside the 0x5 mask that
                // executeBindings tests for the item.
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
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Content.LineItem) variable);
        }
        else if (BR.action == variableId) {
            setAction((java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>>) variable);
        }
        else {
            // Returning false for any id other than item or action tells the caller that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Content.LineItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> action) {
        this.mAction = action;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear happen in one locked step, so a setter that runs after this block
        // sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Content.LineItem item = mItem;
        // 0x5 joins the item bit and the refresh bit. After invalidateAll the flags are 0x4, and
        // 0x4 & 0x5 = 0x4, so setLineItem runs even if setItem was never called.
        if ((dirtyFlags & 0x5L) != 0) {
            mBindingComponent.getRemoteUiBindings().setLineItem(this.mboundView0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): action
        flag 2 (0x4L): null
    flag mapping end*/
}
