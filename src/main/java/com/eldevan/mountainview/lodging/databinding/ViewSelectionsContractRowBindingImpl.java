/*
 * Binds a ListItem.ContractRow to a LinearLayout row by giving the whole row the item's click
 * action. Setting variable 56 sets bit 1 and invalidateAll sets bit 2. executeBindings reads and
 * clears both, then writes the click action when either was set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.filters.views.ListItem;

import kotlin.jvm.functions.Function0;

public final class ViewSelectionsContractRowBindingImpl extends ViewSelectionsContractRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // The show_less view is found by id and placed in slot 1, but it is not kept, so it is
        // neither read nor written here.
        sViewsWithIds.put(R.id.show_less, 1);
    }

    public ViewSelectionsContractRowBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and show_less at 1.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewSelectionsContractRowBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // Zero local field slots, because nothing observable is watched.
        super(dataBindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)objects[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Function0 onClick = null;
        ListItem.ContractRow item = this.mItem;
        // A null item leaves onClick null, and that null is still handed to Bindings.onClick in
        // the next step. Example: invalidateAll gives flags 2, 2 & 3 is 2, so the row's click
        // action is written again.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            onClick = item.getOnClick();
        }

        if ((dirtyFlags & 3L) != 0L) {
            Bindings.onClick(this.mboundView0, onClick);
        }
    }

    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            // Stores the row directly rather than through a setter, then sets bit 1, notifies
            // observers of property 56 and schedules a pass.
            this.mItem = (ListItem.ContractRow)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
