/*
 * Pushes a BulletItem and its deferred actions into the layout's single root ComposeView through
 * RemoteUiBindings.setBulletItemContent. setItem and setAction record the value, OR in bits 0x1
 * and 0x2 and request a rebind, while invalidateAll sets bit 0x4. executeBindings swaps the bit
 * set for zero under the lock and, whenever any of those bits was set, makes one call carrying
 * both values.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import com.eldevan.remote_ui.BR;

public class ItemContentBulletitemComposeBindingImpl extends ItemContentBulletitemComposeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.compose.ui.platform.ComposeView mboundView0;

    public ItemContentBulletitemComposeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 1 sizes the array that mapBindings fills; index 0 is the root ComposeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemContentBulletitemComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Checks up front that a component exists, since executeBindings reaches RemoteUiBindings
        // through mBindingComponent.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the view is filled even if no setter is ever called, with
        // item and action then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero bits mean a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any variable id other than item or action and changes nothing in that
        // case.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Content.BulletItem) variable);
        }
        else if (BR.action == variableId) {
            setAction((java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable com.eldevan.remote_ui.models.components.Content.BulletItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setAction(@androidx.annotation.Nullable java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Content.BulletItem item = mItem;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> action = mAction;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x7 = 0x4, so the view is rebound even
        // though neither variable changed.
        if ((dirtyFlags & 0x7L) != 0) {



                // Both values go in even if only one changed, and null values are passed as they
                // are.
                mBindingComponent.getRemoteUiBindings().setBulletItemContent(this.mboundView0, item, action);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): action
        flag 2 (0x4L): null
    flag mapping end*/
}
