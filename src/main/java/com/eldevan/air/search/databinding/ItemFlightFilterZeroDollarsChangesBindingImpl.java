/*
 * Binds a zero-dollar-changes filter item to a layout whose checkbox shows and triggers a toggle.
 * setVariable stores the item and sets bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and
 * each then requests a rebind. Later, executeBindings takes and clears the flags under the object
 * lock. If either bit was set, it reads item.value and applies that value's default checked state
 * and toggle callback to the checkbox. A null item or null value leaves the checkbox unchecked
 * with a null callback.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.R;
import com.eldevan.air.search.flights.filter.FilterItem;

public final class ItemFlightFilterZeroDollarsChangesBindingImpl extends ItemFlightFilterZeroDollarsChangesBinding {

    /**
     * Maps two layout ids to binding slots 2 and 3 so that mapBindings fills those slots by id
     * lookup; slot 0 is the root layout and slot 1 is the checkbox.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zero_dollars_changes_filter_title, 2);
        sViewsWithIds.put(R.id.zero_dollars_changes_filter_description, 3);
    }

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh; the starting value of -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ItemFlightFilterZeroDollarsChangesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemFlightFilterZeroDollarsChangesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.CheckBox) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.zeroDollarsChangesSwitchToggle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the item, or the unchecked
        // and null defaults, to the checkbox.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 56 is the id of the "item" binding variable
        if (56 == variableId) {
            this.mItem = (FilterItem.ZeroDollarsChanges) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.air.search.flights.filter.FilterItem.ZeroDollarsChanges item = mItem;
        boolean itemDefaultValue = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnToggle = null;
        com.eldevan.air.search.flights.filter.ToggleValue itemValue = null;

        // Example: a fresh binding holds 2 and setting the item ORs in 1 to give 3; 3 & 0x3 is
        // nonzero, so the value is read. Both bits were already cleared above, so a later run with
        // no new change finds 0 and skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }


                if (itemValue != null) {
                    // read item.value.onToggle
                    itemOnToggle = itemValue.getOnToggle();
                    // read item.value.defaultValue
                    itemDefaultValue = itemValue.getDefaultValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.zeroDollarsChangesSwitchToggle, itemDefaultValue);
            com.eldevan.databinding.Bindings.enabled(this.zeroDollarsChangesSwitchToggle, itemOnToggle);
            com.eldevan.databinding.Bindings.onClick(this.zeroDollarsChangesSwitchToggle, itemOnToggle);
        }
    }
}
