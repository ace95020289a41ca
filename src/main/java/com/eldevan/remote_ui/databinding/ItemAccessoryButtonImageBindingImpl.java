/*
 * Binds an image-button accessory and its action list onto a single MaterialButton that is the
 * layout root. setItem and setAction each set one dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits, then calls the RemoteUiBindings adapter for setButton and onClick
 * only when their bits, or the full-invalidation bit 0x4, are set.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;

public class ItemAccessoryButtonImageBindingImpl extends ItemAccessoryButtonImageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView0;

    public ItemAccessoryButtonImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot holds the root MaterialButton, the only view this binding touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAccessoryButtonImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Both adapter calls in executeBindings go through this component, so it is checked before
        // the first bind is scheduled.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass then applies both the item and the action, even if both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because it is included in both masks that executeBindings
                // tests.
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
        // Returns true only for the item and action ids. A value of the wrong type fails at the
        // cast.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Accessory.AccessoryImageButton) variable);
        }
        else if (BR.action == variableId) {
            setAction((java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Accessory.AccessoryImageButton Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // After notifying observers, this schedules executeBindings, which reads the 0x1 bit set
        // above.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps any bit that is set
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Accessory.AccessoryImageButton item = mItem;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> action = mAction;
        // The action mask is 0x2|0x4 and the item mask is 0x1|0x4. For example, a lone setAction
        // leaves the flags at 0x2, so only onClick runs and setButton is skipped.
        boolean dirtyFlagsActionLocal = (dirtyFlags & 0x6L) != 0;
        boolean dirtyFlagsItemActionLocal = (dirtyFlags & 0x5L) != 0;

        if (dirtyFlagsItemActionLocal) {

            // Applies the item to the button even when the item is null, leaving the null case to
            // the adapter.
            mBindingComponent.getRemoteUiBindings
            ().setButton(
                    this.mboundView0
                    , item);
        }
        if (dirtyFlagsActionLocal) {

            // Passes the whole action list, possibly null, to the adapter that wires the button's
            // click.
            mBindingComponent.getRemoteUiBindings
            ().onClick(
                    this.mboundView0
                    , action);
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
