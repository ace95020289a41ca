/*
 * Binds a toggle item and its actions to one checkbox view, which is the root of the layout. The
 * setters record their change as a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears that mask under the object lock, reads the item's selected state and passes it,
 * with the actions, to the RemoteUiBindings checked adapter. Bits 0x1, 0x2 and 0x4 mark the item,
 * the actions and a full rebind.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Accessory;

import java.util.List;

public class ItemAccessoryCheckboxBindingImpl extends ItemAccessoryCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAccessoryCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped, and its index 0 is passed up as the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAccessoryCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
            );
        // Fails at construction if the component has no RemoteUiBindings, which executeBindings
        // relies on.
        this.ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.remoteUiRowCheckbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it is assigned rather than ORed, and it falls inside
                // the 0x7 test.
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
        // Two ids are accepted, item and action; any other returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((Accessory.AccessoryToggle) variable);
        }
        else if (BR.action == variableId) {
            // Unchecked cast: the list's element type is not checked here, so a wrong list fails
            // only when its elements are used.
            setAction((List<Deferred<Action>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(@Nullable List<Deferred<Action>> Action) {
        this.mAction = Action;
        synchronized(this) {
            // OR with 0x2 keeps earlier bits; for example a pending 0x1 becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable Accessory.AccessoryToggle Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit without clearing a pending action or full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and reset under the lock so that concurrent setters are not lost between
            // passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Accessory.AccessoryToggle item = mItem;
        List<Deferred<Action>> action = mAction;
        // Defaults to unchecked: a null item gives checked(view, false, action).
        boolean itemSelected = false;

        // Any of the three bits triggers the work, so changing only the actions still rereads
        // selected.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called with the actions even when they are null, so the adapter must accept a
            // missing list.
            mBindingComponent.getRemoteUiBindings().checked(this.remoteUiRowCheckbox, itemSelected, action);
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
