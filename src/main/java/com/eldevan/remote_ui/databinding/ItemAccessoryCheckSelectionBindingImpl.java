/*
 * Binds a check-selection accessory onto the root MaterialButton of the layout through the
 * RemoteUiBindings adapter. setItem sets bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x4. executeBindings snapshots and clears the flags under the lock, then calls
 * setCheckedButtonAccessory when either of those bits is present.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;

public class ItemAccessoryCheckSelectionBindingImpl extends ItemAccessoryCheckSelectionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemAccessoryCheckSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because the only bound view is the root button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAccessoryCheckSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root button, which the parent stores as paymentMethodChoose.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[0]
            );
        // The single adapter call in executeBindings goes through this component, so it is checked
        // before the first rebind.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.paymentMethodChoose.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass binds the item even while it is still null.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item and action ids are accepted, and a value of the wrong type fails at the
        // cast.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Accessory.AccessoryCheckSelection) variable);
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
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Accessory.AccessoryCheckSelection Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified, and then the 0x1 bit set above schedules the checked-state
        // update.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> Action) {
        this.mAction = Action;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together inside the lock keeps any bit set mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Accessory.AccessoryCheckSelection item = mItem;
        // The mask is 0x1|0x4. For example, flags of 0x1 after setItem, or 0x4 after
        // invalidateAll, both pass the test, while flags of 0 skip the adapter call.
        boolean dirtyFlagsItemActionLocal = (dirtyFlags & 0x5L) != 0;

        if (dirtyFlagsItemActionLocal) {

            // Passes the item, possibly null, so the adapter can set the button's checked
            // appearance.
            mBindingComponent.getRemoteUiBindings
            ().setCheckedButtonAccessory(
                    this.paymentMethodChoose
                    , item);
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
