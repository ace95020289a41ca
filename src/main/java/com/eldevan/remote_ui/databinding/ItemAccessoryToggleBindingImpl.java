/*
 * Binds an accessory toggle item and its action list onto a root that is itself a material switch.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings then makes
 * one RemoteUiBindings checked call carrying the item's selected state and the action list.
 * Because that single call carries both values, setting the item (0x1), setting the actions (0x2)
 * or invalidating everything (0x4) reapplies both.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemAccessoryToggleBindingImpl extends ItemAccessoryToggleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemAccessoryToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view. Slot 0 is the root switch, which also becomes the public
        // remoteUiRowToggle field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAccessoryToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[0]
            );
        // Fails at construction when no binding component was passed, because every rebind
        // dereferences it.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        // Clears the layout tag used while mapping. setRootTag stores this binding on root.
        this.remoteUiRowToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the all-ones initial value to the single invalidate bit, which
                // the 0x7 mask accepts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A wrongly typed value fails at the cast.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Accessory.AccessoryToggle) variable);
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
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Accessory.AccessoryToggle Item) {
        this.mItem = Item;
        synchronized(this) {
            // The value is stored before the bit is set, so the scheduled rebind reads the new
            // value; setAction follows the same order with bit 0x2.
            mDirtyFlags |= 0x1L;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the setters' lock, so an update made during this pass
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Accessory.AccessoryToggle item = mItem;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> action = mAction;
        boolean value = false;

        // The mask 0x7 covers every bit. For example, setAction alone gives 0x2 & 0x7 = 2, which
        // also reapplies the selected state read from the current item.
        long dirtyFlagsOrItemOrAction = dirtyFlags & 0x7L;

        if (dirtyFlagsOrItemOrAction != 0) {
            if (item != null) {
                // read item.selected
                value = item.getSelected();
            }
        }
        if (dirtyFlagsOrItemOrAction != 0) {
            mBindingComponent.getRemoteUiBindings().checked(this.remoteUiRowToggle, value, action);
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
